/*
 * Keeps items in order with a cursor. first resets the cursor, next returns the item under it and
 * advances, and addNext inserts at the cursor so the new item is returned by the following next.
 */
package pl.lordator.player.playlist;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.player.playlist.item.Item;

public class Playlist {
    private final List<Item> items = new ArrayList<>();
    private int index;

    public Playlist() {
    }

    public Playlist add(Item item) {
        items.add(item);
        return this;
    }

    public Playlist add(int index, Item item) {
        items.add(index, item);
        return this;
    }

    /**
     * After first() returned item 0 the cursor is 1, so the new item becomes item 1.
     */
    public Playlist addNext(Item item) {
        items.add(index, item);
        return this;
    }

    public Item first() {
        index = 0;
        return next();
    }

    /**
     * Gives null once the cursor is at the end; on an empty playlist first also gives null.
     */
    public Item next() {
        if (!hasNext()) {
            return null;
        }
        return items.get(index++);
    }

    public boolean hasNext() {
        return index < items.size();
    }
}
