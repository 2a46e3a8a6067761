/*
 * Checks the rules for ordering my channels against a private preferences file. addOrMoveChannel
 * counts the target position without the moved channel and returns true only when the channel is
 * new. addChannels appends only channels not already in the list. removeChannels keeps the order
 * of the rest. Each test starts by saving a list, so what an earlier test left behind does not
 * count.
 */
package pl.privozo.programtv.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.privozo.programtv.domain.model.Channel;

/**
 * The order rules of my channels: a drag or an undo moves a channel to a position counted without
 * it, a new channel without a valid position goes last, and select all adds each channel once.
 */
@RunWith(RobolectricTestRunner.class)
public class MyChannelsOrderTest {

    /**
     * A separate "my-channels" file keeps these lists apart from the app's default preferences.
     */
    private final ApplicationSharedPreferences storage = new ApplicationSharedPreferences(
            ApplicationProvider.<Context>getApplicationContext().getSharedPreferences("my-channels", Context.MODE_PRIVATE));

    @Test
    public void addOrMoveChannelPlacesAtThePositionOrLast() {
        storage.saveChannelList(channels(1, 2, 3, 4));

        // 1 is removed from [1,2,3,4], leaving [2,3,4], and is put back at index 2, giving
        // [2,3,1,4]. The result is false because 1 was already present.
        assertFalse(storage.addOrMoveChannel(new Channel(1), 2));
        assertEquals(Arrays.asList(2, 3, 1, 4), ids());
        // -1 is not a valid position, so 5 goes last: [2,3,1,4,5]. The result is true because 5 is
        // new.
        assertTrue(storage.addOrMoveChannel(new Channel(5), -1));
        // 3 is taken out, leaving [2,1,4,5]. Position 99 lies past the end, so 3 goes last.
        assertFalse(storage.addOrMoveChannel(new Channel(3), 99));
        assertEquals(Arrays.asList(2, 1, 4, 5, 3), ids());
    }

    @Test
    public void addChannelsSkipsMineAndRemoveChannelsKeepsTheOrder() {
        storage.saveChannelList(channels(1, 2));

        // From [2,3,1,4], channels 2 and 1 are already present. Only 3 and 4 are appended, in that
        // order.
        storage.addChannels(channels(2, 3, 1, 4));
        assertEquals(Arrays.asList(1, 2, 3, 4), ids());
        // Removing 1 and 3 from [1,2,3,4] leaves [2,4] in their old order.
        storage.removeChannels(channels(1, 3));
        assertEquals(Arrays.asList(2, 4), ids());
    }

    private List<Integer> ids() {
        List<Integer> ids = new ArrayList<>();
        for (Channel channel : storage.getChannelList()) {
            ids.add(channel.getId());
        }
        return ids;
    }

    private static List<Channel> channels(int... ids) {
        List<Channel> channels = new ArrayList<>();
        for (int id : ids) {
            Channel channel = new Channel(id);
            channel.setName("Kanał " + id);
            channels.add(channel);
        }
        return channels;
    }
}
