/*
 * Base for screen-aware logotype scalers: a static factory picks a subclass from the logotype's
 * type, and each subclass shares the stored screen size and a transformation name built from it.
 * Subclasses supply only their name part and the scaling step.
 */
package pl.lordator.player.view.logotype.transformation;

import pl.lordator.player.playlist.logotype.Logotype;
import pl.lordator.player.util.image.ImageTransformation;

public abstract class LogotypeTransformation implements ImageTransformation {

    private final int screenWidth;
    private final int screenHeight;

    /**
     * Rating icons get one scaler, provider and unknown logos share another, and both product
     * placement types share a third; any other type, including a null type, falls through to the
     * unchanged copy.
     */
    public static ImageTransformation createTransformation(Logotype logotype, int screenWidth, int screenHeight) {
        if (Logotype.Type.RATING_ICON.equals(logotype.getType())) {
            return new RatingTransformation(screenWidth, screenHeight);
        } else if (Logotype.Type.PROVIDER_LOGO.equals(logotype.getType())
                || Logotype.Type.UNKNOWN.equals(logotype.getType())) {
            return new ProviderTransformation(screenWidth, screenHeight);
        } else if ((Logotype.Type.PRODUCT_PLACEMENT.equals(logotype.getType()) ||
                Logotype.Type.PRODUCT_PLACEMENT_FINAL.equals(logotype.getType()))) {
            return new ProductPlacementTransformation(screenWidth, screenHeight);
        }
        return new EmptyTransformation(screenWidth, screenHeight);
    }

    @Override
    public String getTransformationName() {
        // The name joins the part with the screen size, e.g. provider on a 1920x1080 screen gives
        // provider_1920_1080, so the same logo scaled for different screens gets different names.
        return String.format("%s_%s_%s", getName(), getScreenWidth(), getScreenHeight());
    }

    protected LogotypeTransformation(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    protected int getScreenWidth() {
        return screenWidth;
    }

    protected int getScreenHeight() {
        return screenHeight;
    }

    protected abstract String getName();
}
