/*
 * Integer x, y, width and height together with the tool name as a string; Image keeps a list of
 * these.
 */
package pl.lordator.lib.api.onet.response.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class Transformations {
	@Getter
	private int y;
	@Getter
	private int x;
	@Getter
	private String tool;
	@Getter
	private int height;
	@Getter
	private int width;
}
