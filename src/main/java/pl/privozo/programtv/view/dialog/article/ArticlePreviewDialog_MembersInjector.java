/*
 * Fills the dialog's four injected fields from Dagger providers. The constructor and create only
 * store the providers. Nothing is fetched until injectMembers runs and calls get on each provider,
 * in the order image repository, Facebook manager, Twitter manager, presenter. Each static inject
 * method writes one field directly, which works because those fields are package-private and in
 * the same package.
 */
package pl.privozo.programtv.view.dialog.article;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.service.FacebookShareManager;
import pl.privozo.programtv.service.TwitterShareManager;

public final class ArticlePreviewDialog_MembersInjector implements MembersInjector<ArticlePreviewDialog> {
  /**
   * Supplies the image repository bound under the "entry" name, matching the qualifier on the
   * dialog field.
   */
  private final Provider<ImageRepository> mImageEntryRepositoryProvider;

  private final Provider<FacebookShareManager> mFacebookShareManagerProvider;

  private final Provider<TwitterShareManager> mTwitterShareManagerProvider;

  private final Provider<ArticlePreviewPresenter> articlePreviewPresenterProvider;

  public ArticlePreviewDialog_MembersInjector(
      Provider<ImageRepository> mImageEntryRepositoryProvider,
      Provider<FacebookShareManager> mFacebookShareManagerProvider,
      Provider<TwitterShareManager> mTwitterShareManagerProvider,
      Provider<ArticlePreviewPresenter> articlePreviewPresenterProvider) {
    this.mImageEntryRepositoryProvider = mImageEntryRepositoryProvider;
    this.mFacebookShareManagerProvider = mFacebookShareManagerProvider;
    this.mTwitterShareManagerProvider = mTwitterShareManagerProvider;
    this.articlePreviewPresenterProvider = articlePreviewPresenterProvider;
  }

  public static MembersInjector<ArticlePreviewDialog> create(
      Provider<ImageRepository> mImageEntryRepositoryProvider,
      Provider<FacebookShareManager> mFacebookShareManagerProvider,
      Provider<TwitterShareManager> mTwitterShareManagerProvider,
      Provider<ArticlePreviewPresenter> articlePreviewPresenterProvider) {
    return new ArticlePreviewDialog_MembersInjector(
        mImageEntryRepositoryProvider,
        mFacebookShareManagerProvider,
        mTwitterShareManagerProvider,
        articlePreviewPresenterProvider);
  }

  @Override
  public void injectMembers(ArticlePreviewDialog instance) {
    // Whether get returns a new or a shared instance depends on the binding's scope. Repeated
    // injection may therefore replace the fields with different objects.
    injectMImageEntryRepository(instance, mImageEntryRepositoryProvider.get());
    injectMFacebookShareManager(instance, mFacebookShareManagerProvider.get());
    injectMTwitterShareManager(instance, mTwitterShareManagerProvider.get());
    injectArticlePreviewPresenter(instance, articlePreviewPresenterProvider.get());
  }

  /**
   * Carries the same "entry" qualifier as the dialog field, so only that binding of
   * ImageRepository is meant here.
   */
  @Named("entry")
  public static void injectMImageEntryRepository(
      ArticlePreviewDialog instance, ImageRepository mImageEntryRepository) {
    instance.mImageEntryRepository = mImageEntryRepository;
  }

  public static void injectMFacebookShareManager(
      ArticlePreviewDialog instance, FacebookShareManager mFacebookShareManager) {
    instance.mFacebookShareManager = mFacebookShareManager;
  }

  public static void injectMTwitterShareManager(
      ArticlePreviewDialog instance, TwitterShareManager mTwitterShareManager) {
    instance.mTwitterShareManager = mTwitterShareManager;
  }

  public static void injectArticlePreviewPresenter(
      ArticlePreviewDialog instance, ArticlePreviewPresenter articlePreviewPresenter) {
    // The dialog needs this field set before it calls setView in onCreateView.
    instance.articlePreviewPresenter = articlePreviewPresenter;
  }
}
