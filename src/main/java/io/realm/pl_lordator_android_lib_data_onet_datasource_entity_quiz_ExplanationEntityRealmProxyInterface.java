/*
 * Declares getter and setter pairs for a question's explanation: string id, text and caption, plus
 * a media field linked as a BlockEntity.
 */
package io.realm;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$caption();
    public void realmSet$caption(String value);
    public BlockEntity realmGet$media();
    public void realmSet$media(BlockEntity value);
}
