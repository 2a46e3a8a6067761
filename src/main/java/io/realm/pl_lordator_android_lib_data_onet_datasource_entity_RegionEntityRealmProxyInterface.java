/*
 * Get and set pairs for four string fields of a stored region: country name, region name, region
 * code and location. Unlike most of its siblings, it has no id accessor.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxyInterface {
    public String realmGet$countryName();
    public String realmGet$regionName();
    public String realmGet$regionCode();
    public String realmGet$location();
    public void realmSet$countryName(String value);
    public void realmSet$regionName(String value);
    public void realmSet$regionCode(String value);
    public void realmSet$location(String value);
}
