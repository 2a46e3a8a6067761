/*
 * Image width, height and byte size as ints; Image holds one.
 */
package pl.lordator.lib.api.onet.response.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class Size {
	@Getter
	private int width;
	@Getter
	private int bytes;
	@Getter
	private int height;
}
