/*
 * Holds the URL that is downloaded to measure network bitrate. The no-argument constructor fills
 * in a fixed test image address.
 */
package pl.lordator.player.communication.input;

public class NetworkBitrateInput {
    private final String url;

    public NetworkBitrateInput() {
        url = "http://static-cdn.example/static/mvpplayer/images/test.jpg";
    }

    public NetworkBitrateInput(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
