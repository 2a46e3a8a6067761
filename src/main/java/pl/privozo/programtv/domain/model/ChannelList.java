/*
 * Generic holder that Gson fills from a "channels" JSON array; the list is stored and returned as
 * the same reference.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelList<T> {
    @SerializedName("channels")
    private List<T> mChannelList;

    public List<T> getChannelList() {
        return mChannelList;
    }

    public void setChannelList(List<T> mChannelList) {
        this.mChannelList = mChannelList;
    }
}
