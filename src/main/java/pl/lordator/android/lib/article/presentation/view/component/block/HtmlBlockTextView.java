/*
 * Base for text blocks that show HTML: render(String) turns HTML into spans through
 * HtmlTagsHandler, and a shared Spannable.Factory replaces link spans with versions drawn without
 * underline. Link taps reach TextCallback only after setTextCallback installs the link movement
 * method. Height is saved and restored through HeightStateRestorer, and saving starts once render
 * has run. Subclasses implement render for their model and pass the model's text to
 * render(String).
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTagsHandler;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;
import pl.lordator.android.lib.article.presentation.view.component.text.TextViewLinkMovementMethod;

/**
 * View rendering some kind of text. This text contains html and is used as base class in some views
 * like {@link TextBlockView} or {@link HeadingTextBlockView}.
 */
abstract class HtmlBlockTextView<M extends BlockModel> extends ResizableTextView
    implements BlockView<M>, TextViewLinkMovementMethod.OnTextViewClickMovementListener {

  static final String NEW_LINE = "<br />";
  private final HeightStateRestorer heightStateRestorer;
  private HtmlTagsHandler htmlTagHandler;

  private TextCallback textCallback;

  public HtmlBlockTextView(Context context) {
    this(context, null);
  }

  public HtmlBlockTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HtmlBlockTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // With this factory, spannables the view creates for SPANNABLE text are SpannableNoUnderline
    // instances, so link spans set on them lose their underline.
    setSpannableFactory(Factory.getInstance());
    // Created after super returns; the restorer changes this view's layout params only when
    // restore or rendered is called.
    heightStateRestorer = new HeightStateRestorer(this);
    this.htmlTagHandler = new HtmlTagsHandler(context);
  }

  void setTextCallback(TextCallback textCallback) {
    this.textCallback = textCallback;
    // Links respond to taps only after this runs; taps arrive in onLinkClicked.
    setMovementMethod(new TextViewLinkMovementMethod(this, getContext()));
  }

  public void render(String html) {
    setText(htmlTagHandler.createSpannableString(html), TextView.BufferType.SPANNABLE);
    // Releases any restored fixed height back to wrap_content and enables height saving.
    heightStateRestorer.rendered();
  }

  @Override
  public void destroy() {
    // Only the callback is dropped, so later link taps are ignored while the text stays.
    textCallback = null;
  }

  @Override
  public void restoreState(Bundle savedInstanceState) {
    heightStateRestorer.restore(savedInstanceState);
  }

  @Override
  public void saveState(Bundle savedInstanceState) {
    heightStateRestorer.save(savedInstanceState);
  }

  @Override
  public void pause() {}

  @Override
  public void resume() {}

  @Override
  public void onLinkClicked(String url) {
    // No callback, before setTextCallback or after destroy, means the tap does nothing.
    if (textCallback != null) {
      textCallback.showPage(url, false);
    }
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public void onVerticalScrollStopped() {}

  /**
   * Keeps the original URL and drawing, and turns the underline off.
   */
  private static class UrlSpanNoUnderline extends URLSpan {
    UrlSpanNoUnderline(URLSpan url) {
      super(url.getURL());
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
      super.updateDrawState(drawState);
      drawState.setUnderlineText(false);
    }
  }

  private static class SpannableNoUnderline extends SpannableString {
    SpannableNoUnderline(CharSequence source) {
      super(source);
    }

    /**
     * Every URLSpan passing through here is replaced by an UrlSpanNoUnderline with the same URL;
     * other spans are stored unchanged.
     */
    @Override
    public void setSpan(Object what, int start, int end, int flags) {
      super.setSpan(
          what instanceof URLSpan ? new UrlSpanNoUnderline((URLSpan) what) : what,
          start,
          end,
          flags);
    }
  }

  private static class Factory extends Spannable.Factory {
    /**
     * One stateless instance is shared by all HTML text views.
     */
    private static final Factory instance = new Factory();

    public static Factory getInstance() {
      return instance;
    }

    @Override
    public Spannable newSpannable(CharSequence source) {
      return new SpannableNoUnderline(source);
    }
  }
}
