/*
 * Lists the drawer menu as one row per DrawerMenuItem constant, in declaration order. Binding sets
 * the row title from the constant's string resource and puts the constant itself in the row's tag.
 * One click listener then handles every row by reading that tag.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import pl.privozo.programtv.R;

/**
 * Items of the navigation drawer menu. Each row carries its DrawerMenuItem as the view tag, which
 * the shared click listener reads.
 */
public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.DrawerItemViewHolder> {

    private final LayoutInflater mLayoutInflater;
    /**
     * Taken from values(), so the row count equals the number of constants and position n is the
     * constant with ordinal n.
     */
    private final DrawerMenuItem[] mItems = DrawerMenuItem.values();
    private View.OnClickListener mOnItemClickListener;

    public NavigationDrawerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        // Rows bound before this call still hold the old listener; the full refresh rebinds them
        // with the new one.
        notifyDataSetChanged();
    }

    @Override
    public DrawerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DrawerItemViewHolder(mLayoutInflater.inflate(R.layout.list_drawer_row, parent, false));
    }

    @Override
    public void onBindViewHolder(DrawerItemViewHolder holder, int position) {
        DrawerMenuItem item = mItems[position];
        holder.mTitle.setText(item.getTitleResId());
        holder.itemView.setTag(item);
        // Set on every bind, so a null listener also clears clicks on a reused row.
        holder.itemView.setOnClickListener(mOnItemClickListener);
    }

    @Override
    public int getItemCount() {
        return mItems.length;
    }

    static class DrawerItemViewHolder extends RecyclerView.ViewHolder {

        final TextView mTitle;

        DrawerItemViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.drawer_menu_item_title);
        }
    }

    /**
     * The menu in display order.
     */
    public enum DrawerMenuItem {
        /**
         * Moving a constant moves its menu row; each one needs a string resource for its title.
         */
        ADD_REMOVE_CHANNELS(R.string.drawer_menu_add_remove_channels),
        CHANGE_ORDER_CHANNELS(R.string.drawer_menu_change_order_channels),
        CHOOSE_PROVIDER(R.string.drawer_menu_choose_provider),
        NOTIFICATIONS(R.string.drawer_menu_notifications),
        RATE_APP(R.string.drawer_menu_rate_app),
        OTHER_ONET_APPS(R.string.drawer_menu_other_apps),
        PRIVATE_POLICY(R.string.drawer_menu_private_policy),
        PRIVACY(R.string.drawer_menu_privacy);

        @StringRes
        private final int mTitleResId;

        DrawerMenuItem(@StringRes int titleResId) {
            mTitleResId = titleResId;
        }

        @StringRes
        public int getTitleResId() {
            return mTitleResId;
        }
    }
}
