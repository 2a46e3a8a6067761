// Stand-in for com.gemius.sdk.stream.EventProgramData of the Gemius SDK (not served).
package com.gemius.sdk.stream;

public class EventProgramData extends StreamData {

    public void setAutoPlay(Boolean autoPlay) {
        put("autoPlay", autoPlay);
    }

    public void setPartID(Integer partID) {
        put("partID", partID);
    }
}
