/*
 * Supplies the dialog's image repository: injectMembers asks the provider for a value on every
 * call and writes it straight into the dialog's package-visible field through the static helper.
 */
package pl.privozo.programtv.view.dialog;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;

public final class ReinstallAppDialog_MembersInjector implements MembersInjector<ReinstallAppDialog> {
  private final Provider<ImageRepository> mImageRepositoryProvider;

  public ReinstallAppDialog_MembersInjector(Provider<ImageRepository> mImageRepositoryProvider) {
    this.mImageRepositoryProvider = mImageRepositoryProvider;
  }

  public static MembersInjector<ReinstallAppDialog> create(
      Provider<ImageRepository> mImageRepositoryProvider) {
    return new ReinstallAppDialog_MembersInjector(mImageRepositoryProvider);
  }

  @Override
  public void injectMembers(ReinstallAppDialog instance) {
    injectMImageRepository(instance, mImageRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set on a given dialog without an injector instance.
   */
  @Named("general")
  public static void injectMImageRepository(ReinstallAppDialog instance,
      ImageRepository mImageRepository) {
    instance.mImageRepository = mImageRepository;
  }
}
