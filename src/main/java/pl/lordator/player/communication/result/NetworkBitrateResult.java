/*
 * Holds a measured download rate in kilobits per second.
 */
package pl.lordator.player.communication.result;

public class NetworkBitrateResult {

    public static final NetworkBitrateResult UNKNOWN = new NetworkBitrateResult();

    private final int kilobitsPerSecond;

    public int getKilobitsPerSecond() {
        return kilobitsPerSecond;
    }

    public static NetworkBitrateResult create(int bytes, long timeElapsedMs) {
        return new NetworkBitrateResult(bytes, timeElapsedMs);
    }

    private NetworkBitrateResult(int bytes, long timeElapsedMs) {
        // For example, 640000 bytes in 2000 ms is 5120000 bits over 2 s, giving 2560000 bits/s,
        // and 2560000 / 1024 = 2500; zero elapsed time yields 0 instead of dividing by zero.
        kilobitsPerSecond = timeElapsedMs == 0 ? 0 : (int)(((float)(bytes * 8) / ((float)timeElapsedMs / 1000)) / 1024);
    }

    private NetworkBitrateResult() {
        kilobitsPerSecond = 0;
    }
}
