/*
 * A plain linear layout that inflates its answer-image layout into itself on construction; the
 * shorter constructors pass null attributes and a zero style attribute to the three-argument one.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import pl.lordator.android.lib.article.R;

public class AnswerView extends LinearLayout {

    public AnswerView(Context context) {
        this(context, null);
    }

    public AnswerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_article_answer_image, this);
    }
}
