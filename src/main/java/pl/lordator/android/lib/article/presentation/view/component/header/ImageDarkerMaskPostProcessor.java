package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.core.content.ContextCompat;

import com.facebook.imagepipeline.request.BasePostprocessor;

import pl.lordator.android.lib.article.R;

/**
 * Darkens a header image with a translucent mask so the title laid over it stays readable.
 */
class ImageDarkerMaskPostProcessor extends BasePostprocessor {

    private final int maskColor;

    ImageDarkerMaskPostProcessor(Context context) {
        this.maskColor = ContextCompat.getColor(context, R.color.article_header_image_mask);
    }

    @Override
    public void process(Bitmap bitmap) {
        new Canvas(bitmap).drawColor(maskColor);
    }

    @Override
    public String getName() {
        return "ImageDarkerMaskPostProcessor";
    }
}
