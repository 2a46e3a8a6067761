/*
 * Static helpers shared by block views: one configures a WebView for embedded HTML, and the other
 * derives a Fresco resize hint from an image block's aspect ratio and the width available to the
 * target view.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.facebook.imagepipeline.common.ResizeOptions;

import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;

public class UtilView {
	private static final String UTF_8 = "UTF-8";
	
	public static void setWebviewSettings(WebView webView) {
		WebSettings settings = webView.getSettings();
		// Enable JS scripts in web view
		settings.setJavaScriptEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setDomStorageEnabled(true);
		// disable zoom
		settings.setSupportZoom(false);
		settings.setBuiltInZoomControls(true);
		// fit HTML content to webview's width after it loads
		settings.setUseWideViewPort(false);
		settings.setLoadWithOverviewMode(true);
		
		settings.setDefaultTextEncodingName(UTF_8);
	}
	/**
	 * Returns null when the block lacks a width or height, which also keeps the ratio from
	 * dividing by zero, or when no positive width and height result.
	 */
	public static ResizeOptions computeMaxImageSize(ImageBlock imageBlock,
													Context context,
													MatchDraweeView mImage) {
		
		DisplayMetrics displayMetrics;
		int originalImageWidth;
		int originalImageHeight;
		float imageRatio;
		int width;
		int height;
		
		originalImageWidth = imageBlock.getWidth();
		originalImageHeight = imageBlock.getHeight();
		
		if (imageBlock.getWidth() != 0 && imageBlock.getHeight() != 0) {
			WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			displayMetrics = new DisplayMetrics();
			windowManager.getDefaultDisplay()
					.getMetrics(displayMetrics);
			
			imageRatio = (float) originalImageWidth / originalImageHeight;
			
			int lWidth;
			// Width comes from the laid-out view, falling back to the screen width when the view
			// has not been measured yet.
			if (mImage.getWidth() > 0) {
				lWidth = mImage.getWidth();
			} else if (displayMetrics.widthPixels > 0) {
				lWidth = displayMetrics.widthPixels;
			} else {
				lWidth = 0;
			}
			
			width = lWidth;
			// Height keeps the aspect ratio: a 1200x800 block has ratio 1.5, so a 900 px width
			// gives height 600; the int cast truncates fractions.
			height = (int) (width / imageRatio);
			
			if (width > 0 && height > 0) {
				return new ResizeOptions(width, height);
			}
		}
		return null;
		
	}
}
