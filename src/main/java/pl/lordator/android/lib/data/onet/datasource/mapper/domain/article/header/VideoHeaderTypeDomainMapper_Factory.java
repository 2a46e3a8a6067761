/*
 * Dagger factory for the video header type mapper, which takes no dependencies. A single factory
 * instance is held in a lazily loaded holder class, and get() builds a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

public final class VideoHeaderTypeDomainMapper_Factory implements Factory<VideoHeaderTypeDomainMapper> {
  @Override
  public VideoHeaderTypeDomainMapper get() {
    return newInstance();
  }

  public static VideoHeaderTypeDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoHeaderTypeDomainMapper newInstance() {
    return new VideoHeaderTypeDomainMapper();
  }

  private static final class InstanceHolder {
    private static final VideoHeaderTypeDomainMapper_Factory INSTANCE = new VideoHeaderTypeDomainMapper_Factory();
  }
}
