/*
 * Holds one suggested item that Moshi reads from JSON; Lombok adds a setter for every field and a
 * getter on each one.
 */
package pl.lordator.lib.api.onet.response;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class SuggestedResult {
	@Getter
	private String uuid;
	/**
	 * The JSON key contains a dot, so the field name alone could not match it.
	 */
	@Getter
	@Json(name = "service.uuid")
	private String serviceUuid;
	@Getter
	private String title;
	@Getter
	private String image;
	@Getter
	private String lead;
	@Getter
	private String url;
	@Getter
	private String type;
	@Getter
	@Json(name = "date_modified_dt")
	private String dateModified;
	@Getter
	@Json(name = "date_created_dt")
	private String dateCreated;
	@Getter
	@Json(name = "date_published_dt")
	private String datePublished;
}
