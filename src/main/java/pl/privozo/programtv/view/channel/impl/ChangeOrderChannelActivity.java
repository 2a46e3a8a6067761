/*
 * Shows the user's channels in a list where rows can be dragged to a new position or swiped away,
 * and passes each finished move or removal to the presenter. onCreate binds views, injects
 * dependencies, registers this activity as the presenter's view, sets up the toolbar and list, and
 * only then calls the presenter's setup, which can push data back through showChannels into the
 * adapter. The activity also serves as the touch helper's adapter: drag and swipe events arrive
 * here, change the adapter's list, and are then reported to the presenter. Resume, pause and
 * destroy are forwarded to the presenter.
 */
package pl.privozo.programtv.view.channel.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.service.SnackbarManager;
import pl.privozo.programtv.view.adapter.ChangeOrderAdapter;
import pl.privozo.programtv.view.channel.ChangeOrderChannelPresenter;
import pl.privozo.programtv.view.channel.ChangeOrderChannelView;
import pl.privozo.programtv.view.widget.OnetLogoToolbar;
import pl.privozo.programtv.view.widget.OnetRecyclerView;
import pl.privozo.programtv.view.widget.helper.ItemTouchHelperAdapter;
import pl.privozo.programtv.view.widget.helper.OnStartDragListener;
import pl.privozo.programtv.view.widget.helper.SimpleItemTouchHelperCallback;

/**
 * Activity for changing order of channels.
 */
public class ChangeOrderChannelActivity extends BaseActivity implements ChangeOrderChannelView, ItemTouchHelperAdapter {

    /**
     * Null until getActivityComponent().inject(this) runs in onCreate, so no presenter call can
     * come before that point.
     */
    @Inject
    ChangeOrderChannelPresenter mChangeOrderChannelPresenter;

    @Inject
    ChangeOrderAdapter mChangeOrderAdapter;

    @BindView(R.id.toolbar_change_order_channel)
    OnetLogoToolbar mToolbar;

    @BindView(R.id.change_order_recycler_view)
    OnetRecyclerView mChangeOrderRecyclerView;

    @BindView(R.id.snackbar_layout)
    View mSnackbarLayout;

    /**
     * Assigned in setupRecyclerView and read only when a drag begins, which is after onCreate has
     * created it.
     */
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Passes the screen type through the inherited two-argument getCallingIntent, which receives
     * the intent aimed at this activity.
     */
    public static Intent getCallingIntent(Context context, ScreenType screenType) {
        return getCallingIntent(new Intent(context, ChangeOrderChannelActivity.class), screenType);
    }

    /**
     * Lets adapter rows start a drag by handing their view holder to the touch helper.
     */
    private final OnStartDragListener mOnStartDragListener = holder -> mItemTouchHelper.startDrag(holder);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_order_channel);

        ButterKnife.bind(this);

        getActivityComponent().inject(this);

        // The view must be registered before setup at the end of onCreate, because setup may
        // answer through showChannels or other view methods.
        mChangeOrderChannelPresenter.setView(this);

        setupToolbarView();
        setupRecyclerView();

        // Runs last so the adapter is already attached to the list when the presenter delivers
        // channels.
        mChangeOrderChannelPresenter.setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mChangeOrderChannelPresenter.resume();
    }

    @Override
    protected void onPause() {
        mChangeOrderChannelPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mChangeOrderChannelPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is also reported to the presenter, but the result still comes from the
        // superclass, so the item is not marked as consumed here.
        if (item.getItemId() == android.R.id.home) {
            mChangeOrderChannelPresenter.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finishApp() {
        // Closes this screen through the activity's normal back handling.
        onBackPressed();
    }

    @Override
    public void showChannels(List<Channel> channels) {
        mChangeOrderAdapter.swapData(channels);
    }

    @Override
    public void showSnackbar(View.OnClickListener onCLickListener) {
        // The Snackbar is built by a supplier that SnackbarManager invokes, and its undo action
        // runs the listener passed in by the caller.
        SnackbarManager snackbarManager = new SnackbarManager(() -> Snackbar.make(mSnackbarLayout, R.string.channel_remove, Snackbar.LENGTH_LONG)
                .setAction(R.string.undo, onCLickListener), this);
        snackbarManager.show(true);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The adapter's boolean tells the touch helper whether the step was accepted.
        return mChangeOrderAdapter.onItemMove(fromPosition, toPosition);
    }

    @Override
    public void onItemFinalMove(int fromPosition, int toPosition) {
        // Reads the item at toPosition, not fromPosition. This relies on the adapter having
        // already moved the dragged channel there during onItemMove.
        Channel channel = mChangeOrderAdapter.getItem(toPosition);
        mChangeOrderChannelPresenter.changeChannelPosition(channel, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // The adapter removes the row and returns its channel. The presenter receives both the
        // channel and its former position.
        Channel channel = mChangeOrderAdapter.onItemDismiss(position);
        mChangeOrderChannelPresenter.removeChannel(channel, position);
    }

    private void setupToolbarView() {
        setSupportActionBar(mToolbar);
        // Safe to call only after setSupportActionBar, which installs the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(R.string.change_order_channel_label);
        mToolbar.hideLogo();
    }

    private void setupRecyclerView() {
        mChangeOrderAdapter.setDragStartListener(mOnStartDragListener);
        // Tells the RecyclerView that item changes never alter its own size, so moves and removals
        // do not force a full relayout.
        mChangeOrderRecyclerView.getRecyclerView().setHasFixedSize(true);
        mChangeOrderRecyclerView.setAdapter(mChangeOrderAdapter);

        // The callback is given this activity, so drag and swipe events reach onItemMove,
        // onItemFinalMove and onItemDismiss.
        ItemTouchHelper.Callback callback =
                new SimpleItemTouchHelperCallback(this);
        mItemTouchHelper = new ItemTouchHelper(callback);
        // The helper attaches to the RecyclerView inside the OnetRecyclerView wrapper, not to the
        // wrapper.
        mItemTouchHelper.attachToRecyclerView(mChangeOrderRecyclerView.getRecyclerView());
    }

    @Override
    public int getContainer() {
        return 0;
    }
}
