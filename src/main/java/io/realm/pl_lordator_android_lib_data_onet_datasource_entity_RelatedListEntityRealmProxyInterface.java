/*
 * Accessors for a list record: its string id and a RealmList holding linked RelatedEntity records.
 */
package io.realm;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface {
    public String realmGet$id();
    public RealmList<RelatedEntity> realmGet$relatedEntityList();
    public void realmSet$id(String value);
    public void realmSet$relatedEntityList(RealmList<RelatedEntity> value);
}
