/*
 * Realm-stored quiz holding a result type and lists of question and answer entities, keyed by a
 * random UUID string; removeChildren passes both child lists to the shared remover helper,
 * questions first.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Setter
@ToString
@NoArgsConstructor
public class QuizEntity extends RealmObject implements EntityChildrenRemover {

    @Getter
    @PrimaryKey
    private String id;

    @Getter
    private String resultType;

    @Getter
    private RealmList<QuestionsEntity> questions;

    @Getter
    private RealmList<AnswerEntity> answers;

    {
        // Runs on every construction, including the Lombok no-argument one, so each object starts
        // with its own key; the setter can still overwrite it.
        id = UUID.randomUUID().toString();
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(questions);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(answers);
    }

}
