/*
 * Gson-mapped TV channel whose identity is its numeric id alone. Equals and hashCode both use only
 * mId, so channels with the same id but different names are equal, while compareTo orders them by
 * name. The copy constructor copies field references, so copies share the ImageSpecification
 * instance.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Channel implements Serializable, Comparable<Channel> {

    /**
     * For example "pl.privozo.programtv.domain.model.ChannelBundle". ChannelEntry defines its own
     * key.
     */
    public static final String BUNDLE = Channel.class.getCanonicalName() + "Bundle";

    @SerializedName("id")
    protected int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("image_urls")
    private ImageSpecification mImageSpecification;

    /**
     * Boxed, so a missing "operator_number" leaves null rather than 0.
     */
    @SerializedName("operator_number")
    private Integer mChannelNumber;


    public Channel() {
    }

    public Channel(int id) {
        mId = id;
    }

    public Channel(Channel that) {
        mId = that.getId();
        mName = that.getName();
        mImageSpecification = that.getImageSpecification();
        mChannelNumber = that.getChannelNumber();
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public ImageSpecification getImageSpecification() {
        return mImageSpecification;
    }

    public void setImageSpecification(ImageSpecification imageSpecification) {
        this.mImageSpecification = imageSpecification;
    }

    public Integer getChannelNumber() {
        return mChannelNumber;
    }

    public void setChannelNumber(Integer channelNumber) {
        this.mChannelNumber = channelNumber;
    }

    @Override
    public int hashCode() {
        return mId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof admits subclasses, so a CategorizedChannel and a ChannelEntry with the same
        // id are equal.
        if (o == null || !(o instanceof Channel)) {
            return false;
        }

        Channel that = (Channel) o;
        return mId == that.mId;
    }

    @Override
    public int compareTo(Channel rhs) {
        // Uses case-sensitive String order. A null name on this channel throws
        // NullPointerException, and two channels with equal names but different ids compare as 0.
        return mName.compareTo(rhs.getName());
    }

}
