/*
 * Gson wrapper that reads the "channels" JSON object into a ChannelTimeEntries and exposes only
 * that value.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.SerializedName;

public class ChannelEntriesAtTime {

    @SerializedName("channels")
    private ChannelTimeEntries mChannelTimeEntries;

    public ChannelTimeEntries getChannelTimeEntries() {
        return mChannelTimeEntries;
    }
}
