/*
 * Runs a DrmMediaManager's DRM acquisition as a Method and yields the resulting Uri, with
 * IOException passed up.
 */
package pl.lordator.player.controller.media;

import android.net.Uri;

import java.io.IOException;

import pl.lordator.player.communication.method.Method;
import pl.lordator.player.drm.DrmMediaManager;

public class DrmMethod extends Method<DrmMediaManager, Uri>
{
	@Override
	protected Uri execute(DrmMediaManager input) throws IOException
	{
		return input.acquireDrm();
	}
}
