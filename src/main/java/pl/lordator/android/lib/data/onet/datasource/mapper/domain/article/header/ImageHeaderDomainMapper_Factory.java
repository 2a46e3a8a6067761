/*
 * Dagger factory for the image header mapper, which has no dependencies; get() builds a new mapper
 * on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

public final class ImageHeaderDomainMapper_Factory implements Factory<ImageHeaderDomainMapper> {
  @Override
  public ImageHeaderDomainMapper get() {
    return newInstance();
  }

  public static ImageHeaderDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageHeaderDomainMapper newInstance() {
    return new ImageHeaderDomainMapper();
  }

  /**
   * The single factory instance is created when this holder class is first loaded, which happens
   * on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ImageHeaderDomainMapper_Factory INSTANCE = new ImageHeaderDomainMapper_Factory();
  }
}
