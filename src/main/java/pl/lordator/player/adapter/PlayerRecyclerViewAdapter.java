/*
 * RecyclerView adapter that keeps a single active player holder across rebinds. A holder's player
 * reports activation through its listener, and onActivePlayerChanged then records that holder and
 * its position. It also pins that holder as non-recyclable and unpins the previous one. For the
 * active position, getItemViewType returns a special code, so onCreateViewHolder returns the same
 * holder with a refreshed surface instead of building a new one. onBindViewHolder skips rebinding
 * a player that is still active. pause and resume touch only the active holder, and wasPlaying
 * records whether resume should restart it.
 */
package pl.lordator.player.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pl.lordator.player.BasePlayerView;
import pl.lordator.player.PlayerView;

public abstract class PlayerRecyclerViewAdapter<VH extends PlayerRecyclerViewAdapter.ViewHolder> extends
        RecyclerView.Adapter<VH> implements OnPlayerViewHolderListener<VH> {

    /**
     * Returned as view type only for the active position; onCreateViewHolder treats it as a
     * request to reuse activeHolder rather than inflate a new holder.
     */
    private static final int PLAYER_VIEW_CODE = 1000;
    private VH activeHolder;
    private int activePosition = -1;
    private boolean wasPlaying;

    /**
     * Sets wasPlaying when the active player is playing, so a pause while already paused keeps the
     * earlier value.
     */
    public void pause() {
        if (activeHolder != null && activeHolder.playerView != null) {
            if (activeHolder.playerView.isPlaying()) {
                wasPlaying = true;
            }
            activeHolder.playerView.pause();
        }
    }

    public void resume() {
        // Resumes only if the last pause found the player playing, then clears the flag so one
        // pause is matched by at most one resume.
        if (activeHolder != null && activeHolder.playerView != null && wasPlaying) {
            wasPlaying = false;
            activeHolder.playerView.resume();
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the pinned holder so its player keeps its state instead of being rebuilt.
        if (viewType == PLAYER_VIEW_CODE && activeHolder != null) {
            activeHolder.playerView.refreshSurface();
            return activeHolder;
        }

        final VH viewHolder = onCreatePlayerViewHolder(parent, viewType);
        // Wires the adapter in so the holder's activation callback reaches onActivePlayerChanged.
        viewHolder.listener = this;

        return viewHolder;
    }

    protected abstract VH onCreatePlayerViewHolder(final ViewGroup parent, final int viewType);

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // Stored so the activation callback reports the position this holder was last bound to.
        holder.position = position;
        // A holder whose player is still active is not rebound, so playback is not reset by a
        // rebind.
        final boolean activePlayerVisible = holder.playerView != null && holder.playerView.isActive();
        if (!activePlayerVisible) {
            onBindPlayerViewHolder(holder, position);
        }
    }

    protected abstract void onBindPlayerViewHolder(final VH holder, final int position);

    @Override
    public void onActivePlayerChanged(final VH holder, final int position) {
        activePosition = position;
        VH oldHolder = activeHolder;
        activeHolder = holder;
        // Non-recyclable pinning keeps the active holder out of the recycled pool; the old holder
        // is released back so at most one stays pinned.
        holder.setIsRecyclable(false);
        if (oldHolder != null) {
            oldHolder.setIsRecyclable(true);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        if (position == activePosition && activeHolder != null) {
            return PLAYER_VIEW_CODE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onViewRecycled(final VH holder) {
        // Recycled holders have their player uninitialized before they can be reused for another
        // item.
        if (holder.playerView != null) {
            holder.playerView.uninitialize();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Only the active player is released here; other players were uninitialized when recycled.
        if (activeHolder != null && activeHolder.playerView != null) {
            activeHolder.playerView.release();
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * playerView stays null when built from a plain item view, and the adapter null-checks it in
     * pause, resume, bind, recycle and detach.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        PlayerView playerView;
        int position;
        OnPlayerViewHolderListener listener;

        public ViewHolder(final View itemView) {
            super(itemView);
        }

        public ViewHolder(final PlayerView playerView) {
            super(playerView);
            this.playerView = playerView;
            // Forwards activation to the adapter with this holder and its last bound position;
            // nothing is sent before a listener is set.
            playerView.setOnPlayerActivationListener(new BasePlayerView.OnPlayerActivationListener() {
                @Override
                public final void onPlayerActivated() {
                    if (listener != null) {
                        listener.onActivePlayerChanged(ViewHolder.this, position);
                    }
                }
            });
        }

        public PlayerView getPlayerView() {
            return playerView;
        }
    }
}
