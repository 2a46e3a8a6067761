/*
 * Dagger members injector that fills GetRecommended's package-private repository field. It is used
 * either through injectMembers with its stored provider or through the static helper that the
 * factory calls.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended.usecase;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

@SuppressWarnings("all")
public final class GetRecommended_MembersInjector implements MembersInjector<GetRecommended> {
  private final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  public GetRecommended_MembersInjector(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
  }

  public static MembersInjector<GetRecommended> create(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    return new GetRecommended_MembersInjector(sneakPeekRepositoryProvider);
  }

  @Override
  public void injectMembers(GetRecommended instance) {
    injectSneakPeekRepository(instance, sneakPeekRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which is why the field in GetRecommended cannot be private.
   */
  public static void injectSneakPeekRepository(GetRecommended instance,
      SneakPeekRepository sneakPeekRepository) {
    instance.sneakPeekRepository = sneakPeekRepository;
  }
}
