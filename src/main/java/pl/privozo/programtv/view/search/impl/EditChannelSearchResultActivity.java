/*
 * Channel search screen where each result row can add or remove a channel, with those actions
 * forwarded to the presenter. The row adapter is built by hand after injection, because it needs
 * this activity and the injected image repository. The view methods pass added, removed, failed
 * and configured channels on to that adapter. Problems are shown as snackbars on the bound
 * snackbar layout: network, server and other problems stay open with a retry action, while the
 * offline notice is short and has no action.
 */
package pl.privozo.programtv.view.search.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.service.SnackbarManager;
import pl.privozo.programtv.view.adapter.ChannelCategoryAdapter;
import pl.privozo.programtv.view.adapter.ChannelSwitchCategoryAdapter;
import pl.privozo.programtv.view.search.EditChannelSearchPresenter;
import pl.privozo.programtv.view.search.EditChannelSearchView;

public class EditChannelSearchResultActivity extends ChannelBasicSearchResultActivity<EditChannelSearchPresenter>
        implements EditChannelSearchView {

    @Inject
    @Named("channel")
    ImageRepository mImageRepository;

    /**
     * Not injected; it stays null until onCreate creates it after injection, so no adapter method
     * may be called earlier.
     */
    ChannelSwitchCategoryAdapter mChannelSwitchCategoryAdapter;

    public static Intent getCallingIntent(Context context, ScreenType screenType) {
        return getCallingIntent(new Intent(context, EditChannelSearchResultActivity.class), screenType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // Must follow inject, since the constructor takes mImageRepository, and come before
        // setupRecyclerView, which uses this adapter.
        mChannelSwitchCategoryAdapter = new ChannelSwitchCategoryAdapter(this, mImageRepository);
        setupRecyclerView();
        mChannelBasicSearchPresenter.setView(this);
        mChannelBasicSearchPresenter.setup();
    }

    @Override
    public void setupRecyclerView() {
        mChannelRecyclerView.setAdapter(mChannelSwitchCategoryAdapter);
        mChannelSwitchCategoryAdapter.setChannelActionListener(mChannelActionListener);
    }

    /**
     * Row add and remove actions only forward the Channel to the presenter; this listener does not
     * change the adapter itself.
     */
    private final ChannelCategoryAdapter.ChannelAction mChannelActionListener = new ChannelCategoryAdapter.ChannelAction() {
        @Override
        public void onAdd(Channel channel) {
            mChannelBasicSearchPresenter.addChannel(channel);
        }

        @Override
        public void onRemove(Channel channel) {
            mChannelBasicSearchPresenter.removeChannel(channel);
        }
    };

    @Override
    public void showChannels(List<Channel> channels) {
        mChannelRecyclerView.setVisibility(View.VISIBLE);
        mChannelSwitchCategoryAdapter.swapData(channels);
    }

    @Override
    public void configureMyChannel(List<Channel> channels) {
        mChannelSwitchCategoryAdapter.configureMyChannel(channels);
    }

    @Override
    public void notifyChannelError(Channel channel) {
        mChannelSwitchCategoryAdapter.notifyItemChangedError(channel);
    }

    @Override
    public void showSnackbar(final View.OnClickListener listener, final Throwable throwable) {
        // Hands the listener and the error to the presenter's setSnackbar instead of building a
        // snackbar here.
        mChannelBasicSearchPresenter.setSnackbar(listener, throwable);
    }

    @Override
    public void showSnackbarNetworkProblem(final View.OnClickListener listener) {
        // The int argument selects the private overload that builds the snackbar, not the public
        // one that takes a Throwable.
        showSnackbar(listener, R.string.network_problem);
    }

    @Override
    public void showSnackbarServerProblem(final View.OnClickListener listener) {
        showSnackbar(listener, R.string.server_problem);
    }

    @Override
    public void showSnackbarOtherProblem(final View.OnClickListener listener) {
        showSnackbar(listener, R.string.other_problem);
    }

    @Override
    public void showSnackbarOfflineProblem() {
        showInformativeSnackbar(R.string.cache_problem);
    }

    private void showSnackbar(final View.OnClickListener listener, final int message) {
        // LENGTH_INDEFINITE keeps the bar shown until it is dismissed; the retry button runs the
        // given listener.
        new SnackbarManager(() -> Snackbar.make(mSnackbarLayout, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, listener), this).show(true);
    }

    private void showInformativeSnackbar(final int message) {
        // A short message with no action, used only for the offline case.
        new SnackbarManager(() -> Snackbar.make(mSnackbarLayout, message, Snackbar.LENGTH_SHORT), this)
                .show(true);
    }

    @Override
    public void notifyChannelRemoved(Channel channel) {
        mChannelSwitchCategoryAdapter.removeMyChannel(channel);
    }

    @Override
    public void notifyChannelAdded(Channel channel) {
        mChannelSwitchCategoryAdapter.addMyChannel(channel);
    }
}
