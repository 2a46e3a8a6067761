/*
 * Holds an ad image with a target size and draws it scaled into a rectangle of that size at the
 * canvas's top-left corner, whatever the canvas dimensions. Recycling is gated on the process-wide
 * BitmapRefCounter.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;

public class BannerBitmap {

    private static final String TAG = BannerBitmap.class.getSimpleName();
    private int mWidth;
    private int mHeight;
    private int mViewWidth;
    private int mViewHeight;
    private Bitmap mBitmap;
    private Rect mBitmapDrawRect = new Rect();

    public void recycle() {
        // Recycles only when no use is registered in BitmapRefCounter, so the shared Bitmap
        // survives while any other holder has counted itself.
        if (mBitmap != null && !mBitmap.isRecycled() && BitmapRefCounter.getBitmapUsesCounter() == 0) {
            mBitmap.recycle();
        }
    }

    public void draw(Canvas canvas) {
        Log.d(TAG, "draw() called with: canvas.getWidth: = [" + canvas.getWidth() + "] canvas.getHeight: = [" + canvas.getHeight() + "]\n" +
                "mWidth: " + mWidth + " mHeight: " + mHeight);
        if (mBitmap != null && !mBitmap.isRecycled()) {
            Log.d(TAG, "draw() - everything is fine - draw bitmap");
            // The rectangle is rebuilt from mWidth and mHeight on every draw, so setter changes
            // take effect here; a null source rectangle draws the whole bitmap stretched into it.
            createDrawRect(mBitmap, canvas.getWidth(), canvas.getHeight(), mHeight, mWidth);
            canvas.drawBitmap(mBitmap, null, mBitmapDrawRect, null);
        }
    }

    public void createFrom(Bitmap bitmap, int width, int height) {
        this.mBitmap = bitmap;
        this.mWidth = width;
        this.mHeight = height;
        if (bitmap != null) {
            createDrawRect(bitmap, mViewWidth, mViewHeight, height, width);
        }
    }


    /**
     * Only width and height are used: the rectangle runs from (0,0) to (width,height), e.g. 300 by
     * 100 gives Rect(0,0,300,100).
     */
    private void createDrawRect(Bitmap bmp, int viewWidth, int viewHeight, int height, int width) {
        mBitmapDrawRect.set(0, 0, width, height);
    }

    public int getmHeight() {
        return mHeight;
    }

    public void setmHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    public int getmWidth() {
        return mWidth;
    }

    public void setmWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    public Bitmap getmBitmap() {
        return mBitmap;
    }

    public void setmBitmap(Bitmap mBitmap) {
        this.mBitmap = mBitmap;
    }
}
