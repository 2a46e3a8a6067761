/*
 * Shows one gallery item as a zoomable image inside the gallery pager. newInstance packs the item
 * into arguments with GalleryItemBundler, and onCreate unpacks it. onCreateView sets up the image
 * view and the video marker. onActivityCreated then loads the image URL and makes taps toggle the
 * host GalleryActivity's description.
 */
package pl.lordator.android.lib.gallery;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.annimon.stream.Optional;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.piasy.biv.view.BigImageView;

import pl.lordator.android.lib.domain.gallery.model.GalleryImage;
import pl.lordator.android.lib.domain.gallery.model.GalleryItem;
import pl.lordator.android.lib.gallery.presentation.model.GalleryItemBundler;
import pl.lordator.android.lib.gallery.presentation.view.ProgressPieIndicator;
import pl.lordator.android.lib.toolkit.basic.L;

public class GalleryItemFragment extends Fragment {

  public static final String ARG_GALLERY_ITEM = "galleryItem";
  /**
   * Largest zoom factor allowed on the inner SubsamplingScaleImageView.
   */
  public static final int MAX_SCALE = 5;
  private GalleryItem galleryItem;
  private BigImageView bigImageView;

  public static GalleryItemFragment newInstance(GalleryItem galleryItem) {
    GalleryItemFragment galleryItemFragment = new GalleryItemFragment();
    Bundle args = new Bundle();
    args.putBundle(ARG_GALLERY_ITEM, GalleryItemBundler.bundleItem(galleryItem));
    galleryItemFragment.setArguments(args);
    return galleryItemFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs the arguments set by newInstance. Without them getArguments() returns null and this
    // line throws.
    galleryItem = GalleryItemBundler.readGalleryItem(getArguments().getBundle(ARG_GALLERY_ITEM));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_gallery_item, container, false);
    L.flow("TIME").d("On create view");
    // The video view is visible only for video items.
    view.findViewById(R.id.item_gallery_video)
        .setVisibility(galleryItem.isVideo() ? View.VISIBLE : View.GONE);
    bigImageView = (BigImageView) view.findViewById(R.id.item_gallery_image);
    bigImageView.setProgressIndicator(new ProgressPieIndicator());

    // The zoom limit applies only when the first child of BigImageView is a
    // SubsamplingScaleImageView; otherwise that view's own limit stays.
    Optional.ofNullable(bigImageView)
        .map(v -> v.getChildAt(0))
        .filter(v -> v instanceof SubsamplingScaleImageView)
        .map(v -> (SubsamplingScaleImageView) v)
        .ifPresent(v -> v.setMaxScale(MAX_SCALE));
    return view;
  }


  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // If the item, its image or its URL is missing, the chain yields null and that null is passed
    // to showImage.
    Uri uri = Optional.ofNullable(galleryItem)
        .map(GalleryItem::getGalleryImage)
        .map(GalleryImage::getUrl)
        .map(Uri::parse)
        .orElse(null);
    bigImageView.showImage(uri);
    L.flow("TIME").d("Show image %s", uri);
    // The cast in getGalleryActivity means a host other than GalleryActivity throws
    // ClassCastException on tap. A tap while detached from any activity does nothing.
    bigImageView.setOnClickListener(v -> getGalleryActivity().ifPresent(
        GalleryActivity::switchDescriptionVisibility));
  }

  private Optional<GalleryActivity> getGalleryActivity() {
    return Optional.ofNullable(getActivity())
        .map(activity -> (GalleryActivity) activity);
  }
}
