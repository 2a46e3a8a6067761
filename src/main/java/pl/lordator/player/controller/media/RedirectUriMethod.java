/*
 * Returns the target of a single HTTP redirect for a Uri, or the Uri itself when the response has
 * no Location header; chained redirects are not followed.
 */
package pl.lordator.player.controller.media;

import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.lordator.player.communication.method.Method;

public class RedirectUriMethod extends Method<Uri, Uri>
{
	@Override
	protected Uri execute(Uri input) throws IOException
	{
		HttpURLConnection conn = (HttpURLConnection) new URL(input.toString()).openConnection();
		// With automatic redirects off, the Location header of the first response stays readable.
		conn.setInstanceFollowRedirects(false);
		// Reading a header field makes the connection send the request if it has not done so yet.
		String redirectUrl = conn.getHeaderField("Location");
		conn.disconnect();
		return TextUtils.isEmpty(redirectUrl) ? input : Uri.parse(redirectUrl);
	}
}
