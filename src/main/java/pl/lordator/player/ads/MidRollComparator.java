/*
 * Orders ad items by ascending show time, using the difference of their show times as the result.
 */
package pl.lordator.player.ads;

import java.util.Comparator;

import pl.lordator.player.playlist.item.AdsItem;

public class MidRollComparator implements Comparator<AdsItem> {

    @Override
    public int compare(final AdsItem i1, final AdsItem i2) {
        return (int) (i1.getShowTime() - i2.getShowTime());
    }

}
