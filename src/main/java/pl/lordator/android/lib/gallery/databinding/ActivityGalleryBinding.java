package pl.lordator.android.lib.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.gallery.R;
import pl.lordator.android.lib.gallery.internal.PagingTouchViewPager;
import pl.lordator.android.lib.gallery.internal.SlidingImageTabLayout;
import pl.lordator.android.lib.article.presentation.view.component.text.VerticalTextView;
import pl.lordator.android.lib.gallery.presentation.model.GalleryActivityModel;
import pl.lordator.android.lib.widget.TypefaceTextView;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
    @NonNull
    public final TypefaceTextView galleryCaption;
    @NonNull
    public final VerticalTextView galleryCopyright;
    @NonNull
    public final TypefaceTextView galleryDescription;
    @NonNull
    public final LinearLayout galleryDescriptionContainer;
    @NonNull
    public final PagingTouchViewPager galleryPager;
    @NonNull
    public final SlidingImageTabLayout galleryThumbnails;
    /**
     * Null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    protected GalleryActivityModel mViewModel;

    /**
     * Receives views the subclass has already located and keeps them; _localFieldCount goes to the
     * superclass as the number of observable slots the subclass may register.
     */
    protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, TypefaceTextView galleryCaption, VerticalTextView galleryCopyright, TypefaceTextView galleryDescription, LinearLayout galleryDescriptionContainer, PagingTouchViewPager galleryPager, SlidingImageTabLayout galleryThumbnails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryCaption = galleryCaption;
        this.galleryCopyright = galleryCopyright;
        this.galleryDescription = galleryDescription;
        this.galleryDescriptionContainer = galleryDescriptionContainer;
        this.galleryPager = galleryPager;
        this.galleryThumbnails = galleryThumbnails;
    }

    @Nullable
    public GalleryActivityModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the helper is given this layout's id, whose binding is this
        // type.
        return (ActivityGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is returned without being attached
        // to any container.
        return (ActivityGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
    }

    public static ActivityGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from activity_gallery; the layout id tells the helper which
        // binding to create for it.
        return (ActivityGalleryBinding) bind(component, view, R.layout.activity_gallery);
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable GalleryActivityModel galleryActivityModel);
}
