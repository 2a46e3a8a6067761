/*
 * Replaces RestApi with a dynamic proxy that records each call's first two arguments as text and
 * returns an empty Observable, so no request is sent. The service is then asked for 65 ids listed
 * from 65 down to 1. It is asked once for an offset inside the range and twice for offsets outside
 * it.
 */
package pl.privozo.programtv.net;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

/**
 * Schedules are asked for at most 30 channels a request, with each request's ids sorted, and only
 * for day offsets from yesterday to a week ahead.
 */
@RunWith(RobolectricTestRunner.class)
public class RestApiServiceTest {

    @Test
    public void entriesAreAskedInSortedChunksOfThirtyIdsWithinTheDayRange() {
        List<String> asked = new ArrayList<>();
        // The proxy handles every method of RestApi the same way. Because an empty Observable
        // completes at once, toBlocking().subscribe() returns without waiting.
        RestApi api = (RestApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{RestApi.class},
                (proxy, method, args) -> {
                    asked.add(args[0] + " " + args[1]);
                    return Observable.empty();
                });
        RestApiService service = new RestApiService(api);
        List<Integer> ids = new ArrayList<>();
        for (int id = 65; id >= 1; id--) {
            ids.add(id);
        }

        // The chunks are cut in the given order and then sorted: 65..36, 35..6 and 5..1 become
        // [36..65], [6..35] and [1..5].
        service.getChannelEntriesByDate(1, ids).toBlocking().subscribe();
        // Offsets 8 and -2 lie outside the range, so they record nothing. That is why the total is
        // 3.
        service.getChannelEntriesByDate(8, ids).toBlocking().subscribe();
        service.getChannelEntriesByDate(-2, Collections.singletonList(1)).toBlocking().subscribe();

        assertEquals(3, asked.size());
        assertEquals("1 " + range(36, 65), asked.get(0));
        assertEquals("1 " + range(6, 35), asked.get(1));
        assertEquals("1 [1,2,3,4,5]", asked.get(2));
    }

    private static String range(int from, int to) {
        StringBuilder ids = new StringBuilder("[");
        for (int id = from; id <= to; id++) {
            // No comma is written before the first id, giving for example "[1,2,3]".
            ids.append(id == from ? "" : ",").append(id);
        }
        return ids.append("]").toString();
    }
}
