/*
 * Pairs a method string with a query string, and Category holds one as its query.
 */
package pl.lordator.android.lib.domain.onet.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Builder
@Setter
@ToString
public class NextQuery {
    private String method;
    private String query;
}
