/*
 * Holds an ordered, appendable list of ViewType ints that says which article sections to show and
 * in what order. Callers chain next() to build an order and then iterate over it with for-each.
 * The list may hold the same type more than once, and each entry stands for one more section in
 * that position.
 */
package pl.lordator.android.lib.article.configuration;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class ViewOrderProvider implements Iterable<Integer> {

    /**
     * SOURCE-retained IntDef, so only lint checks that next() receives one of these constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ViewType.SPONSORING_BANNER, ViewType.TITLE, ViewType.META_AND_TTS, ViewType.META, ViewType.TTS,
            ViewType.SOCIAL_BAR, ViewType.BLOCKS, ViewType.FACEBOOK_COMMENTS, ViewType.RELATED,
            ViewType.EXTRA_BUTTON, ViewType.ADVERTISEMENT, ViewType.RECOMMENDED})
    public @interface ViewType {
        int SPONSORING_BANNER = 1;
        int TITLE = 2;
        int META_AND_TTS = 3;
        int META = 4;
        int TTS = 5;
        int SOCIAL_BAR = 6;
        int BLOCKS = 7;
        int FACEBOOK_COMMENTS = 9;
        int RELATED = 10;
        int EXTRA_BUTTON = 11;
        int ADVERTISEMENT = 12;
        int RECOMMENDED = 13;
    }

    /**
     * Default layout: banner, title, meta with TTS, a social bar before and after the blocks, then
     * comments, recommended and related. META, TTS, EXTRA_BUTTON and ADVERTISEMENT are left out.
     * This is one shared instance, so calling next() on it appends to the order for every user of
     * DEFAULT.
     */
    public static final ViewOrderProvider DEFAULT = new ViewOrderProvider()
            .next(ViewType.SPONSORING_BANNER)
            .next(ViewType.TITLE)
            .next(ViewType.META_AND_TTS)
            .next(ViewType.SOCIAL_BAR)
            .next(ViewType.BLOCKS)
            .next(ViewType.SOCIAL_BAR)
            .next(ViewType.FACEBOOK_COMMENTS)
            .next(ViewType.RECOMMENDED)
            .next(ViewType.RELATED);

    /**
     * Insertion order is the display order, and duplicates are kept.
     */
    private final List<Integer> viewsOrder;

    public ViewOrderProvider() {
        this.viewsOrder = new ArrayList<>();
    }


    /**
     * Appends the type and returns this same instance, so calls can be chained.
     */
    public ViewOrderProvider next(@ViewType int viewType) {
        this.viewsOrder.add(viewType);
        return this;
    }

    /**
     * Returns the list's own iterator, so calling next() on this provider while iterating throws
     * ConcurrentModificationException.
     */
    @Override
    @Nonnull
    public Iterator<Integer> iterator() {
        return viewsOrder.iterator();
    }
}
