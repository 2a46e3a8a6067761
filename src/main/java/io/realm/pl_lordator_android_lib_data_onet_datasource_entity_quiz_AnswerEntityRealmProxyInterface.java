/*
 * Declares getter and setter pairs for a quiz answer's fields: id, uuid, text and caption are
 * strings, while range and media link to other entity objects rather than holding plain values.
 */
package io.realm;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxyInterface {
    /**
     * The range field points to a RangeEntity, whose min and max bound the answer.
     */
    public RangeEntity realmGet$range();
    public void realmSet$range(RangeEntity value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$caption();
    public void realmSet$caption(String value);
    public BlockEntity realmGet$media();
    public void realmSet$media(BlockEntity value);
}
