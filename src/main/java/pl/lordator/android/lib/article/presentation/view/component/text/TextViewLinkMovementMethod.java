/*
 * Detects confirmed single taps on links in a text view and reports the tapped URL to a listener.
 * Each touch event records the view and its text, then feeds a gesture detector. When the detector
 * confirms a single tap, the inner listener maps the tap to a character offset and passes that
 * offset's first URL span to the listener.
 */
package pl.lordator.android.lib.article.presentation.view.component.text;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

public class TextViewLinkMovementMethod extends LinkMovementMethod {

    private final static String TAG = TextViewLinkMovementMethod.class.getSimpleName();

    private Spannable spannable;

    private TextView textView;

    private final GestureDetector gestureDetector;

    private final OnTextViewClickMovementListener listener;

    public TextViewLinkMovementMethod(OnTextViewClickMovementListener eventListener, Context context) {
        listener = eventListener;
        gestureDetector = new GestureDetector(context, new SimpleOnGestureListener());
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
        // Stored for the gesture listener, which receives only the motion event and reads these
        // fields when a tap is confirmed.
        this.textView = textView;
        this.spannable = spannable;

        gestureDetector.onTouchEvent(event);
        // The event is never reported as consumed, and the parent's link handling is not invoked,
        // so links open only through the listener.
        return false;
    }

    public interface OnTextViewClickMovementListener {

        void onLinkClicked(String linkText);
    }

    private class SimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent event) {
            // Returning true keeps the detector tracking the gesture; otherwise it would never
            // confirm a single tap.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            String linkText = getTextForMotionEvent(textView, spannable, event);

            // Taps outside any link yield an empty string, so the listener is called only for real
            // links.
            if (!TextUtils.isEmpty(linkText)) {
                Log.d(TAG, "----> Tap Occurs on TextView with ID: " + textView.getId()
                        + "\nLink Text: " + linkText
                        + "\n");

                listener.onLinkClicked(linkText);
            }
            return false;
        }

        private String getTextForMotionEvent(TextView textView, Spannable buffer, MotionEvent event) {
            // Touch coordinates are converted to layout coordinates before looking up the line and
            // the character offset under the tap.
            int x = getXPosition(textView, event);
            int y = getYPosition(textView, event);

            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);

            URLSpan[] link = buffer.getSpans(offset, offset, URLSpan.class);

            if (link.length > 0) {
                return link[0].getURL();
            } else {
                return "";
            }
        }

        private int getXPosition(TextView textView, MotionEvent event) {
            // For example, a tap at x 120 with 20 px total left padding and no scroll maps to
            // layout x 100.
            return (int) (event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX());
        }

        private int getYPosition(TextView textView, MotionEvent event) {
            return (int) (event.getY() - textView.getTotalPaddingTop() + textView.getScrollY());
        }
    }
}
