/*
 * Describes one search request. The builder fills id, limit, offset and sort with defaults (20
 * results from offset 0, sorted by score), so a caller usually needs to set only the phrase.
 */
package pl.lordator.lib.api.onet.response.search;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Builder
public class SearchQuery {
    public static final String SORT_TYPE_SCORE = "score";
    public static final String SORT_TYPE_DATE = "date";

    @Setter
    @Builder.Default
    private String id = "searchRequest";
    @Setter
    @Builder.Default
    private int limit = 20;
    @Setter
    @Builder.Default
    private int offset = 0;
    @Setter
    @Builder.Default
    private String sort = SORT_TYPE_SCORE;
    @Setter
    private String phrase;
}
