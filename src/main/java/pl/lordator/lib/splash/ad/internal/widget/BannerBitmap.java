/*
 * Holds a banner bitmap and the rectangle it is drawn into, aligned to the top and centered
 * horizontally. The rectangle uses the given ad size when the bitmap fits the view, and otherwise
 * scales the bitmap down to fit. createFrom computes it from the size last stored by onLayout, so
 * onLayout should run first; later layout changes do not recompute it.
 */
package pl.lordator.lib.splash.ad.internal.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

public class BannerBitmap {
  private Bitmap mBitmap;
  private Rect mBitmapDrawRect;

  //ad_item sizes
  private int mWidth;
  private int mHeight;

  //view sizes
  private int mViewWidth;
  private int mViewHeight;

  public BannerBitmap() {
  }

  /**
   * Only a press that starts inside the drawn rectangle counts; moves and releases return false.
   */
  public boolean isPressed(MotionEvent ev) {
    return mBitmapDrawRect != null
        && ev != null
        && ev.getAction() == MotionEvent.ACTION_DOWN
        && mBitmapDrawRect.contains((int) ev.getX(), (int) ev.getY());
  }

  public void recycle() {
    if (mBitmap != null && !mBitmap.isRecycled()) mBitmap.recycle();
  }

  public void draw(Canvas canvas) {
    if (mBitmap == null || mBitmap.isRecycled()) {
      return;
    }
    if (mBitmapDrawRect == null) {
      createDrawRect(mBitmap, canvas.getWidth(), canvas.getHeight(), mHeight, mWidth);
    }
    canvas.drawBitmap(mBitmap, null, mBitmapDrawRect, null);
  }

  public void createFrom(Bitmap bitmap, int width, int height) {
    mBitmap = bitmap;
    mWidth = width;
    mHeight = height;

    if(mBitmap!=null) createDrawRect(mBitmap, mViewWidth, mViewHeight, mHeight, mWidth);
  }

  private void createDrawRect(Bitmap bitmap, int w, int h, int height, int width) {
    int viewWidth = w;
    int viewHeight = h;

    int bitmapWidth = bitmap.getWidth();
    int bitmapHeight = bitmap.getHeight();
    // When the bitmap fits, the ad's width and height become the draw size, not the bitmap's own
    // size.
    int drawWidth = width;
    int drawHeight = height;

    // A bitmap of 800x400 in a 400x800 view has a ratio of 2, above the view's 0.5, so it is drawn
    // at 400x200 from left 0.
    if (bitmapHeight > viewHeight || bitmapWidth > viewWidth) {
      final float bitmapSizeRatio = (float) bitmapWidth / bitmapHeight;
      final float viewSizeRatio = (float) w / h;
      if (bitmapSizeRatio > viewSizeRatio) {
        drawWidth = viewWidth;
        drawHeight = (int) (viewWidth / bitmapSizeRatio);
      } else {
        drawWidth = (int) (viewHeight * bitmapSizeRatio);
        drawHeight = viewHeight;

      }
    }

    final int left = (viewWidth - drawWidth) / 2;
    mBitmapDrawRect = new Rect(left, 0, drawWidth + left, drawHeight);
  }

  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (changed) {
      mViewWidth = right - left;
      mViewHeight = bottom - top;
    }
  }
}
