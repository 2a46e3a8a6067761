package pl.lordator.lib.api.onet.response.audiovideo;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Only the "0" entry is read; Moshi skips any other keys.
 */
@Setter
@ToString
public class MediaFormatResult {
	// The media data is stored under the key "0" in the response.
	@Getter
	@Json(name = "0")
	private MediaData mediaData;
}
