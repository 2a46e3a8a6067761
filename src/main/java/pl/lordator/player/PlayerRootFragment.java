/*
 * Switches fullscreen on and off by moving a player's container between the player view and a
 * full-window root container. This retained fragment registers itself with the activity's
 * PlayerRootView, which routes setFullscreen calls to it. Because the fragment keeps the player
 * view, the container and the fullscreen flag across rotation, onCreateView reapplies the last
 * mode to each newly inflated root. Exiting restores the orientation captured on first attach.
 */
package pl.lordator.player;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class PlayerRootFragment extends Fragment {

    private ViewGroup rootContainer;
    private ViewGroup playerContainer;
    private BasePlayerView playerView;
    private boolean fullscreen;
    /**
     * UNSPECIFIED marks the value as not yet captured; exitFullscreen restores whatever
     * setupOriginalOrientation stores here.
     */
    private int originalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs for each new activity, so after rotation the new root view routes fullscreen
        // requests to this retained instance; the layout must contain a view with id
        // player_root_view.
        PlayerRootView.findView(getActivity()).setRootFragment(this);
        setupOriginalOrientation();
        if (playerView != null) {
            playerView.refreshSurface();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootContainer = (ViewGroup) inflater.inflate(R.layout.player_root_fragment, container, false);
        // The root is new after each view creation, so the saved mode is reapplied; in fullscreen
        // this moves the container into the new root.
        restoreFullscreen();
        return rootContainer;
    }

    @Override
    public void onDestroyView() {
        if (rootContainer != null) {
            // Detaches the container from the old root, so it can be added to the next root or
            // back into the player view.
            rootContainer.removeAllViews();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        playerContainer = null;
        rootContainer = null;
        super.onDestroy();
    }

    public BasePlayerView getPlayerView() {
        return playerView;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(BasePlayerView playerView, boolean fullscreen) {
        this.playerView = playerView;
        this.fullscreen = fullscreen;
        // On exit the cached container is kept, because it now sits in rootContainer rather than
        // inside playerView, so a search of playerView would not find it.
        if ((fullscreen || playerContainer == null) && playerView != null) {
            playerContainer = playerView.findViewById(R.id.player_container);
        }
        restoreFullscreen();
    }

    protected void setupOriginalOrientation() {
        // Captured only once and then kept across rotations, even though enterFullscreen changes
        // the requested orientation afterwards.
        if (originalOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            originalOrientation = getActivity().getRequestedOrientation();
        }
    }

    protected void restoreFullscreen() {
        if (this.fullscreen) {
            enterFullscreen();
        } else {
            exitFullscreen();
        }
    }

    protected void enterFullscreen() {
        if (playerContainer != null && rootContainer != null && playerView != null) {
            // removeView does nothing when the container is not a child; the existence check keeps
            // it from being added twice, since a view can have only one parent.
            playerView.removeView(playerContainer);
            if (!isViewExists(rootContainer, playerContainer)) {
                rootContainer.addView(playerContainer);
            }
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    protected void exitFullscreen() {
        if (playerContainer != null && rootContainer != null && playerView != null) {
            rootContainer.removeView(playerContainer);
            if (!isViewExists(playerView, playerContainer)) {
                playerView.addView(playerContainer);
            }
            getActivity().setRequestedOrientation(originalOrientation);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Checks direct children only, comparing with equals.
     */
    protected boolean isViewExists(ViewGroup viewGroup, View view) {
        for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {
            if (view.equals(viewGroup.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
