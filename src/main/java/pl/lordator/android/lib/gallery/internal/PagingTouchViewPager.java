package pl.lordator.android.lib.gallery.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import pl.lordator.android.lib.toolkit.basic.L;

/**
 * ViewPager over zoomable pages: a multi-touch gesture ending inside a zoomed page can hand the
 * pager a pointer index it no longer tracks, which ViewPager answers with an
 * IllegalArgumentException; such a touch is dropped instead of crashing.
 */
public class PagingTouchViewPager extends ViewPager {

    public PagingTouchViewPager(Context context) {
        super(context);
    }

    public PagingTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            L.e("Pager touch intercept", e);
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            L.e("Pager touch", e);
            return false;
        }
    }
}
