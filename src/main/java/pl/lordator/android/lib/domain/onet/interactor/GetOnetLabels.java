/*
 * Builds an OnetLabels value with three labels: live, only-in, and urgent. Each label is made from
 * a string resource plus a text color and a background color resource, all read from the given
 * Context's Resources.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import android.content.Context;
import android.content.res.Resources;

import pl.lordator.android.lib.domain.onet.R;
import pl.lordator.android.lib.domain.onet.model.OnetLabels;
import pl.lordator.android.lib.labeltextview.Label;

public final class GetOnetLabels {

    /**
     * The private constructor means the class is used only through its static method.
     */
    private GetOnetLabels() {
    }

    public static OnetLabels onetLabels(Context context) {
        return OnetLabels.builder()
                .live(label(context.getResources(), R.string.onet_label_live, R.color.onet_label_live_text, R.color.onet_label_live_background))
                .onlyInOnet(label(context.getResources(), R.string.onet_label_onet_only, R.color.onet_label_only_in_onet_text, R.color.onet_label_only_in_onet_background))
                .urgent(label(context.getResources(), R.string.onet_label_urgent, R.color.onet_label_urgent_text, R.color.onet_label_urgent_background))
                .build();
    }

    /**
     * Resolves the text and both color resources at once, giving a Label that holds the string and
     * two color ints.
     */
    private static Label label(Resources resources, int textResId, int textColorResId, int bgColorResId) {
        return new Label(
                resources.getString(textResId),
                resources.getColor(textColorResId),
                resources.getColor(bgColorResId));
    }
}
