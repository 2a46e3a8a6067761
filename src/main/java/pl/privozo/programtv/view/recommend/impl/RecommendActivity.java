/*
 * Shows a list of recommendations supplied by an injected presenter and sends user actions back to
 * it. onCreate injects dependencies, binds views, attaches itself to the presenter and then calls
 * setup. The presenter then calls back through the view methods to fill the list, show retry
 * snackbars, open preview dialogs or navigate. One flag lets only a single preview dialog be open
 * at a time, and the list cannot scroll or be clicked until that dialog is dismissed. The activity
 * lifecycle drives the presenter's resume, pause and destroy.
 */
package pl.privozo.programtv.view.recommend.impl;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.domain.model.Recommend;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.service.SnackbarManager;
import pl.privozo.programtv.view.adapter.RecommendRecyclerAdapter;
import pl.privozo.programtv.view.adapter.SponsoringRowInterface;
import pl.privozo.programtv.view.dialog.article.ArticlePreviewDialog;
import pl.privozo.programtv.view.dialog.impl.EntryPreviewDialog;
import pl.privozo.programtv.view.navigation.impl.DrawerActivity;
import pl.privozo.programtv.view.recommend.RecommendPresenter;
import pl.privozo.programtv.view.recommend.RecommendView;
import pl.privozo.programtv.view.widget.ItemTabBar;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

public class RecommendActivity extends DrawerActivity implements RecommendView,
        EntryPreviewDialog.EntryPreviewDialogInterface, SponsoringRowInterface {

    @BindView(R.id.recommend_recycler_view)
    OnetRecyclerView mRecommendRecyclerView;

    @BindView(R.id.snackbar_layout)
    View mSnackbarLayout;

    @Inject
    @Named("entry")
    ImageRepository mEntryImageRepository;
    @Inject
    @Named("channel")
    ImageRepository mChannelImageRepository;

    @Inject
    RecommendPresenter mRecommendPresenter;

    /**
     * Set while a preview dialog is open. It is read and changed only inside the synchronized
     * showDialog and onDialogDismiss.
     */
    private boolean mIsDialogShown;
    private RecommendRecyclerAdapter mRecommendAdapter;

    /**
     * Each row's tag must hold its Recommend; a tag of any other type makes this cast throw
     * ClassCastException.
     */
    private final View.OnClickListener mOnRecommendEntryClick = view -> {
        Recommend recommend = (Recommend) view.getTag();
        mRecommendPresenter.onRecommendEntryClick(recommend);
    };

    /**
     * A row whose article UUID is null or empty is previewed by entry id; any other row is
     * previewed as an article. Returning true consumes the long press, so no click follows it.
     */
    private final View.OnLongClickListener mOnRecommendEntryLongClick = view -> {
        Recommend recommend = (Recommend) view.getTag();
        if (TextUtils.isEmpty(recommend.getArticleUuid())) {
            mRecommendPresenter.onRecommendEntryLongClick(recommend.getEntryId());
        } else {
            mRecommendPresenter.onRecommendArticleLongClick(recommend);
        }
        return true;
    };

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, RecommendActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        // Injection must run before the presenter calls below, or mRecommendPresenter would still
        // be null.
        getActivityComponent().inject(this);
        // Binding must follow setContentView so the recycler view and snackbar layout exist in the
        // inflated layout.
        ButterKnife.bind(this);

        // The view is attached before setup, so the presenter has a target for its callbacks.
        mRecommendPresenter.setView(this);
        mRecommendPresenter.initNavigationViews(ItemTabBar.TypeItemTabBar.RECOMMEND, getString(R.string.item_recommend_label));
        mRecommendPresenter.setup();
        initNavigationDrawer(mOnetLogoToolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mRecommendPresenter.resume();
    }

    @Override
    protected void onPause() {
        mRecommendPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The adapter exists only after showRecommends has run, so it can be null here. Clearing
        // its sponsoring callback drops the adapter's reference to this activity.
        if (mRecommendAdapter != null) {
            mRecommendAdapter.setSponsoringRowInterface(null);
        }
        mRecommendPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.RECOMMENDED;
    }

    @Override
    public void showRecommends(List<Object> dataSet) {
        // Every call builds a new adapter that replaces any previous one. The mixed List<Object>
        // is passed to the adapter unchanged.
        mRecommendAdapter = new RecommendRecyclerAdapter(dataSet, mEntryImageRepository, mChannelImageRepository, this);
        mRecommendAdapter.setOnItemClickListener(mOnRecommendEntryClick);
        mRecommendAdapter.setOnItemLongClickListener(mOnRecommendEntryLongClick);
        mRecommendAdapter.setSponsoringRowInterface(this);
        mRecommendRecyclerView.setAdapter(mRecommendAdapter);
    }

    /**
     * Reminder changes need no handling on this screen.
     */
    @Override
    public void onReminderChanged() {
    }

    @Override
    public void showNotificationPopup() {
        mNavigator.navigateToNotificationPopup(this, ScreenType.RECOMMENDED);
    }

    @Override
    public void navigateToProgramDetails(int entryId) {
        mNavigator.navigateToProgramDetails(this, entryId, ScreenType.RECOMMENDED);
    }

    @Override
    public void navigateToArticleDetails(String articleUuid, String articleUrl) {
        mNavigator.navigateToArticleDetails(this, articleUuid, articleUrl);
    }

    @Override
    public void showSnackbarNetworkProblem(View.OnClickListener listener) {
        showSnackbar(listener, R.string.network_problem);
    }

    @Override
    public void showSnackbarServerProblem(View.OnClickListener listener) {
        showSnackbar(listener, R.string.server_problem);
    }

    @Override
    public void showSnackbarOtherProblem(View.OnClickListener listener) {
        showSnackbar(listener, R.string.other_problem);
    }

    @Override
    public void showEntryPreviewDialog(int entryId) {
        // Both overloads go through showDialog, so the single-dialog guard applies to them. An
        // entry id opens a program preview, and a Recommend opens an article preview.
        showDialog(EntryPreviewDialog.newInstance(entryId), EntryPreviewDialog.TAG);
    }

    @Override
    public void showEntryPreviewDialog(Recommend recommend) {
        showDialog(ArticlePreviewDialog.newInstance(recommend), ArticlePreviewDialog.TAG);
    }

    @Override
    public synchronized void showDialog(DialogFragment dialogFragment, String tag) {
        if (!mIsDialogShown) {
            mIsDialogShown = true;
            setupRecyclerViewToDialog(false);
            dialogFragment.show(getFragmentManager(), tag);
        }
    }

    @Override
    public synchronized void onDialogDismiss() {
        mIsDialogShown = false;
        setupRecyclerViewToDialog(true);
        mRecommendPresenter.onDialogDismissed();
    }

    @Override
    public int getContainer() {
        return 0;
    }

    @Override
    public void onSponsoringAdvertClick(String url) {
        // A null URL is ignored and no browser is opened.
        if (url != null) {
            mNavigator.openWebBrowser(this, url);
        }
    }

    private void setupRecyclerViewToDialog(boolean enabled) {
        mRecommendRecyclerView.setScrollEnabled(enabled);
        mRecommendRecyclerView.setClickable(enabled);
    }

    private void showSnackbar(View.OnClickListener listener, int message) {
        // The Snackbar is built through the lambda, which captures the message resource and the
        // retry listener. LENGTH_INDEFINITE keeps it on screen until it is dismissed or the retry
        // action is tapped.
        SnackbarManager snackbarManager = new SnackbarManager(() -> Snackbar.make(mSnackbarLayout, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, listener),
                this);
        snackbarManager.show(true);
    }
}
