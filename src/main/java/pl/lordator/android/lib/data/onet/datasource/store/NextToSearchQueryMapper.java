/*
 * Turns a SearchQuery into a NextQuery whose query string is that SearchQuery serialized to JSON
 * by an injected Moshi instance.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.lib.api.onet.response.search.SearchQuery;

public class NextToSearchQueryMapper implements InOutMapper<SearchQuery, NextQuery> {
  /**
   * Field injection means map needs this field set first, which NextToSearchQueryMapper_Factory
   * does right after construction.
   */
  @Inject
  Moshi moshi;

  @Inject
  public NextToSearchQueryMapper() {
  }

  @Override
  public NextQuery map(SearchQuery in) {
    return NextQuery.builder()
        .query(moshi.adapter(SearchQuery.class).toJson(in))
        .build();
  }
}
