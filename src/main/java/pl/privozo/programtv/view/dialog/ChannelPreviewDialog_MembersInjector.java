/*
 * Fills the four @Inject fields of ChannelPreviewDialog from Providers. Construction, either
 * directly or through create, captures one Provider per field. injectMembers then calls get() on
 * each provider and writes the result through a static setter. The setters assign directly to the
 * dialog's package-private fields, which is why this class lives in the same package. The dialog
 * reads these fields from onCreateView onward, so injection has to happen before they are used.
 */
package pl.privozo.programtv.view.dialog;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.GetChannelsShowByIdUseCase;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.view.adapter.ChannelPreviewEntryAdapter;

public final class ChannelPreviewDialog_MembersInjector implements MembersInjector<ChannelPreviewDialog> {
  private final Provider<ChannelPreviewEntryAdapter> mChannelPreviewEntryAdapterProvider;

  private final Provider<ImageRepository> mImageChannelRepositoryProvider;

  private final Provider<GetChannelsShowByIdUseCase> mGetChannelsShowByIdUseCaseProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public ChannelPreviewDialog_MembersInjector(
      Provider<ChannelPreviewEntryAdapter> mChannelPreviewEntryAdapterProvider,
      Provider<ImageRepository> mImageChannelRepositoryProvider,
      Provider<GetChannelsShowByIdUseCase> mGetChannelsShowByIdUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.mChannelPreviewEntryAdapterProvider = mChannelPreviewEntryAdapterProvider;
    this.mImageChannelRepositoryProvider = mImageChannelRepositoryProvider;
    this.mGetChannelsShowByIdUseCaseProvider = mGetChannelsShowByIdUseCaseProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  public static MembersInjector<ChannelPreviewDialog> create(
      Provider<ChannelPreviewEntryAdapter> mChannelPreviewEntryAdapterProvider,
      Provider<ImageRepository> mImageChannelRepositoryProvider,
      Provider<GetChannelsShowByIdUseCase> mGetChannelsShowByIdUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    // Returns the same result as calling the constructor, offered as a static factory.
    return new ChannelPreviewDialog_MembersInjector(mChannelPreviewEntryAdapterProvider, mImageChannelRepositoryProvider, mGetChannelsShowByIdUseCaseProvider, onetAnalyticsProvider);
  }

  @Override
  public void injectMembers(ChannelPreviewDialog instance) {
    // Assigns in this order: adapter, image repository, use case, analytics. Every injectMembers
    // call asks each provider again, so injecting the same dialog twice can replace its instances.
    injectMChannelPreviewEntryAdapter(instance, mChannelPreviewEntryAdapterProvider.get());
    injectMImageChannelRepository(instance, mImageChannelRepositoryProvider.get());
    injectMGetChannelsShowByIdUseCase(instance, mGetChannelsShowByIdUseCaseProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
  }

  public static void injectMChannelPreviewEntryAdapter(ChannelPreviewDialog instance,
      ChannelPreviewEntryAdapter mChannelPreviewEntryAdapter) {
    instance.mChannelPreviewEntryAdapter = mChannelPreviewEntryAdapter;
  }

  /**
   * Carries the same "channel" qualifier as the field, which marks the ImageRepository binding it
   * expects.
   */
  @Named("channel")
  public static void injectMImageChannelRepository(ChannelPreviewDialog instance,
      ImageRepository mImageChannelRepository) {
    instance.mImageChannelRepository = mImageChannelRepository;
  }

  public static void injectMGetChannelsShowByIdUseCase(ChannelPreviewDialog instance,
      GetChannelsShowByIdUseCase mGetChannelsShowByIdUseCase) {
    instance.mGetChannelsShowByIdUseCase = mGetChannelsShowByIdUseCase;
  }

  public static void injectOnetAnalytics(ChannelPreviewDialog instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }
}
