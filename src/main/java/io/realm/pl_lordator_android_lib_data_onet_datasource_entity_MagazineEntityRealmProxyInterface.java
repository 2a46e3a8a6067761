/*
 * Accessor pairs through which Realm reads and writes a magazine record's string id and its list
 * of linked categories.
 */
package io.realm;

import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_MagazineEntityRealmProxyInterface {
    public String realmGet$id();
    public RealmList<CategoryEntity> realmGet$categories();
    public void realmSet$id(String value);
    public void realmSet$categories(RealmList<CategoryEntity> value);
}
