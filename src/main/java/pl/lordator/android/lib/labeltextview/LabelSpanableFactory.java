/*
 * Builds one styled CharSequence from an optional title and a list of labels, appending them in
 * list order into a Truss. The title goes in before the label at index titlePosition, or after the
 * last label when no index matches. Each label carries its own colours and size, and every item is
 * followed by a space sized like the title.
 */
package pl.lordator.android.lib.labeltextview;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class LabelSpanableFactory {

    public static CharSequence create(@Nullable String title, int titleSizePx, int titlePosition, @NonNull List<Label> labels, int defaultLabelSizePx) {
        final Truss truss = new Truss();
        boolean title_added = false;
        // p counts null labels too, so a skipped label still holds a position; with labels A, B
        // and titlePosition 1 the output is A, space, title, space, B, space.
        for (int p = 0; p < labels.size(); p++) {
            if (p == titlePosition) {
                addTitle(truss, title, titleSizePx);
                addElementSpace(truss, titleSizePx);
                title_added = true;
            }
            final Label l = labels.get(p);
            // The four pushed spans are matched by the four pops below, so the two non-breaking
            // spaces on each side get the label's background and size as well.
            if (l != null && l.getText() != null) {
                truss.pushSpan(new BackgroundColorSpan(l.getBackgroundColor()));
                truss.pushSpan(new ForegroundColorSpan(l.getTextColor()));
                truss.pushSpan(new AbsoluteSizeSpan(l.getSizePx() == 0 ? defaultLabelSizePx : l.getSizePx()));
                truss.pushSpan(new SuperscriptSpanAdjuster(l.getSizePx() == 0 ? defaultLabelSizePx : l.getSizePx(), titleSizePx));
                truss.append('\u00A0');
                truss.append('\u00A0');
                truss.append(l.getText());
                truss.append('\u00A0');
                truss.append('\u00A0');
                truss.popSpan();
                truss.popSpan();
                truss.popSpan();
                truss.popSpan();
                addElementSpace(truss, titleSizePx);
            }
        }
        // Reached when titlePosition is negative or not below labels.size(), including an empty
        // list; no space follows a title added here.
        if (!title_added) {
            addTitle(truss, title, titleSizePx);
        }

        return truss.build();
    }

    private static void addElementSpace(Truss truss, int titleSizePx) {
        truss.pushSpan(new AbsoluteSizeSpan(titleSizePx));
        truss.append(' ');
        truss.popSpan();
    }

    private static void addTitle(Truss truss, String title, int titleSizePx) {
        if (title != null) {
            truss.pushSpan(new AbsoluteSizeSpan(titleSizePx));
            truss.append(title);
            truss.popSpan();
        }
    }
}
