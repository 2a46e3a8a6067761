/*
 * Prepares the playlist for a video pack. create verifies the pack, loads subtitles if the pack
 * has a URL for them, and then measures network bitrate; when that chain ends, notifyPlaylistReady
 * builds the playlist and hands it to the listener. One Playlist instance is shared with the
 * verifier and the creator, and one NetworkInfo with the verifier and the ads creator. release
 * drops these references, so callbacks arriving afterwards build and deliver no playlist.
 */
package pl.lordator.player.playlist;

import android.content.Context;

import pl.lordator.fidget.player.container.Subtitles;
import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.communication.Listener;
import pl.lordator.player.communication.MethodExecutor;
import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.player.communication.input.NetworkBitrateInput;
import pl.lordator.player.communication.method.NetworkBitrateMethod;
import pl.lordator.player.communication.method.SubtitlesMethod;
import pl.lordator.player.communication.result.NetworkBitrateResult;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.controller.Formats;
import pl.lordator.player.track.errors.mappers.PlaylistProviderErrorMapper;
import pl.lordator.player.track.event.SingleEventControl;
import pl.lordator.player.util.Releasable;

public class PlaylistProvider implements Releasable {

    private Context context;
    private PlaylistProviderErrorMapper errorMapper;
    private SingleEventControl eventControl;
    OnPlaylistListener listener;

    private Playlist playlist = new Playlist();
    private VideoPackVerifier packVerifier;
    private PlaylistCreator creator;
    private PlaylistAdsCreator adsCreator;
    private PlayerConfig playerConfig;

    private PlaylistProvider(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
        this.playerConfig = builder.playerConfig;
        this.eventControl = builder.eventControl;

        errorMapper = new PlaylistProviderErrorMapper();
        NetworkInfo networkInfo = new NetworkInfo(context);

        packVerifier = new VideoPackVerifier(playlist, networkInfo, playerConfig);
        creator = new PlaylistCreator(playlist, builder.formats, playerConfig);
        adsCreator = new PlaylistAdsCreator(networkInfo, playerConfig);
    }

    /**
     * The pack goes to both creators before verification, so an invalid pack is still what the
     * creators hold when the playlist is built.
     */
    public void create(VideoPack videoPack) {

        eventControl.documentReadyEventOccurred();

        if (creator != null) {
            creator.setVideoPack(videoPack);
            adsCreator.setVideoPack(videoPack);
        }

        // When verification fails, the playlist is built straight away with no subtitles and no
        // bitrate request, so the creators keep the default bitrate.
        if (packVerifier != null && packVerifier.isValid(videoPack)) {
            // Without a subtitles URL the chain skips straight to the bitrate request.
            if (videoPack.getSubtitlesUrl() != null) {
                loadSubtitles(videoPack);
            } else {
                fetchNetworkBitrate();
            }
        } else {
            notifyPlaylistReady();
        }

        eventControl.initEventOccurred();
    }

    final void fetchNetworkBitrate() {

        NetworkBitrateMethod method = new NetworkBitrateMethod();

        method.setInput(new NetworkBitrateInput());

        method.setListener(new Listener<NetworkBitrateResult>() {
            @Override
            public void onSuccess(NetworkBitrateResult response) {

                // The bitrate is applied only while not released, and notifyPlaylistReady runs
                // either way.
                if (creator != null && adsCreator != null) {
                    creator.setNetworkBitrate(response);
                    adsCreator.setNetworkBitrate(response);
                }

                notifyPlaylistReady();
            }

            @Override
            public void onFail(ErrorType error, String msg) {
                // A failed measurement still builds the playlist, using whatever bitrate the
                // creators already hold.
                notifyPlaylistReady();
            }
        });

        new MethodExecutor().execute(method);
    }

    private void loadSubtitles(final VideoPack videoPack) {

        SubtitlesMethod method = new SubtitlesMethod(playerConfig, videoPack);

        method.setListener(
        new Listener<Subtitles>() {
            @Override
            public void onSuccess(Subtitles response) {
                // After release the chain stops here. A null response is not forwarded, but the
                // bitrate is still fetched.
                if (listener != null) {

                    if (response != null) {
                        listener.onSubtitlesProvided(response);
                    }

                    fetchNetworkBitrate(); // after subtitles fetch network bitrate
                }
            }

            @Override
            public void onFail(ErrorType error, String msg) {
                if (listener != null) {
                    fetchNetworkBitrate();
                }

                // The error mapper runs even after release, since release does not clear it.
                errorMapper.onFail(error, msg);
            }
        });

        new MethodExecutor().execute(method);
    }

    private void notifyPlaylistReady() {

        // release nulls listener and playlist together with creator, so this guard also keeps
        // creator.create from running after release.
        if (listener != null && playlist != null) {

            // Writes into the same Playlist instance that is then handed to the listener.
            creator.create(adsCreator);

            listener.onPlaylistProvided(playlist);
            eventControl.playerReadyEventOccurred();
            eventControl.startEventOccurred();
        }
    }

    @Override
    public void release() {
        context = null;
        creator = null;
        playlist = null;
        packVerifier = null;
        listener = null;

        if (adsCreator != null) {
            adsCreator.release();
            adsCreator = null;
        }
    }

    public static class Builder {

        Context context;
        OnPlaylistListener listener;
        Formats formats;
        PlayerConfig playerConfig;
        SingleEventControl eventControl;

        public Builder(Context context) {
            // Keeps only the application context, not the passed context itself.
            this.context = context.getApplicationContext();
        }

        public Builder withOnPlaylistListener(OnPlaylistListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withSupportedFormats(Formats formats) {
            this.formats = formats;
            return this;
        }

        public Builder withPlayerConfig(PlayerConfig playerConfig) {
            this.playerConfig = playerConfig;
            return this;
        }

        public Builder withSingleEventControl(SingleEventControl eventControl) {
            this.eventControl = eventControl;
            return this;
        }

        /**
         * Nothing is checked here; create calls eventControl and the creator loops over formats
         * without null checks, so both must be set.
         */
        public PlaylistProvider build() {
            return new PlaylistProvider(this);
        }
    }
}
