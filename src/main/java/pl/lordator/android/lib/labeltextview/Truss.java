package pl.lordator.android.lib.labeltextview;

import android.text.SpannableStringBuilder;

import java.util.ArrayDeque;
import java.util.Deque;

import static android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE;

/**
 * Builds styled text with spans pushed before and popped after the text they cover.
 */
class Truss {
    private final SpannableStringBuilder builder;
    private final Deque<Span> stack;

    Truss() {
        builder = new SpannableStringBuilder();
        stack = new ArrayDeque<>();
    }

    Truss append(String string) {
        builder.append(string);
        return this;
    }

    Truss append(char character) {
        builder.append(character);
        return this;
    }

    /**
     * Starts a span at the current end of the text; it covers what is appended until popSpan.
     */
    Truss pushSpan(Object span) {
        stack.addLast(new Span(builder.length(), span));
        return this;
    }

    /**
     * Ends the most recently pushed span.
     */
    Truss popSpan() {
        Span span = stack.removeLast();
        builder.setSpan(span.span, span.start, builder.length(), SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Ends the spans still open and returns the text.
     */
    CharSequence build() {
        while (!stack.isEmpty()) {
            popSpan();
        }
        return builder;
    }

    private static final class Span {
        final int start;
        final Object span;

        Span(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }
}
