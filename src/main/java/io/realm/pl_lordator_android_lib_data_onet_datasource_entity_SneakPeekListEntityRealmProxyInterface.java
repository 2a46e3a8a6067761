/*
 * Accessors for a stored list of sneak peeks. It holds id, type and geo code strings, a RealmList
 * of SneakPeekEntity links, and three single links to NextQueryEntity records.
 */
package io.realm;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxyInterface {
    public String realmGet$id();
    public RealmList<SneakPeekEntity> realmGet$sneakPeekEntities();
    /**
     * Three distinct links to NextQueryEntity records, each read and set through its own accessor
     * pair.
     */
    public NextQueryEntity realmGet$currentQueryEntity();
    public NextQueryEntity realmGet$prevQueryEntity();
    public NextQueryEntity realmGet$nextQueryEntity();
    public String realmGet$type();
    public String realmGet$geoCode();
    public void realmSet$id(String value);
    public void realmSet$sneakPeekEntities(RealmList<SneakPeekEntity> value);
    public void realmSet$currentQueryEntity(NextQueryEntity value);
    public void realmSet$prevQueryEntity(NextQueryEntity value);
    public void realmSet$nextQueryEntity(NextQueryEntity value);
    public void realmSet$type(String value);
    public void realmSet$geoCode(String value);
}
