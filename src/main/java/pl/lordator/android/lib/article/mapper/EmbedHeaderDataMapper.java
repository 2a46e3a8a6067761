/*
 * Turns an article's embed header into a WebBlockModel that carries the embedded div and the given
 * ad area.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.WebBlockModel;
import pl.lordator.android.lib.domain.article.model.header.EmbedHeader;

class EmbedHeaderDataMapper {
    @Inject
    EmbedHeaderDataMapper() {
    }

    /**
     * Returns null when the header is null or its embedded div is null or empty. dfpArea is passed
     * through unchanged, even when it is null.
     */
    WebBlockModel map(final EmbedHeader embedHeader, final String dfpArea) {
        if (embedHeader != null && !TextUtils.isEmpty(embedHeader.getEmbededDiv())) {
            return WebBlockModel.builder()
                    .embededDiv(embedHeader.getEmbededDiv())
                    .dfpArea(dfpArea)
                    .build();
        } else {
            return null;
        }
    }
}
