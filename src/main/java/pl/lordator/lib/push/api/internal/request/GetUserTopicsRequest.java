/*
 * Request data holder carrying only a token value, built through Lombok's builder or the all-args
 * constructor.
 */
package pl.lordator.lib.push.api.internal.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Builder
@ToString
@Setter
@AllArgsConstructor
public class GetUserTopicsRequest {
	String token;
}
