/*
 * Realm record with text, an explanation, a list of choices and a media block. It is built either
 * by the no-argument constructor, which generates a random id, or by the Lombok builder through
 * the all-argument constructor. removeChildren passes every child relation to the helper, so the
 * nested records are handled along with this one.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Setter;
import lombok.experimental.FieldDefaults;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Setter
@FieldDefaults(level = AccessLevel.PRIVATE)
@Builder
public class QuestionsEntity extends RealmObject implements EntityChildrenRemover {

    @PrimaryKey
    String id;

    String text;

    ExplanationEntity explanation;
    RealmList<ChoiceEntity> choices;
    BlockEntity media;

    public QuestionsEntity() {
        super();
        this.id = UUID.randomUUID()
                .toString();
    }

    /**
     * Used by the builder. The stored key is the id argument, which replaces the random UUID set
     * just before.
     */
    public QuestionsEntity(String id, String text, ExplanationEntity explanation, RealmList<ChoiceEntity> choices, BlockEntity media) {
        super();
        this.id = UUID.randomUUID()
                      .toString();
        this.id = id;
        this.text = text;
        this.explanation = explanation;
        this.choices = choices;
        this.media = media;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public ExplanationEntity getExplanation() {
        return explanation;
    }

    public RealmList<ChoiceEntity> getChoices() {
        return choices;
    }

    public BlockEntity getMedia() {
        return media;
    }

    /**
     * Hands over the choices list first, then the explanation, then the media block.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(choices);
        EntityChildrenRemoverHelper.removeChildren(explanation);
        EntityChildrenRemoverHelper.removeChildren(media);
    }
}
