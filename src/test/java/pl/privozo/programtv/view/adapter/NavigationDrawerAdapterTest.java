/*
 * Checks that NavigationDrawerAdapter shows one row per DrawerMenuItem constant. It also checks
 * that the row bound at position 1 shows the change-order title, and that clicking that row passes
 * its DrawerMenuItem, stored as the view tag, to the click listener.
 */
package pl.privozo.programtv.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.privozo.programtv.R;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerAdapterTest {

    @Test
    public void drawerRowsCarryTheirMenuItemToTheClickListener() {
        Context context = ApplicationProvider.getApplicationContext();
        NavigationDrawerAdapter adapter = new NavigationDrawerAdapter(context);
        List<Object> clicked = new ArrayList<>();
        adapter.setOnItemClickListener(v -> clicked.add(v.getTag()));

        assertEquals(NavigationDrawerAdapter.DrawerMenuItem.values().length, adapter.getItemCount());
        // The holder is created with view type 0 and a FrameLayout parent.
        NavigationDrawerAdapter.DrawerItemViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Position 1 is expected to be CHANGE_ORDER_CHANNELS.
        adapter.onBindViewHolder(holder, 1);

        assertEquals("Zmień kolejność kanałów",
                ((TextView) holder.itemView.findViewById(R.id.drawer_menu_item_title)).getText().toString());
        // The click goes through the itemView, whose tag the listener records.
        holder.itemView.performClick();
        assertSame(NavigationDrawerAdapter.DrawerMenuItem.CHANGE_ORDER_CHANNELS, clicked.get(0));
    }
}
