/*
 * Turns a domain Article into the ordered list of BlockModel items that the article screen shows.
 * map stores the article id and ad area in fields, then createBlocks converts each domain block
 * through the type switch in mapBlockModel. It then appends a header, optional media and an answer
 * block for each quiz question, followed by one closing answer block. The advertisement decorator
 * then edits the list, and addPaymentBlock finally finds or inserts the paywall. The block mappers
 * read the per-call fields articleId, defaultArea and the paragraph counter, so map calls on one
 * instance must not overlap.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AnswerBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.AnswerState;
import pl.lordator.android.lib.article.presentation.model.block.AnswerStateModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ContextFrameBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.EmbededBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GalleryBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GalleryHeaderBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.HeadingTextBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.InfographicBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.LinesBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.QuotationBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.WebBlockModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.ContextFrameBlock;
import pl.lordator.android.lib.domain.article.model.block.EmbedBlock;
import pl.lordator.android.lib.domain.article.model.block.GalleryBlock;
import pl.lordator.android.lib.domain.article.model.block.GalleryHeaderBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.domain.article.model.block.InfographicBlock;
import pl.lordator.android.lib.domain.article.model.block.PreformattedBlock;
import pl.lordator.android.lib.domain.article.model.block.QuotationBlock;
import pl.lordator.android.lib.domain.article.model.block.WebViewBlock;
import pl.lordator.android.lib.domain.article.model.block.list.ListBlock;
import pl.lordator.android.lib.domain.article.model.block.table.TableBlock;
import pl.lordator.android.lib.domain.article.model.block.text.HeadingBlock;
import pl.lordator.android.lib.domain.article.model.block.text.TextBlock;
import pl.lordator.android.lib.domain.article.model.block.video.VideoBlock;
import pl.lordator.android.lib.domain.article.model.quiz.Explanation;
import pl.lordator.android.lib.domain.article.model.quiz.Quiz;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

/**
 * Creates BlockModelList for Article.
 */
class BlockModelDataMapper {

    /**
     * Position reported by getPaywallPosition while paywallPosition is still null, that is, until
     * some map call has found or inserted a paywall.
     */
    private static final int DEFAULT_PAYWALL_POSITION = 1;

    /**
     * Read once from ArticleConfiguration at construction. When false, addPaymentBlock never
     * inserts a paywall, but a payment block already in the list is still located.
     */
    private final boolean contentPayable;

    private final TableModelDataMapper tableModelDataMapper;

    private final ImageUrlProvider imageUrlProvider;

    /**
     * Obtained once by calling provide() in the constructor and reused for every map call.
     */
    private final ArticleConfiguration.Advertisement.AdvertisementDetailProvider.AdvertisementDetailDecorator advertisementDetailDecorator;

    private final DfpKeywordsDataMapper dfpKeywordsDataMapper;

    /**
     * Set by each map call and copied into image, gallery and infographic models.
     */
    private String articleId;

    /**
     * Index of the payment block in the last mapped list. map does not reset it, so it keeps the
     * value from the last call that found or inserted a paywall.
     */
    private Integer paywallPosition = null;

    /**
     * Number of body paragraphs mapped so far. It is zeroed at the start of createBlocks so that
     * the first paragraph of each article gets type 5.
     */
    private int paragraphPosition;

    /**
     * Ad area for the current map call, passed to video and embed models.
     */
    private String defaultArea;

    @Inject
    BlockModelDataMapper(
            ArticleConfiguration articleConfiguration,
            TableModelDataMapper tableModelDataMapper,
            ImageUrlProvider imageUrlProvider,
            ArticleConfiguration.Advertisement.AdvertisementDetailProvider advertisementDetailProvider,
            DfpKeywordsDataMapper dfpKeywordsDataMapper) {
        this.contentPayable = articleConfiguration.isContentPayable();
        this.tableModelDataMapper = tableModelDataMapper;
        this.imageUrlProvider = imageUrlProvider;
        this.advertisementDetailDecorator = advertisementDetailProvider.provide();
        this.dfpKeywordsDataMapper = dfpKeywordsDataMapper;
    }

