/*
 * Turns a push payload map into an immutable message. The constructor reads each known key,
 * replacing missing values with empty strings, renders the title and body as HTML-formatted text,
 * and extracts a media id from the JSON held under key "u". Parsing problems are logged through
 * the PUSH_MESSAGE flow printer rather than thrown, so a malformed payload still produces a
 * message, just with a null media id.
 */
package pl.lordator.lib.push.message;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import com.annimon.stream.Optional;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.toolkit.basic.L;

@Getter
@ToString
public class PushMessage {


	public static final String PUSH_MESSAGE_FLOW = "PUSH_MESSAGE";
	private static L.Printer log = L.flow(PUSH_MESSAGE_FLOW);
	private static final String TITLE = "title";
	private static final String BODY = "body";
	private static final String UUID = "uuid";
	private static final String SERVICE_UUID = "serviceUuid";
	private static final String URL = "url";
	private static final String EXTRA_DATA = "u";
	private static final String BIG_PICTURE = "b";
	private static final String PUSHMEDIA = "pushmedia";

	private final CharSequence htmlTitle;
	private final String title;
	private final CharSequence body;
	private final String articleDataToOpen;
	private final String pushMediaId;
	private final String bigPictureUrl;
	private final String uuid;
	private final String serviceUuid;

	/**
	 * Returns null for a null map instead of throwing, so callers must check the result before
	 * use.
	 */
	public static PushMessage create(Map<String, String> data) {
		if (data == null) {
			log.d("Cannot create PushMessage data  is null ");
			return null;
		}
		log.d("Create push notification with data: %s keys: %s", data.toString(), data.keySet());
		return new PushMessage(data);
	}

	private PushMessage(Map<String, String> data) {
		title = getNonNullString(data, TITLE);
		articleDataToOpen = getNonNullString(data, EXTRA_DATA);
		// Must run after articleDataToOpen has been assigned, because the media id is parsed out
		// of that value.
		pushMediaId = createPushMediaId(this.articleDataToOpen);
		htmlTitle = convertToHtml(title);
		bigPictureUrl = getNonNullString(data, BIG_PICTURE);
		body = convertToHtml(getNonNullString(data, BODY));
		uuid = getNonNullString(data, UUID);
		serviceUuid = getNonNullString(data, SERVICE_UUID);

	}

	private String getNonNullString(Map<String, String> data, String key) {
		return data.get(key) == null ? "" : data.get(key);
	}

	private String createPushMediaId(String articleDataToOpen) {
		String pushMediaId = null;
		try {
			JSONObject jsonObject = new JSONObject(articleDataToOpen);
			// Example: a JSON object whose url value carries the query pushmedia=42 gives "42"; a
			// missing url key or a url without that parameter gives null.
			pushMediaId = Optional.ofNullable(jsonObject.has(URL) ? jsonObject.getString(URL) : null)
					.map(Uri::parse)
					.map(uri -> uri.getQueryParameter(PUSHMEDIA))
					.orElse(null);
		} catch (JSONException e) {
			// Text that is not a JSON object, including the empty string stored for a missing key,
			// ends here and the id stays null.
			log.e("Cannot parse json", e);
		}
		log.d("Push id from %s: %s", PUSHMEDIA, pushMediaId);
		return pushMediaId;
	}

	private CharSequence convertToHtml(String text) {
		// Empty input returns an empty string without calling Html.fromHtml, so htmlTitle and body
		// are never null.
		if (TextUtils.isEmpty(text)) {
			log.w("String is empty");
			return "";
		}
		return Html.fromHtml(text);
	}

}
