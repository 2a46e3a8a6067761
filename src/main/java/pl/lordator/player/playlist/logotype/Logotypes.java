/*
 * Turns a clip's logotype map into one Logotype per entry, giving each the clip length as its end
 * time. The list is filled once, in the map's entrySet order, and is then exposed read-only
 * through iteration.
 */
package pl.lordator.player.playlist.logotype;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pl.lordator.fidget.player.enums.VideoLogotypeType;
import pl.lordator.fidget.player.model.video.VideoClip;
import pl.lordator.fidget.player.model.video.VideoLogotype;

public class Logotypes implements Iterable<Logotype> {

    private final List<Logotype> logotypeList;

    public Logotypes(VideoClip videoClip) {
        this.logotypeList = new ArrayList<>();

        Map<VideoLogotypeType, VideoLogotype> logotypes = videoClip.getLogotypes();
        int length = videoClip.getLength();

        for (Map.Entry<VideoLogotypeType, VideoLogotype> entry : logotypes.entrySet()) {
            Logotype logotype = new Logotype(entry.getKey(), entry.getValue(), length);
            logotypeList.add(logotype);
        }
    }

    /**
     * Returns false when the clip's logotype map was empty.
     */
    public boolean hasLogotypes() {
        return logotypeList.size() > 0;
    }

    @Override
    public Iterator<Logotype> iterator() {
        return logotypeList.iterator();
    }
}