    /**
     * Creates {@link BlockModel} for {@link Article}
     *
     * @param article article for which BlockModel list should be created
     * @return list of {@link BlockModel}
     */
    List<BlockModel> map(Article article, String articleId, String defaultArea, String lastSlotName) {
        // Both fields must be set before createBlocks, because the block mappers read them while
        // building models.
        this.articleId = articleId;
        this.defaultArea = defaultArea;
        List<BlockModel> blockList = new ArrayList<>();
        createBlocks(article, blockList);
        // The decorator runs after the content and quiz blocks are built and before the paywall
        // step, so the payment index found or chosen later is counted on the list as the decorator
        // left it.
        advertisementDetailDecorator.decorate(article, blockList, defaultArea, lastSlotName);
        addPaymentBlock(blockList);
        return blockList;
    }

    /**
     * Returns the stored index, or 1 when no map call has set one yet.
     */
    int getPaywallPosition() {
        return paywallPosition != null ? paywallPosition : DEFAULT_PAYWALL_POSITION;
    }

    /**
     * Fills blockList in display order: mapped article blocks first, then the quiz question
     * blocks, then one closing answer block.
     */
    private void createBlocks(Article article, List<BlockModel> blockList) {
        paragraphPosition = 0;
        int questionsAmount = 0;
        // The question count is taken once, so every question header shows the same total. It
        // stays 0 when there is no quiz or no question list.
        if (article.getQuiz() != null && article.getQuiz().getQuestions() != null) {
            questionsAmount = getQuestioisAmouint(article);
        }
        // The same AnswerState and AnswerStateModel are handed to every per-question answer block
        // and to the closing one, so all of them share one answer record for this article.
        AnswerState answerState = AnswerState.getInstance();
        AnswerStateModel answerStateModel = new AnswerStateModel();

        // Nulls are dropped twice: null domain blocks before mapping, and after mapping the blocks
        // that mapBlockModel cannot map (unknown types, infographics without an image list, embeds
        // without a div).
        Stream.of(article.getBlocks())
                .withoutNulls()
                .map(block -> mapBlockModel(block, article))
                .withoutNulls()
                .forEach(blockList::add);

        addQuizBlock(article, blockList, questionsAmount, answerState, answerStateModel);
        addAnswerToBlockModels(article, blockList, answerState, answerStateModel);
    }

    /**
     * For each question in order, adds a header numbered from 1, the question's media mapped as an
     * ordinary block when present, and a type 4 answer block with the choices and explanation.
     * With three questions the headers read position 1, 2 and 3, each of total 3.
     */
    private void addQuizBlock(Article article, List<BlockModel> blockList, int questionsAmount, AnswerState answerState, AnswerStateModel answerStateModel) {
        Stream.ofNullable(article.getQuiz())
                .map(Quiz::getQuestions)
                .withoutNulls()
                .flatMap(questions -> Stream.of(questions).indexed())
                .withoutNulls()
                .forEach(indexedQuestion -> {

                    blockList.add(GalleryHeaderBlockModel.builder()
                            .title(indexedQuestion.getSecond().getText())
                            .position(indexedQuestion.getFirst() + 1)
                            .totalNumber(questionsAmount)
                            .build());

                    Optional.ofNullable(indexedQuestion.getSecond().getMedia())
                            .ifPresent(media -> {
                                blockList.add(mapBlockModel(media, article));
                            });

                    // Null choices are removed, and a missing choice list gives an empty list.
                    List choiceList = Stream.ofNullable(indexedQuestion.getSecond().getChoices())
                            .withoutNulls()
                            .toList();

                    // When the question has no explanation, an empty Explanation is built in its
                    // place, so the answer block gets a non-null value here.
                    Explanation explanation = Optional.ofNullable(indexedQuestion.getSecond())
                            .map(question -> {
                                Explanation explanationData = question.getExplanation();
                                return explanationData == null ? Explanation.builder().build() : explanationData;
                            })
                            .get();

                    // The shared model is refreshed and stored under the article URL for each
                    // question. A null URL skips the map entry, but the answer block is still
                    // added.
                    answerStateModel.setAnswers(article.getQuiz().getAnswers());
                    answerStateModel.setQuestionsAmount(getQuestioisAmouint(article));
                    Map<String, AnswerStateModel> answerStateModelHashMap = answerState.getModel();
                    if (article.getMeta().getArticleUrl() != null)
                        answerStateModelHashMap.put(article.getMeta().getArticleUrl(), answerStateModel);
                    answerState.setModel(answerStateModelHashMap);
                    // quizPoints is true for any result type other than 1.
                    blockList.add(AnswerBlockModel.builder()
                            .quizPoints(article.getQuiz().getResultType() != 1)
                            .articleUrl(article.getMeta().getArticleUrl())
                            .explanation(explanation)
                            .type(4)
                            .choiceList(choiceList)
                            .answerState(answerState)
                            .build());

                });
    }

