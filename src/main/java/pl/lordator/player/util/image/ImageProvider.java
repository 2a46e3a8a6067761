/*
 * Fluent builder that collects a URL, a transformation and two caching flags, which both default
 * to false. into creates a new ImageMethod from these values and runs it through a MethodExecutor.
 * The result is routed to an ImageView and an optional listener. Because each into call builds its
 * own ImageMethod, with* calls made later do not affect requests already started.
 */
package pl.lordator.player.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.communication.Listener;
import pl.lordator.player.communication.MethodExecutor;

public class ImageProvider {

	private final Context context;
	private final String url;
	private ImageTransformation transformation;
	private boolean diskCaching;
	private boolean memoryCaching;

	public ImageProvider(Context context, String url) {
		// Keeps the application context, so the provider holds no reference to an Activity.
		this.context = context.getApplicationContext();
		this.url = url;
	}

	public ImageProvider withTransformation(
		ImageTransformation transformation
	) {
		this.transformation = transformation;
		return this;
	}

	public ImageProvider withDiscCaching(boolean diskCaching) {
		this.diskCaching = diskCaching;
		return this;
	}

	public ImageProvider withMemoryCaching(boolean memoryCaching) {
		this.memoryCaching = memoryCaching;
		return this;
	}

	public void into(ImageView imageView) {
		into(imageView, null);
	}

	public void into(
		final ImageView imageView,
		final OnImageProviderListener providerListener
	) {
		ImageMethod lm = new ImageMethod(context, diskCaching, memoryCaching);
		lm.setInput(url);
		lm.setTransformation(transformation);
		lm.setListener(new Listener<Bitmap>() {
			@Override
			public void onSuccess(Bitmap output) {
				if (imageView != null) {
					imageView.setImageBitmap(output);
				}
				// The listener receives the pixel size of the delivered bitmap, which LicenseView
				// uses to size the view.
				if (providerListener != null) {
					providerListener.onSuccess(
						output.getWidth(),
						output.getHeight()
					);
				}
			}

			@Override
			public void onFail(ErrorType errorType, String additionalInfo) {
				// On failure the ImageView is left unchanged.
				if (providerListener != null) {
					providerListener.onError();
				}
			}
		});

		new MethodExecutor().execute(lm);
	}

	public interface OnImageProviderListener {
		void onSuccess(int mediaWidth, int mediaHeight);

		void onError();
	}
}
