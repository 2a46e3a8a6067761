/*
 * Declares Realm accessors for a content record: a String id and a list of links to BlockEntity.
 * ArticleDetailEntity reaches these records through its contents list.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity> realmGet$blocks();
    public void realmSet$blocks(io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity> value);
}
