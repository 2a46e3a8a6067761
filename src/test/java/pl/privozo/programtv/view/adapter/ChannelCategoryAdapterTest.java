/*
 * Drives ChannelCategoryAdapter directly under Robolectric. It feeds category rows and the user's
 * channels through swapData, binds each position into a freshly created holder, and then toggles
 * switches. The listener's onAdd calls show which toggles reach it. The later calls to
 * addMyChannels and removeMyChannel are checked by rebinding rows.
 */
package pl.privozo.programtv.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.privozo.programtv.domain.model.CategorizedChannel;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.model.ChannelPresentation;
import pl.privozo.programtv.repository.ImageRepositoryImpl;

/**
 * A category page lists its most popular channels first and again under their letter; the
 * alphabet words follow the rows, select all takes each channel once, and the switches show my
 * channels and report only the user's own presses.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelCategoryAdapterTest {

    /**
     * Inflation goes through a context wrapped in the AppCompat light theme.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light);

    @Test
    public void categoryRowsGiveAlphabetWordsChannelsAndSwitchStates() {
        // Polsat is popular and TVN is not; the lower-case "polsat" tests how the name is shown.
        CategorizedChannel polsat = channel(1, "polsat", true);
        CategorizedChannel tvn = channel(2, "TVN", false);
        // Polsat comes twice, first flagged true as the popular row and then unflagged under its
        // letter; TVN comes once.
        List<ChannelPresentation> rows = Arrays.asList(
                new ChannelPresentation(polsat, "Najpopularniejsze", true),
                new ChannelPresentation(polsat, "Najpopularniejsze", false),
                new ChannelPresentation(tvn, "Najpopularniejsze", false));
        // No images are checked here, so the image repository gets a null argument.
        ChannelCategoryAdapter adapter = new ChannelCategoryAdapter(context, new ImageRepositoryImpl(null), "Najpopularniejsze");
        List<Channel> added = new ArrayList<>();
        adapter.setChannelActionListener(new ChannelCategoryAdapter.ChannelAction() {
            @Override
            public void onAdd(Channel channel) {
                added.add(channel);
            }

            @Override
            public void onRemove(Channel channel) {
            }
        });
        // TVN starts as the only channel of the user's own.
        adapter.swapData(rows, Collections.singletonList(tvn));

        // The category name comes first, then one upper-cased first letter per name: "polsat"
        // gives "P".
        assertEquals(Arrays.asList("Najpopularniejsze", "P", "T"), adapter.getWords());
        // Polsat appears once, although it has two rows.
        assertEquals(Arrays.asList(polsat, tvn), adapter.getCategorizedChannels());

        SwitchChannelViewHolder popularRow = bind(adapter, 0);
        // The popular row shows the name starred and capitalised: "polsat" becomes "*Polsat".
        assertEquals("*Polsat", popularRow.mChannelName.getText().toString());
        assertFalse(popularRow.mSwitch.isChecked());
        // Position 2 is TVN, which is one of the user's channels.
        assertTrue(bind(adapter, 2).mSwitch.isChecked());

        // A change made by code while the switch is not pressed must not reach onAdd.
        popularRow.mSwitch.setChecked(true);
        assertTrue(added.isEmpty());
        // While the switch is pressed, unchecking goes to onRemove, which does nothing here, and
        // checking again calls onAdd once with Polsat.
        popularRow.mSwitch.setPressed(true);
        popularRow.mSwitch.setChecked(false);
        popularRow.mSwitch.setChecked(true);
        assertEquals(Collections.singletonList(polsat), added);

        adapter.addMyChannels(Collections.singletonList(polsat));
        // After addMyChannels, Polsat's row under its letter binds checked.
        assertTrue(bind(adapter, 1).mSwitch.isChecked());
        adapter.removeMyChannel(tvn);
        assertFalse(bind(adapter, 2).mSwitch.isChecked());
    }

    /**
     * Creates a new holder of view type 0 for each call; the FrameLayout only serves as the parent
     * for inflation.
     */
    private SwitchChannelViewHolder bind(ChannelCategoryAdapter adapter, int position) {
        SwitchChannelViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static CategorizedChannel channel(int id, String name, boolean popular) {
        CategorizedChannel channel = new CategorizedChannel(id);
        channel.setName(name);
        channel.setPopular(popular);
        return channel;
    }
}
