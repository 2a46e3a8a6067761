/*
 * Contract for loading an image from a URL into an ImageView, with an overload taking an extra int
 * error argument.
 */
package pl.privozo.programtv.repository;

import android.widget.ImageView;

public interface ImageRepository {

    void loadImage(String url, ImageView imageView);

    void loadImage(String url, ImageView imageView, int error);
}
