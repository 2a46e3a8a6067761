/*
 * Static instanceof checks for Channel and DfpModel, where a null argument yields false for both.
 */
package pl.privozo.programtv.domain.utils;

import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.DfpModel;

public final class ObjectHelper {

    private ObjectHelper() {
    }

    public static boolean isChannel(Object object) {
        return object instanceof Channel;
    }

    public static boolean isDfpModel(Object object) {
        return object instanceof DfpModel;
    }

}
