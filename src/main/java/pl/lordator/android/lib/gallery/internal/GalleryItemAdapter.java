/*
 * Supplies a ViewPager with pages built from a list of gallery items, making each page's fragment
 * from the item at its position.
 */
package pl.lordator.android.lib.gallery.internal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import pl.lordator.android.lib.domain.gallery.model.GalleryItem;
import pl.lordator.android.lib.gallery.GalleryItemFragment;

/**
 * One GalleryItemFragment page per gallery item.
 */
public class GalleryItemAdapter extends FragmentStatePagerAdapter {

    /**
     * The caller's list is held, not copied; its size is the page count, so changing it needs
     * notifyDataSetChanged on the adapter.
     */
    private final List<GalleryItem> galleryItems;

    public GalleryItemAdapter(FragmentManager fragmentManager, List<GalleryItem> galleryItems) {
        super(fragmentManager);
        this.galleryItems = galleryItems;
    }

    @Override
    public Fragment getItem(int position) {
        // Called when the adapter needs a fresh fragment for a page; each call creates a new
        // instance.
        return GalleryItemFragment.newInstance(galleryItems.get(position));
    }

    @Override
    public int getCount() {
        return galleryItems.size();
    }
}
