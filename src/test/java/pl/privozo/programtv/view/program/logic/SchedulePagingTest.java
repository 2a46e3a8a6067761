/*
 * Checks two paging rules without Android: SliderIndexConverter's half-hour arithmetic, and the
 * day ChannelDetailsPresenter selects. The presenter is given a proxy view that records the
 * arguments of every showEntries call. Each setupWithOffset call is then checked through its
 * recorded list of days and its selected index.
 */
package pl.privozo.programtv.view.program.logic;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;

import pl.privozo.programtv.view.channel.ChannelDetailsPresenter;
import pl.privozo.programtv.view.channel.ChannelDetailsView;

/**
 * The grid pages by half hour from the day's left-most hour; channel details page by day from
 * yesterday and open on the day of the time they are given.
 */
public class SchedulePagingTest {

    @Test
    public void sliderIndexesAreHalfHoursFromTheLeftMostHour() {
        DateTime day = new DateTime(2026, 12, 17, 12, 0);

        // With 12:00 and 11, the left-most hour comes out at 05:30. Index 3 then adds 3 × 30 min
        // to give 07:00, and index 47 adds 23 h 30 min to give 05:00 the next day.
        DateTime leftMost = SliderIndexConverter.getLeftMostHour(day, 11);
        assertEquals(new DateTime(2026, 12, 17, 5, 30), leftMost);
        assertEquals(new DateTime(2026, 12, 17, 7, 0), SliderIndexConverter.convertToDate(3, leftMost));
        assertEquals(new DateTime(2026, 12, 18, 5, 0), SliderIndexConverter.convertToDate(47, leftMost));
    }

    @Test
    public void channelDetailsOpenOnTheLogicalDayOfTheGivenTime() {
        List<Object[]> shown = new ArrayList<>();
        ChannelDetailsView view = (ChannelDetailsView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ChannelDetailsView.class}, (proxy, method, args) -> {
                    // Every other method of the view is ignored and returns null.
                    if (method.getName().equals("showEntries")) {
                        shown.add(args);
                    }
                    return null;
                });
        // The last argument, 9, is the number of days the presenter lists, as the size check below
        // shows.
        ChannelDetailsPresenter presenter = new ChannelDetailsPresenter(null, null, null, 9);
        presenter.setView(view);

        DateTime tomorrowEvening = new DateTime().plusDays(1).withTime(20, 0, 0, 0);
        presenter.setupWithOffset(tomorrowEvening);
        presenter.setupWithOffset(new DateTime().withTime(20, 0, 0, 0));

        @SuppressWarnings("unchecked")
        List<DateTime> days = (List<DateTime>) shown.get(0)[0];
        assertEquals(9, days.size());
        assertEquals(new DateTime().minusDays(1).withTimeAtStartOfDay(), days.get(0).withTimeAtStartOfDay());
        // The list starts yesterday, so tomorrow is index 2, and today, from the second call, is
        // index 1.
        assertEquals(2, shown.get(0)[1]);
        assertEquals(1, shown.get(1)[1]);
    }
}
