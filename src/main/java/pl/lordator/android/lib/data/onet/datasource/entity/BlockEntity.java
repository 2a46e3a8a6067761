package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@ToString
public class BlockEntity extends RealmObject implements EntityChildrenRemover {

    /**
     * Realm requires the primary key to be unique per stored BlockEntity. The random value from
     * the constructor avoids clashes unless setId overrides it.
     */
    @Setter
    @PrimaryKey
    private String id;

    /**
     * The constructor leaves this null until setUuid is called, so it can carry a caller-supplied
     * value while id stays the storage key.
     */
    @Setter
    private String uuid;

    @Setter
    private String type;

    @Setter
    private String frameType;

    @Setter
    private String alignment;

    @Setter
    private String text;

    @Setter
    private String level;

    /**
     * A RealmList of plain strings stores values rather than links to other RealmObjects, so
     * removeChildren does not pass it on.
     */
    @Setter
    private RealmList<String> lines;

    @Setter
    private String caption;

    @Setter
    private String url;

    @Setter
    private String embedUrl;

    @Setter
    private PublicationIdEntity publicationId;

    @Setter
    private String audioStreamUrl;

    @Setter
    private ImageEntity image;

    @Setter
    private StyleEntity style;

    @Setter
    private UuidEntity copyright;

    @Setter
    private String uuidData;

    @Setter
    private boolean infographic;

    @Setter
    private int imageWidth;

    @Setter
    private int imageHeight;

    @Setter
    private String targetUrl;

    @Setter
    private RealmList<RowEntity> rows;

    @Setter
    private ContextFrameEntity contextFrameEntity;

    @Setter
    private String embededCode;


    /**
     * Realm needs a public no-argument constructor to build instances. Assigning the id here means
     * every block created this way has a key before it is stored.
     */
    public BlockEntity() {
        this.id = UUID.randomUUID().toString();
    }

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getType() {
        return type;
    }

    public String getFrameType() {
        return frameType;
    }

    public String getAlignment() {
        return alignment;
    }

    public String getText() {
        return text;
    }

    public String getLevel() {
        return level;
    }

    public RealmList<String> getLines() {
        return lines;
    }

    public String getCaption() {
        return caption;
    }

    public String getUrl() {
        return url;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public PublicationIdEntity getPublicationId() {
        return publicationId;
    }

    public String getAudioStreamUrl() {
        return audioStreamUrl;
    }

    public ImageEntity getImage() {
        return image;
    }

    public StyleEntity getStyle() {
        return style;
    }

    public UuidEntity getCopyright() {
        return copyright;
    }

    public String getUuidData() {
        return uuidData;
    }

    public boolean isInfographic() {
        return infographic;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public RealmList<RowEntity> getRows() {
        return rows;
    }

    public ContextFrameEntity getContextFrameEntity() {
        return contextFrameEntity;
    }

    public String getEmbededCode() {
        return embededCode;
    }

    /**
     * Each call covers one linked object or list. A new field holding another RealmObject or
     * RealmList of them needs its own call here to be handed on too.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(publicationId);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(image);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(style);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(copyright);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(rows);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(contextFrameEntity);
    }
}
