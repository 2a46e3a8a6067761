/*
 * One media variant with its audio and video bitrates, both kept as strings, and the URL it is
 * served from.
 */
package pl.lordator.lib.api.onet.response.audiovideo;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class Format {
	@Getter
	@Json(name = "audio_bitrate")
	private String audioBitrate;
	@Getter
	@Json(name = "video_bitrate")
	private String videoBitrate;
	@Getter
	private String url;
}