    /**
     * Returns the size of the quiz's question list, or 0 when the article or the list is null.
     * Every caller checks that the quiz itself is non-null first.
     */
    private int getQuestioisAmouint(Article article) {
        if (article == null) return 0;
        if (article.getQuiz().getQuestions() == null) return 0;
        return article.getQuiz().getQuestions().size();
    }

    /**
     * When the article has a quiz, stores the answer model under the article URL and appends one
     * type 24 answer block after all question blocks. This happens even when the question list is
     * empty or null.
     */
    private void addAnswerToBlockModels(Article article, List<BlockModel> blockList, AnswerState answerState, AnswerStateModel answerStateModel) {
        if (article.getQuiz() != null) {
            answerStateModel.setAnswers(article.getQuiz().getAnswers());
            answerStateModel.setQuestionsAmount(getQuestioisAmouint(article));
            answerState.getModel().put(article.getMeta().getArticleUrl(), answerStateModel);
            blockList.add(AnswerBlockModel.builder()
                    .type(24)
                    .answerState(answerState)
                    .articleUrl(article.getMeta().getArticleUrl())
                    .build());
        }
    }

    /**
     * If a payment block is already present, its index becomes the paywall position and nothing is
     * inserted. Otherwise, for payable content with at least two blocks, a payment block is
     * inserted at the index from updatePaywallPosition. For example, [text, image] becomes [text,
     * payment, image] with position 1, while a one-block list gets no paywall.
     */
    private void addPaymentBlock(List<BlockModel> blockList) {
        Stream.of(blockList)
                .withoutNulls()
                .indexed()
                .filter(pair -> pair.getSecond().getType() == BlockModel.Type.PAYMENT)
                .findFirst()
                .ifPresentOrElse(
                        pair -> paywallPosition = pair.getFirst(),
                        () -> {
                            if (contentPayable && blockList.size() > 1) {
                                int position = updatePaywallPosition(blockList);
                                blockList.add(position, PaymentBlockModel.builder().build());
                            }
                        });
    }

    /**
     * Sets and returns 1, or 0 when the first block is a context frame, so a list that starts with
     * a frame gets the paywall ahead of it.
     */
    private int updatePaywallPosition(List<BlockModel> blockList) {
        paywallPosition = 1;
        // the paywall goes on top when the list starts with a type 20 block
        if (blockList.get(0).getType() == BlockModel.Type.CONTEXT_FRAME) {
            paywallPosition = 0;
        }
        return paywallPosition;
    }

