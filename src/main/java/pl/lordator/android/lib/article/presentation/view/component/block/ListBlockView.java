/*
 * Draws a vertical list with one inflated TextBlockView for each line of a LinesBlockModel. Each
 * line is turned from HTML into a SpannableString by HtmlTagsHandler, and the whole text is then
 * covered with a ListSpan that draws the marker in the leading margin. An optional ListSpanFactory
 * supplies those spans, and otherwise each subclass provides them through createDefaultListSpan. A
 * running counter numbers the items from 1, so three lines get positions 1, 2 and 3. The created
 * views are kept in textBlockViews so that text size, pause, resume and destroy reach every item.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.presentation.model.block.LinesBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.LinkBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTagsHandler;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;

abstract class ListBlockView extends LinearLayout implements BlockView<LinesBlockModel> {

    private final LayoutInflater layoutInflater;
    private TextCallback textCallback;
    private ListStyle.ListSpanFactory listSpanFactory;

    /**
     * Holds every item view this block created, in order, as the target list for text size and
     * lifecycle calls.
     */
    private final List<TextBlockView> textBlockViews = new ArrayList<>();

    /**
     * Counts items created so far, and it is never reset, so a second render() continues the
     * numbering.
     */
    private int listItemPosition;
    private LinesBlockModel blockModel;
    private final HeightStateRestorer heightStateRestorer;

    private HtmlTagsHandler htmlTagHandler;

    @Override
    public LinesBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(LinesBlockModel model) {
        this.blockModel = model;
    }

    public ListBlockView(final Context context) {
        this(context, null);
    }

    public ListBlockView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListBlockView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        this.layoutInflater = LayoutInflater.from(context);
        this.heightStateRestorer = new HeightStateRestorer(this);
        htmlTagHandler = new HtmlTagsHandler(context);
    }

    void setTextCallback(TextCallback textCallback) {
        this.textCallback = textCallback;
    }

    void setListSpanFactory(ListStyle.ListSpanFactory listSpanFactory) {
        this.listSpanFactory = listSpanFactory;
    }

    @Override
    public void render(LinesBlockModel model) {
        // Items are added in the model's line order, which decides each item's list position.
        Stream.of(model.getLines()).forEach(this::addItem);

        heightStateRestorer.rendered();
    }

    private void addItem(String item) {
        // Inflated with attachToRoot false so initializeItem() can style the view before addView()
        // adds it.
        final TextBlockView textBlockView = (TextBlockView) layoutInflater.inflate(R.layout.view_text_list_item, this, false);
        initializeItem(item, textBlockView);
        addView(textBlockView);
        if (textCallback != null) {
            // The callback is set only when present, so setTextCallback must come before render()
            // to reach the items.
            textBlockView.setTextCallback(textCallback);
        }
        textBlockViews.add(textBlockView);
    }

    private void addLinkItem(LinkBlockModel item) {
        final TextBlockView textBlockView = (TextBlockView) layoutInflater.inflate(R.layout.view_text_list_item, this, false);
        ListSpan span = createListSpan(textBlockView.getPaint());
        ClickableSpan clickableSpan = createClickableSpan();
        final SpannableString spannableString = new SpannableString(item.getTitle());
        spannableString.setSpan(span, 0, item.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, 0, item.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textBlockView.setMovementMethod(new LinkMovementMethod());
        textBlockView.setText(spannableString, TextView.BufferType.SPANNABLE);
        textBlockView.setTag(item.getUrl());
        addView(textBlockView);

        textBlockViews.add(textBlockView);
    }

    private void initializeItem(String item, TextView textBlockView) {
        final ListSpan span = createListSpan(textBlockView.getPaint());
        // Parses the item's markup first, so the list span is added on top of any spans
        // HtmlTagsHandler produced.
        final SpannableString spannableString = htmlTagHandler.createSpannableString(item);
        // Covers the entire text so the leading margin applies to every wrapped line of the item.
        spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Only a non-null typeface from the span replaces the text view's own.
        Optional.ofNullable(span.getTypeface()).ifPresent(textBlockView::setTypeface);

        // Needed so link spans produced from the HTML respond to taps.
        textBlockView.setMovementMethod(new LinkMovementMethod());
        textBlockView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @NonNull
    private ClickableSpan createClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                processSpanClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
            }
        };
    }

    private void processSpanClick(@NonNull View widget) {
        if (widget instanceof TextBlockView && widget.getTag() instanceof String) {
            if (this.textCallback != null) {
                textCallback.showPage((String) widget.getTag(), false);
            }
        }
    }

    private ListSpan createListSpan(Paint textPaint) {
        // Pre-increment, so the first item gets position 1, and the factory and the default path
        // get the same number.
        final int listItemPos = ++listItemPosition;

        if (listSpanFactory != null) {
            return listSpanFactory.create(getContext(), textPaint, listItemPosition);
        } else {
            return createDefaultListSpan(textPaint, listItemPos);
        }
    }

    /**
     * Subclasses decide the marker, such as a bullet or number, for the given one-based position.
     */
    protected abstract ListSpan createDefaultListSpan(Paint textPaint, int listItemPosition);

    @Override
    public void setTextSizeFactor(int factor) {
        for (ResizableTextView textView : textBlockViews) {
            textView.setTextSizeFactor(factor);
        }
    }

    @Override
    public void onVerticalScrollStopped() {
    }

    @Override
    public void resume() {
        for (TextBlockView textBlockView : textBlockViews) {
            textBlockView.resume();
        }
    }

    @Override
    public void pause() {
        for (TextBlockView textBlockView : textBlockViews) {
            textBlockView.pause();
        }
    }

    @Override
    public void destroy() {
        // Destroys each item, then clears the list and drops the callback so later calls reach no
        // item and no callback.
        for (TextBlockView textBlockView : textBlockViews) {
            textBlockView.destroy();
        }
        textBlockViews.clear();
        textCallback = null;
    }

    @Override
    public void restoreState(Bundle savedState) {
        heightStateRestorer.restore(savedState);
    }

    @Override
    public void saveState(Bundle outState) {
        heightStateRestorer.save(outState);
    }

    @Override
    public View getView() {
        return this;
    }
}
