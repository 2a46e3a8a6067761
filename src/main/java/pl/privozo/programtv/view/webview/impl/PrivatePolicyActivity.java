/*
 * Screen that shows the privacy policy from a bundled HTML asset in a WebView, under a toolbar
 * with an up button. onCreate inflates and binds the views, injects the presenter, attaches itself
 * as the presenter's view and calls setup. The lifecycle callbacks are then forwarded to the
 * presenter, which drives the screen back through showContent and closeView.
 */
package pl.privozo.programtv.view.webview.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.view.webview.PrivatePolicyPresenter;
import pl.privozo.programtv.view.webview.PrivatePolicyView;
import pl.privozo.programtv.view.widget.OnetLogoToolbar;

public class PrivatePolicyActivity extends BaseActivity implements PrivatePolicyView {

    @BindView(R.id.toolbar_private_policy)
    OnetLogoToolbar mToolbar;

    @BindView(R.id.web_view_privacy_policy)
    WebView mWebView;

    @Inject
    PrivatePolicyPresenter mPrivatePolicyPresenter;

    /**
     * Wraps an explicit intent for this activity and lets the BaseActivity overload attach the
     * screen the user came from.
     */
    public static Intent getCallingIntent(Context context, ScreenType fromScreen) {
        return getCallingIntent(new Intent(context, PrivatePolicyActivity.class), fromScreen);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_policy);
        // Binding must follow setContentView so the ids resolve, and injection must come before
        // setView because the presenter field stays null until inject runs.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        mPrivatePolicyPresenter.setView(this);
        mPrivatePolicyPresenter.setup();
        setupToolbarView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPrivatePolicyPresenter.resume();
    }

    @Override
    protected void onPause() {
        // The presenter is paused and destroyed before the superclass call, mirroring onResume,
        // which notifies it after super.
        mPrivatePolicyPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mPrivatePolicyPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is routed to the presenter, which may answer by calling closeView;
        // the event still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            mPrivatePolicyPresenter.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getContainer() {
        return 0;
    }

    public void setupToolbarView() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(R.string.drawer_menu_private_policy);
        mToolbar.hideLogo();
    }

    @Override
    public void showContent() {
        mWebView.loadUrl("file:///android_asset/privacy/PrivacyPolicy.html");
    }

    @Override
    public void closeView() {
        onBackPressed();
    }
}
