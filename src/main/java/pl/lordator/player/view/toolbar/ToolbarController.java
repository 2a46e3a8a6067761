/*
 * Drives a player toolbar: it shows or hides a container view from the config flag and fullscreen
 * state, animates the toolbar itself in and out, and passes quality and back clicks to listeners
 * while doing nothing for cast and subtitles clicks. Callers construct it, call initialize with a
 * PlayerConfig to enable it, then toggle fullscreen and show or hide. After release the references
 * are null, so the null-guarded methods do nothing.
 */
package pl.lordator.player.view.toolbar;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.player.R;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.util.NavigationBarInfo;
import pl.lordator.player.util.Releasable;
import pl.lordator.player.util.Uninitializable;
import pl.lordator.player.view.media.AnimationFinishNotifier;

public class ToolbarController implements Releasable, Uninitializable, Toolbar.OnToolbarListener {

    Toolbar toolbar;
    private Context context;
    private View view;
    private OnQualityListener qualityListener;
    private OnCloseListener closeListener;
    /**
     * Set only by show and hide; container changes from updateVisibility or showToolbarIfNeed
     * leave it unchanged.
     */
    private boolean visible;
    private boolean toolbarEnabled;
    private boolean fullscreen;

    public ToolbarController(Context context, View view, Toolbar toolbar) {
        this.context = context;
        this.view = view;
        this.toolbar = toolbar;
        this.toolbar.setOnToolbarListener(this);
        // toolbarEnabled is still false here, so the container starts GONE until initialize
        // enables it.
        updateVisibility();
    }

    public void initialize(@NonNull PlayerConfig playerConfig) {

        this.toolbarEnabled = playerConfig.isToolbarVisible();
        updateVisibility();
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        updateVisibility();
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    public void setOnQualityListener(OnQualityListener listener) {
        this.qualityListener = listener;
    }

    /**
     * The container is VISIBLE only when the toolbar is enabled and fullscreen; for example,
     * enabled but not fullscreen gives GONE.
     */
    private void updateVisibility() {

        if (view == null) {
            return;
        }
        if (!toolbarEnabled) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(fullscreen ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Unlike updateVisibility, this ignores fullscreen and shows the container whenever the
     * toolbar is enabled.
     */
    public void showToolbarIfNeed() {

        if (toolbarEnabled && view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public boolean isToolbarVisible() {
        return visible;
    }

    public void addNavigationBarMargin() {
        NavigationBarInfo info = new NavigationBarInfo(context);
        // Only smartphones get padding matching the navigation bar size; on other devices the
        // padding is left as it was.
        if (info.isSmartphone())
            setRightPadding(info.getNavigationBarSize());
    }

    public void removeNavigationBarMargin() {
        setRightPadding(0);
    }

    private void setRightPadding(int rightPadding) {
        // setPadding also zeroes the left, top and bottom padding.
        if (toolbar != null)
            toolbar.setPadding(0, 0, rightPadding, 0);
    }

    public void setTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    public void show() {
        if (toolbar != null) {
            // The toolbar must be VISIBLE before the show animation starts, or the animation would
            // not be seen.
            toolbar.setVisibility(View.VISIBLE);
            animateToolbar(R.anim.toolbar_show, null);
        }
        visible = true;
    }

    public void setBackButtonVisibility(boolean visible) {
        if (toolbar != null) {
            toolbar.setBackButtonVisibility(visible);
        }
    }

    public void setQualityButtonVisibility(boolean visible) {
        if (toolbar != null) {
            toolbar.setQualityButtonVisibility(visible);
        }
    }

    public void hide() {
        hide(true);
    }

    public void hide(boolean animate) {
        if (toolbar != null) {
            if (animate) {
                // The hide animation runs only from VISIBLE, and GONE is set in its finish
                // callback so the toolbar stays on screen while it plays; visible becomes false at
                // once either way.
                if (this.toolbar != null && this.toolbar.getVisibility() == View.VISIBLE) {
                    animateToolbar(R.anim.toolbar_hide, () -> {
                        // The re-check covers release happening while the animation runs.
                        if (this.toolbar != null) {
                            this.toolbar.setVisibility(View.GONE);
                        }
                    });
                }
            } else {
                toolbar.setVisibility(View.GONE);
            }
        }
        visible = false;
    }

    @Override
    public void castClickedAction() {
    }

    @Override
    public void subtitlesAudioClickedAction() {
    }

    @Override
    public void qualityClickedAction() {

        if (qualityListener != null) {
            qualityListener.onQualityClicked();
        }
    }

    @Override
    public void backClickedAction() {

        if (closeListener != null) {
            closeListener.onCloseClicked();
        }
    }

    private void animateToolbar(int animationRes, @Nullable AnimationFinishNotifier.AnimationFinishNotifierListener listener) {

        if (toolbar != null) {
            Animation animation = AnimationUtils.loadAnimation(context, animationRes);
            // AnimationFinishNotifier gets null for show, where nothing needs to run afterwards.
            animation.setAnimationListener(new AnimationFinishNotifier(listener));
            toolbar.startAnimation(animation);
        }
    }

    @Override
    public void uninitialize() {
        setBackButtonVisibility(false);
        setQualityButtonVisibility(false);
        setTitle("");
        // Without animation the toolbar goes GONE at once; the container is then hidden too.
        hide(false);
        view.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        context = null;
        view = null;
        toolbar = null;
    }

    public interface OnQualityListener {
        void onQualityClicked();
    }

    public interface OnCloseListener {

        void onCloseClicked();
    }

}
