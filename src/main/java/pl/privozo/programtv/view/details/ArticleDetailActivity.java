/*
 * Shows one article inside an ArticleFragment, under a toolbar with an up arrow and a share item.
 * Callers build the launch intent with getCallingIntent, which stores an article id and a push
 * flag as extras. onCreate reads those extras to create the fragment and to log a push open once.
 * The activity serves as the fragment's listener: it opens galleries, routes page links to program
 * details or the browser, and shares articles. Most other callbacks are empty. The articleFragment
 * field is shared by onCreate, the share menu item and onResume, and can be null.
 */
package pl.privozo.programtv.view.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoManager;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.ListenButton;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.data.onet.GalleryUuidExtractor;
import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.gallery.GalleryLauncher;
import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.domain.analytics.ScreenType;

import timber.log.Timber;

public class ArticleDetailActivity extends BaseActivity implements ArticleFragment.OnArticleListener {
    /**
     * Extra key for the article id that UuidExtractor produces; initArticleFragment reads it back
     * to build the fragment.
     */
    private static final String UUDI = "uuid";
    /**
     * Extra key for the push-notification flag; isFromPush reads it back.
     */
    private static final String FROM_PUSH = "FROM_PUSH";

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @Inject OnetAnalytics onetAnalytics;

    /**
     * Set in initArticleFragment, either to a new fragment or to the one the fragment manager
     * restored. Stays null when the id extra was missing.
     */
    private ArticleFragment articleFragment;

    /**
     * Convenience overload for ordinary launches, with the push flag false.
     */
    public static Intent getCallingIntent(Context context, String articleUrl, String articleId) {
        return getCallingIntent(context, articleUrl, articleId, false);
    }

    public static Intent getCallingIntent(Context context, String articleUrl, String articleId, boolean fromPush) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        // Only the id derived by UuidExtractor from the URL and id goes into the intent, not the
        // URL itself.
        intent.putExtra(UUDI, new UuidExtractor(articleUrl, articleId).getArticleId());
        intent.putExtra(FROM_PUSH, fromPush);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the toolbar in
        // it.
        setContentView(R.layout.activity_article_details);
        // Injection must come before the push check below, since trackOpenFromPush uses
        // onetAnalytics.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        initToolbar();

        initArticleFragment(savedInstanceState);

