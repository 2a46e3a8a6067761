/*
 * A list of related videos that also carries the API error through its parent. Index access throws
 * for indexes outside 0 to size()-1, and iteration walks the list in order.
 */
package pl.lordator.fidget.player.container;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.lordator.fidget.common.helperClasses.FidgetObject;
import pl.lordator.fidget.player.model.RelatedVideo;

public class RelatedVideos extends FidgetObject implements Iterable<RelatedVideo> {

    private List<RelatedVideo> videos = new ArrayList<>();

    public RelatedVideo get(int index) {
        return videos.get(index);
    }

    public int size() {
        return videos.size();
    }

    @Override
    public Iterator<RelatedVideo> iterator() {
        return videos.iterator();
    }
}