    /**
     * Picks the mapper from the domain type number and casts the block to the class that mapper
     * expects; a block whose class does not match its number throws ClassCastException. Several
     * domain types share one model with different view types: for example, 7 and 8 both become
     * video models, of types 8 and 9. Any number not listed yields null.
     */
    private BlockModel mapBlockModel(Block blockEntity, Article article) {
        switch (blockEntity.getType()) {
            case 2:
                return mapHeadingBlockModel((HeadingBlock) blockEntity);
            case 3:
                return mapParagraphBlockModel((TextBlock) blockEntity);
            case 1:
                return mapTextBlockModel(1, (TextBlock) blockEntity);
            case 4:
                return mapTextBlockModel(3, (TextBlock) blockEntity);
            case 5:
                return mapTextBlockModel(4, (TextBlock) blockEntity);
            case 6:
                return mapQuotationBlockModel((QuotationBlock) blockEntity);
            case 7:
                return mapVideoBlockModel(8, (VideoBlock) blockEntity, article);
            case 8:
                return mapVideoBlockModel(9, (VideoBlock) blockEntity, article);
            case 9:
                return mapImageBlockModel((ImageBlock) blockEntity);
            case 10:
                return mapListBlockModel(12, (ListBlock) blockEntity);
            case 11:
                return mapListBlockModel(13, (ListBlock) blockEntity);
            case 12:
                return mapPreformattedBlockModel((PreformattedBlock) blockEntity);
            case 13:
                return mapInfographicBlockModel((InfographicBlock) blockEntity);
            case 14:
                return mapWebBlockModel((WebViewBlock) blockEntity);
            case 15:
                return mapEmbededBlockModel((EmbedBlock) blockEntity);
            case 16:
                return mapGalleryModel((GalleryBlock) blockEntity);
            case 17:
                return mapGalleryHeaderModel((GalleryHeaderBlock) blockEntity);
            case 18:
                return mapContextFrameBlockModel((ContextFrameBlock) blockEntity, article);
            case 19:
                return mapTableModel((TableBlock) blockEntity);
            case 20:
                // Domain type 20 becomes an empty payment block, which addPaymentBlock later finds
                // and uses as the paywall position.
                return PaymentBlockModel.builder().build();
            default:
                return null;
        }
    }

    private BlockModel mapParagraphBlockModel(TextBlock textBlockEntity) {
        // the first paragraph gets its own type
        int type = paragraphPosition == 0 ? 5 : 6;
        // Paragraphs inside context frames also pass through this method, so they advance the same
        // counter.
        paragraphPosition++;
        return mapTextBlockModel(type, textBlockEntity);
    }

    private BlockModel mapHeadingBlockModel(HeadingBlock headingBlock) {
        return HeadingTextBlockModel.builder()
                .level(headingBlock.getLevel())
                .text(headingBlock.getText())
                .type(2)
                .build();
    }

    private BlockModel mapTextBlockModel(int type, TextBlock textBlockEntity) {
        return TextBlockModel.builder()
                .type(type)
                .text(textBlockEntity.getText())
                .build();
    }

    /**
     * The image URL goes through imageUrlProvider.resize, while the ids, caption and dimensions
     * are copied as given.
     */
    private BlockModel mapImageBlockModel(ImageBlock imageBlockEntity) {
        return ImageBlockModel.builder()
                .articleId(articleId)
                .imageId(imageBlockEntity.getImageId())
                .author(imageBlockEntity.getAuthor())
                .targetUrl(imageBlockEntity.getTargetUrl())
                .imageUrl(imageUrlProvider.resize(imageBlockEntity.getUrl()))
                .width(imageBlockEntity.getWidth())
                .height(imageBlockEntity.getHeight())
                .description(imageBlockEntity.getCaption())
                .build();
    }

    private BlockModel mapGalleryModel(GalleryBlock galleryBlock) {
        // The thumbnail URL is copied unchanged, without the resize applied to image and video
        // blocks.
        return GalleryBlockModel.builder()
                .articleId(articleId)
                .galleryId(galleryBlock.getGalleryId())
                .imageUrl(galleryBlock.getThumbnailUrl())
                .description(galleryBlock.getCaption())
                .gallerySize(galleryBlock.getSize())
                .build();
    }

    private BlockModel mapGalleryHeaderModel(GalleryHeaderBlock galleryHeaderBlockEntity) {
        return GalleryHeaderBlockModel.builder()
                .title(galleryHeaderBlockEntity.getTitle())
                .position(galleryHeaderBlockEntity.getPosition())
                .totalNumber(galleryHeaderBlockEntity.getTotalNumber())
                .build();
    }

