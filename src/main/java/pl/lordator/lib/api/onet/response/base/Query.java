package pl.lordator.lib.api.onet.response.base;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.Singular;
import lombok.ToString;

/**
 * Base, general-purpose, query instance used for fetching desired data object.
 * Holds the method, the query and a map of additional parameters.
 */
@Getter
@Setter
@ToString
@Builder
public class Query {
	private String method;
	private String query;
	@Singular
	private Map<String, String> additionalParams;
}
