/*
 * Dagger factory for BlockEntityMapper that holds one provider for each of the six constructor
 * dependencies and resolves them only when an instance is requested. The static create method
 * builds the factory from providers, get resolves every provider, and newInstance performs the
 * actual constructor call. It adds no caching of its own, so the lifetime of each mapper and its
 * dependencies depends on what the providers return.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.PublicationIdEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper;

public final class BlockEntityMapper_Factory implements Factory<BlockEntityMapper> {
  /**
   * Each provider is kept unresolved until get is called, which lets the graph wire the factory
   * before the dependencies exist.
   */
  private final Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider;

  private final Provider<ImageEntityMapper> imageEntityMapperProvider;

  private final Provider<StyleEntityMapper> styleEntityMapperProvider;

  private final Provider<ListEntityMapper> listEntityMapperProvider;

  private final Provider<UuidEntityMapper> uuidEntityMapperProvider;

  private final Provider<RowsEntityMapper> rowsEntityMapperProvider;

  public BlockEntityMapper_Factory(
      Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider,
      Provider<ImageEntityMapper> imageEntityMapperProvider,
      Provider<StyleEntityMapper> styleEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<UuidEntityMapper> uuidEntityMapperProvider,
      Provider<RowsEntityMapper> rowsEntityMapperProvider) {
    this.publicationIdEntityMapperProvider = publicationIdEntityMapperProvider;
    this.imageEntityMapperProvider = imageEntityMapperProvider;
    this.styleEntityMapperProvider = styleEntityMapperProvider;
    this.listEntityMapperProvider = listEntityMapperProvider;
    this.uuidEntityMapperProvider = uuidEntityMapperProvider;
    this.rowsEntityMapperProvider = rowsEntityMapperProvider;
  }

  /**
   * Each call resolves all six providers in constructor order and builds a new mapper; whether the
   * dependencies are shared depends on the providers.
   */
  @Override
  public BlockEntityMapper get() {
    return newInstance(
        publicationIdEntityMapperProvider.get(),
        imageEntityMapperProvider.get(),
        styleEntityMapperProvider.get(),
        listEntityMapperProvider.get(),
        uuidEntityMapperProvider.get(),
        rowsEntityMapperProvider.get());
  }

  /**
   * Static entry point used to wire the factory; it only stores the providers and resolves none of
   * them.
   */
  public static BlockEntityMapper_Factory create(
      Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider,
      Provider<ImageEntityMapper> imageEntityMapperProvider,
      Provider<StyleEntityMapper> styleEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<UuidEntityMapper> uuidEntityMapperProvider,
      Provider<RowsEntityMapper> rowsEntityMapperProvider) {
    return new BlockEntityMapper_Factory(
        publicationIdEntityMapperProvider,
        imageEntityMapperProvider,
        styleEntityMapperProvider,
        listEntityMapperProvider,
        uuidEntityMapperProvider,
        rowsEntityMapperProvider);
  }

  /**
   * Builds the mapper directly from already resolved dependencies, bypassing the providers; the
   * argument order must match the BlockEntityMapper constructor.
   */
  public static BlockEntityMapper newInstance(
      PublicationIdEntityMapper publicationIdEntityMapper,
      ImageEntityMapper imageEntityMapper,
      StyleEntityMapper styleEntityMapper,
      ListEntityMapper listEntityMapper,
      UuidEntityMapper uuidEntityMapper,
      RowsEntityMapper rowsEntityMapper) {
    return new BlockEntityMapper(
        publicationIdEntityMapper,
        imageEntityMapper,
        styleEntityMapper,
        listEntityMapper,
        uuidEntityMapper,
        rowsEntityMapper);
  }
}
