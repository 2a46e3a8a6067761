/*
 * ImageView for one logotype. initialize places it in a RelativeLayout by the logotype's position
 * and starts it invisible. It then loads the image either from a bundled drawable (rating icons,
 * product placement) or from an http URL through ImageProvider, using disk caching and a
 * LogotypeTransformation. The listener's onSuccess reports the image's pixel size, and the caller
 * uses it to call resize. resize scales the view width and margins by the ratio of the current
 * parent width to the media width stored by initialize.
 */
package pl.lordator.player.view.logotype;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pl.lordator.player.R;
import pl.lordator.player.playlist.logotype.Logotype;
import pl.lordator.player.util.image.ImageProvider;
import pl.lordator.player.view.logotype.transformation.LogotypeTransformation;

public class LogotypeView extends ImageView {

	private Logotype logotype;
	private RelativeLayout.LayoutParams layoutParams;

	/**
	 * Scaled in resize; productPlacementMargin is used unscaled as the top margin.
	 */
	private int margin;
	private int productPlacementMargin;

	private int mediaWidth;
	/**
	 * Set by resize(int, int) and reused by resize(int) as the width cap.
	 */
	private int height;

	public LogotypeView(Context context) {
		this(context, null);
	}

	public LogotypeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LogotypeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setAdjustViewBounds(true);
		final Resources resources = getResources();
		margin =
				resources.getDimensionPixelSize(R.dimen.player_logotype_margin);
		productPlacementMargin =
				resources.getDimensionPixelSize(
						R.dimen.player_logotype_product_placement_margin);
	}

	public void initialize(
			Logotype logotype,
			int mediaWidth,
			int mediaHeight,
			ImageProvider.OnImageProviderListener listener
	) {
		this.logotype = logotype;
		this.mediaWidth = mediaWidth;

		RelativeLayout.LayoutParams params =
				new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT
				);
		// Unscaled margins, which resize replaces.
		params.setMargins(margin, margin, margin, margin);

		switch (logotype.getPosition()) {
			case TOP_LEFT:
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				break;
			case TOP_CENTER:
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				break;
			case TOP_RIGHT:
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				break;

			case BOTTOM_LEFT:
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				break;
			case BOTTOM_CENTER:
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				break;
			case BOTTOM_RIGHT:
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				break;

			case UNKNOWN:
				break;
		}

		this.layoutParams = params;

		setLayoutParams(layoutParams);
		// Starts INVISIBLE; the controller shows it once its window is reached.
		hide();

		switch (logotype.getType()) {
			case RATING_ICON:
				int resId = 0;
				if (!TextUtils.isEmpty(logotype.getUrl())) {
					switch (logotype.getUrl()) {
						case "video_rating_12":
							resId = R.drawable.video_rating_12;
							break;
						case "video_rating_16":
							resId = R.drawable.video_rating_16;
							break;
						case "video_rating_18":
							resId = R.drawable.video_rating_18;
							break;
					}
				}

				// Unrecognised or empty names leave resId at 0, so nothing loads, the listener is
				// never called and the view never reaches the controller.
				if (resId != 0) {
					showResourceImage(listener, resId);
				}

				break;
			case PRODUCT_PLACEMENT:
				showResourceImage(listener, R.drawable.product_placement);
				break;
			case PRODUCT_PLACEMENT_FINAL:
				showResourceImage(listener, R.drawable.product_placement_final);
				break;

			case PROVIDER_LOGO:
			case UNKNOWN:

				// An empty URL, or one not starting with "http", returns without calling the
				// listener.
				if (TextUtils.isEmpty(logotype.getUrl())) {
					return;
				}

				final String imageUrl = logotype.getUrl();

				if (imageUrl.startsWith("http")) {

					final ImageProvider im =
							new ImageProvider(getContext(), imageUrl);

					// With memory caching off, only the disk file is reused across loads, keyed by
					// the transformation name plus the URL.
					im.withDiscCaching(true)
							.withMemoryCaching(false)
							.withTransformation(
									LogotypeTransformation.createTransformation(
											logotype,
											mediaWidth,
											mediaHeight
									)
							).into(LogotypeView.this, listener);
				}
				break;
		}
	}

	private void showResourceImage(
			ImageProvider.OnImageProviderListener listener,
			int resId
	) {
		final Bitmap bitmap =
				BitmapFactory.decodeResource(getResources(), resId);
		setImageBitmap(bitmap);
		// Called synchronously inside initialize, so for drawables LicenseView resizes the view
		// and passes it to the controller before addView.
		listener.onSuccess(
				bitmap.getWidth(),
				bitmap.getHeight()
		);
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		// INVISIBLE keeps the view's space in the layout, unlike GONE.
		setVisibility(View.INVISIBLE);
	}

	public boolean isVisible() {
		return getVisibility() == View.VISIBLE;
	}

	public void resize(final int width) {
		resize(width, this.height);
	}

	public void resize(final int width, final int height) {
		this.height = height;

		if (mediaWidth > 0) {
			// Example: width 960 and mediaWidth 1920 give ratio 0.5, so a stored height of 200
			// becomes 100 and a margin of 16 becomes 8. With a ratio above 1, the result is capped
			// at the stored value.
			float aspectRatio = (float) width / mediaWidth;
			int correctHeight = (int) (height * aspectRatio);
			if (correctHeight > height) {
				correctHeight = height;
			}

			int correctMargin = (int) (margin * aspectRatio);
			int topMargin = correctMargin;

			// product placement at top center uses its own fixed top margin
			if (Logotype.Position.TOP_CENTER.equals(logotype.getPosition())) {
				if (Logotype.Type.PRODUCT_PLACEMENT.equals(logotype.getType()) ||
						Logotype.Type.PRODUCT_PLACEMENT_FINAL.equals(logotype.getType())) {
					topMargin = productPlacementMargin;
				}
			}

			// Only the width is set; the height stays WRAP_CONTENT, and adjustViewBounds from the
			// constructor keeps the image's aspect ratio.
			layoutParams.width = correctHeight;
			layoutParams.setMargins(correctMargin, topMargin, correctMargin, correctMargin);

			setLayoutParams(layoutParams);
		}
	}

	public void release() {
		// Clears the drawable, so the bitmap is no longer shown.
		setImageResource(0);
		hide();
	}
}
