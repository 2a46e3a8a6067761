/*
 * Inflates the error layout into itself and wires its retry button to a callback the host sets
 * later. A click before setRetryCallback, or after the callback is set to null, does nothing.
 * Typeface and theme color are passed on to the child views.
 */
package pl.lordator.android.privacy.internal.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.lordator.privacy.R;

/**
 * Shown when the consent page can't be loaded; its button loads the page again.
 */
public class ErrorView extends RelativeLayout {

	private final TextView messageTextView;
	private final ButtonView retryButton;
	private RetryCallback retryCallback;

	public ErrorView(Context context) {
		this(context, null);
	}

	public ErrorView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		inflate(context, R.layout.privacy_view_error, this);

		messageTextView = findViewById(R.id.message_text);
		retryButton = findViewById(R.id.privacy_retry_button);
		// The listener reads the field at click time, so a later setRetryCallback takes effect
		// without rewiring.
		retryButton.setOnClickListener(view -> {
			if (retryCallback != null) {
				retryCallback.onRetryClicked();
			}
		});
	}

	public interface RetryCallback {
		void onRetryClicked();
	}

	public void setRetryCallback(RetryCallback retryCallback) {
		this.retryCallback = retryCallback;
	}

	public void setTypeface(Typeface typeface) {
		messageTextView.setTypeface(typeface);
		retryButton.setTypeface(typeface);
	}

	/**
	 * Only the button takes the theme color.
	 */
	public void setThemeColor(int themeColor) {
		retryButton.setThemeColor(themeColor);
	}
}
