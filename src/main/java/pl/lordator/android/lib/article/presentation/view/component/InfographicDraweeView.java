/*
 * Loads an image through the Fresco pipeline and resizes itself to the image's proportions each
 * time an intermediate or final image is set, so a progressively loaded picture reshapes the view
 * before the full image arrives. setImageURI builds a controller that carries a fresh listener,
 * and the listener passes each ImageInfo to updateViewSize.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Custom simpleDraweeView which update its view size along with changing intermediate image size or final after receiving
 * image.
 */
public class InfographicDraweeView extends SimpleDraweeView {

    public InfographicDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public InfographicDraweeView(Context context) {
        super(context);
    }

    public InfographicDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfographicDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageURI(Uri uri, @Nullable Object callerContext) {
        // The cast assumes the view's controller builder is a pipeline builder. Passing the
        // current controller as the old one lets Fresco reuse it instead of building a new one.
        final DraweeController controller = ((PipelineDraweeControllerBuilder) getControllerBuilder())
                .setControllerListener(createControllerListener())
                .setCallerContext(callerContext)
                .setUri(uri)
                .setOldController(getController())
                .build();
        setController(controller);
    }

    void updateViewSize(ImageInfo imageInfo) {
        if (imageInfo != null) {
            // Aspect ratio is width over height: an 800x400 image gives 2.0, so the view's height
            // becomes half its width. A null ImageInfo leaves the ratio unchanged.
            final float proportion = (float) imageInfo.getWidth() / (float) imageInfo.getHeight();
            setAspectRatio(proportion);
        }
    }

    private ControllerListener<ImageInfo> createControllerListener() {
        return new BaseControllerListener<ImageInfo>() {
            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                updateViewSize(imageInfo);
            }

            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                updateViewSize(imageInfo);
            }
        };
    }
}
