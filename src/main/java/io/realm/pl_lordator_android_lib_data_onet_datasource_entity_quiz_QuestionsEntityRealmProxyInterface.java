/*
 * Declares getter and setter pairs for one quiz question: string id and text, a media block, a
 * linked ExplanationEntity, and an ordered list of choices.
 */
package io.realm;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * choices is a RealmList of ChoiceEntity, so one question owns many choices in order.
     */
    public RealmList<ChoiceEntity> realmGet$choices();
    public void realmSet$choices(RealmList<ChoiceEntity> value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public BlockEntity realmGet$media();
    public void realmSet$media(BlockEntity value);
    public ExplanationEntity realmGet$explanation();
    public void realmSet$explanation(ExplanationEntity value);
}
