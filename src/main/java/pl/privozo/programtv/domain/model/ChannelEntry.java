/*
 * A Channel that also carries its programme entries from the JSON "entries" array. It inherits
 * id-only equality, so the entry list plays no part in equals or hashCode.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelEntry extends Channel {

    public static final String BUNDLE = ChannelEntry.class.getCanonicalName() + "Bundle";

    @SerializedName("entries")
    private List<EntryBasic> mEntryList;

    public List<EntryBasic> getEntryList() {
        return mEntryList;
    }

    public void setEntryList(List<EntryBasic> mEntryList) {
        this.mEntryList = mEntryList;
    }
}
