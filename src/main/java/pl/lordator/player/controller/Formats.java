/*
 * Holds the format types given to its constructor, copied into its own list in order with any
 * duplicates kept. It supports membership tests and iteration in that same order.
 */
package pl.lordator.player.controller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import pl.lordator.player.playlist.FormatType;

public class Formats implements Iterable<FormatType> {
    private final List<FormatType> formatTypes;

    public Formats(FormatType... formatTypes) {
        this.formatTypes = new ArrayList<>(Arrays.asList(formatTypes));
    }

    public boolean contains(FormatType type) {
        return formatTypes.contains(type);
    }

    @Override
    public Iterator<FormatType> iterator() {
        return formatTypes.iterator();
    }
}
