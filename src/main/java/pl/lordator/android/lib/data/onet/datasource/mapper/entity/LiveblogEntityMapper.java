/*
 * Copies a Liveblog response into a new LiveblogEntity, carrying over its uuid, service uuid and
 * url unchanged; a null input gives null rather than an empty entity.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.magazine.Liveblog;

public class LiveblogEntityMapper implements InOutMapper<Liveblog, LiveblogEntity> {

  @Inject
  public LiveblogEntityMapper() {
  }

  @Override
  public LiveblogEntity map(Liveblog item) {
    // Wrapping the item in Optional lets a null item skip the lambda and fall through to
    // orElse(null).
    return Optional.ofNullable(item).map(
        it -> {
          LiveblogEntity entity = new LiveblogEntity();
          entity.setUuid(it.getUuid());
          entity.setServiceUuid(it.getServiceUuid());
          entity.setUrl(it.getUrl());
          return entity;
        }
    ).orElse(null);
  }

}
