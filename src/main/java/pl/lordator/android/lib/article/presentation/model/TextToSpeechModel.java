/*
 * Gathers what is needed to read an article aloud: ids, title, audio and image URLs, a view flag
 * defaulting to true, and an ordered list of paragraphs that iteration walks in insertion order.
 */
package pl.lordator.android.lib.article.presentation.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TextToSpeechModel implements Model, Iterable<String> {

    private String articleId;

    private String title;

    private String audioUrl;

    private String imageUrl;

    private boolean showTextToSpeechView = true;

    /**
     * Being final, the list gets no setter.
     */
    private final List<String> paragraphs = new ArrayList<>();

    /**
     * Null or empty text, such as "", is skipped.
     */
    public void addParagraph(String paragraph) {
        if (!TextUtils.isEmpty(paragraph)) {
            paragraphs.add(paragraph);
        }
    }

    @Override
    public Iterator<String> iterator() {
        return paragraphs.iterator();
    }
}
