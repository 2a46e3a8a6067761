/*
 * Builds Fresco drawee controllers for header images. createAndRequest turns a URL into a
 * high-priority progressive image request that runs ImageDarkerMaskPostProcessor on the result,
 * then wraps it in a controller built with the old controller passed to the constructor.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class DraweeControllerCreator {
    /**
     * Handed to every controller this creator builds, so Fresco can reuse it rather than start
     * from a fresh one.
     */
    private DraweeController oldController;

    DraweeControllerCreator(DraweeController oldController) {
        this.oldController = oldController;
    }

    public DraweeController createAndRequest(Context context, String imageUrl) {
        ImageRequest imageRequest;

        if (!TextUtils.isEmpty(imageUrl)) {
            imageRequest = createImageRequestBuilder(context, imageUrl);
        } else {
            // A null or empty URL gives a controller with no image request, so nothing is loaded.
            imageRequest = null;
        }
        return createDraweeController(imageRequest);
    }

    private AbstractDraweeController createDraweeController(ImageRequest imageRequest) {
        return Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(oldController)
                .setRetainImageOnFailure(true)
                .build();
    }

    private ImageRequest createImageRequestBuilder(Context context, String imageUrl) {
        return ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
                .setProgressiveRenderingEnabled(true)
                .setLocalThumbnailPreviewsEnabled(true)
                .setRequestPriority(Priority.HIGH)
                .setPostprocessor(new ImageDarkerMaskPostProcessor(context))
                .build();
    }
}
