/*
 * Frame at the activity level that hosts fullscreen players and forwards fullscreen requests to
 * the PlayerRootFragment registered with it. Without a registered fragment it reports not
 * fullscreen and ignores requests. findView locates it through the fixed id set in the
 * constructor.
 */
package pl.lordator.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerRootView extends FrameLayout implements BasePlayerRootView {

    private PlayerRootFragment rootFragment;

    public PlayerRootView(@NonNull Context context) {
        this(context, null);
    }

    public PlayerRootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerRootView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setId(R.id.player_root_view);
        addView(new SurfaceView(getContext()), 0, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only when the view is built from XML; the layout's children are appended after the
        // SurfaceView added at index 0 in the constructor.
        inflate(getContext(), R.layout.player_root_view, this);
    }

    @Override
    public boolean isFullscreen() {
        return rootFragment != null && rootFragment.isFullscreen();
    }

    @Override
    public void exitFullscreen() {
        if (rootFragment != null && rootFragment.getPlayerView() != null) {
            rootFragment.getPlayerView().setFullscreen(false);
        }
    }

    @Override
    public void setFullscreen(BasePlayerView playerView, boolean fullscreen) {
        // Any view may enter fullscreen, but only the view the fragment currently holds may leave
        // it, so one player cannot end another player's fullscreen.
        if (rootFragment != null && playerView != null &&
                (fullscreen || (rootFragment.getPlayerView() != null && rootFragment.getPlayerView().equals(playerView)))) {
            rootFragment.setFullscreen(playerView, fullscreen);
        }
    }

    final void setRootFragment(PlayerRootFragment rootFragment) {
        this.rootFragment = rootFragment;
    }

    public static PlayerRootView findView(Activity activity) {
        // Returns null when the activity's hierarchy has no view with this id.
        return activity.findViewById(R.id.player_root_view);
    }
}
