/*
 * One named group of recommendations; its "recommended" array reuses the wrapper's key name but
 * holds Recommend items rather than sections.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendSection {

    @SerializedName("name") private String mName;
    @SerializedName("recommended") private List<Recommend> mRecommendList;

    public String getName() {
        return mName;
    }

    public List<Recommend> getRecommendList() {
        return mRecommendList;
    }
}
