/*
 * Wraps the Formats object found under the "formats" JSON key.
 */
package pl.lordator.lib.api.onet.response.audiovideo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class MediaData {
	@Getter
	private Formats formats;
}