        // Because isFromPush requires savedInstanceState to be null, a recreated activity does not
        // log the push open a second time.
        if (isFromPush(savedInstanceState)) {
            trackOpenFromPush();
        }
    }

    private boolean isFromPush(Bundle savedInstanceState) {
        // True only on first creation, with extras present and FROM_PUSH set. A missing flag
        // counts as false.
        return savedInstanceState == null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean(FROM_PUSH, false);
    }
    private void trackOpenFromPush() {
        onetAnalytics.trackEvent(Event.builder().name("NOTIFICATION_FROM_PUSH_DETAIL").build());
    }

    private void initArticleFragment(Bundle savedInstanceState) {
        // The fragment is created only on first creation and only when the id extra is present.
        // After recreation, the field is taken from the fragment manager, which restores the
        // fragment; later uses must still handle null.
        if (savedInstanceState == null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(UUDI)) {
            articleFragment = new ArticleFragment();
            articleFragment.setArguments(ArticleFragment.createArguments(getIntent().getExtras().getString(UUDI, ""), "", "polecane"));

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, articleFragment)
                    .commit();
        } else {
            articleFragment = (ArticleFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_program_details, menu);
        // Returning true makes the inflated menu, which holds the share item, visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in initToolbar, closes this screen.
            case android.R.id.home:
                finish();
                return true;
            case R.id.share_toolbar:
                // Null when the id extra was absent; the share item
                // is then consumed without doing anything.
                if (articleFragment != null) {
                    articleFragment.onShareAction();
                }
                return true;
        }
        // Items not handled here fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the fragment exists, it is marked visible to the user and has its onResume called
        // on each resume of the activity. A null fragment is skipped.
        Optional.ofNullable(articleFragment).ifPresent(articleFragment -> {
            articleFragment.setUserVisibleHint(true);
            articleFragment.onResume();
        });
    }

    @Override
    public int getContainer() {
        return 0;
    }

    @Override
    public void onExtraButtonClicked() {

    }

    @Override
    public void onRelatedClicked(ArticleModel articleModel, RelatedModel relatedModel, int i) {

    }

    @Override
    public void onShareRelatedClicked(ArticleFragment.ShareModel shareModel) {

    }

    @Override
    public void onArticleNotVisible(ArticleModel articleModel) {

    }

    @Override
    public void onArticleVisible(ArticleModel articleModel) {

    }

    @Override
    public void onContentRendered(ArticleFragment articleFragment) {

    }

    @Override
    public void onGalleryClicked(String articleId, String galleryId) {
        // Only the article id is passed on; galleryId is not used.
        GalleryLauncher.start(this, articleId);
    }

    @Override
    public void onImageClicked(String articleId, String imageId) {
        // Opens the gallery without its description area, at the id GalleryUuidExtractor builds
        // from the article id and the clicked image id.
        GalleryLauncher.startWithoutDescriptionContainer(this, new GalleryUuidExtractor(articleId).withImageUUid(imageId).getArticleId());
    }

    @Override
    public void onImageClickedTargetUrl(String s) {

    }

    @Override
    public void onLoginButtonClicked() {

    }

    @Override
    public void onNotifyToolbarThatArticleLoadedError(String message) {

    }

    @Override
    public void onNotifyToolbarThatArticleLoadedSuccess(String message) {

    }

    @Override
    public void onPageUrlClicked(String url, boolean openInBrowser) {
        // When openInBrowser is true, the URL goes to the browser without being inspected.
        if (openInBrowser){
            mNavigator.openWebBrowser(this, url);
        } else {
            // The name of the query parameter that holds a program entry id comes from a string
            // resource.
            String parameterEntryId = getString(R.string.deep_link_parameter_entry_id);
            String entryId = Uri.parse(url).getQueryParameter(parameterEntryId);
            // When that parameter is absent, the click does nothing.
            if (entryId != null) {
                try{
                    // Example: a value of "123" opens program details for entry 123. A value like
                    // "abc" throws, and the URL is then opened in the browser.
                    int id = Integer.parseInt(entryId);
                    mNavigator.navigateToProgramDetails(this, id, ScreenType.DETAIL);
                    Timber.d("getInvitation: success link, id: %d", id);
                }catch (NumberFormatException e){
                    mNavigator.openWebBrowser(this, url);
                    Timber.e(e, "getInvitation: error link, url: %s", url);
                }
            }
        }
    }

    @Override
    public boolean canCreateNativeArticle(ArticleFragment articleFragment, Article article) {
        // Every article is allowed to render natively.
        return true;
    }

    @Override
    public void onPaywallVisibleToUser(String s) {

    }

    @Override
    public void onPurchaseButtonClicked(String s) {

    }

    @Override
    public void onPlayerStarted() {

    }

    @Override
    public void onPlayerStopped() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onRetryButtonClicked() {

    }

    @Override
    public void onShareClicked(ArticleFragment.ShareModel shareModel) {
        // Shares the title and the URL, tagged with UTM data for "share_from_detail", through the
        // system chooser. An empty URL shares nothing.
        LinkShare.startIntent(this, shareModel.getTitle(), UtmUrlDecorator.addUtmData(shareModel.getUrl(), "share_from_detail"));
        // The event is logged even when LinkShare shares nothing.
        onetAnalytics.trackEvent(Event.builder().name("DETAIL_SHARE").build());
    }

    @Override
    public void onShowAllCommentsClicked(ArticleModel articleModel) {

    }

    @Override
    public void onAudioFromVideoButtonClicked(ListenButton listenButton, VideoBlockModel videoBlockModel) {

    }

    @Override
    public void onAudioFromVideoManagerCreated(String s, AudioFromVideoManager audioFromVideoManager) {

    }

    @Override
    public void onAudioFromVideoManagerDestroyed(String s) {

    }

    @Override
    public void onAudioFromVideoVisibilityChanged(boolean b) {

    }

    @Override
    public void onTextToSpeechButtonClicked(TextToSpeechModel textToSpeechModel, boolean b) {

    }

    @Override
    public void onTextToSpeechButtonCreated(String s, TextToSpeechButton textToSpeechButton) {

    }

    @Override
    public void onTextToSpeechButtonDestroyed(String s) {

    }

    @Override
    public void onTextToSpeechVisibilityChanged(boolean b) {

    }

    @Override
    public void onVerticalScrollChanged(int i, int i1) {

    }
}
