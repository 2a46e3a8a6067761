/*
 * Shows the channels of one category in a list with an alphabetical fast scroller, and lets the
 * user add channels to or remove them from their own set. Every constructor runs initView, which
 * inflates the layout, injects the presenter and adapter from the hosting activity's component,
 * binds the views and registers this widget as the presenter's view. setChannelCategory asks the
 * presenter to reload, and displayChannels fills the adapter and rebuilds the alphabet. Add and
 * remove taps in the adapter go to the presenter, whose notify callbacks update the adapter and
 * then tell the optional data-changed listener. Attaching resumes the presenter; detaching
 * destroys it and unhooks the references it and the adapter hold.
 */
package pl.privozo.programtv.view.channel.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavoza.RecyclerViewFastScroller;
import com.quavoza.models.AlphabetItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.domain.model.CategorizedChannel;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.model.ChannelPresentation;
import pl.privozo.programtv.view.adapter.ChannelCategoryAdapter;
import pl.privozo.programtv.view.channel.ChannelCategoryPresenter;
import pl.privozo.programtv.view.channel.ChannelCategoryView;
import pl.privozo.programtv.view.channel.EditChannelAction;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

public class ChannelCategoryWidget extends RelativeLayout implements ChannelCategoryView {

    @Inject
    ChannelCategoryPresenter mChannelCategoryPresenter;
    @Inject
    ChannelCategoryAdapter mChannelCategoryAdapter;
    @BindView(R.id.channels_recycler_view)
    OnetRecyclerView mChannelsRecyclerView;
    @BindView(R.id.fast_scroller)
    RecyclerViewFastScroller mFastScroller;
    private EditChannelAction mEditChannelActionListener;
    private OnDataChangedListener mOnDataChangedListener;

    /**
     * Forwards the adapter's add and remove taps to the presenter. The adapter gets this listener
     * only in displayChannels, and loses it again on detach.
     */
    private final ChannelCategoryAdapter.ChannelAction mChannelActionListener = new ChannelCategoryAdapter.ChannelAction() {
        @Override
        public void onAdd(Channel channel) {
            mChannelCategoryPresenter.addChannel(channel);
        }

        @Override
        public void onRemove(Channel channel) {
            mChannelCategoryPresenter.removeChannel(channel);
        }
    };

    public ChannelCategoryWidget(Context context) {
        super(context);
        // All four constructors funnel into initView, so injection and view binding are finished
        // before any other method can run.
        initView(null);
    }

    public ChannelCategoryWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ChannelCategoryWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public ChannelCategoryWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so a widget that is detached and reattached resumes its presenter
        // again.
        mChannelCategoryPresenter.resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The presenter is destroyed first, then its view reference and the adapter's listener are
        // cleared, so neither keeps pointing at this widget after it leaves the window.
        mChannelCategoryPresenter.destroy();
        mChannelCategoryPresenter.setView(null);
        mChannelCategoryAdapter.setChannelActionListener(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void displayChannels(List<ChannelPresentation> channels, List<Channel> myChannels) {
        // The data is swapped before the listener is set, and the listener is set again on each
        // display because onDetachedFromWindow clears it.
        mChannelCategoryAdapter.swapData(channels, myChannels);
        mChannelCategoryAdapter.setChannelActionListener(mChannelActionListener);
        // The words are read after swapData, so the fast-scroller alphabet always matches the data
        // just shown.
        setupFastScroller(mChannelCategoryAdapter.getWords());
    }

    @Override
    public void notifyChannelError(Channel channel) {
        mChannelCategoryAdapter.notifyItemChangedError(channel);
    }

    @Override
    public void notifyChannelRemoved(Channel channel) {
        // Each add or remove callback follows the same three steps: update the adapter's
        // own-channel set, redraw the whole list, then tell the data-changed listener.
        mChannelCategoryAdapter.removeMyChannel(channel);
        mChannelCategoryAdapter.notifyDataSetChanged();
        onDataChanged();
    }

    @Override
    public void notifyChannelsRemoved(List<Channel> channels) {
        mChannelCategoryAdapter.removeMyChannels(channels);
        mChannelCategoryAdapter.notifyDataSetChanged();
        onDataChanged();
    }

    @Override
    public void notifyChannelAdded(Channel channel) {
        mChannelCategoryAdapter.addMyChannel(channel);
        mChannelCategoryAdapter.notifyDataSetChanged();
        onDataChanged();
    }

    @Override
    public void notifyChannelsAdded(List<Channel> channels) {
        mChannelCategoryAdapter.addMyChannels(channels);
        mChannelCategoryAdapter.notifyDataSetChanged();
        onDataChanged();
    }

    @Override
    public void showSnackbar(View.OnClickListener listener, Throwable throwable) {
        // setEditChannelActionListener must have been called before the presenter reports an
        // error; otherwise this dereferences null.
        mEditChannelActionListener.showErrorSnackbar(listener, throwable);
    }

    public void selectAllChannels() {
        // Passes every channel of the category currently in the adapter to the presenter. The
        // adapter itself changes only when the presenter later calls notifyChannelsAdded.
        List<Channel> channels = mChannelCategoryAdapter.getCategorizedChannels();
        mChannelCategoryPresenter.addAllChannels(channels);
    }

    public void deselectAllChannels() {
        List<Channel> channels = mChannelCategoryAdapter.getCategorizedChannels();
        mChannelCategoryPresenter.removeAllChannels(channels);
    }

    public void setEditChannelActionListener(EditChannelAction editChannelActionListener) {
        mEditChannelActionListener = editChannelActionListener;
    }

    public void setOnDataChangedListener(OnDataChangedListener mOnDataChangedListener) {
        this.mOnDataChangedListener = mOnDataChangedListener;
    }

    public void setChannelCategory(CategorizedChannel.Category category) {
        mChannelCategoryPresenter.refresh(category);
    }

    private void onDataChanged() {
        // The listener is optional; without one, changes only update the list.
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged(this);
        }
    }

    private void initView(AttributeSet attrs) {
        // Inflates the layout into this widget, so the child views exist before ButterKnife binds
        // them.
        inflate(getContext(), R.layout.view_category_channels, this);
        ((BaseActivity) getContext()).getActivityComponent().inject(this);
        ButterKnife.bind(this);
        mChannelCategoryPresenter.setView(this);

        initRecyclerView();
        initFastScroller();
    }

    private void initRecyclerView() {
        mChannelsRecyclerView.setAdapter(mChannelCategoryAdapter);
    }

    private void initFastScroller() {
        // The scroller is attached to the RecyclerView inside the OnetRecyclerView, not to the
        // wrapper itself.
        mFastScroller.setRecyclerView(mChannelsRecyclerView.getRecyclerView());
    }

    // Adds one alphabet entry per distinct word, pointing at its first position.
    private void setupFastScroller(List<String> words) {
        List<AlphabetItem> mTmpList = new ArrayList<>();
        List<String> checkedLetters = new ArrayList<>();

        // For example, the words A, A, B, C, C yield the entries (0, A), (2, B) and (3, C).
        // contains scans a list, so the cost grows with the square of the number of distinct
        // words.
        for (int i = 0; i < words.size(); i++) {
            String name = words.get(i);

            if (!checkedLetters.contains(name)) {
                checkedLetters.add(name);
                mTmpList.add(new AlphabetItem(i, name, false));
            }
        }
        mFastScroller.setUpAlphabet(mTmpList);
    }

    /**
     * Called after each add or remove notification. The widget passes itself, so one listener can
     * serve several widgets.
     */
    public interface OnDataChangedListener {
        void onChanged(ChannelCategoryWidget channelCategoryWidget);
    }
}
