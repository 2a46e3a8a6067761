/*
 * Turns promo links into an unordered list block whose items are HTML anchor strings, one for each
 * link, in link order.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import com.annimon.stream.Stream;

import io.realm.RealmList;

import pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity;
import pl.lordator.android.lib.domain.article.model.block.list.UnorderedListBlock;

public class UnorderedListBlockMapper {

    private static final String A_HREF_CLOSE = "\">";
    private static final String A_HREF_BEGIN = "<a href=\"";
    private static final String A_CLOSE = "</a>";


    public UnorderedListBlock map(RealmList<PromoLinkEntity> promoLinks) {
        return UnorderedListBlock.builder()
                .list(Stream.of(promoLinks)
                        .map(dbPromoLink -> buildHTMLToDisplay(dbPromoLink.getUrl(), dbPromoLink.getTitle()))
                        .toList())
                .build();
    }


    private String buildHTMLToDisplay(String url, String title) {
        // url and title are inserted as they are, so url "x" and title "y" give <a href="x">y</a>,
        // and a null url becomes the text "null".
        return A_HREF_BEGIN + url + A_HREF_CLOSE + title + A_CLOSE;
    }

}
