/*
 * Get and set pairs through which Realm reads and writes a related-content record's nine string
 * fields, including its id, title, lead, type, url and image.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$title();
    public String realmGet$lead();
    public String realmGet$type();
    /**
     * The three date fields are kept as plain strings, so any parsing or ordering by date happens
     * outside this interface.
     */
    public String realmGet$dateCreated();
    public String realmGet$datePublished();
    public String realmGet$dateModified();
    public String realmGet$url();
    public String realmGet$image();
    public void realmSet$id(String value);
    public void realmSet$title(String value);
    public void realmSet$lead(String value);
    public void realmSet$type(String value);
    public void realmSet$dateCreated(String value);
    public void realmSet$datePublished(String value);
    public void realmSet$dateModified(String value);
    public void realmSet$url(String value);
    public void realmSet$image(String value);
}
