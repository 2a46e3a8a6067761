/*
 * Builds a disabled-by-default reminder button from XML attributes: an icon, a text label and a
 * ReminderTimeType stored as the view's tag. The attributes are required, so the constructor
 * without an AttributeSet always ends in a RuntimeException. Any failure while reading them is
 * rethrown as a RuntimeException, and the TypedArray is recycled in every case. setEnabled also
 * sets the alpha, so disabled buttons are drawn partly transparent.
 */
package pl.privozo.programtv.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.enumeration.ReminderTimeType;

public class ReminderButton extends RelativeLayout {

	private static final float ALPHA_MAX_VALUE = 1.0f;

	@BindView(R.id.reminder_button_icon) ImageView mReminderIcon;
	@BindView(R.id.reminder_button_label_min) TextView mReminderLabel;

	/**
	 * Alpha for the disabled state as a percentage, for example 40, which setEnabled divides by
	 * 100.
	 */
	@BindInt(R.integer.disable_components_alpha) int mDisableComponentsAlpha;

	public ReminderButton(Context context) {
		super(context);
		initView(null);
	}

	public ReminderButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(attrs);
	}

	public ReminderButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(attrs);
	}

	public ReminderButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(attrs);
	}

	private void initView(AttributeSet attrs) {
		LayoutInflater.from(getContext()).inflate(R.layout.view_reminder_button, this);
		// Must run before setEnabled(false) below, since binding also fills
		// mDisableComponentsAlpha; unbound, the field would be 0 and the button fully transparent.
		ButterKnife.bind(this);

		if (attrs == null) {
			throw new RuntimeException("Needed AttributeSet parameter not found!");
		} else {
			final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ReminderButton);
			try {
				mReminderLabel.setText(typedArray.getText(1));
				// Callers can read the reminder type from getTag(); attribute index 2 holds its
				// id, with 0 when it is missing.
				setTag(ReminderTimeType.getTypeById(typedArray.getInteger(2, 0)));
				mReminderIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), typedArray.getResourceId(0, 0)));
			} catch (Exception e) {
				throw new RuntimeException("Needed Attributes parameter not found!");
			} finally {
				typedArray.recycle();
			}
		}

		// Goes through the overridden setEnabled, so the dimmed alpha is applied at creation.
		setEnabled(false); // View is disable by default.
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);

		if (!enabled) {
			// Cast to float so the division keeps its fraction: 40 gives 0.4f, while integer
			// division would give 0.
			setAlpha((float) mDisableComponentsAlpha / 100);
		} else {
			setAlpha(ALPHA_MAX_VALUE);
		}
	}
}
