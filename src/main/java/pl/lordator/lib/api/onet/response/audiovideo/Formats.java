/*
 * Each map key leads to a list of Format variants, and MediaData holds one instance.
 */
package pl.lordator.lib.api.onet.response.audiovideo;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Available media formats, grouped by format name.
 */
@Setter
@ToString
public class Formats {
	@Getter
	private Map<String, List<Format>> audio;
	/**
	 * Moshi fills this map from the JSON key "wideo".
	 */
	@Getter
	@Json(name = "wideo")
	private Map<String, List<Format>> video;
}
