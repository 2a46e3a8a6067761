/*
 * Realm record with a caption, text, a media block, a range entity and a uuid string. Instances
 * come either from the no-argument constructor, which generates a random id, or from the Lombok
 * builder, which passes every field through the all-argument constructor. removeChildren hands the
 * media and range children to the shared helper, so those nested records are dealt with together
 * with this one.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Setter;
import lombok.experimental.FieldDefaults;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

/**
 * Entity which is kept in Realm
 * When creating a new entity it is mandatory to provide an id (RealmID)
 * So we always generate it
 */
@FieldDefaults(level = AccessLevel.PRIVATE)
@Builder
@Setter
public class AnswerEntity extends RealmObject implements EntityChildrenRemover {

    @PrimaryKey
    String id;

    String caption;
    String text;

    BlockEntity media;
    RangeEntity range;

    String uuid;

    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(media);
        EntityChildrenRemoverHelper.removeChildren(range);
    }

    public AnswerEntity() {
        super();
        this.id = UUID.randomUUID()
                .toString();
    }

    /**
     * Called by the Lombok builder. The stored key is the id argument, which replaces the random
     * UUID set just before, so builder callers choose the key.
     */
    public AnswerEntity(String id, String caption, String text, BlockEntity media, RangeEntity range, String uuid) {
        super();
        this.id = UUID.randomUUID()
                      .toString();
        this.id = id;
        this.caption = caption;
        this.text = text;
        this.media = media;
        this.range = range;
        this.uuid = uuid;
    }

    public String getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }

    public String getText() {
        return text;
    }

    public BlockEntity getMedia() {
        return media;
    }

    public RangeEntity getRange() {
        return range;
    }

    public String getUuid() {
        return uuid;
    }
}
