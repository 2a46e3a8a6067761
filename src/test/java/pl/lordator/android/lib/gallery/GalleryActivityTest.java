/*
 * Opens GalleryActivity under Robolectric, hosted by GalleryTestApplication, which serves one
 * three-image gallery for any id. The test then checks the pager, the caption and description
 * after a swipe, the analytics events recorded by the application, and the image URL the shown
 * fragment received. Each change is followed by idling the main looper, so work posted to the UI
 * thread has run before the views are read.
 */
package pl.lordator.android.lib.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import pl.lordator.android.lib.domain.gallery.model.GalleryItem;
import pl.lordator.android.lib.gallery.presentation.model.GalleryItemBundler;

@RunWith(RobolectricTestRunner.class)
@Config(application = GalleryTestApplication.class)
public class GalleryActivityTest {

    @Test
    public void galleryShowsImagesWithCaptionsAndSwipesThroughThem() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GalleryActivity.class)
                .putExtra(GalleryLauncher.EXTRA_GALLERY_ID, "g1");
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class, intent).setup();
        GalleryActivity activity = controller.get();
        // Lets the gallery that was loaded on start reach the views before they are inspected.
        ShadowLooper.idleMainLooper();

        ViewPager pager = activity.findViewById(R.id.gallery_pager);
        TextView caption = activity.findViewById(R.id.gallery_caption);
        // One page per gallery item; the gallery has three.
        assertEquals(3, pager.getAdapter().getCount());

        // Jumps to the second page without smooth scrolling, then idles the looper so the caption
        // and description follow the new page.
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertEquals("Premiera", caption.getText().toString());
        assertEquals("Obsada na premierze.",
                ((TextView) activity.findViewById(R.id.gallery_description)).getText().toString());

        // Exactly two events in this order: entering the gallery, then the single swipe made
        // above.
        assertEquals(Arrays.asList("GALLERY_ENTER", "GALLERY_SWIPE"),
                ((GalleryTestApplication) activity.getApplication()).analytics.events);

        // The item is read back from the fragment's arguments bundle, so the assertion sees the
        // data the fragment was actually handed.
        GalleryItem shown = GalleryItemBundler.readGalleryItem(activity.getSupportFragmentManager()
                .getFragments().get(1).getArguments().getBundle(GalleryItemFragment.ARG_GALLERY_ITEM));
        assertTrue(shown.getGalleryImage().getUrl(),
                shown.getGalleryImage().getUrl().startsWith("http://ocdn.eu/programtv-transforms/1/"));
    }
}
