/*
 * Describes one other airing of a programme as listed in entry details, with its channel and three
 * times. Gson parses all three times through the DateTime adapter. Only getters are defined, so
 * the object is read-only once Gson has filled it.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.model.adapter.DateTimeTypeAdapter;

public class EntryRepeat {

    @SerializedName("id")
    private int mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("genre")
    private String mGenre;

    @JsonAdapter(DateTimeTypeAdapter.class)
    @SerializedName("start_date")
    private DateTime mStartDate;

    @JsonAdapter(DateTimeTypeAdapter.class)
    @SerializedName("end_date")
    private DateTime mEndDate;

    /**
     * Unlike EntryBasic, which keeps the logical date as a java.util.Date, this one is parsed by
     * the DateTime adapter like the start and end times.
     */
    @JsonAdapter(DateTimeTypeAdapter.class)
    @SerializedName("logical_date")
    private DateTime mLogicalDate;

    @SerializedName("channel")
    private Channel mChannel;

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getGenre() {
        return mGenre;
    }

    public DateTime getStartDate() {
        return mStartDate;
    }

    public DateTime getEndDate() {
        return mEndDate;
    }

    public DateTime getLogicalDate() {
        return mLogicalDate;
    }

    public Channel getChannel() {
        return mChannel;
    }
}
