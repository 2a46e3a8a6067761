package pl.lordator.android.lib.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.lordator.android.lib.gallery.BR;
import pl.lordator.android.lib.gallery.R;
import pl.lordator.android.lib.gallery.internal.PagingTouchViewPager;
import pl.lordator.android.lib.gallery.internal.SlidingImageTabLayout;
import pl.lordator.android.lib.article.presentation.view.component.text.VerticalTextView;
import pl.lordator.android.lib.gallery.presentation.model.GalleryActivityModel;
import pl.lordator.android.lib.widget.TypefaceTextView;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the pager's view id to slot 6 of the bindings array so mapBindings finds it by id; the
     * pager is handed to the superclass, but nothing in this class sets values on it.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    /**
     * Bits 1 to 32 mark changes to the six observed fields, 64 a new model and 128 a full
     * invalidation; after construction it is changed only inside synchronized (this) blocks.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.gallery_pager, 6);
    }

    public ActivityGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root layout, 1 to 5 the views with bindings, and 6 the
        // pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (TypefaceTextView) bindings[2], (VerticalTextView) bindings[5], (TypefaceTextView) bindings[3], (LinearLayout) bindings[1], (PagingTouchViewPager) bindings[6], (SlidingImageTabLayout) bindings[4]);
        // Starts with every bit set; invalidateAll below replaces this with 128 and requests the
        // first rebind.
        this.mDirtyFlags = -1;
        // Clears the tags on the bound views and the root layout once they have been located.
        this.galleryCaption.setTag(null);
        this.galleryCopyright.setTag(null);
        this.galleryDescription.setTag(null);
        this.galleryDescriptionContainer.setTag(null);
        this.galleryThumbnails.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 128 is in every mask tested by executeBindings, so all six
            // fields are re-read whatever bits were pending.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // viewModel is the only variable this binding accepts; any other id is rejected with false
        // so the caller knows it was not set.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((GalleryActivityModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable GalleryActivityModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 64 is part of every mask in executeBindings, so a new model, or null, refreshes all
            // views and moves each registration to the new model's observables.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot 2, for
        // instance, is always the description field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowDescriptionContainer((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelCopyright((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelShowThumbnails((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelTextAlpha((ObservableFloat) object, fieldId);
            case 5:
                return onChangeViewModelCaption((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelShowDescriptionContainer(ObservableBoolean ViewModelShowDescriptionContainer, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; returning true lets the
        // superclass schedule a rebind, while false leaves the flags unchanged.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCopyright(ObservableField<String> ViewModelCopyright, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelShowThumbnails(ObservableBoolean ViewModelShowThumbnails, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelTextAlpha(ObservableFloat ViewModelTextAlpha, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelCaption(ObservableField<String> ViewModelCaption, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change reported while views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelCopyrightVMGet = null;
        String viewModelDescriptionVMGet = null;
        String viewModelCaptionVMGet = null;
        int viewModelDescriptionContainerVisibilityViewVISIBLEViewINVISIBLE = 0;
        int viewModelThumbnailsVisibilityViewVISIBLEViewINVISIBLE = 0;
        float viewModelTextAlphaVMGet = 0.0f;
        GalleryActivityModel viewModel = this.mViewModel;
        // 255 covers bits 1 through 128; with a null model every read below falls back to null
        // text, false visibility and 0.0f alpha.
        if ((255 & dirtyFlags) != 0) {
            // 193 is 128 + 64 + 1, so the container visibility is recomputed after a full
            // invalidation, a new model or a change to showDescriptionContainer; a caption change
            // alone (32) skips it.
            if ((193 & dirtyFlags) != 0) {
                ObservableBoolean viewModelShowDescriptionContainer = viewModel != null ? viewModel.showDescriptionContainer : null;
                // Re-registering slot 0 moves the listener to the current model's observable, or
                // drops it when that is null.
                updateRegistration(0, viewModelShowDescriptionContainer);
                boolean viewModelDescriptionContainerVMGet = viewModelShowDescriptionContainer != null ? viewModelShowDescriptionContainer.get() : false;
                if ((dirtyFlags & 193) != 0) {
                    if (viewModelDescriptionContainerVMGet) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a false or missing flag hides the
                // container but keeps its space in the layout.
                viewModelDescriptionContainerVisibilityViewVISIBLEViewINVISIBLE = viewModelDescriptionContainerVMGet ? 0 : 4;
            }
            if ((dirtyFlags & 194) != 0) {
                ObservableField<String> viewModelCopyright = viewModel != null ? viewModel.copyright : null;
                updateRegistration(1, viewModelCopyright);
                viewModelCopyrightVMGet = viewModelCopyright != null ? viewModelCopyright.get() : null;
            }
            if ((dirtyFlags & 196) != 0) {
                ObservableField<String> viewModelDescription = viewModel != null ? viewModel.description : null;
                updateRegistration(2, viewModelDescription);
                viewModelDescriptionVMGet = viewModelDescription != null ? viewModelDescription.get() : null;
            }
            if ((dirtyFlags & 200) != 0) {
                ObservableBoolean viewModelShowThumbnails = viewModel != null ? viewModel.showThumbnails : null;
                updateRegistration(3, viewModelShowThumbnails);
                boolean viewModelThumbnailsVMGet = viewModelShowThumbnails != null ? viewModelShowThumbnails.get() : false;
                if ((dirtyFlags & 200) != 0) {
                    if (viewModelThumbnailsVMGet) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                viewModelThumbnailsVisibilityViewVISIBLEViewINVISIBLE = viewModelThumbnailsVMGet ? 0 : 4;
            }
            if ((208 & dirtyFlags) != 0) {
                ObservableFloat viewModelTextAlpha = viewModel != null ? viewModel.textAlpha : null;
                updateRegistration(4, viewModelTextAlpha);
                viewModelTextAlphaVMGet = viewModelTextAlpha != null ? viewModelTextAlpha.get() : 0.0f;
            }
            // 224 is 128 + 64 + 32. A caption change sets 32, so 224 & 32 is non-zero and the
            // caption is re-read, while the other five masks exclude 32 and leave their views
            // alone.
            if ((224 & dirtyFlags) != 0) {
                ObservableField<String> viewModelCaption = viewModel != null ? viewModel.caption : null;
                updateRegistration(5, viewModelCaption);
                if (viewModelCaption != null) {
                    viewModelCaptionVMGet = viewModelCaption.get();
                }
            }
        }
        // View updates use the same masks as the reads above, so each view is touched only when
        // its value was recomputed.
        if ((224 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.galleryCaption, viewModelCaptionVMGet);
        }
        // setAlpha exists on View from API 11, hence the build check; with a null model the alpha
        // is 0.0f and all three texts become fully transparent.
        if ((208 & dirtyFlags) != 0 && getBuildSdkInt() >= 11) {
            this.galleryCaption.setAlpha(viewModelTextAlphaVMGet);
            this.galleryCopyright.setAlpha(viewModelTextAlphaVMGet);
            this.galleryDescription.setAlpha(viewModelTextAlphaVMGet);
        }
        if ((dirtyFlags & 194) != 0) {
            TextViewBindingAdapter.setText(this.galleryCopyright, viewModelCopyrightVMGet);
        }
        if ((196 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.galleryDescription, viewModelDescriptionVMGet);
        }
        if ((193 & dirtyFlags) != 0) {
            this.galleryDescriptionContainer.setVisibility(viewModelDescriptionContainerVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 200) != 0) {
            this.galleryThumbnails.setVisibility(viewModelThumbnailsVisibilityViewVISIBLEViewINVISIBLE);
        }
    }
}
