/*
 * Realm record with a caption, text and a media block. It is keyed by a random UUID assigned in
 * the no-argument constructor, so every new instance has a distinct key before it is stored.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.AccessLevel;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Setter
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
public class ExplanationEntity extends RealmObject implements EntityChildrenRemover {

    @PrimaryKey
    String id;

    String caption;
    String text;

    BlockEntity media;

    /**
     * Passes the media block, its only child record, to the helper; caption and text are plain
     * strings and need nothing.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(media);
    }

    public ExplanationEntity() {
        super();
        this.id = UUID.randomUUID()
                .toString();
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
}
