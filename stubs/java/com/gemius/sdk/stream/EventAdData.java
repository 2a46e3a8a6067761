// Stand-in for com.gemius.sdk.stream.EventAdData of the Gemius SDK (not served).
package com.gemius.sdk.stream;

public class EventAdData extends StreamData {

    public void setAutoPlay(Boolean autoPlay) {
        put("autoPlay", autoPlay);
    }

    public void setAdPosition(Integer adPosition) {
        put("adPosition", adPosition);
    }

    public void setBreakSize(Integer breakSize) {
        put("breakSize", breakSize);
    }
}
