/*
 * Groups publication identifiers as separate string fields, plus a nested Pulsembed object
 * carrying its own id and client.
 */
package pl.lordator.lib.api.onet.response.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class PublicationId {
	@Getter
	private String ocdn;
	@Getter
	private String ocdnExt;
	@Getter
	private String type;
	@Getter
	private String mvp;
	@Getter
	private String youtube;
	@Getter
	private Pulsembed pulsembed;
}
