/*
 * Inserts advertisement blocks into an article's block list in place. decorate first checks the
 * ads switch and the noBanner flag, then places detail ads: one at index 2 when the first two
 * blocks are paragraphs, more after runs of at least 1000 characters of text, and a closing ad
 * appended at the end. If a gallery header exists, it then spaces ads among the gallery headers.
 * Each index list is computed on the list as it stands and includes an offset for ads it plans
 * earlier, so the steps must run in this order.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel;
import pl.lordator.android.lib.article.util.BlockModelUtil;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;

public class AdvertisementModelListAdder
    implements ArticleConfiguration.Advertisement.AdvertisementDetailProvider.AdvertisementDetailDecorator {

  private static final String NEXT_SLOT_NAME = "right2";
  private static final String LAST_SLOT_NAME = "flat-google1";
  private static final String FIRST_SLOT_NAME = "right";

  private static final int CHARS_BETWEEN_NEXT_AD = 1000;
  private static final int FIRST_BLOCK_MODEL = 0;
  private static final int SECOND_BLOCK_MODEL = 1;
  private static final int FIRST_AD_POSITION_IN_BLOCKS_MODEL = 2;
  private static final int LACK_GALLERY_ON_DETAIL = -1;
  /**
   * A gallery position is taken each time the header count reaches this value plus one.
   */
  private static final int POSITION_BETWEEN_ADS_IN_GALLERY = 3;

  private final ArticleConfiguration.Advertisement advertisement;
  private final AdvertisementModelDataMapper advertisementModelDataMapper;

  @Inject
  public AdvertisementModelListAdder(AdvertisementModelDataMapper advertisementModelDataMapper,
                                     ArticleConfiguration.Advertisement advertisement) {
    this.advertisementModelDataMapper = advertisementModelDataMapper;
    this.advertisement = advertisement;
  }

  @Override
  public void decorate(Article article, List<BlockModel> blocks, String tag, String lastSlot) {
    if (canAddAdvertisement(article.getMeta())) {
      decorateAdsOnDetail(article, blocks, lastSlot);
      final int positionBeginGallery = getPositionBeginGallery(blocks);
      if (isGalleryOnDetail(positionBeginGallery)) {
        decorateAdsOnGallery(article, blocks, positionBeginGallery);
      }
    }
  }

  private void decorateAdsOnDetail(Article article, List<BlockModel> blocks, String slot) {
    if (canAddFirstAdOnDetail(blocks)) {
      blocks.add(FIRST_AD_POSITION_IN_BLOCKS_MODEL, mapAdvertisementModel(article, FIRST_SLOT_NAME));
    }
    // Computed after the optional first ad is inserted; the ads are numbered 1, 2, 3 in insert
    // order.
    List<Integer> adsNumbers = prepareDetailSecondAdIndexList(blocks);

    int i = 0;
    for (int num : adsNumbers) {
      blocks.add(num, mapAdvertisementModel(article, NEXT_SLOT_NAME, ++i));
    }

    // A null or empty slot falls back to the closing slot name.
    slot = Optional.ofNullable(slot)
            .filter(str -> !TextUtils.isEmpty(str))
            .orElse(LAST_SLOT_NAME);
    blocks.add(mapAdvertisementModel(article, slot));
  }

  private int getPositionBeginGallery(List<BlockModel> list) {
    for (int i = 0; i < list.size(); i++) {
      BlockModel blockModel = list.get(i);
      if (BlockModelUtil.isGalleryHeader(blockModel)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Indices arrive ascending with earlier inserts already counted, so inserting in list order puts
   * each ad where it was planned. The first gallery ad takes the first slot with no position;
   * later ones take the next slot numbered from 1.
   */
  private void decorateAdsOnGallery(Article article, List<BlockModel> blocks, int beginPosition) {
    List<Integer> adsNumbers = prepareGalleryAdIndexList(blocks, beginPosition);
    int size = adsNumbers.size();

    if (size > 0) {
      blocks.add(adsNumbers.get(0), mapAdvertisementModel(article, FIRST_SLOT_NAME));
    }
    for (int d = 1; d < size; d++) {
      blocks.add(adsNumbers.get(d), mapAdvertisementModel(article, NEXT_SLOT_NAME, d));
    }
  }

  private boolean isGalleryOnDetail(int beginPosition) {
    return canAddAdOnGallery(beginPosition);
  }

  private AdvertisementModel mapAdvertisementModel(Article article, String name) {
    return advertisementModelDataMapper.map(article, name, true, AdSize.MEDIUM_RECTANGLE);
  }

  private AdvertisementModel mapAdvertisementModel(Article article, String name, Integer position) {
    return advertisementModelDataMapper.map(article, name, position, true, AdSize.MEDIUM_RECTANGLE);
  }

  /**
   * A missing meta or flags object does not block ads; only an explicit noBanner does.
   */
  private boolean canAddAdvertisement(Meta meta) {
    return advertisement.isAdsEnabled() && (meta == null || meta.getFlags() == null || !meta.getFlags().isNoBanner());
  }

  /**
   * The size check keeps the two index reads in range; with exactly two blocks the first ad is
   * appended.
   */
  private boolean canAddFirstAdOnDetail(List<BlockModel> blocks) {
    return blocks.size() >= 2 && areFirstTwoParagraph(blocks);
  }

  private boolean areFirstTwoParagraph(List<BlockModel> blocks) {
    return isBlockParagraph(blocks.get(FIRST_BLOCK_MODEL)) && isBlockParagraph(blocks.get(SECOND_BLOCK_MODEL));
  }

  private boolean isBlockParagraph(BlockModel blockModel) {
    return BlockModelUtil.isParagraph(blockModel) || BlockModelUtil.isFirstParagraph(blockModel);
  }

  /**
   * The second scan runs only when more than two headers were counted since the last reset. It
   * restarts at the pending index with the same counters, so that pending position can still be
   * recorded.
   */
  private List<Integer> prepareGalleryAdIndexList(List<BlockModel> blocks, int galleryPosition) {
    List<Integer> idsList = new ArrayList<>();
    Variables variables = new Variables();
    idsList.addAll(prepareGalleryAdIndexList(blocks, galleryPosition, variables));
    if (variables.getCount() > 2) {
      idsList.addAll(prepareGalleryAdIndexList(blocks, variables.getIndex(), variables));
    }
    return idsList;
  }

  /**
   * Example with a header at every index from 10: the count reaches four at 13, which becomes
   * pending but is not added because the index is still 0. At 16, 13 is added, the offset becomes
   * 1, and 17 is pending. The scan stops before the last block, which is the closing ad.
   */
  private List<Integer> prepareGalleryAdIndexList(List<BlockModel> blocks, int galleryPosition, Variables vs) {
    List<Integer> idsList = new ArrayList<>();
    for (int i = galleryPosition; i < blocks.size() - 1; i++) {
      if (BlockModelUtil.isGalleryHeader(blocks.get(i))) {
        vs.incCount();
      }

      if (vs.getCount() == POSITION_BETWEEN_ADS_IN_GALLERY + 1) {
        if (vs.getIndex() > 0) {
          idsList.add(vs.getIndex());
          vs.incOffset();
        }
        vs.setIndex(vs.getOffset() + i);
        vs.setCount(1);
      }
    }
    return idsList;
  }


  /**
   * Example with block 2 not text and 600-character text blocks from index 3: at 4 the total
   * reaches 1000 and 5 becomes pending. At 6, 5 is added and 8 = 6 + 1 + 1 is pending. At 8, 8 is
   * added and 11 is pending. The final pending position is never returned.
   */
  private List<Integer> prepareDetailSecondAdIndexList(List<BlockModel> blocks) {
    List<Integer> amountsList = new ArrayList<>();

    int charsAmount = 0;
    int amount = 0;
    // number of ads already planned, shifts later insert positions
    int offset = 0;

    for (int i = 2; i < blocks.size(); i++) {
      BlockModel blockModel = blocks.get(i);

      if (hasCharsCount(blockModel)) {
        charsAmount += getCharsCount(blockModel);
      } else {
        // A non-text block clears both the running total and the pending position.
        charsAmount = 0;
        amount = 0;
      }

      if (isCharsNumberRequired(charsAmount)) {
        if (amount > 0) {
          amountsList.add(amount);
          offset++;
        }
        amount = i + 1 + offset;
        charsAmount = 0;
      }
    }
    return amountsList;
  }

  private boolean hasCharsCount(BlockModel blockModel) {
    return BlockModelUtil.isParagraph(blockModel) ||
            BlockModelUtil.isAnswer(blockModel) ||
            BlockModelUtil.isChapter(blockModel) ||
            BlockModelUtil.isHeading(blockModel) ||
            BlockModelUtil.isQuestion(blockModel) ||
            BlockModelUtil.isQuotation(blockModel) ||
            BlockModelUtil.isPreformatted(blockModel);
  }

  /**
   * Only a TextBlockModel adds characters; other kinds accepted by hasCharsCount add 0 without
   * resetting the total.
   */
  private int getCharsCount(BlockModel blockModel) {
    if (blockModel instanceof TextBlockModel) {
      return getCharsCount((TextBlockModel) blockModel);
    }
    return 0;
  }

  private int getCharsCount(TextBlockModel blockModel) {
    return getCharsCount(blockModel.getText());
  }

  private int getCharsCount(String text) {
    return text != null ? text.length() : 0;
  }

  private boolean canAddAdOnGallery(int position) {
    return position != LACK_GALLERY_ON_DETAIL;
  }

  private boolean isCharsNumberRequired(int chars) {
    return chars >= CHARS_BETWEEN_NEXT_AD;
  }

  /**
   * Mutable counters shared by both gallery scans: the header count, the pending index and the
   * number of positions already recorded.
   */
  private class Variables {
    private int count = 0;
    private int index = 0;
    private int offset = 0;

    public void incCount() {
      count++;
    }

    public int getCount() {
      return count;
    }

    public void setCount(int c) {
      count = c;
    }

    public void incOffset() {
      offset++;
    }

    public int getOffset() {
      return offset;
    }

    public int getIndex() {
      return index;
    }

    public void setIndex(int index) {
      this.index = index;
    }
  }
}
