/*
 * Checks how BlockModelDataMapper turns an article's domain blocks into the block models the
 * article screen renders. Each test builds a mapper through mapper(), which differs only in
 * whether the configuration marks content as payable. It then maps an article made by article()
 * and inspects the types and contents of the resulting list. The cases cover the lead paragraph,
 * list cleanup, quotation descriptions, where the payment block goes, and how a paragraph with
 * nested marks renders.
 */
package pl.lordator.android.lib.article.mapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.LinesBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.QuotationBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.TextBlockView;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.QuotationBlock;
import pl.lordator.android.lib.domain.article.model.block.SlotPaywallBlock;
import pl.lordator.android.lib.domain.article.model.block.list.UnorderedListBlock;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The rules by which the article library turns the domain blocks into the blocks it renders.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockModelDataMapperTest {

    /**
     * The image URL provider returns URLs unchanged and returns null for ImageData, so no image
     * rewriting affects these text-only articles. The remaining collaborators are no-ops: the
     * lambda supplies a callback that ignores its arguments, and DfpKeywordsDataMapper gets an
     * empty string.
     */
    private static BlockModelDataMapper mapper(boolean contentPayable) {
        ImageUrlProvider urls = new ImageUrlProvider() {
            @Override public String resize(String url) { return url; }
            @Override public String resize(String url, int size) { return url; }
            @Override public String resize(ImageData data) { return null; }
            @Override public ImageData createInfographicList(ImageData data) { return data; }
        };
        return new BlockModelDataMapper(ArticleConfiguration.builder().contentPayable(contentPayable).build(),
                new TableModelDataMapper(), urls, () -> (article, blocks, tag, lastSlot) -> { }, new DfpKeywordsDataMapper(""));
    }

    /**
     * Only the id and blocks are set, which is all the mapper needs for these cases. The same id
     * "a1" is also passed to map().
     */
    private static Article article(Block... blocks) {
        return Article.builder().id("a1").blocks(Arrays.asList(blocks)).build();
    }

    @Test
    public void firstParagraphIsTheLeadAndListsLoseEmptyItems() {
        // The four input blocks map one-to-one, so the list shrinks only inside the list block and
        // not in the outer block count.
        List<BlockModel> blocks = mapper(false).map(article(
                ParagraphBlock.builder().text("Lead").build(),
                ParagraphBlock.builder().text("Second").build(),
                UnorderedListBlock.builder().list(Arrays.asList("one", "", null, "two")).build(),
                QuotationBlock.builder().lines(Arrays.asList("Cytat")).description("Autor").build()), "a1", "area", null);

        assertEquals(4, blocks.size());
        // Only the first paragraph becomes FIRST_PARAGRAPH; the second stays a plain PARAGRAPH.
        assertEquals(BlockModel.Type.FIRST_PARAGRAPH, blocks.get(0).getType());
        assertEquals("Lead", ((TextBlockModel) blocks.get(0)).getText());
        assertEquals(BlockModel.Type.PARAGRAPH, blocks.get(1).getType());
        assertEquals(BlockModel.Type.UNORDERED_LIST, blocks.get(2).getType());
        // Both the empty string and the null item are dropped, while "one" and "two" keep their
        // order.
        assertEquals(Arrays.asList("one", "two"), ((LinesBlockModel) blocks.get(2)).getLines());
        assertEquals("Autor", ((QuotationBlockModel) blocks.get(3)).getDescription());
    }

    @Test
    public void payableContentGetsAPaymentBlockAfterTheFirstBlockUnlessTheArticleHasOne() {
        BlockModelDataMapper inserted = mapper(true);
        List<BlockModel> blocks = inserted.map(article(
                ParagraphBlock.builder().text("Lead").build(),
                ParagraphBlock.builder().text("Paid").build()), "a1", "area", null);
        // Two paragraphs plus an inserted payment block give three models. The payment sits at
        // index 1, right after the lead, and getPaywallPosition reports that same index.
        assertEquals(BlockModel.Type.PAYMENT, blocks.get(1).getType());
        assertEquals(3, blocks.size());
        assertEquals(1, inserted.getPaywallPosition());

        BlockModelDataMapper given = mapper(true);
        // Here the article brings its own paywall slot at index 2. It becomes the payment block in
        // place, so four blocks stay four and nothing extra is inserted after the lead.
        blocks = given.map(article(
                ParagraphBlock.builder().text("Lead").build(),
                ParagraphBlock.builder().text("Free").build(),
                SlotPaywallBlock.builder().build(),
                ParagraphBlock.builder().text("Paid").build()), "a1", "area", null);
        assertEquals(4, blocks.size());
        assertEquals(BlockModel.Type.PAYMENT, blocks.get(2).getType());
        // The paywall position follows the slot the article supplied (index 2), not the default
        // position after the first block.
        assertEquals(2, given.getPaywallPosition());
    }

    @Test
    public void freeContentGetsNoPaymentBlock() {
        List<BlockModel> blocks = mapper(false).map(article(
                ParagraphBlock.builder().text("Lead").build(),
                ParagraphBlock.builder().text("More").build()), "a1", "area", null);
        assertTrue(blocks.stream().noneMatch(b -> b.getType() == BlockModel.Type.PAYMENT));
    }

    @Test
    public void paragraphWithNestedMarksRendersItsText() {
        // Index 1 is taken because index 0 would be the lead, mapped as FIRST_PARAGRAPH.
        TextBlockModel paragraph = (TextBlockModel) mapper(false).map(article(
                ParagraphBlock.builder().text("Lead").build(),
                ParagraphBlock.builder().text("<mark>Finał <mark>sezonu</mark></mark>").build()), "a1", "area", null).get(1);
        TextBlockView view = new TextBlockView(RuntimeEnvironment.getApplication());

        view.render(paragraph);

        // Both the outer and the nested mark tags are removed and only their text is kept, so the
        // rendered text is exactly "Finał sezonu".
        assertEquals("Finał sezonu", view.getText().toString());
    }
}
