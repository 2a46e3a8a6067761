/*
 * Copies widthPixels and heightPixels once in the constructor. The stored sizes never change, so
 * after a rotation the object still reports the sizes it read before.
 */
package pl.lordator.player.track.model;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The display's size in pixels, read when made.
 */
public class ScreenSize {

    private final int width;
    private final int height;

    public ScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
