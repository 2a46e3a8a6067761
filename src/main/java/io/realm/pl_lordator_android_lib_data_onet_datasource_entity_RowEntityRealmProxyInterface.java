/*
 * Accessors for a row record, made of a string id and a RealmList of CellEntity links that form
 * its cells.
 */
package io.realm;

import pl.lordator.android.lib.data.onet.datasource.entity.CellEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxyInterface {
    public RealmList<CellEntity> realmGet$cells();
    public String realmGet$id();
    public void realmSet$cells(RealmList<CellEntity> value);
    public void realmSet$id(String value);
}
