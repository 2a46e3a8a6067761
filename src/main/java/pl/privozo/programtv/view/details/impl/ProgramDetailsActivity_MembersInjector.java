/*
 * Fills the dependency fields of a ProgramDetailsActivity from Dagger Provider objects. The
 * constructor, or create, stores eight providers; injectMembers then calls get() on each and
 * writes the results into the activity. The two fields owned by the base activity are set first
 * through BaseActivity_MembersInjector, then the six details-screen fields through the static
 * inject methods here. Those static methods can also be called alone to set a single field without
 * building an injector.
 */
package pl.privozo.programtv.view.details.impl;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.service.FacebookShareManager;
import pl.privozo.programtv.service.OnetShareManager;
import pl.privozo.programtv.view.adapter.EntryRepeatAdapter;
import pl.privozo.programtv.view.details.ProgramDetailsPresenter;

public final class ProgramDetailsActivity_MembersInjector
    implements MembersInjector<ProgramDetailsActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<ProgramDetailsPresenter> mProgramDetailsPresenterProvider;

  private final Provider<EntryRepeatAdapter> mEntryRepeatAdapterProvider;

  /**
   * This provider and the next share the ImageRepository type, so only argument position in the
   * constructor and create keeps them apart; swapping the two arguments still compiles but puts
   * the entry repository in the channel field and the reverse.
   */
  private final Provider<ImageRepository> mImageChannelRepositoryProvider;

  private final Provider<ImageRepository> mImageEntryRepositoryProvider;

  private final Provider<OnetShareManager> mShareManagerProvider;

  private final Provider<FacebookShareManager> mFacebookShareManagerProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public ProgramDetailsActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<ProgramDetailsPresenter> mProgramDetailsPresenterProvider,
      Provider<EntryRepeatAdapter> mEntryRepeatAdapterProvider,
      Provider<ImageRepository> mImageChannelRepositoryProvider,
      Provider<ImageRepository> mImageEntryRepositoryProvider,
      Provider<OnetShareManager> mShareManagerProvider,
      Provider<FacebookShareManager> mFacebookShareManagerProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mProgramDetailsPresenterProvider = mProgramDetailsPresenterProvider;
    this.mEntryRepeatAdapterProvider = mEntryRepeatAdapterProvider;
    this.mImageChannelRepositoryProvider = mImageChannelRepositoryProvider;
    this.mImageEntryRepositoryProvider = mImageEntryRepositoryProvider;
    this.mShareManagerProvider = mShareManagerProvider;
    this.mFacebookShareManagerProvider = mFacebookShareManagerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it adds no checks of its own.
   */
  public static MembersInjector<ProgramDetailsActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<ProgramDetailsPresenter> mProgramDetailsPresenterProvider,
      Provider<EntryRepeatAdapter> mEntryRepeatAdapterProvider,
      Provider<ImageRepository> mImageChannelRepositoryProvider,
      Provider<ImageRepository> mImageEntryRepositoryProvider,
      Provider<OnetShareManager> mShareManagerProvider,
      Provider<FacebookShareManager> mFacebookShareManagerProvider) {
    return new ProgramDetailsActivity_MembersInjector(
        mNavigatorProvider,
        onetAnalyticsProvider,
        mProgramDetailsPresenterProvider,
        mEntryRepeatAdapterProvider,
        mImageChannelRepositoryProvider,
        mImageEntryRepositoryProvider,
        mShareManagerProvider,
        mFacebookShareManagerProvider);
  }

  /**
   * Each call runs get() on every provider again, so whether the activity receives a shared or a
   * new object depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(ProgramDetailsActivity instance) {
    // Navigator and OnetAnalytics live on the base activity, so their assignment is handed to the
    // base class's injector before the subclass fields are filled.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectMProgramDetailsPresenter(instance, mProgramDetailsPresenterProvider.get());
    injectMEntryRepeatAdapter(instance, mEntryRepeatAdapterProvider.get());
    injectMImageChannelRepository(instance, mImageChannelRepositoryProvider.get());
    injectMImageEntryRepository(instance, mImageEntryRepositoryProvider.get());
    injectMShareManager(instance, mShareManagerProvider.get());
    injectMFacebookShareManager(instance, mFacebookShareManagerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the activity field must be
   * reachable from this package and cannot be private.
   */
  public static void injectMProgramDetailsPresenter(
      ProgramDetailsActivity instance, ProgramDetailsPresenter mProgramDetailsPresenter) {
    instance.mProgramDetailsPresenter = mProgramDetailsPresenter;
  }

  public static void injectMEntryRepeatAdapter(
      ProgramDetailsActivity instance, EntryRepeatAdapter mEntryRepeatAdapter) {
    instance.mEntryRepeatAdapter = mEntryRepeatAdapter;
  }

  /**
   * The qualifier on the method matches the "channel" ImageRepository binding, which is how this
   * field is told apart from the entry repository field below.
   */
  @Named("channel")
  public static void injectMImageChannelRepository(
      ProgramDetailsActivity instance, ImageRepository mImageChannelRepository) {
    instance.mImageChannelRepository = mImageChannelRepository;
  }

  /**
   * Carries the "entry" qualifier, the counterpart of the channel repository above.
   */
  @Named("entry")
  public static void injectMImageEntryRepository(
      ProgramDetailsActivity instance, ImageRepository mImageEntryRepository) {
    instance.mImageEntryRepository = mImageEntryRepository;
  }

  public static void injectMShareManager(
      ProgramDetailsActivity instance, OnetShareManager mShareManager) {
    instance.mShareManager = mShareManager;
  }

  public static void injectMFacebookShareManager(
      ProgramDetailsActivity instance, FacebookShareManager mFacebookShareManager) {
    instance.mFacebookShareManager = mFacebookShareManager;
  }
}
