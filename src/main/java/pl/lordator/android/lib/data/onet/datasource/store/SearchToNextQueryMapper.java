/*
 * Turns a NextQuery into a SearchQuery by parsing its query string as JSON with the injected
 * Moshi.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import java.io.IOException;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.search.SearchQuery;

public class SearchToNextQueryMapper implements InOutMapper<NextQuery, SearchQuery> {

  /**
   * Filled by field injection after the constructor runs, so map needs it set before use.
   */
  @Inject
  Moshi moshi;

  @Inject
  public SearchToNextQueryMapper() {
  }

  @Override
  public SearchQuery map(NextQuery nextQuery) {

    try {
      return moshi.adapter(SearchQuery.class).fromJson(nextQuery.getQuery());
    } catch (IOException ex) {
      L.e("Error parsing quesy to search query", ex);
    }
    // Reached after an IOException, so callers get null for unparseable input.
    return null;
  }


}
