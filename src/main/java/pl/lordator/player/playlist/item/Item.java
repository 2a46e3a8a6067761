/*
 * Common type for playlist entries; each one passes itself to the matching ItemExecutor method.
 */
package pl.lordator.player.playlist.item;

public interface Item {

    void execute(ItemExecutor itemExecutor);

    MainItemInfo getMainItemInfo();

}
