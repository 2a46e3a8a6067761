/*
 * Gson-mapped pair of channel entry lists read from the "now" and "at_time" JSON fields. Either
 * list stays null when its field is absent from the input.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelTimeEntries {

    @SerializedName("now")
    private List<ChannelEntry> mListOfCurrentEntries;

    @SerializedName("at_time")
    private List<ChannelEntry> mListOfFutureEntries;

    public List<ChannelEntry> getListOfCurrentEntries() {
        return mListOfCurrentEntries;
    }

    public List<ChannelEntry> getListOfFutureEntries() {
        return mListOfFutureEntries;
    }
}
