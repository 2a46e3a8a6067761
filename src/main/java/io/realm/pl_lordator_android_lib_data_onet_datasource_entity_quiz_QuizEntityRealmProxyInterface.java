/*
 * Declares getter and setter pairs for a whole quiz: a string id and resultType, and two
 * RealmLists holding its answers and its questions.
 */
package io.realm;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxyInterface {
    /**
     * Each answer carries a RangeEntity, which ties an answer to a band of scores.
     */
    public RealmList<AnswerEntity> realmGet$answers();
    public void realmSet$answers(RealmList<AnswerEntity> value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$resultType();
    public void realmSet$resultType(String value);
    public RealmList<QuestionsEntity> realmGet$questions();
    public void realmSet$questions(RealmList<QuestionsEntity> value);
}
