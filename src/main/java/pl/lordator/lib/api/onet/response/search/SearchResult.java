/*
 * Pairs a list response with the query to send for the next page of results; both can be set after
 * construction.
 */
package pl.lordator.lib.api.onet.response.search;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.list.Response;

@ToString
public class SearchResult {
    @Setter
    @Getter
    private Response response;
    @Setter
    @Getter
    private SearchQuery nextQuery;
}
