package pl.privozo.programtv.view.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Class which is responsible for setup vertical line separator in lists.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

	private final Drawable mDivider;
	private final int mVerticalSpaceHeight;

	/**
	 * Item decoration construction.
	 *
	 * @param divider draws line in place specified in styles.
	 */
	public VerticalSpaceItemDecoration(Drawable divider) {
		// Adds no extra spacing below items and only draws the divider.
		this(divider, 0);
	}

	/**
	 * Item decoration construction.
	 *
	 * @param verticalSpaceHeight for shift list vertical space.
	 */
	public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
		// Adds spacing only, because onDrawOver() draws nothing without a divider.
		this(null, verticalSpaceHeight);
	}

	/**
	 * Item decoration construction.
	 *
	 * @param divider draws line in place specified in styles.
	 * @param verticalSpaceHeight for shift list vertical space.
	 */
	public VerticalSpaceItemDecoration(Drawable divider, int verticalSpaceHeight) {
		this.mDivider = divider;
		this.mVerticalSpaceHeight = verticalSpaceHeight;
	}

	@Override
	public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		// Drawn over the children, so the divider covers item content rather than the gaps.
		if (mDivider != null) {
			final int left = parent.getPaddingLeft();
			final int right = parent.getWidth() - parent.getPaddingRight();

			final int childCount = parent.getChildCount();
			for (int i = 0; i < childCount; i++) {
				final View child = parent.getChildAt(i);

				final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

				// The divider ends at the child's bottom margin edge and extends its intrinsic
				// height upward. For example, with a bottom of 300, a margin of 8 and a height of
				// 2, it covers 306..308.
				final int top = child.getBottom() + params.bottomMargin;
				final int bottom = top - mDivider.getIntrinsicHeight();

				mDivider.setBounds(left, bottom, right, top);
				mDivider.draw(canvas);

				if (i == 0) {
					// An extra divider is pinned to the top of the list at y 0, whichever item is
					// currently first on screen.
					mDivider.setBounds(left, 0, right, mDivider.getIntrinsicHeight());
					mDivider.draw(canvas);
				}
			}
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// The spacing is added below every item, including the last one.
		outRect.bottom = mVerticalSpaceHeight;
	}
}
