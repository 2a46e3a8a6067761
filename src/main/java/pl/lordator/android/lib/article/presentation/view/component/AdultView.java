/*
 * A confirmation gate view: the confirm button stays disabled and faded until the checkbox is
 * ticked, and the checkbox is cleared whenever the view is hidden from the user, so each showing
 * needs a fresh confirmation.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.lordator.android.lib.article.R;

public class AdultView extends ConstraintLayout {

    /**
     * The button's alpha while disabled; the full value applies while enabled, so the button looks
     * inactive until the box is ticked.
     */
    private static final float ALPHA_DISABLE = 0.2f;
    private static final float ALPHA_ENABLE = 1.0f;

    private CheckBox confirmCheckBox;
    private Button confirmButton;

    public AdultView(Context context) {
        this(context, null);
    }

    public AdultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.adult_view, this);
        confirmCheckBox = findViewById(R.id.adult_check_box);
        confirmButton = findViewById(R.id.adult_agree_button);

        // The initial state is applied by hand before the listener is attached, so these calls do
        // not go through the listener.
        confirmCheckBox.setChecked(false);
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(ALPHA_DISABLE);
        confirmCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            confirmButton.setAlpha(isChecked ? ALPHA_ENABLE : ALPHA_DISABLE);
            confirmButton.setEnabled(isChecked);
        });
    }

    public void setConfirmAdultListener(OnClickListener onClickListener) {
        confirmButton.setOnClickListener(onClickListener);
    }

    /**
     * Unchecking fires the change listener, which disables and fades the button again; becoming
     * visible leaves the current state untouched.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!isVisibleToUser) {
            confirmCheckBox.setChecked(false);
        }
    }
}
