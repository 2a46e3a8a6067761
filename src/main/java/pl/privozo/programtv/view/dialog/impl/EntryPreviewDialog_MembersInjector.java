/*
 * Fills the dialog's @Inject fields from seven Dagger providers. injectMembers calls get() on each
 * provider once and assigns the results through static helpers, which other code can also call to
 * set a single field. Two providers have the same ImageRepository type and are told apart only by
 * their @Named qualifiers and their position. The fields are written directly, so they must not be
 * private and this class must stay in the dialog's package.
 */
package pl.privozo.programtv.view.dialog.impl;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.service.EmailShareManager;
import pl.privozo.programtv.service.FacebookShareManager;
import pl.privozo.programtv.service.ReminderManager;
import pl.privozo.programtv.service.TwitterShareManager;
import pl.privozo.programtv.view.dialog.EntryPreviewPresenter;

public final class EntryPreviewDialog_MembersInjector implements MembersInjector<EntryPreviewDialog> {
  /**
   * This and the next provider share a type, so the compiler cannot catch them being swapped.
   * Swapped, the channel logo and the entry image would load through each other's repository.
   */
  private final Provider<ImageRepository> mImageChannelRepositoryProvider;

  private final Provider<ImageRepository> mImageEntryRepositoryProvider;

  private final Provider<ReminderManager> mReminderManagerProvider;

  private final Provider<EmailShareManager> mEmailShareManagerProvider;

  private final Provider<FacebookShareManager> mFacebookShareManagerProvider;

  private final Provider<TwitterShareManager> mTwitterShareManagerProvider;

  private final Provider<EntryPreviewPresenter> mEntryPreviewPresenterProvider;

  /**
   * Parameter order must match create and the field assignments; the two ImageRepository providers
   * come first as channel, then entry.
   */
  public EntryPreviewDialog_MembersInjector(
      Provider<ImageRepository> mImageChannelRepositoryProvider,
      Provider<ImageRepository> mImageEntryRepositoryProvider,
      Provider<ReminderManager> mReminderManagerProvider,
      Provider<EmailShareManager> mEmailShareManagerProvider,
      Provider<FacebookShareManager> mFacebookShareManagerProvider,
      Provider<TwitterShareManager> mTwitterShareManagerProvider,
      Provider<EntryPreviewPresenter> mEntryPreviewPresenterProvider) {
    this.mImageChannelRepositoryProvider = mImageChannelRepositoryProvider;
    this.mImageEntryRepositoryProvider = mImageEntryRepositoryProvider;
    this.mReminderManagerProvider = mReminderManagerProvider;
    this.mEmailShareManagerProvider = mEmailShareManagerProvider;
    this.mFacebookShareManagerProvider = mFacebookShareManagerProvider;
    this.mTwitterShareManagerProvider = mTwitterShareManagerProvider;
    this.mEntryPreviewPresenterProvider = mEntryPreviewPresenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<EntryPreviewDialog> create(
      Provider<ImageRepository> mImageChannelRepositoryProvider,
      Provider<ImageRepository> mImageEntryRepositoryProvider,
      Provider<ReminderManager> mReminderManagerProvider,
      Provider<EmailShareManager> mEmailShareManagerProvider,
      Provider<FacebookShareManager> mFacebookShareManagerProvider,
      Provider<TwitterShareManager> mTwitterShareManagerProvider,
      Provider<EntryPreviewPresenter> mEntryPreviewPresenterProvider) {
    return new EntryPreviewDialog_MembersInjector(mImageChannelRepositoryProvider, mImageEntryRepositoryProvider, mReminderManagerProvider, mEmailShareManagerProvider, mFacebookShareManagerProvider, mTwitterShareManagerProvider, mEntryPreviewPresenterProvider);
  }

  @Override
  public void injectMembers(EntryPreviewDialog instance) {
    // Each call takes a value from its provider at injection time; whether that is a new or a
    // shared instance depends on the provider's scope. No field depends on another, so the
    // assignment order has no effect.
    injectMImageChannelRepository(instance, mImageChannelRepositoryProvider.get());
    injectMImageEntryRepository(instance, mImageEntryRepositoryProvider.get());
    injectMReminderManager(instance, mReminderManagerProvider.get());
    injectMEmailShareManager(instance, mEmailShareManagerProvider.get());
    injectMFacebookShareManager(instance, mFacebookShareManagerProvider.get());
    injectMTwitterShareManager(instance, mTwitterShareManagerProvider.get());
    injectMEntryPreviewPresenter(instance, mEntryPreviewPresenterProvider.get());
  }

  /**
   * The qualifier on the helper records which named ImageRepository binding this field takes.
   */
  @Named("channel")
  public static void injectMImageChannelRepository(EntryPreviewDialog instance,
      ImageRepository mImageChannelRepository) {
    // A direct field write, which works only because the field is package-private in the same
    // package.
    instance.mImageChannelRepository = mImageChannelRepository;
  }

  @Named("entry")
  public static void injectMImageEntryRepository(EntryPreviewDialog instance,
      ImageRepository mImageEntryRepository) {
    instance.mImageEntryRepository = mImageEntryRepository;
  }

  public static void injectMReminderManager(EntryPreviewDialog instance,
      ReminderManager mReminderManager) {
    instance.mReminderManager = mReminderManager;
  }

  public static void injectMEmailShareManager(EntryPreviewDialog instance,
      EmailShareManager mEmailShareManager) {
    instance.mEmailShareManager = mEmailShareManager;
  }

  public static void injectMFacebookShareManager(EntryPreviewDialog instance,
      FacebookShareManager mFacebookShareManager) {
    instance.mFacebookShareManager = mFacebookShareManager;
  }

  public static void injectMTwitterShareManager(EntryPreviewDialog instance,
      TwitterShareManager mTwitterShareManager) {
    instance.mTwitterShareManager = mTwitterShareManager;
  }

  public static void injectMEntryPreviewPresenter(EntryPreviewDialog instance,
      EntryPreviewPresenter mEntryPreviewPresenter) {
    instance.mEntryPreviewPresenter = mEntryPreviewPresenter;
  }
}
