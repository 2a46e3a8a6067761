/*
 * Connects the toolbar's quality button to a QualityDialog and restarts playback in the format the
 * user picks. initialize runs for each item: it keeps the item's alternative formats and finds the
 * one matching the item's format type and bitrate. If the item has fewer than two formats, it
 * hides the button instead. A choice re-initializes the player from a copy of the stored config.
 * uninitialize hides the button and dialog, and release drops every collaborator.
 */
package pl.lordator.player.quality;

import java.util.List;

import pl.lordator.fidget.player.model.video.VideoFormat;
import pl.lordator.player.Player;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.item.ItemExecutor;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.track.model.VideoType;
import pl.lordator.player.util.PlayerUtil;
import pl.lordator.player.util.Releasable;
import pl.lordator.player.util.Uninitializable;
import pl.lordator.player.view.toolbar.ToolbarController;

public class QualityController
    implements QualityDialog.OnQualityDialogListener, Releasable, Uninitializable, ToolbarController.OnQualityListener {

    private Player player;
    private PlayerConfig playerConfig;
    private ToolbarController toolbarController;
    private ItemExecutor itemExecutor;
    private VideoFormat currentFormat;
    private List<VideoFormat> alternativeFormats;

    private QualityDialog dialog;

    private QualityController(Builder builder) {
        this.player = builder.player;
        this.toolbarController = builder.toolbarController;
        this.itemExecutor = builder.itemExecutor;
    }

    /**
     * Must be set before a quality change, because onQualityChanged does nothing while this is
     * null.
     */
    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public void initialize(PlaylistItem item) {
        List<VideoFormat> alternativeFormats = item.getAlternativeFormats();

        // With fewer than two formats there is nothing to choose between, so the controller resets
        // itself and the button is hidden.
        if (alternativeFormats != null && alternativeFormats.size() >= 2) {

            this.alternativeFormats = item.getAlternativeFormats();
            toolbarController.setOnQualityListener(this);
            // The button is shown only for MOVIE items, although the listener is registered for
            // any item that has two or more formats.
            toolbarController.setQualityButtonVisibility(VideoType.MOVIE.equals(item.getVideoType()));

            if (alternativeFormats != null) {
                currentFormat = null;
                // The first format whose type string equals formatType.toString() and whose video
                // bitrate equals the item's bitrate becomes current. If nothing matches, it stays
                // null and the dialog opens with no row selected, because indexOf returns -1.
                for (VideoFormat videoFormat : alternativeFormats) {

                    boolean formatTypeMatches = videoFormat.getType().equals(item.getFormatType().toString());

                    boolean videoBitrateEquals = videoFormat.getVideoBitrate() == item.getBitrate();

                    if (formatTypeMatches && videoBitrateEquals) {

                        currentFormat = videoFormat;
                        break;
                    }
                }
            } else {
                currentFormat = null;
            }
        } else {
            uninitialize();
        }
    }

    @Override
    public void onQualityClicked() {
        if (itemExecutor != null) {
            // A new dialog is built on each click and stored, so that uninitialize dismisses the
            // most recent one; show below does the same.
            dialog = new QualityDialog(this, currentFormat, alternativeFormats);
            itemExecutor.showMessage(dialog);
        }
    }

    @Override
    public void onQualityChanged(VideoFormat videoFormat) {

        if (playerConfig != null && player != null) {

            // The copy keeps the existing config but seeks to the current main-stream time and
            // turns on autoplay, keep-watching and bumper skipping, so playback resumes where it
            // was in the new format.
            PlayerConfig config = new PlayerConfig.Builder(playerConfig, playerConfig.getVideoId())
                .withSeek(player.getMainStreamTime())
                .withAutoplay(true)
                .withKeepWatching(true)
                .withSkipBumper(true)
                .withVideoFormat(videoFormat)
                .build();

            player.initialize(config);
        }
    }

    public void show() {
        if (itemExecutor != null) {
            dialog = new QualityDialog(this, currentFormat, alternativeFormats);
            itemExecutor.showMessage(dialog);
        }
    }

    @Override
    public void uninitialize() {

        PlayerUtil.uninitialize(dialog);
        if (toolbarController != null) {
            toolbarController.setQualityButtonVisibility(false);
        }

        // Only the reference is dropped here; the list itself is left untouched.
        alternativeFormats = null;
    }

    @Override
    public void release() {
        player = null;
        toolbarController = null;
        itemExecutor = null;
        if (alternativeFormats != null) {
            // clear() empties the list object itself, which is the same list the playlist item
            // returned, so that item loses its formats too.
            alternativeFormats.clear();
            alternativeFormats = null;
        }
    }

    /**
     * The player config is not part of the Builder; it has to be supplied later through
     * setPlayerConfig.
     */
    public static class Builder {
        Player player;
        ToolbarController toolbarController;
        ItemExecutor itemExecutor;

        public Builder withPlayer(Player player) {
            this.player = player;
            return this;
        }

        public Builder withToolbarController(ToolbarController toolbarController) {
            this.toolbarController = toolbarController;
            return this;
        }

        public Builder withItemExecutor(ItemExecutor itemExecutor) {
            this.itemExecutor = itemExecutor;
            return this;
        }

        public QualityController build() {
            return new QualityController(this);
        }
    }
}
