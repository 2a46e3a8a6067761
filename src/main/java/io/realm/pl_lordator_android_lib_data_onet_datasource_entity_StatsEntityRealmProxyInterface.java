/*
 * Accessor pairs for a stats record: a string id and three int counters, which, being primitive,
 * can hold zero but never null.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxyInterface {
    public String realmGet$id();
    public int realmGet$facebookShare();
    public int realmGet$popularity();
    public int realmGet$forumComments();
    public void realmSet$id(String value);
    public void realmSet$facebookShare(int value);
    public void realmSet$popularity(int value);
    public void realmSet$forumComments(int value);
}
