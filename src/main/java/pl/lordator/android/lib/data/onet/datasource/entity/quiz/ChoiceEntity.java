/*
 * Realm record for one selectable choice carrying points, a bucket string, an optional image block
 * and a heading, keyed by an id generated on construction. Setters come from Lombok, while getters
 * are written by hand.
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
public class ChoiceEntity extends RealmObject implements EntityChildrenRemover {

    @PrimaryKey
    String id;

    int points;
    String bucket;

    BlockEntity image;

    String heading;

    /**
     * The image block is the only child record here, so it is the single value passed to the
     * helper.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(image);
    }

    public ChoiceEntity() {
        super();
        this.id = UUID.randomUUID()
                .toString();
    }

    public String getId() {
        return id;
    }

    public int getPoints() {
        return points;
    }

    public String getBucket() {
        return bucket;
    }

    public BlockEntity getImage() {
        return image;
    }

    public String getHeading() {
        return heading;
    }
}
