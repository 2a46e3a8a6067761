/*
 * Contract for objects that drop held references and registrations.
 */
package pl.lordator.player.util;

public interface Releasable {

    void release();
}
