/*
 * Top-level JSON wrapper whose "recommended" array Gson reads into a list of sections; the list
 * stays null if the key is absent.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendList {

    @SerializedName("recommended") private List<RecommendSection> mRecommendSectionList;

    public List<RecommendSection> getRecommendSectionList() {
        return mRecommendSectionList;
    }
}
