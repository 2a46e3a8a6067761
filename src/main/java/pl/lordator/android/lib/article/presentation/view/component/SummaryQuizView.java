/*
 * Compound layout that inflates view_summary_quiz into itself, so every constructor ends with the
 * same children attached to this LinearLayout.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import pl.lordator.android.lib.article.R;

public class SummaryQuizView extends LinearLayout {


    public SummaryQuizView(Context context) {
        this(context, null);
    }

    public SummaryQuizView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SummaryQuizView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_summary_quiz, this);
    }

}
