// Stand-in for com.gemius.sdk.stream.PlayerData of the Gemius SDK (not served).
package com.gemius.sdk.stream;

public class PlayerData extends StreamData {
}
