/*
 * Wraps the list found under the "operators" JSON key; the list stays null when the key is absent.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OperatorList {

    @SerializedName("operators")
    private List<Operator> mOperatorList;

    public List<Operator> getOperatorList() {
        return mOperatorList;
    }

    public void setOperatorList(List<Operator> operatorList) {
        mOperatorList = operatorList;
    }

}
