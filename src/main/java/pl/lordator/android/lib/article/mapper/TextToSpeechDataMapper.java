/*
 * Turns an article into the data for the read-aloud view: title, header image, audio file URL,
 * article id, a visibility flag and an ordered list of plain-text paragraphs. The title is added
 * first as a paragraph. Each non-null block then goes to addBlock, which picks the text by block
 * type and passes it through addLines and addParagraph. Block text is converted from HTML to
 * single-line plain text before it is stored; the title is not.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.Html;
import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.audio.AudioFile;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.PreformattedBlock;
import pl.lordator.android.lib.domain.article.model.block.QuotationBlock;
import pl.lordator.android.lib.domain.article.model.block.list.ListBlock;
import pl.lordator.android.lib.domain.article.model.block.text.TextBlock;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;

class TextToSpeechDataMapper {

    private static final String SPACE = " ";
    private static final String NEW_LINE = "\n";

    @Inject
    public TextToSpeechDataMapper() {
    }

    public TextToSpeechModel map(Article article, String articleId) {
        TextToSpeechModel textToSpeechModel = new TextToSpeechModel();

        textToSpeechModel.setTitle(article.getTitle());

        // Only image, MVP and gallery headers give an image URL; for any other header, or none,
        // the image URL is left unset.
        if (article.getHeader() instanceof ImageHeader) {
            textToSpeechModel.setImageUrl(((ImageHeader) article.getHeader()).getImageUrl());
        } else if (article.getHeader() instanceof MvpHeader) {
            textToSpeechModel.setImageUrl(((MvpHeader) article.getHeader()).getImageUrl());
        } else if (article.getHeader() instanceof GalleryHeader) {
            textToSpeechModel.setImageUrl(((GalleryHeader) article.getHeader()).getImageUrl());
        }

        AudioFile audioFile = article.getAudioFile();

        if (audioFile != null) {
            textToSpeechModel.setAudioUrl(audioFile.getUrl());
        }

        textToSpeechModel.setArticleId(articleId);
        textToSpeechModel.setShowTextToSpeechView(showTextToSpeechView(article));

        // The title goes in as the first paragraph, unparsed and ahead of all block text, so
        // reading starts with the title.
        textToSpeechModel.addParagraph(article.getTitle());

        if (article.getBlocks() != null) {
            Stream.of(article.getBlocks())
                    .withoutNulls()
                    .forEach(block -> addBlock(block, textToSpeechModel));
        }

        return textToSpeechModel;
    }

    private void addBlock(Block block, TextToSpeechModel textToSpeechModel) {
        // Block types not listed here add nothing; each listed type is cast to the class that
        // holds its text, so the type number and the block class must match.
        switch (block.getType()) {
            // text blocks
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                addParagraph(((TextBlock) block).getText(), textToSpeechModel);
                break;

            // list blocks
            case 10:
            case 11:
                addLines(((ListBlock) block).getList(), textToSpeechModel);
                break;

            // quotation block
            case 6:
                addLines(((QuotationBlock) block).getLines(), textToSpeechModel);
                break;

            // preformatted block
            case 12:
                addLines(((PreformattedBlock) block).getLines(), textToSpeechModel);
                break;

        }
    }

    // Header type 2 is a video header
    private Boolean showTextToSpeechView(Article article) {
        // Returns false only for a type 2 header whose audio stream URL is non-empty; no header,
        // another header type, or a null or empty stream URL all end in true.
        return Optional.ofNullable(article.getHeader())
                .filter(header -> header.getType() == 2)
                .map(header -> (MvpHeader) header)
                .map(MvpHeader::getAudioStreamUrl)
                .map(TextUtils::isEmpty)
                .orElse(true);
    }

    /**
     * Empty lines are skipped here, and each remaining line becomes its own paragraph.
     */
    private void addLines(List<String> lines, TextToSpeechModel textToSpeechModel) {
        for (String line : lines) {
            if (!TextUtils.isEmpty(line)) {
                addParagraph(line, textToSpeechModel);
            }
        }
    }

    private void addParagraph(String fragment, TextToSpeechModel textToSpeechModel) {
        if (!TextUtils.isEmpty(fragment)) {
            textToSpeechModel.addParagraph(parse(fragment));
        }
    }

    private String parse(String text) {
        // Newlines from the HTML conversion become spaces and the ends are trimmed, so "a<br>b" is
        // read as "a b".
        return Html.fromHtml(text).toString().replace(NEW_LINE, SPACE).trim();
    }
}
