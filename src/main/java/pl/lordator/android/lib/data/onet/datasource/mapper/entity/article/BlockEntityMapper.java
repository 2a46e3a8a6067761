/*
 * Converts one manifest block from the API response into a BlockEntity that can be stored in
 * Realm, and serves as the element converter for lists of blocks through the inherited
 * ListToRealmListMapper. mapItem copies the block's own type and uuid, then reads everything else
 * from its Data payload. Each nested value is passed to a small private helper, which returns null
 * for an absent input or hands the value to one of the injected sub-mappers. Promotion-frame
 * blocks that carry a URL also get a ContextFrameEntity. Its title, description and promo links
 * are derived from the text, caption, description and links of the same Data.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import android.os.Build;
import android.text.TextUtils;

import io.realm.RealmList;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RowEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.PublicationIdEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper;
import pl.lordator.android.lib.data.onet.util.AndroidVersionUtil;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Parameters;
import pl.lordator.lib.api.onet.response.base.PublicationId;
import pl.lordator.lib.api.onet.response.base.Size;
import pl.lordator.lib.api.onet.response.base.Uuid;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.Data;
import pl.lordator.lib.api.onet.response.detail.manifest.LinksData;
import pl.lordator.lib.api.onet.response.detail.manifest.Row;
import pl.lordator.lib.api.onet.response.detail.manifest.Style;

import rx.Observable;

public class BlockEntityMapper extends ListToRealmListMapper<Blocks, BlockEntity> {

    /**
     * Block type value that, together with a non-empty data URL, causes a ContextFrameEntity to be
     * built.
     */
    private static final String PROMOTION_FRAME = "promotionFrame";

    /**
     * Delegates for nested values; each is called only from the private helper that first handles
     * the null (or, for rows, empty) case.
     */
    private final PublicationIdEntityMapper publicationIdEntityMapper;
    private final ImageEntityMapper imageEntityMapper;
    private final StyleEntityMapper styleEntityMapper;
    private final ListEntityMapper listEntityMapper;
    private final UuidEntityMapper uuidEntityMapper;
    private final RowsEntityMapper rowsEntityMapper;

    @Inject
    public BlockEntityMapper(PublicationIdEntityMapper publicationIdEntityMapper,
                             ImageEntityMapper imageEntityMapper, StyleEntityMapper styleEntityMapper,
                             ListEntityMapper listEntityMapper, UuidEntityMapper uuidEntityMapper,
                             RowsEntityMapper rowsEntityMapper) {
        this.publicationIdEntityMapper = publicationIdEntityMapper;
        this.imageEntityMapper = imageEntityMapper;
        this.styleEntityMapper = styleEntityMapper;
        this.listEntityMapper = listEntityMapper;
        this.uuidEntityMapper = uuidEntityMapper;
        this.rowsEntityMapper = rowsEntityMapper;
        // The fields are assigned before this check runs, so the check validates what was injected
        // rather than guarding the assignments.
        Preconditions.checkNonNull(publicationIdEntityMapper, imageEntityMapper, styleEntityMapper, listEntityMapper, uuidEntityMapper);
    }

    @Override
    public BlockEntity mapItem(Blocks blocks) {
        // The block itself must be present; Data, by contrast, may be absent.
        Preconditions.checkNonNull(blocks);

        BlockEntity blockEntity = new BlockEntity();
        blockEntity.setType(blocks.getType());
        blockEntity.setUuid(blocks.getUuid());

        // When data is null only type and uuid are set, and every other BlockEntity field keeps
        // its default value.
        final Data data = blocks.getData();
        if (data != null) {
            blockEntity.setUuidData(data.getUuid());
            blockEntity.setText(data.getText());
            blockEntity.setCaption(data.getCaption());
            blockEntity.setUrl(data.getUrl());
            blockEntity.setEmbedUrl(data.getMobileEmbedUrl());
            blockEntity.setImage(mapImageEntity(data.getImage()));
            blockEntity.setPublicationId(mapPublicationIdEntity(data.getPublicationId()));
            blockEntity.setAudioStreamUrl(getAudioStreamUrl(data));
            blockEntity.setStyle(mapStyleEntity(data.getStyle()));
            // The fallback type is the payload's own type, not the block's: frameType "" with data
            // type "quote" stores "quote", while frameType "box" wins over any type.
            blockEntity.setFrameType(mapFrameType(data.getFrameType(), data.getType()));
            blockEntity.setLines(mapLinesEntity(data));
            blockEntity.setCopyright(mapCopyright(data.getCopyright()));
            blockEntity.setRows(mapRows(data.getRows()));
            blockEntity.setAlignment(data.getAlignment());
            blockEntity.setLevel(data.getLevel());
            // A missing target leaves targetUrl null instead of dereferencing it.
            blockEntity.setTargetUrl(data.getTarget() != null ? data.getTarget().getUrl() : null);

            // Without parameters the embed code is not set at all, so the entity keeps its default
            // rather than receiving an explicit null.
            if (data.getParameters() != null) {
                blockEntity.setEmbededCode(mapEmbedCode(data.getParameters()));
            }
            final Size size = data.getSize();
            if (size != null) {
                blockEntity.setImageWidth(size.getWidth());
                blockEntity.setImageHeight(size.getHeight());
            }
            // Safe to reach the data inside hasContextFrame only because this call sits in the
            // data != null branch.
            if (hasContextFrame(blocks)) {
                blockEntity.setContextFrameEntity(createContextFrameEntity(data));
            }
        }

        return blockEntity;
    }

    /**
     * Takes the camel-case embedCode when present, otherwise falls back to embed_code, which may
     * itself be null.
     */
    private String mapEmbedCode(Parameters parameters) {
        return parameters.getEmbedCode() != null ?
                parameters.getEmbedCode() :
                parameters.getEmbed_code();
    }

    /**
     * Relies on blocks.getData() being non-null, which mapItem guarantees by calling this only
     * inside its data check; a whitespace-free empty URL or a null URL both disqualify the block.
     */
    private boolean hasContextFrame(Blocks blocks) {
        return blocks.getType().equals(PROMOTION_FRAME)
                && !TextUtils.isEmpty(blocks.getData().getUrl());
    }

    /**
     * The title is computed first because the link filter compares each link title against it.
     */
    private ContextFrameEntity createContextFrameEntity(Data data) {
        final String title = mapContextFrameTitle(data.getText(), data.getCaption());
        final String description = mapContextFrameDescription(data.getText(), data.getCaption(), data.getDescription());
        final RealmList<PromoLinkEntity> list = new RealmList<>();
        final String imageUrl = data.getImage() != null ? data.getImage().getUrl() : null;

        if (data.getLinks() != null) {
            // With no scheduler involved the pipeline runs synchronously inside subscribe, so the
            // list is fully filled before the builder below reads it. A link is kept only with a
            // non-empty URL, a non-empty title, and a title that differs from the frame title
            // ignoring case; its title is stored trimmed.
            Observable.from(data.getLinks())
                    .filter(linksData -> !TextUtils.isEmpty(linksData.getUrl()))
                    .filter(linksData -> !TextUtils.isEmpty(linksData.getTitle()) && isNotEqualWithCaption(title, linksData))
                    .map(links -> PromoLinkEntity.builder().title(links.getTitle().trim()).url(links.getUrl()).build())
                    .subscribe(list::add);
        }

        return ContextFrameEntity.builder()
                .url(data.getUrl())
                .imageUrl(imageUrl)
                .description(description)
                .title(title)
                .links(list)
                .build();
    }

    /**
     * A null frame title keeps every link. Otherwise the link title is trimmed and both sides are
     * lowercased with the default locale, so link " News " against title "news" is dropped. The
     * frame title needs no trim here because mapContextFrameTitle already trimmed it.
     */
    private boolean isNotEqualWithCaption(String title, LinksData linksData) {
        return title == null || !linksData.getTitle().trim().toLowerCase(Locale.getDefault())
                .equals(title.toLowerCase(Locale.getDefault()));
    }

    /**
     * An explicit description wins, trimmed. Otherwise text is used only when both text and
     * caption are non-empty and differ ignoring case: text "Hello", caption "Title" gives "Hello";
     * caption "hello" gives null; empty caption gives null.
     */
    private String mapContextFrameDescription(String text, String caption, String description) {
        return !TextUtils.isEmpty(description) ? description.trim() :
                TextUtils.isEmpty(text) || TextUtils.isEmpty(caption) || caption.equalsIgnoreCase(text) ?
                        null : text.trim();
    }

    /**
     * Text is used only when caption is null: caption null and text " Foo " gives "Foo". A
     * non-null caption is used trimmed when non-empty, so caption "" with text "Foo" gives null,
     * not "Foo".
     */
    private String mapContextFrameTitle(String text, String caption) {
        return caption == null && !TextUtils.isEmpty(text) ? text.trim() :
                !TextUtils.isEmpty(caption) ? caption.trim() : null;
    }

    private String getAudioStreamUrl(Data data) {
        // On devices reported as below KITKAT the audio stream URL is dropped and stored as null.
        if (AndroidVersionUtil.isBelowApiLevel(Build.VERSION_CODES.KITKAT)) {
            return null;
        }
        return data.getAudio_stream_url();
    }

    /**
     * This helper and the similar ones below map null to null and otherwise delegate one item to
     * the matching sub-mapper.
     */
    private ImageEntity mapImageEntity(Image image) {
        return image == null ? null : imageEntityMapper.mapItem(image);
    }

    private PublicationIdEntity mapPublicationIdEntity(PublicationId publicationId) {
        return publicationId == null ? null :
                publicationIdEntityMapper.mapItem(publicationId);
    }

    private StyleEntity mapStyleEntity(Style style) {
        return style == null ? null : styleEntityMapper.mapItem(style);
    }

    /**
     * Falls back to type when frameType is null or empty.
     */
    private String mapFrameType(String frameType, String type) {
        return TextUtils.isEmpty(frameType) ? type : frameType;
    }

    /**
     * lines takes precedence over listItems; only when both are null is the result null.
     */
    private RealmList<String> mapLinesEntity(Data data) {
        if (data.getLines() != null) {
            return listEntityMapper.map(data.getLines());
        } else if (data.getListItems() != null) {
            return listEntityMapper.map(data.getListItems());
        } else {
            return null;
        }
    }

    private UuidEntity mapCopyright(Uuid uuid) {
        return uuid == null ? null : uuidEntityMapper.mapItem(uuid);
    }

    /**
     * An empty row list is stored as null rather than as an empty RealmList, the same as a missing
     * one.
     */
    private RealmList<RowEntity> mapRows(List<Row> rows) {
        return rows == null || rows.isEmpty() ? null : rowsEntityMapper.map(rows);
    }
}
