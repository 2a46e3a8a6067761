/*
 * Wraps a categorized channel for display, deciding whether it shows the shared popular word and
 * whether its name carries a star prefix; the popular flag is fixed at construction.
 */
package pl.privozo.programtv.model;

import pl.privozo.programtv.domain.model.CategorizedChannel;
import pl.privozo.programtv.utils.Utils;

public class ChannelPresentation {

    private static final String MOST_POPULAR_PREFIX = "*";

    private final CategorizedChannel mCategorizedChannel;

    private final String mChannelMostPopularWord;

    private final boolean mIsPopular;

    public ChannelPresentation(CategorizedChannel categorizedChannel, String channelMostPopularWord, boolean isPopular) {
        mCategorizedChannel = categorizedChannel;
        mChannelMostPopularWord = channelMostPopularWord;
        mIsPopular = isPopular;
    }

    public CategorizedChannel getChannel() {
        return mCategorizedChannel;
    }

    /**
     * Popular channels return the shared word. Others return the upper-cased first letter of the
     * trimmed name, e.g. " tvn" gives "T".
     */
    public String getWord() {
        if (mIsPopular) {
            return mChannelMostPopularWord;
        } else if (mCategorizedChannel.getName() == null || mCategorizedChannel.getName().trim().isEmpty()) {
            return "";
        } else {
            // The blank check above leaves at least one character after trimming, so substring(0,
            // 1) stays in range.
            return mCategorizedChannel.getName().trim().toUpperCase().substring(0, 1);
        }
    }


    public String getName() {
        String capitalizeName = Utils.capitalize(mCategorizedChannel.getName());
        // Popular channels get the "*" prefix before the capitalized name; others return the
        // capitalized name alone.
        return mIsPopular ? MOST_POPULAR_PREFIX + capitalizeName : capitalizeName;
    }

    public boolean isPopular() {
        return mIsPopular;
    }
}
