/*
 * Composite view that inflates privacy_view_restart_app into itself and holds its message text and
 * restart button. A button click is forwarded to the RestartAppCallback if one is set and ignored
 * otherwise. setTypeface and setThemeColor pass styling down to the inflated children.
 */
package pl.lordator.android.privacy.internal.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.lordator.privacy.R;

public class RestartAppView extends RelativeLayout {

	private final TextView messageTextView;
	private final ButtonView restartAppButton;
	private RestartAppCallback restartAppCallback;

	public RestartAppView(Context context) {
		this(context, null);
	}

	public RestartAppView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RestartAppView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// Must run before the findViewById calls below. The layout must contain message_text and
		// restart_app_button, and the latter must be a ButtonView.
		inflate(context, R.layout.privacy_view_restart_app, this);

		messageTextView = findViewById(R.id.message_text);
		restartAppButton = findViewById(R.id.restart_app_button);
		// The field is read at click time, so the callback can be set, replaced or cleared after
		// construction.
		restartAppButton.setOnClickListener(view -> {
			if (restartAppCallback != null) {
				restartAppCallback.onRestartAppClicked();
			}
		});
	}

	public interface RestartAppCallback {
		void onRestartAppClicked();
	}

	public void setRestartAppCallback(RestartAppCallback restartAppCallback) {
		this.restartAppCallback = restartAppCallback;
	}

	public void setTypeface(Typeface typeface) {
		messageTextView.setTypeface(typeface);
		restartAppButton.setTypeface(typeface);
	}

	public void setThemeColor(int themeColor) {
		// Only the button border takes the color; the message text is left unchanged.
		restartAppButton.setThemeColor(themeColor);
	}
}
