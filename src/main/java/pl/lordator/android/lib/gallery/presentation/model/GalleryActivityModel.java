package pl.lordator.android.lib.gallery.presentation.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.annimon.stream.Optional;

/**
 * DataBinding model class. Mostly holds values for showing gallery item description
 */
public class GalleryActivityModel {

    private static final String BUNDLE_DESCRIPTION_VISIBLE = "BUNDLE_DESCRIPTION_VISIBLE";

    public final ObservableField<String> caption = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> copyright = new ObservableField<>();
    public final ObservableFloat textAlpha = new ObservableFloat();
    public final ObservableBoolean showThumbnails = new ObservableBoolean(false);
    public final ObservableBoolean showDescriptionContainer = new ObservableBoolean(false);

    private View descriptionContainer;

    public void setDescriptionContainer(View descriptionContainer) {
        this.descriptionContainer = descriptionContainer;
    }

    public void setCaption(String caption) {
        this.caption.set(caption == null ? "" : caption);
    }

    public void setDescription(String description) {
        this.description.set(description == null ? "" : description);
    }

    public void setCopyright(String copyright) {
        this.copyright.set(copyright == null ? "" : copyright);
    }

    public void setTextAlpha(float alpha) {
        this.textAlpha.set(alpha);
    }

    public void setShowThumbnails(boolean showThumbnails) {
        this.showThumbnails.set(showThumbnails);
    }

    public void setShowDescriptionContainer(boolean showDescriptionContainer) {
        this.showDescriptionContainer.set(showDescriptionContainer);
    }

    public boolean isDescriptionVisible() {
        return showDescriptionContainer.get();
    }

    /**
     * Negates the current flag and passes the result to showDescription. Optional.ofNullable on an
     * autoboxed boolean is never empty, so orElse(false) is never used. Example: visible true
     * gives showDescription(false) and returns false. The flag itself stays true until the hide
     * animation ends. The toggled value is returned even when no container is set and nothing
     * changes.
     */
    public boolean switchDescriptionVisibility() {
        return Optional.ofNullable(!isDescriptionVisible())
                .executeIfPresent(this::showDescription)
                .orElse(false);
    }

    public void showDescription(boolean showDescription) {
        View view = descriptionContainer;
        // With no container registered, nothing animates and the flag keeps its value.
        if (view == null) {
            return;
        }

        if (showDescription) {
            showDescription(view);
        } else {
            animateHideDescription(view);
        }
    }

    private void animateHideDescription(View view) {
        // Slides the view right by its own width while fading it out over 200 ms.
        view.animate()
                .translationX(view.getWidth())
                .alpha(0.f)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The flag clears only here, so isDescriptionVisible still returns true
                        // while the hide animation is running.
                        setShowDescriptionContainer(false);
                        // Removes this callback so later animations started on the same view do
                        // not reset the flag when they end.
                        view.animate().setListener(null);
                    }
                })
                .start();
    }

    private void showDescription(View view) {
        // The flag is set before the animation, so the bound container is shown first and then
        // slides back to x 0 while fading in.
        setShowDescriptionContainer(true);
        // Clears any listener left by a hide, so its end callback cannot reset the flag after this
        // show has started.
        view.animate()
                .setListener(null)
                .translationX(0.f)
                .alpha(1.f)
                .setDuration(200)
                .start();
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Replays the saved state through the animation path, so the container must already be
        // set. getBoolean returns false when the key is absent.
        showDescription(savedInstanceState.getBoolean(BUNDLE_DESCRIPTION_VISIBLE));
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(BUNDLE_DESCRIPTION_VISIBLE, isDescriptionVisible());
    }
}
