/*
 * Shows a message and a retry button from the view_error layout, and passes retry clicks to a
 * registered callback. Each constructor inflates the layout first, because the message and button
 * fields are only found during inflation. The constructors that receive XML attributes then read
 * the message and button text from the ErrorView styleable and apply them through the same setters
 * used by callers.
 */
package pl.lordator.android.lib.errorview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.lordator.errorview.R;

public class ErrorView extends RelativeLayout implements View.OnClickListener {

  /**
   * Looked up once in initializeView and reused by setMessage.
   */
  private TextView message;
  private Button retryButton;
  private RetryButtonCallback retryButtonCallback;

  public ErrorView(Context context) {
    super(context);
    initializeView(context);
  }

  public ErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializeView(context);
    initializeAttributes(attrs);
  }

  public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initializeView(context);
    initializeAttributes(attrs);
  }

  /**
   * Clicks are ignored while no callback is set, or after it has been set back to null.
   */
  @Override
  public void onClick(View v) {
    if (retryButtonCallback != null) {
      retryButtonCallback.onRetryButtonClicked();
    }
  }

  /**
   * Null or empty text leaves the current message as it is, so this setter cannot clear the
   * message.
   */
  public void setMessage(String message) {
    if (!TextUtils.isEmpty(message)) {
      this.message.setText(message);
    }
  }

  /**
   * As with setMessage, null or empty text keeps the button's current label.
   */
  public void setTextRetryButton(String retryButton) {
    if (!TextUtils.isEmpty(retryButton)) {
      this.retryButton.setText(retryButton);
    }
  }

  public void setRetryButtonCallback(RetryButtonCallback retryButtonCallback) {
    this.retryButtonCallback = retryButtonCallback;
  }

  private void initializeView(Context context) {
    inflate(context, R.layout.view_error, this);
    message = (TextView) findViewById(R.id.message);
    retryButton = (Button) findViewById(R.id.retry_button);
    retryButton.setOnClickListener(this);
    // Passing null removes any text transformation the theme applies, so the label shows exactly
    // as set.
    retryButton.setTransformationMethod(null);
  }

  private void initializeAttributes(AttributeSet attrs) {
    TypedArray attributes =
        getContext().obtainStyledAttributes(attrs, R.styleable.ErrorView);
    String message = attributes.getString(R.styleable.ErrorView_message);
    String textRetryButton = attributes.getString(R.styleable.ErrorView_text_retry_button);
    setMessage(message);
    setTextRetryButton(textRetryButton);
    // Both strings are read before recycle, because the TypedArray must not be used after it is
    // recycled.
    attributes.recycle();
  }
}
