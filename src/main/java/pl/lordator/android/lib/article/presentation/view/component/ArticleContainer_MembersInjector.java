/*
 * Fills the renderer and factory fields of an existing ArticleContainer from eleven javax.inject
 * providers, as a Dagger MembersInjector. A dependency graph builds one injector through create,
 * which keeps the providers, and later calls injectMembers on each container it injects. That
 * method asks every provider for a value and hands it to the matching static setter. The static
 * setters can also be called on their own to assign a single field without touching the rest.
 * Apart from the providers this class keeps no state, so one injector can serve many containers.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.SponsoringBannerRenderer;
import pl.lordator.android.lib.article.presentation.view.component.comment.CommentSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechRenderer;

public final class ArticleContainer_MembersInjector implements MembersInjector<ArticleContainer> {
  /**
   * Each provider is read only in injectMembers, where get is called once per injection. Whether
   * two containers share a renderer therefore depends on how the provider is bound, not on this
   * class.
   */
  private final Provider<HeaderViewRenderer> headerViewRendererProvider;

  private final Provider<BlockViewRenderer> blockViewRendererProvider;

  private final Provider<VideoBlocksRenderer> videoBlocksRendererProvider;

  private final Provider<TextToSpeechRenderer> textToSpeechRendererProvider;

  private final Provider<SocialBarRenderer> socialBarRendererProvider;

  private final Provider<SponsoringBannerRenderer> sponsoringBannerRendererProvider;

  private final Provider<AdvertisementRenderer> advertisementRendererProvider;

  private final Provider<CommentSectionViewRenderer> commentSectionViewRendererProvider;

  private final Provider<RelatedSectionViewRenderer> relatedSectionViewRendererProvider;

  private final Provider<RecommendedSectionViewRenderer> recommendedSectionViewRendererProvider;

  private final Provider<MetaRendererFactory> metaRendererFactoryProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider fails only later, when
   * injectMembers calls get on it.
   */
  public ArticleContainer_MembersInjector(
      Provider<HeaderViewRenderer> headerViewRendererProvider,
      Provider<BlockViewRenderer> blockViewRendererProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<TextToSpeechRenderer> textToSpeechRendererProvider,
      Provider<SocialBarRenderer> socialBarRendererProvider,
      Provider<SponsoringBannerRenderer> sponsoringBannerRendererProvider,
      Provider<AdvertisementRenderer> advertisementRendererProvider,
      Provider<CommentSectionViewRenderer> commentSectionViewRendererProvider,
      Provider<RelatedSectionViewRenderer> relatedSectionViewRendererProvider,
      Provider<RecommendedSectionViewRenderer> recommendedSectionViewRendererProvider,
      Provider<MetaRendererFactory> metaRendererFactoryProvider) {
    this.headerViewRendererProvider = headerViewRendererProvider;
    this.blockViewRendererProvider = blockViewRendererProvider;
    this.videoBlocksRendererProvider = videoBlocksRendererProvider;
    this.textToSpeechRendererProvider = textToSpeechRendererProvider;
    this.socialBarRendererProvider = socialBarRendererProvider;
    this.sponsoringBannerRendererProvider = sponsoringBannerRendererProvider;
    this.advertisementRendererProvider = advertisementRendererProvider;
    this.commentSectionViewRendererProvider = commentSectionViewRendererProvider;
    this.relatedSectionViewRendererProvider = relatedSectionViewRendererProvider;
    this.recommendedSectionViewRendererProvider = recommendedSectionViewRendererProvider;
    this.metaRendererFactoryProvider = metaRendererFactoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, to which it passes each
   * provider unchanged; the injector is returned typed as the MembersInjector interface.
   */
  public static MembersInjector<ArticleContainer> create(
      Provider<HeaderViewRenderer> headerViewRendererProvider,
      Provider<BlockViewRenderer> blockViewRendererProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<TextToSpeechRenderer> textToSpeechRendererProvider,
      Provider<SocialBarRenderer> socialBarRendererProvider,
      Provider<SponsoringBannerRenderer> sponsoringBannerRendererProvider,
      Provider<AdvertisementRenderer> advertisementRendererProvider,
      Provider<CommentSectionViewRenderer> commentSectionViewRendererProvider,
      Provider<RelatedSectionViewRenderer> relatedSectionViewRendererProvider,
      Provider<RecommendedSectionViewRenderer> recommendedSectionViewRendererProvider,
      Provider<MetaRendererFactory> metaRendererFactoryProvider) {
    return new ArticleContainer_MembersInjector(
        headerViewRendererProvider,
        blockViewRendererProvider,
        videoBlocksRendererProvider,
        textToSpeechRendererProvider,
        socialBarRendererProvider,
        sponsoringBannerRendererProvider,
        advertisementRendererProvider,
        commentSectionViewRendererProvider,
        relatedSectionViewRendererProvider,
        recommendedSectionViewRendererProvider,
        metaRendererFactoryProvider);
  }

  /**
   * Resolves and assigns each dependency in field-declaration order. If a provider throws, the
   * fields set before it stay assigned and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(ArticleContainer instance) {
    // get is called right before each setter, so a provider that creates its object lazily does so
    // here, during injection, not when the injector is built.
    injectHeaderViewRenderer(instance, headerViewRendererProvider.get());
    injectBlockViewRenderer(instance, blockViewRendererProvider.get());
    injectVideoBlocksRenderer(instance, videoBlocksRendererProvider.get());
    injectTextToSpeechRenderer(instance, textToSpeechRendererProvider.get());
    injectSocialBarRenderer(instance, socialBarRendererProvider.get());
    injectSponsoringBannerRenderer(instance, sponsoringBannerRendererProvider.get());
    injectAdvertisementRenderer(instance, advertisementRendererProvider.get());
    injectCommentSectionViewRenderer(instance, commentSectionViewRendererProvider.get());
    injectRelatedSectionViewRenderer(instance, relatedSectionViewRendererProvider.get());
    injectRecommendedSectionViewRenderer(instance, recommendedSectionViewRendererProvider.get());
    injectMetaRendererFactory(instance, metaRendererFactoryProvider.get());
  }

  /**
   * Writes the field directly, so ArticleContainer must keep headerViewRenderer non-private and in
   * this package; every static setter below follows the same rule for its own field, and a null
   * argument is stored as is.
   */
  public static void injectHeaderViewRenderer(ArticleContainer instance,
      HeaderViewRenderer headerViewRenderer) {
    instance.headerViewRenderer = headerViewRenderer;
  }

  /**
   * Like the other setters, this overwrites whatever renderer the container already held, so
   * calling it twice keeps only the last value.
   */
  public static void injectBlockViewRenderer(ArticleContainer instance,
      BlockViewRenderer blockViewRenderer) {
    instance.blockViewRenderer = blockViewRenderer;
  }

  public static void injectVideoBlocksRenderer(ArticleContainer instance,
      VideoBlocksRenderer videoBlocksRenderer) {
    instance.videoBlocksRenderer = videoBlocksRenderer;
  }

  public static void injectTextToSpeechRenderer(ArticleContainer instance,
      TextToSpeechRenderer textToSpeechRenderer) {
    instance.textToSpeechRenderer = textToSpeechRenderer;
  }

  public static void injectSocialBarRenderer(ArticleContainer instance,
      SocialBarRenderer socialBarRenderer) {
    instance.socialBarRenderer = socialBarRenderer;
  }

  public static void injectSponsoringBannerRenderer(ArticleContainer instance,
      SponsoringBannerRenderer sponsoringBannerRenderer) {
    instance.sponsoringBannerRenderer = sponsoringBannerRenderer;
  }

  public static void injectAdvertisementRenderer(ArticleContainer instance,
      AdvertisementRenderer advertisementRenderer) {
    instance.advertisementRenderer = advertisementRenderer;
  }

  public static void injectCommentSectionViewRenderer(ArticleContainer instance,
      CommentSectionViewRenderer commentSectionViewRenderer) {
    instance.commentSectionViewRenderer = commentSectionViewRenderer;
  }

  public static void injectRelatedSectionViewRenderer(ArticleContainer instance,
      RelatedSectionViewRenderer relatedSectionViewRenderer) {
    instance.relatedSectionViewRenderer = relatedSectionViewRenderer;
  }

  public static void injectRecommendedSectionViewRenderer(ArticleContainer instance,
      RecommendedSectionViewRenderer recommendedSectionViewRenderer) {
    instance.recommendedSectionViewRenderer = recommendedSectionViewRenderer;
  }

  /**
   * Stores the factory, not a renderer; the container gets an object whose createMetaRenderer it
   * can call, and MetaRendererFactory.EMPTY can be supplied when no meta renderer is wanted.
   */
  public static void injectMetaRendererFactory(ArticleContainer instance,
      MetaRendererFactory metaRendererFactory) {
    instance.metaRendererFactory = metaRendererFactory;
  }
}
