/*
 * Turns article text into a styled SpannableString. Text with markup is entity-decoded and parsed
 * by Html.fromHtml, which calls this handler back for tags the framework does not know, here code
 * and mark. On an opening tag a zero-length marker object is attached at the current end of the
 * output. On the closing tag the most recent open marker of that class is found and removed, and
 * the style spans are set from its position to the end. Text without markup is wrapped unchanged.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.html;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;

import org.xml.sax.XMLReader;

import pl.lordator.android.lib.article.R;

public class HtmlTagsHandler implements Html.TagHandler {

    /**
     * Resolved from resources once, in the constructor, and reused for every mark span.
     */
    private int markBackgroundColor;
    private int markTextColor;

    /**
     * Font family name given to TypefaceSpan for text inside code tags.
     */
    private static final String CODE_STYLE_FONT = "serif-monospace";

    public HtmlTagsHandler(Context context) {
        this.markBackgroundColor = ContextCompat.getColor(context, R.color.article_html_mark_color_background);
        this.markTextColor = ContextCompat.getColor(context, R.color.article_html_mark_text_color);
    }

    /**
     * The check runs on the raw text, so a string holding only entities such as "&lt;" is still
     * decoded and parsed, while "a < b" is wrapped as it is.
     */
    public SpannableString createSpannableString(String text) {
        return HtmlTags.isStringContainingHtmlTags(text) ? create(normalizeHtml(text)) : new SpannableString(text);
    }

    /**
     * Entities are decoded before parsing, so escaped markup such as "&lt;b&gt;" becomes a real
     * tag. &amp; is decoded last, so "&amp;lt;" ends up as "&lt;" and shows as a literal "<"
     * rather than opening a tag. q tags become straight double quotes.
     */
    private String normalizeHtml(String html) {
        return html
            .replaceAll("&lt;", "<")
            .replaceAll("&gt;", ">")
            .replaceAll("&apos;", "'")
            .replaceAll("&quot;", "\"")
            .replaceAll("&amp;", "&")
            .replaceAll("<q>", "\"")
            .replaceAll("</q>", "\"");
    }

    /**
     * The flags overload exists from API 24 (N), so it is used there with legacy mode, and older
     * versions use the three-argument form. Both pass no image getter and this object as tag
     * handler.
     */
    private SpannableString create(String html) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
            new SpannableString(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, this)) :
            new SpannableString(Html.fromHtml(html, null, this));
    }

    @Override
    public void handleTag(boolean startTag, String tag, Editable output, XMLReader xmlReader) {
        // Tag names are compared ignoring case, and any other unknown tag is ignored here.
        if (startTag) {
            if (tag.equalsIgnoreCase(HtmlTags.CODE.getTag())) {
                startSpan(output, HtmlTags.CODE);
            } else if (tag.equalsIgnoreCase(HtmlTags.MARK.getTag())) {
                startSpan(output, HtmlTags.MARK);
            }
        } else {
            if (tag.equalsIgnoreCase(HtmlTags.CODE.getTag())) {
                endSpan(output, HtmlTags.Code.class, new TypefaceSpan(CODE_STYLE_FONT));
            } else if (tag.equalsIgnoreCase(HtmlTags.MARK.getTag())) {
                endSpan(output, HtmlTags.Mark.class, new BackgroundColorSpan(markBackgroundColor), new ForegroundColorSpan(markTextColor));
            }
        }
    }

    private void startSpan(Editable text, Object mark) {
        int len = text.length();
        // The marker covers no characters at the current end of the output. Its SPAN_MARK_MARK
        // flag is also what getLastMarkedHtmlTag checks to tell open markers from other spans.
        text.setSpan(mark, len, len, Spannable.SPAN_MARK_MARK);
    }

    /**
     * For "<mark>hi</mark>", the marker sits at the offset where "hi" starts, so on closing both
     * colour spans cover exactly those two characters.
     */
    private void endSpan(Editable text, Class<? extends HtmlTags.HtmlTag> htmlTagClass, CharacterStyle ... spans) {
        HtmlTags.HtmlTag marked = getLastMarkedHtmlTag(text, htmlTagClass);
        // The start is read before the marker is removed because getSpanStart returns -1 for a
        // span no longer attached. EMPTY is never attached, so it also yields -1.
        int where = text.getSpanStart(marked);
        int len = text.length();

        // EMPTY is a sentinel and not a span in the text, so only a real marker is removed.
        if (marked != HtmlTags.EMPTY) {
            text.removeSpan(marked);
        }

        // A missing marker (-1) or an empty element such as "<code></code>", whose start equals
        // the end, gets no style spans.
        if (where != -1 && where != len) {
            Stream.of(spans).forEach(span -> {
                text.setSpan(span, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            });
        }
    }

    /**
     * getSpans collects every marker of the given class in the whole text. The array is scanned
     * from its end, and the first entry still flagged SPAN_MARK_MARK is returned, or EMPTY when
     * none is found.
     */
    private HtmlTags.HtmlTag getLastMarkedHtmlTag(Editable text, Class<? extends HtmlTags.HtmlTag> mark) {
        HtmlTags.HtmlTag[] objs = text.getSpans(0, text.length(), mark);

        if (objs.length == 0) {
            return HtmlTags.EMPTY;
        } else {
            for (int i = objs.length; i > 0; i--) {
                if (text.getSpanFlags(objs[i - 1]) == Spannable.SPAN_MARK_MARK) {
                    return objs[i - 1];
                }
            }
            return HtmlTags.EMPTY;
        }
    }
}