    /**
     * Child blocks are mapped recursively with the same switch, so frames can nest, and their
     * paragraphs share the article's paragraph counter.
     */
    private BlockModel mapContextFrameBlockModel(ContextFrameBlock contextframeBlockEntity, Article article) {
        return ContextFrameBlockModel.builder()
                .alignment(contextframeBlockEntity.getAlignment())
                .frameType(contextframeBlockEntity.getFrameType())
                .url(contextframeBlockEntity.getUrl())
                .blockModelList(createBlockModelList(contextframeBlockEntity.getBlockList(), article))
                .build();
    }

    /**
     * Unlike the top-level stream, this keeps null results, so the nested list holds a null for
     * each child whose type cannot be mapped.
     */
    private List<BlockModel> createBlockModelList(List<Block> blockList, Article article) {
        return Stream.of(blockList)
                .map(block -> mapBlockModel(block, article))
                .collect(Collectors.toList());
    }

    private BlockModel mapTableModel(TableBlock tableBlockEntity) {
        return tableModelDataMapper.map(tableBlockEntity);
    }

    private BlockModel mapInfographicBlockModel(InfographicBlock infographicBlockEntity) {
        ImageData imageData = ImageData.builder()
                .infographic(true)
                .url(infographicBlockEntity.getImageUrl())
                .imageHeight(infographicBlockEntity.getHeight())
                .imageWidth(infographicBlockEntity.getWidth())
                .build();

        // createInfographicList fills the list inside imageData. When it leaves that list null,
        // the block is dropped by returning null.
        imageUrlProvider.createInfographicList(imageData);
        if (imageData.getInfographicList() == null) {
            return null;
        }
        return InfographicBlockModel.builder()
                .imageUrls(imageData.getInfographicList())
                .articleId(articleId)
                .infographicId(infographicBlockEntity.getInfographicId())
                .build();
    }

    private BlockModel mapQuotationBlockModel(QuotationBlock quotationBlockEntity) {
        return QuotationBlockModel.builder()
                .lines(quotationBlockEntity.getLines())
                .description(quotationBlockEntity.getDescription())
                .build();
    }

    private BlockModel mapListBlockModel(int type, ListBlock listBlockEntity) {
        // Null and empty items are removed, so ["a", "", null, "b"] becomes ["a", "b"].
        List<String> list = Stream.of(listBlockEntity.getList())
                .filter(item -> !TextUtils.isEmpty(item))
                .collect(Collectors.toList());
        return LinesBlockModel.builder()
                .type(type)
                .lines(list)
                .build();
    }

    private BlockModel mapPreformattedBlockModel(PreformattedBlock preformattedBlockEntity) {
        return LinesBlockModel.builder()
                .type(14)
                .lines(preformattedBlockEntity.getLines())
                .build();
    }

    /**
     * Categories and taxonomies are null when the article has no meta. The ad area comes from the
     * current map call and the keywords from DfpKeywordsDataMapper.
     */
    private BlockModel mapVideoBlockModel(int type, VideoBlock videoBlockEntity,
                                          Article article) {
        return VideoBlockModel.builder()
                .type(type)
                .videoId(videoBlockEntity.getVideoId())
                .imageUrl(imageUrlProvider.resize(videoBlockEntity.getImageUrl()))
                .audioStreamUrl(videoBlockEntity.getAudioStreamUrl())
                .categories(article.getMeta() != null ? article.getMeta().getCategories() : null)
                .taxonomies(article.getMeta() != null ? article.getMeta().getTaxonomies() : null)
                .dfpArea(defaultArea)
                .contentUrl(ArticlePresenter.ArticleUrl.getArticleUrl(article))
                .keywords(dfpKeywordsDataMapper.map(article))
                .build();
    }

    private BlockModel mapWebBlockModel(WebViewBlock webViewBlockEntity) {
        return WebBlockModel.builder()
                .url(webViewBlockEntity.getUrl())
                .build();
    }

    private BlockModel mapEmbededBlockModel(EmbedBlock embedBlock) {
        // An embed without a div maps to null and is dropped from the top-level list.
        return embedBlock.getEmbededDiv() != null
                ? EmbededBlockModel.builder().dfpArea(defaultArea).embededDiv(embedBlock.getEmbededDiv()).build()
                : null;
    }
}
