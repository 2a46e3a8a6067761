/*
 * Saves a player view's playback position through the View saved-state mechanism. On restore it
 * turns that position into seek settings on the PlayerConfig.
 */
package pl.lordator.player;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import pl.lordator.player.config.PlayerConfig;

public class PlayerState {

    private BasePlayerView playerView;
    private PlayerConfig playerConfig;

    public PlayerState(BasePlayerView playerView, PlayerConfig playerConfig) {
        this.playerView = playerView;
        this.playerConfig = playerConfig;
        // The framework saves view state only for views that have an id, so a view without one is
        // given player_view.
        if (playerView.getId() <= 0) {
            playerView.setId(R.id.player_view);
        }
    }

    public Parcelable saveState(Parcelable superState) {
        SavedState ss = new SavedState(superState);
        ss.mainStreamTime = playerView.getMainStreamTime();
        return ss;
    }

    public Parcelable restoreState(Parcelable state) {
        SavedState ss = (SavedState) state;
        Parcelable superState = ss.getSuperState();
        // A positive time resumes in place: 42 sets skip-bumper and keep-watching to true and seek
        // to 42, while 0 sets both flags to false and seek to 0.
        boolean seek = ss.mainStreamTime > 0;
        playerConfig.setSkipBumper(seek);
        playerConfig.setKeepWatching(seek);
        playerConfig.setSeek(ss.mainStreamTime);
        // The caller passes the returned superclass state on to its own superclass restore.
        return superState;
    }

    public static class SavedState extends View.BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        int mainStreamTime;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel parcel) {
            super(parcel);
            // The int is read after the superclass fields, in the same order writeToParcel writes
            // it.
            mainStreamTime = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(mainStreamTime);
        }
    }
}
