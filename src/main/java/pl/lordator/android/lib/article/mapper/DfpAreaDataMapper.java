/*
 * Chooses the ad area for an article: the meta's DFP area when meta exists and that area is
 * non-empty, otherwise the default injected under the name "adsArea".
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;

public class DfpAreaDataMapper {

    private final String defaultDfpArea;

    @Inject
    public DfpAreaDataMapper(@Named("adsArea") String defaultDfpArea) {
        this.defaultDfpArea = defaultDfpArea;
    }

    public String map(Article article) {
        Meta meta = article.getMeta();
        if (meta != null && !TextUtils.isEmpty(meta.getDfpArea())) {
            return meta.getDfpArea();
        }
        return defaultDfpArea;
    }
}
