/*
 * Resolves the URI a playlist item will actually play from. It rewrites the URI with
 * StreamUrlDebugChanger and follows one HTTP redirect via RedirectUriMethod. For DRM items it then
 * fetches a DRM URI via DrmMethod and passes the item to the listener. A failed redirect falls
 * back to the rewritten URI, and a failed DRM step falls back to the item without the DRM URI. The
 * generation counter drops results from a superseded prepare call, and the stopped flag drops
 * results that arrive after stop.
 */
package pl.lordator.player.controller.media;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;
import pl.lordator.fidget.player.utils.StreamUrlDebugChanger;
import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.communication.Listener;
import pl.lordator.player.communication.MethodExecutor;
import pl.lordator.player.drm.DrmInfoCreator;
import pl.lordator.player.drm.DrmMediaManager;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.util.PlayerUtil;

public class MediaPlayerPreparer
{
	static final String TAG = "MediaPlayerPreparer";
	Context context;
	private OnMediaPlayerPreparerListener listener;

	DrmMediaManager drmManager;
	boolean stopped;
	/**
	 * Incremented by each prepare; callbacks compare their captured value to it to detect a newer
	 * request.
	 */
	int generation;

	public MediaPlayerPreparer(Context context, OnMediaPlayerPreparerListener listener)
	{
		// The application context is kept, so the preparer does not hold the caller's context.
		this.context = context.getApplicationContext();
		this.listener = listener;
	}

	public void prepare(PlaylistItem playlistItem, String sessionId)
	{
		// After release() the context is null, so prepare does nothing.
		if (context == null)
			return;
		
		stopped = false;
		final int requestGeneration = ++generation;
		String modifiedUrl = new StreamUrlDebugChanger(sessionId, FidgetPlayerType.ANDROID).modifiedUrl(playlistItem.getUri().toString());
		playlistItem.updateUri(Uri.parse(modifiedUrl));
		final PlaylistItem finalPlaylistItem = playlistItem;
		final String finalSessionId = sessionId;
		RedirectUriMethod redirectUriMethod = new RedirectUriMethod();
		redirectUriMethod.setInput(playlistItem.getUri());
		redirectUriMethod.setListener(new Listener<Uri>()
		{
			@Override
			public void onSuccess(Uri redirectUri)
			{
				// The redirect URI is applied before the stale check, so even a dropped result
				// updates the item.
				PlaylistItem playlistItem = finalPlaylistItem.updateUri(redirectUri);
				if (stopped || requestGeneration != generation)
					return;

				if (playlistItem.hasDrm())
				{
					if (context == null)
						return;

					// Each DRM attempt replaces drmManager, and stop() releases only the latest
					// one.
					drmManager = new DrmMediaManager(context, DrmInfoCreator.create(playlistItem, finalSessionId));
					DrmMethod drmMethod = new DrmMethod();
					drmMethod.setInput(drmManager);
					drmMethod.setListener(new Listener<Uri>()
					{
						@Override
						public void onSuccess(Uri drmUri)
						{
							// These callbacks check only the generation; notifyPrepared still
							// drops the result once stopped.
							if (requestGeneration == generation)
								notifyPrepared(playlistItem.updateUri(drmUri));
						}

						@Override
						public void onFail(ErrorType type, String message)
						{
							Log.w(TAG, type + ": " + message);
							if (requestGeneration == generation)
								notifyPrepared(playlistItem);
						}
					});
					new MethodExecutor().execute(drmMethod);
				}
				else
				{
					notifyPrepared(playlistItem);
				}
			}

			@Override
			public void onFail(ErrorType type, String message)
			{
				// A failed redirect is only logged, and preparation continues with the rewritten
				// URI.
				Log.w(TAG, type + ": " + message);
				if (stopped || requestGeneration != generation)
					return;

				if (finalPlaylistItem.hasDrm())
				{
					if (context == null)
						return;

					drmManager = new DrmMediaManager(context, DrmInfoCreator.create(finalPlaylistItem, finalSessionId));
					DrmMethod drmMethod = new DrmMethod();
					drmMethod.setInput(drmManager);
					drmMethod.setListener(new Listener<Uri>()
					{
						@Override
						public void onSuccess(Uri drmUri)
						{
							if (requestGeneration == generation)
								notifyPrepared(finalPlaylistItem.updateUri(drmUri));
						}

						@Override
						public void onFail(ErrorType type, String message)
						{
							Log.w(TAG, type + ": " + message);
							if (requestGeneration == generation)
								notifyPrepared(finalPlaylistItem);
						}
					});
					new MethodExecutor().execute(drmMethod);
				}
				else
				{
					notifyPrepared(finalPlaylistItem);
				}
			}
		});
		new MethodExecutor().execute(redirectUriMethod);

	}

	final void notifyPrepared(PlaylistItem playlistItem)
	{
		// The listener is null after release, and stopped is set by stop, so either one suppresses
		// the callback.
		if (listener != null && !stopped)
			listener.onPrepared(playlistItem);
	}

	public void stop()
	{
		stopped = true;
		PlayerUtil.release(drmManager);
	}

	public void release()
	{
		// Clearing the context also makes pending DRM branches return early.
		stop();
		listener = null;
		context = null;
	}

	public interface OnMediaPlayerPreparerListener
	{
		void onPrepared(PlaylistItem playlistItem);
	}
}
