/*
 * Integer total and current counts; an absent JSON key leaves its count at 0.
 */
package pl.lordator.lib.api.onet.response.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class Counter {
	@Getter
	private int total;
	@Getter
	private int current;
}
