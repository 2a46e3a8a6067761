/*
 * Parameters of an embedded element, where some fields are read from JSON keys unlike their names.
 */
package pl.lordator.lib.api.onet.response.base;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class Parameters {
	@Getter
	private int width;
	@Getter
	private List<Image> image;
	@Getter
	@Json(name = "ust_plugin")
	private String ustPlugin;
	@Getter
	private String title;
	/**
	 * Reads the JSON key "provider", while embedUrl below reads "url".
	 */
	@Getter
	@Json(name = "provider")
	private String embedType;
	@Getter
	@Json(name = "url")
	private String embedUrl;
	@Getter
	private String embedCode;
	@Getter
	private String embed_code;
}
