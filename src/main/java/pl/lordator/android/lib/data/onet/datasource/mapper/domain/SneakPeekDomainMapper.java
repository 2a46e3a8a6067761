/*
 * Turns stored sneak-peek entities into SneakPeek domain objects, one at a time or as a list
 * through the inherited RealmListToListMapper mapping. Plain fields are copied across, and the
 * single content image goes through ImageDomainMapper. Five nested lists (authors, content
 * sources, tags, categories, taxonomies) go through ListDomainMapper. The kind and prepend strings
 * become int codes through two private lookups, each falling back to -1.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

public class SneakPeekDomainMapper extends RealmListToListMapper<SneakPeekEntity, SneakPeek> {
    private final ImageDomainMapper imageDomainMapper;
    private final ListDomainMapper listDomainMapper;

    @Inject
    public SneakPeekDomainMapper(ImageDomainMapper imageDomainMapper, ListDomainMapper listDomainMapper) {
        this.imageDomainMapper = imageDomainMapper;
        this.listDomainMapper = listDomainMapper;
    }

    @Override
    protected SneakPeek mapItem(SneakPeekEntity sneakPeekEntity) {
        return SneakPeek.builder()
                .imageUrl(sneakPeekEntity.getImageUrl())
                .title(sneakPeekEntity.getTitle())
                .subTitle(sneakPeekEntity.getSubTitle())
                .kind(mapKind(sneakPeekEntity.getKind()))
                .uuid(sneakPeekEntity.getUuid())
                .serviceUuid(sneakPeekEntity.getServiceUuid())
                .shareUrl(sneakPeekEntity.getShareUrl())
                .articleUrl(sneakPeekEntity.getUrl())
                .videoPlayerId(sneakPeekEntity.getVideoPlayerId())
                .audioStreamUrl(sneakPeekEntity.getAudioStreamUrl())
                .prepend(mapPrepend(sneakPeekEntity.getPrepend()))
                .contentSource(imageDomainMapper.mapItem(sneakPeekEntity.getContentImage()))
                .dateLastModified(sneakPeekEntity.getDateLastModified())
                .dateCreated(sneakPeekEntity.getDateCreated())
                .datePublished(sneakPeekEntity.getDatePublished())
                .authors(listDomainMapper.map(sneakPeekEntity.getAuthors()))
                .contentSources(listDomainMapper.map(sneakPeekEntity.getContentSources()))
                .tags(listDomainMapper.map(sneakPeekEntity.getTags()))
                .categories(listDomainMapper.map(sneakPeekEntity.getCategories()))
                .taxonomies(listDomainMapper.map(sneakPeekEntity.getTaxonomies()))
                .popularity(sneakPeekEntity.getPopularity())
                .id(sneakPeekEntity.getId())
                .flags(sneakPeekEntity.getFlags())
                .build();
    }

    /**
     * String.valueOf turns a null prepend into the text null, which stops the switch from throwing
     * and sends it to the -1 default. Matching is exact and case-sensitive, so a label with
     * different case or extra spaces also gives -1.
     */
    private int mapPrepend(String prepend) {
        switch (String.valueOf(prepend)) {
            case "PILNE":
                return 2;

            case "NA ŻYWO":
                return 1;

            case "TYLKO W ONECIE":
                return 3;

            default:
                return -1;
        }
    }

    /**
     * Null is handled as in mapPrepend. Example: livevideo gives 5, while Video or null both give
     * -1, and the value 3 is never produced here.
     */
    private int mapKind(String kindName) {
        switch (String.valueOf(kindName)) {
            case "article":
                return 1;

            case "gallery":
                return 2;

            case "video":
                return 4;

            case "livevideo":
                return 5;

            default:
                return -1;
        }
    }
}
