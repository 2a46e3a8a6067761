/*
 * Implements ImageRepository by delegating to an injected Picasso instance, which loads the URL
 * and sets the result on the ImageView.
 */
package pl.privozo.programtv.repository;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ImageRepositoryImpl implements ImageRepository {

    private final Picasso mPicasso;

    @Inject
    public ImageRepositoryImpl(Picasso picassoInstance) {
        mPicasso = picassoInstance;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        mPicasso.load(url).into(imageView);
    }

    @Override
    public void loadImage(String url, ImageView imageView, int error) {
        // error is handed to Picasso as the drawable resource shown when loading fails.
        mPicasso.load(url).error(error).into(imageView);
    }


}
