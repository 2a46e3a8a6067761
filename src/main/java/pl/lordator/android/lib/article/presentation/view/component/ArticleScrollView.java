/*
 * Keeps the vertical scroll position across orientation changes by tracking portrait positions
 * itself and replaying them on the next layout. savePosition and restorePosition are driven with
 * the host's state bundles, while onConfigurationChanged handles rotations done in place. Both
 * paths feed positionToRestore, which onLayout uses once.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * ArticleScrollView implements position restoration after an orientation change {@see #onConfigurationChanged}
 * <p>
 * Warning!
 * Ignores native saving/restoring of instance state.
 */
public class ArticleScrollView extends NestedScrollView {

    private static final String KEY_POSITION_Y = "blocks_position_y";

    private int positionToRestore;
    private int lastPosition;
    private int actualPosition;
    private boolean blockNextScrollUpdate;

    public ArticleScrollView(Context context) {
        this(context, null);
    }

    public ArticleScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void savePosition(Bundle outState) {
        boolean isPortrait = isPortrait();
        // In portrait the live offset is saved only when no restore is pending. In landscape the
        // offset goes into positionToRestore and the key is removed, so a later restore falls back
        // to that field.
        if (isPortrait && positionToRestore == 0) {
            outState.putInt(KEY_POSITION_Y, getScrollY());
        } else if (!isPortrait) {
            positionToRestore = getScrollY();
            outState.remove(KEY_POSITION_Y);
        }
    }

    public void restorePosition(Bundle savedInstanceState) {
        if (savedInstanceState != null && isPortrait()) {
            // The field is the default, so a bundle without the key keeps the current pending
            // target.
            positionToRestore = savedInstanceState.getInt(KEY_POSITION_Y, positionToRestore);
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Only positive targets scroll: a saved 640 scrolls to y=640 on the next layout, then is
        // cleared so later layouts do not jump back.
        if (positionToRestore > 0) {
            scrollTo(getScrollX(), positionToRestore);
        }

        positionToRestore = 0;
    }

    @Override
    protected void onScrollChanged(int newX, int newY, int oldX, int oldY) {
        super.onScrollChanged(newX, newY, oldX, oldY);
        // Positions are recorded only in portrait, and lastPosition keeps the value before the
        // latest update. The flag skips exactly one callback and is cleared by every callback.
        if (isPortrait() && !blockNextScrollUpdate) {
            lastPosition = actualPosition;
            actualPosition = newY;
        }

        blockNextScrollUpdate = false;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            positionToRestore = actualPosition;
            requestLayout();

            blockNextScrollUpdate = true;
        } else {
            // getPosition gives actualPosition if the resources still report portrait, otherwise
            // lastPosition.
            actualPosition = getPosition();
        }
    }

    /**
     * Ignore view state restoring as we have a different mechanism for saving scroll position
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Passing null throws away the saved state while still calling super, which View requires.
        super.onRestoreInstanceState(null);
    }

    /**
     * Ignore view state saving as we have a different mechanism for saving scroll position
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        super.onSaveInstanceState();
        return null;
    }

    private int getPosition() {
        return isPortrait() ? actualPosition : lastPosition;
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
