package pl.lordator.android.lib.widget.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

abstract class TextViewComponent {
    private final TextView view;

    /**
     * Created for FontText
     *
     * @param view text view handled by this component
     */
    public TextViewComponent(final TextView view) {
        this.view = view;
    }

    /**
     * Gets the affected TextView
     *
     * @return TextView that is affected
     */
    public TextView getView() {
        return view;
    }

    /**
     * Sets the values
     * Note that this will not call if it's in editable mode
     *
     * @param attrs attributes to set
     */
    public void set(AttributeSet attrs) {
        if (!view.isInEditMode()) {
            setSafety(attrs);
        }
    }

    /**
     * This will always be called when already checked for non-editmode
     *
     * @param attrs attributes to set
     */
    protected abstract void setSafety(AttributeSet attrs);

    protected Context getContext() {
        return view.getContext();
    }
}
