package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A TV provider whose channel line-up the user can take over. Id -1 stands for "no operator"
 * (skip).
 */
public class Operator implements Serializable {

    @SerializedName("id")
    private Integer mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("image_urls")
    private ImageSpecification mImageSpecification;

    public Operator() {
    }

    public Operator(Integer id) {
        mId = id;
    }

    public Integer getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public ImageSpecification getImageSpecification() {
        return mImageSpecification;
    }
}
