/*
 * Contract for objects that can be torn down to an uninitialized state.
 */
package pl.lordator.player.util;

public interface Uninitializable {

    void uninitialize();
}
