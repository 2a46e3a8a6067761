/*
 * Dagger factory that builds OldEntitiesRemover from five providers, one per constructor argument.
 * create captures the providers. get pulls one value from each provider and passes the values to
 * newInstance, which calls the constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter;

public final class OldEntitiesRemover_Factory implements Factory<OldEntitiesRemover> {
  /**
   * The providers are read only inside get, so nothing is resolved when the factory is created.
   */
  private final Provider<ConfigRemoverAdapter> configRemoverProvider;

  private final Provider<ArticleDetailRemoverAdapter> articleRemoverProvider;

  private final Provider<OldSneakPeekEntitiesRemover> sneakPeekRemoverProvider;

  private final Provider<MagazineRemoverAdapter> magazineRemoverProvider;

  private final Provider<RelatedRemoverAdapter> relatedRemoverProvider;

  /**
   * The providers are stored in the same order as the constructor arguments of OldEntitiesRemover.
   */
  public OldEntitiesRemover_Factory(
      Provider<ConfigRemoverAdapter> configRemoverProvider,
      Provider<ArticleDetailRemoverAdapter> articleRemoverProvider,
      Provider<OldSneakPeekEntitiesRemover> sneakPeekRemoverProvider,
      Provider<MagazineRemoverAdapter> magazineRemoverProvider,
      Provider<RelatedRemoverAdapter> relatedRemoverProvider) {
    this.configRemoverProvider = configRemoverProvider;
    this.articleRemoverProvider = articleRemoverProvider;
    this.sneakPeekRemoverProvider = sneakPeekRemoverProvider;
    this.magazineRemoverProvider = magazineRemoverProvider;
    this.relatedRemoverProvider = relatedRemoverProvider;
  }

  /**
   * Returns a new OldEntitiesRemover on every call. Whether the adapters are new as well depends
   * on the providers.
   */
  @Override
  public OldEntitiesRemover get() {
    return newInstance(configRemoverProvider.get(), articleRemoverProvider.get(), sneakPeekRemoverProvider.get(), magazineRemoverProvider.get(), relatedRemoverProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor with the providers in the same
   * order.
   */
  public static OldEntitiesRemover_Factory create(
      Provider<ConfigRemoverAdapter> configRemoverProvider,
      Provider<ArticleDetailRemoverAdapter> articleRemoverProvider,
      Provider<OldSneakPeekEntitiesRemover> sneakPeekRemoverProvider,
      Provider<MagazineRemoverAdapter> magazineRemoverProvider,
      Provider<RelatedRemoverAdapter> relatedRemoverProvider) {
    return new OldEntitiesRemover_Factory(configRemoverProvider, articleRemoverProvider, sneakPeekRemoverProvider, magazineRemoverProvider, relatedRemoverProvider);
  }

  /**
   * Builds an instance from ready values without any providers. The sneak peek remover is typed
   * Object here and cast back, so passing any other type fails with ClassCastException.
   */
  public static OldEntitiesRemover newInstance(ConfigRemoverAdapter configRemover,
      ArticleDetailRemoverAdapter articleRemover,
      Object sneakPeekRemover, MagazineRemoverAdapter magazineRemover,
      RelatedRemoverAdapter relatedRemover) {
    // The argument order must match the OldEntitiesRemover constructor: config, article, sneak
    // peek, magazine, related.
    return new OldEntitiesRemover(configRemover, articleRemover, (OldSneakPeekEntitiesRemover) sneakPeekRemover, magazineRemover, relatedRemover);
  }
}
