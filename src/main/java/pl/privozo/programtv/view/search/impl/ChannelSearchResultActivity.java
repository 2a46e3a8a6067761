/*
 * Concrete channel search screen that lists results through an injected ChannelAdapter and sends
 * item taps to the presenter. onCreate runs in a fixed order: base setup and view binding,
 * injection, adapter hookup, then attaching itself as the presenter's view and calling setup.
 */
package pl.privozo.programtv.view.search.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import javax.inject.Inject;

import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.view.adapter.ChannelAdapter;
import pl.privozo.programtv.view.search.ChannelSearchPresenter;
import pl.privozo.programtv.view.search.ChannelSearchView;

public class ChannelSearchResultActivity extends ChannelBasicSearchResultActivity<ChannelSearchPresenter> implements ChannelSearchView {

    public static Intent getCallingIntent(Context context, ScreenType screenType) {
        return getCallingIntent(new Intent(context, ChannelSearchResultActivity.class), screenType);
    }

    @Inject
    ChannelAdapter mChannelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must follow super.onCreate and come before setupRecyclerView, which uses the
        // injected adapter.
        getActivityComponent().inject(this);
        setupRecyclerView();
        // The view is attached before setup, so setup runs with this activity already set as its
        // view.
        mChannelBasicSearchPresenter.setView(this);
        mChannelBasicSearchPresenter.setup();
    }

    @Override
    public void setupRecyclerView() {
        mChannelRecyclerView.setAdapter(mChannelAdapter);
        mChannelAdapter.setOnChannelItemClickListener(onChannelItemClickListener);
    }

    @Override
    public void showChannels(List<Channel> channels) {
        // Undoes the GONE set by showNoCriteria whenever results arrive.
        mChannelRecyclerView.setVisibility(View.VISIBLE);
        mChannelAdapter.swapData(channels);
    }

    private final View.OnClickListener onChannelItemClickListener = view -> {
        // The cast assumes the adapter stores the Channel as the clicked view's tag; a tag of
        // another type throws ClassCastException.
        final Channel channel = (Channel) view.getTag();
        mChannelBasicSearchPresenter.onChannelClick(channel);
    };
}
