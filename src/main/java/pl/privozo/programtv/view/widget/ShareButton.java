/*
 * Builds a share button from its layout and optional XML attributes: icon resource at index 0,
 * label at index 1 and a provider id at index 2, which is turned into a TypeShareButton and stored
 * as the view's tag. Without attributes the layout's own content is kept and no tag is set. The
 * nested enum maps ids to providers, and any id outside 0 to 3 also resolves to EMAIL.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.privozo.programtv.R;

public class ShareButton extends RelativeLayout {
	@BindView(R.id.share_button_icon) ImageView mShareIcon;
	@BindView(R.id.share_button_label) TextView mShareLabel;

	public ShareButton(Context context) {
		super(context);
		initView(null);
	}

	public ShareButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(attrs);
	}

	public ShareButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(attrs);
	}

	public ShareButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(attrs);
	}

	private void initView(AttributeSet attrs) {
		LayoutInflater.from(getContext()).inflate(R.layout.view_share_button, this);
		ButterKnife.bind(this);

		// Attributes are optional here, unlike in ReminderButton.
		if (attrs != null) {
			final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ShareButton);
			mShareLabel.setText(typedArray.getText(1));
			// A missing type attribute reads as 0 and so becomes FACEBOOK.
			setTag(TypeShareButton.getTypeById(typedArray.getInteger(2, 0)));
			mShareIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), typedArray.getResourceId(0, 0)));
			typedArray.recycle();
		}
	}


	//############################
	// Sharing providers
	//############################

	/**
	 * Types of sharing providers.
	 */
	public enum TypeShareButton {
		FACEBOOK(0),
		TWITTER(1),
		SMS(2),
		EMAIL(3);

		private final int mTypeId;

		TypeShareButton(int typeId) {
			this.mTypeId = typeId;
		}

		/**
		 * Get sharing provider by id.
		 *
		 * @param providerId unique provider id.
		 *
		 * @return sharing provider for specified id.
		 */
		public static TypeShareButton getTypeById(int providerId) {
			// Ids follow the enum's mTypeId values, but the lookup uses literal cases rather than
			// mTypeId.
			switch (providerId) {
				case 0:
					return FACEBOOK;
				case 1:
					return TWITTER;
				case 2:
					return SMS;
				case 3:
				// Ids outside 0 to 3, such as -1 or 7, fall through to EMAIL as well.
				default:
					return EMAIL;
			}
		}
	}
}
