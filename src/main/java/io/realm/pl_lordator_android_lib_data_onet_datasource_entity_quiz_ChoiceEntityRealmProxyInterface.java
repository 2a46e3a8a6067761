/*
 * Declares getter and setter pairs for a quiz choice: string id, heading and bucket, an image
 * linked as a BlockEntity, and an int score.
 */
package io.realm;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$heading();
    public void realmSet$heading(String value);
    public String realmGet$bucket();
    public void realmSet$bucket(String value);
    /**
     * points is a primitive int, so it defaults to 0 and never reads as null.
     */
    public int realmGet$points();
    public void realmSet$points(int value);
    public BlockEntity realmGet$image();
    public void realmSet$image(BlockEntity value);
}
