/*
 * Builds the ad keyword list for an article: the article's own keywords come first, then the
 * single default keyword injected under the name adsKeyword is appended.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.domain.article.model.Article;

public class DfpKeywordsDataMapper {
    private final String defaultDfpKeyword;

    @Inject
    public DfpKeywordsDataMapper(@Named("adsKeyword") final String defaultDfpKeyword) {
        this.defaultDfpKeyword = defaultDfpKeyword;
    }

    /**
     * Returns a new list on each call. For example, keywords [sport, news] with default app give
     * [sport, news, app]. Duplicates are kept, a null or empty default is skipped, and a null
     * article throws.
     */
    public List<String> map(final Article article) {
        final List<String> list = new ArrayList<>();
        if (article.getKeywords() != null) {
            list.addAll(article.getKeywords());
        }
        if (!TextUtils.isEmpty(defaultDfpKeyword)) {
            list.add(defaultDfpKeyword);
        }
        return list;
    }
}
