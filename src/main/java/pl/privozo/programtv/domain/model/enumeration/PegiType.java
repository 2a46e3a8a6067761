/*
 * Lists the PEGI age ratings; Gson reads and writes each constant as its number string, such as
 * "16", the same text getAgeRange returns.
 */
package pl.privozo.programtv.domain.model.enumeration;

import com.google.gson.annotations.SerializedName;

public enum PegiType {
    @SerializedName("3") AGE_3("3"),
    @SerializedName("7") AGE_7("7"),
    @SerializedName("12") AGE_12("12"),
    @SerializedName("16") AGE_16("16"),
    @SerializedName("18") AGE_18("18");

    final String mAgeRange;

    PegiType(String ageRange) {
        mAgeRange = ageRange;
    }

    public String getAgeRange() {
        return mAgeRange;
    }
}
