/*
 * Loads images at high priority through the Fresco pipeline, decoding them down to a target size,
 * and takes on the final image's aspect ratio once it is set. The target size comes from
 * layoutSuggestedSize if that was called, otherwise from the view's current dimensions. Calling
 * layoutSuggestedSize before setImageURI therefore fixes both the layout size and the decode size.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import pl.lordator.android.lib.toolkit.basic.L;

public class MatchDraweeView extends SimpleDraweeView {

    private ResizeOptions suggestedImageSize;

    public MatchDraweeView(Context context) {
        super(context);
    }

    public MatchDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public MatchDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageURI(Uri uri, @Nullable Object callerContext) {
        // The caller context argument is not passed on to the request or the controller.
        setController(createController(createRequest(uri)));
    }

    private ImageRequest createRequest(Uri uri) {
        L.flow("IMAGE_FLOW").d("Create Request for: %s", uri);
        return ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setRequestPriority(Priority.HIGH)
                .setResizeOptions(getResizeOptions())
                .build();
    }

    private DraweeController createController(ImageRequest imageRequest) {
        // Retaining the image on failure keeps the previous picture shown if a reload fails, and
        // handing over the current controller lets Fresco reuse it.
        return Fresco.newDraweeControllerBuilder()
                .setControllerListener(createControllerListener())
                .setImageRequest(imageRequest)
                .setRetainImageOnFailure(true)
                .setOldController(getController())
                .build();
    }

    private ResizeOptions getResizeOptions() {
        if (suggestedImageSize != null) {
            return suggestedImageSize;
        }

        // Before the first layout the width and height are 0, so null is returned and the image is
        // decoded at full size; a 1080x600 view yields ResizeOptions(1080, 600).
        return getWidth() > 0 && getHeight() > 0 ? new ResizeOptions(getWidth(), getHeight()) : null;
    }

    private ControllerListener<ImageInfo> createControllerListener() {
        return new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                // Only the final image changes the ratio; intermediate images leave it as it is.
                if (imageInfo != null) {
                    float aspectRatio = (float) imageInfo.getWidth() / (float) imageInfo.getHeight();
                    setAspectRatio(aspectRatio);
                }
            }
        };
    }

    public void layoutSuggestedSize(ResizeOptions imageSize) {
        suggestedImageSize = imageSize;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Needs existing layout params and a non-null size. The stored size is also reused by
        // every later request.
        layoutParams.width = suggestedImageSize.width;
        layoutParams.height = suggestedImageSize.height;
        setLayoutParams(layoutParams);
    }
}
