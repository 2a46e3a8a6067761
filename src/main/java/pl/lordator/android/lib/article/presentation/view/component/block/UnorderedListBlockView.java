/*
 * Renders unordered lists by giving the inherited list view a BulletSpan that reserves a leading
 * margin and draws a filled circle on each item's first line, with sizes converted from dp by
 * display density.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

public class UnorderedListBlockView
extends ListBlockView {
	
	private static final float SPAN_MARGIN_DP = 11F;
	private static final float BULLET_RADIUS_DP = 2.5F;
	/**
	 * The int cast truncates: at density 2.0 these give 22 and 5 px, and at 1.5 they give 16 and 3
	 * px.
	 */
	private final int spanMargin = dpToPx(SPAN_MARGIN_DP);
	private final int bulletRadius = dpToPx(BULLET_RADIUS_DP);

    public UnorderedListBlockView(Context context) {
        this(context, null);
    }

    public UnorderedListBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnorderedListBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected ListSpan createDefaultListSpan(Paint paint, int level) {
        return new BulletSpan(getContext(), paint, level, spanMargin, bulletRadius);
    }
	
	
	public static class BulletSpan
	extends ListSpan {
		
		private static final float HALF = 0.5F;
		
		private final int gapWidth;
		private final int bulletRadius;
		
		public BulletSpan(Context context, Paint paint, int level, int gapWidth, int bulletRadius) {
			super(context, paint, level);
			this.gapWidth = gapWidth;
			this.bulletRadius = bulletRadius;
		}
		
		@Override
		public int getLeadingMargin(boolean first) {
			// Room for the bullet's diameter plus the gap, for example radius 5 and gap 22 give 32
			// px; the value is the same on every line, so wrapped lines stay aligned.
			return 2 * bulletRadius + gapWidth;
		}
		
		@Override
		public void drawLeadingMargin(Canvas c,
		                              Paint p,
		                              int x,
		                              int dir,
		                              int top,
		                              int baseline,
		                              int bottom,
		                              CharSequence text,
		                              int start,
		                              int end,
		                              boolean first,
		                              Layout layout) {
			// Only the first line of a paragraph gets a bullet; its centre sits one radius from x
			// in the text direction dir and halfway between the line's top and bottom.
			if (first) {
				Paint.Style prevStyle = p.getStyle();
				p.setStyle(Paint.Style.FILL);
				c.drawCircle(x + dir * bulletRadius,
				             HALF * (top + bottom),
				             bulletRadius,
				             p);
				// The caller's paint style is restored so the fill setting does not carry over
				// into later drawing with this Paint.
				p.setStyle(prevStyle);
			}
		}
	}
	
	private int dpToPx(float dp) {
		return (int) (getResources().getDisplayMetrics().density * dp);
	}
	
}
