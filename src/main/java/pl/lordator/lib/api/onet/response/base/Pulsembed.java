/*
 * Package-private, so only code in this package, such as PublicationId, can name this type.
 */
package pl.lordator.lib.api.onet.response.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
/* package-private */ class Pulsembed {
	@Getter
	private String id;
	@Getter
	private String client;
}
