// Stand-in for com.gemius.sdk.stream.AdData of the Gemius SDK (not served).
package com.gemius.sdk.stream;

public class AdData extends StreamData {

    public void setName(String name) {
        put("name", name);
    }

    public void setDuration(Integer duration) {
        put("duration", duration);
    }
}
