/*
 * Plays one playlist item at a time on an Android MediaPlayer and reports its lifecycle to
 * BasePlayerController. onPlay resets the playback state and hands the item to
 * MediaPlayerPreparer, which resolves its URI. The preparer's onPrepared callback then builds a
 * fresh MediaPlayer, wires its listeners and render strategy, and calls prepareAsync. The
 * MediaPlayer's own onPrepared then seeks and starts playback. A pause with release tears the
 * player down and keeps the position in seconds, and resume rebuilds the player from it. The
 * released flag makes late callbacks into no-ops once release() has run.
 */
package pl.lordator.player.controller.media;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import pl.lordator.player.controller.BasePlayerController;
import pl.lordator.player.controller.Formats;
import pl.lordator.player.controller.surface.configuration.MediaPlayerSurfaceConfiguration;
import pl.lordator.player.controller.surface.renderer.MediaPlayerRenderer;
import pl.lordator.player.playlist.FormatType;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.track.errors.mappers.MediaPlayerErrorMapper;

public class MediaPlayerController extends BasePlayerController implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
		MediaPlayerPreparer.OnMediaPlayerPreparerListener
{
	private static final FormatType[] supportedFormats = { FormatType.MP4, FormatType.WVM_WIDEVINE };
	private static final String TAG = MediaPlayerController.class.getSimpleName();

	private MediaPlayer mediaPlayer;
	/**
	 * resuming and pausedByRelease keep isPlaying true while a torn-down player is being rebuilt,
	 * and prepared gates every query to the player.
	 */
	private boolean released, resuming, pausedByRelease, prepared, playbackCompleted;
	/**
	 * Position in whole seconds to start from on the next prepare; 0 means use the item's own seek
	 * time.
	 */
	private int resumePosition;
	private PlaylistItem playlistItem;

	private int bufferPercent;

	private MediaPlayerPreparer preparer;
	private StreamErrorChecker streamErrorChecker = new StreamErrorChecker();
	private MediaPlayerErrorMapper errorMapper = new MediaPlayerErrorMapper();

	public MediaPlayerController(BasePlayerController.Builder builder)
	{
		super(builder);
		// The controller is the preparer's listener, so resolved items come back through
		// onPrepared(PlaylistItem).
		preparer = new MediaPlayerPreparer(getContext(), this);
	}

	@Override
	public PlaylistItem getActualPlaylistItem()
	{
		return playlistItem;
	}

	@Override
	protected void startPreBuffering()
	{

	}

	@Override
	protected void onPlay(PlaylistItem playlistItem)
	{
		if (!released)
		{
			resumePosition = 0;
			playbackCompleted = false;
			prepared = false;
			this.playlistItem = playlistItem;
			preparer.prepare(playlistItem, getSessionId());
		}
	}

	@Override
	public void onPrepared(PlaylistItem playlistItem)
	{
		if (!released)
		{
			startPlayback(playlistItem);
		}
	}

	private void startPlayback(PlaylistItem playlistItem)
	{
		// The render view is recreated before the new player exists, so the render strategy
		// installed later attaches to a fresh view.
		getRenderViewController().recreate(this);
		MediaPlayer mediaPlayer = createPlayer(playlistItem);
		if (mediaPlayer == null)
		{
			// Any previous player is torn down before the format error is reported, so no stale
			// player keeps running.
			releasePlayer();
			onVideoFormatError();
			return;
		}
		attachPlayer(mediaPlayer);
		// attachPlayer has already assigned the field, so this prepares the new player, and its
		// onPrepared continues the start.
		this.mediaPlayer.prepareAsync();
		onVideoStartBuffering();
	}

	private MediaPlayer createPlayer(PlaylistItem playlistItem)
	{
		MediaPlayer mediaPlayer = new MediaPlayer();
		try
		{
			mediaPlayer.setDataSource(getContext(), playlistItem.getUri());
		}
		catch (IOException e)
		{
			// A failed setDataSource is logged and the player is discarded.
			Log.e(TAG, "", e);
			mediaPlayer.release();
			return null;
		}
		return mediaPlayer;
	}

	private MediaPlayer attachPlayer(MediaPlayer mediaPlayer)
	{
		// The old player is released first, which also stops the preparer and clears prepared and
		// the buffer percentage.
		releasePlayer();
		this.mediaPlayer = mediaPlayer;
		// Must follow the field assignment, because initRenderStrategy reads this.mediaPlayer
		// rather than the parameter.
		configurePlayer(mediaPlayer);
		return mediaPlayer;
	}

	private void configurePlayer(MediaPlayer mediaPlayer)
	{
		initRenderStrategy();
		mediaPlayer.setOnErrorListener(this);
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnVideoSizeChangedListener(this);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnBufferingUpdateListener(this);
		mediaPlayer.setScreenOnWhilePlaying(true);
		mediaPlayer.setOnInfoListener(this);
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
	}

	private void initRenderStrategy()
	{
		getRenderViewController().initializeRenderStrategy(this, new MediaPlayerRenderer(mediaPlayer), new MediaPlayerSurfaceConfiguration(playlistItem));
	}

	@Override
	public void onPrepared(MediaPlayer mp)
	{
		if (!released)
		{
			// A saved resume position takes priority over the item's seek time; for example,
			// resumePosition 42 leads to seekTo(42000) ms.
			int startTime = resumePosition > 0 ? resumePosition : playlistItem.getSeekToSec();
			if (startTime > 0)
				mediaPlayer.seekTo((int) TimeUnit.SECONDS.toMillis(startTime));
			mediaPlayer.start();
			resumePosition = 0;
			// Clearing the rebuild flags here lets isPlaying follow the real player again.
			resuming = pausedByRelease = false;
			playbackCompleted = false;
			prepared = true;
			onVideoStarted();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp)
	{
		if (!released)
		{
			// playbackCompleted keeps onVideoEnded to one call per item; onError also sets it, so
			// a completion after an error reports nothing.
			if (!playbackCompleted)
			{
				onVideoEnded();
				playbackCompleted = true;
			}
		}
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height)
	{
		if (!released)
		{
			// For 1920x1080 this gives about 1.78; the resolution below is reported even after
			// release.
			getRenderViewController().setAspectRatio(this, (float) width / height);
		}
		onVideoResolutionChange(width, height);
	}

	@Override
	public void refreshSurface()
	{
		getRenderViewController().refreshSurface(this);
	}

	@Override
	public void release()
	{
		// Set first so callbacks fired during the teardown below are ignored.
		released = true;
		releasePlayer();
		if (preparer != null)
		{
			preparer.release();
			// Nulling the preparer makes later releasePlayer calls skip it.
			preparer = null;
		}
		playlistItem = null;
		super.release();
	}

	@Override
	public void releasePlayer()
	{
		getRenderViewController().releaseRenderStrategy(this);
		if (preparer != null)
		{
			preparer.stop();
		}
		if (mediaPlayer != null)
		{
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		// Resetting these makes the duration, position and buffer getters return 0 until a new
		// player is prepared.
		prepared = false;
		bufferPercent = 0;
	}

	@Override
	public long getDuration()
	{
		try
		{
			// 0 before preparation; an IllegalStateException from a player in the wrong state also
			// yields 0.
			return isPrepared() ? mediaPlayer.getDuration() : 0;
		}
		catch (IllegalStateException e)
		{
			Log.e(TAG, "", e);
			return 0;
		}
	}

	@Override
	public long getCurrentPosition()
	{
		try
		{
			return isPrepared() ? mediaPlayer.getCurrentPosition() : 0;
		}
		catch (IllegalStateException e)
		{
			Log.e(TAG, "", e);
			return 0;
		}
	}

	@Override
	public boolean isPlaying()
	{
		// Also true during a release-pause or rebuild, so a torn-down player still reads as
		// playing.
		return (isPrepared() && mediaPlayer.isPlaying()) || resuming || pausedByRelease;
	}

	@Override
	protected boolean canPause()
	{
		return isPrepared() && isPlaying();
	}

	@Override
	protected void onPause(boolean release)
	{
		// Truncates to whole seconds: 65,900 ms is saved as 65.
		resumePosition = (int) TimeUnit.MILLISECONDS.toSeconds(getCurrentPosition());
		if (release)
		{
			pausedByRelease = true;
			releasePlayer();
		}
		else
		{
			mediaPlayer.pause();
		}
	}

	@Override
	protected boolean canResume()
	{
		// Either a prepared, paused player, or a player dropped by a release-pause while the
		// controller itself is still alive.
		return (isPrepared() && !isPlaying()) || (mediaPlayer == null && !released);
	}

	@Override
	protected void onResume(boolean internetResume)
	{
		// A rebuild goes through the full prepare path with the stored item and resumePosition;
		// otherwise the existing player restarts in place.
		if (pausedByRelease || internetResume)
		{
			resuming = true;
			startPlayback(playlistItem);
		}
		else
		{
			getRenderViewController().refresh(this);
			if (mediaPlayer != null)
				mediaPlayer.start();
		}
	}

	@Override
	protected boolean canStop()
	{
		return isPrepared();
	}

	@Override
	protected void onStop()
	{
		// Cleared before stopping, so the getters stop querying the stopped player.
		prepared = false;
		mediaPlayer.stop();
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent)
	{
		bufferPercent = percent;
	}

	@Override
	public int getBufferPercentage()
	{
		return bufferPercent;
	}

	@Override
	public void seekTo(long pos)
	{
		if (isPrepared())
		{
			// pos is in milliseconds; a position canSeekTo rejects is treated as the end of the
			// item.
			if (canSeekTo(pos))
			{
				mediaPlayer.seekTo((int) pos);
			}
			else
			{
				onVideoEnded();
			}
		}
	}

	@Override
	public boolean isPrepared()
	{
		return prepared && mediaPlayer != null && !released;
	}

	@Override
	public Formats getSupportedFormats()
	{
		return new Formats(supportedFormats);
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int arg1, int arg2)
	{
		switch (arg1)
		{
			case MediaPlayer.MEDIA_INFO_BUFFERING_START:
				onVideoStartBuffering();
				break;
			case MediaPlayer.MEDIA_INFO_BUFFERING_END:
				onVideoStopBuffering();
				break;
		}
		return false;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra)
	{
		errorMapper.onError(mp, what, extra);

		// Errors with no item or during an advert skip straight to the next item.
		if (playlistItem == null || playlistItem.isAdvert())
		{
			next();
		}
		else
		{
			// A stream error that StreamErrorChecker accepts (its two codes, at most once per 10
			// s) rebuilds the player from the current second, keeping an earlier resumePosition
			// when that second is 0.
			if (streamErrorChecker.isStreamErrorOccurred(extra))
			{
				int position = (int) TimeUnit.MILLISECONDS.toSeconds(getCurrentPosition());
				if (position > 0)
					resumePosition = position;
				startPlayback(getActualPlaylistItem());
				// Returning false here is the only path that skips the teardown flags below.
				return false;
			}
			else if (getCurrentPosition() == 0)
			{
				onVideoFormatError();
			}
			else if (!playbackCompleted)
			{
				onConnectionError();
			}
		}

		prepared = false;
		playbackCompleted = true;
		// Returning true marks the error as handled, so MediaPlayer does not go on to call
		// onCompletion.
		return true;
	}
}
