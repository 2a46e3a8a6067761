package pl.lordator.player.controller.media;

public class StreamErrorChecker
{
	private long lastErrorTime = 0;

	// Reports a recoverable stream error at most once every 10 seconds
	public boolean isStreamErrorOccurred(int extra)
	{
		// lastErrorTime starts at 0, so the first matching error always passes.
		boolean result = (extra == -110 || extra == -2001) && System.currentTimeMillis() - lastErrorTime > 10000;
		if (result) lastErrorTime = System.currentTimeMillis();
		return result;
	}
}
