/*
 * Looks up each view of an EntryBasicViewHolder by id in the given row view, stores it in the
 * holder's fields and reads the title line limit from integer resources. A required id that is
 * missing from the layout makes the lookup fail, with the quoted field name used in the error
 * message. unbind sets the view fields back to null and works only once.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class EntryBasicViewHolder_ViewBinding implements Unbinder {
    private EntryBasicViewHolder target;

    @UiThread
    public EntryBasicViewHolder_ViewBinding(EntryBasicViewHolder target, View source) {
        this.target = target;

        // Each lookup also checks the view's type, so an id that belongs to a different widget
        // class fails here instead of later at a cast.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.entry_progress_bar, "field 'mProgressBar'", ViewGroup.class);
        target.mTimeSection = Utils.findRequiredViewAsType(source, R.id.hour_label_section, "field 'mTimeSection'", ViewGroup.class);
        target.mStartTime = Utils.findRequiredViewAsType(source, R.id.entry_start_time, "field 'mStartTime'", TextView.class);
        target.mLabelNow = Utils.findRequiredViewAsType(source, R.id.label_now, "field 'mLabelNow'", TextView.class);
        target.mLabelOther = Utils.findRequiredViewAsType(source, R.id.label_other, "field 'mLabelOther'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.entry_title, "field 'mTitle'", TextView.class);
        target.mGenre = Utils.findRequiredViewAsType(source, R.id.entry_genre_year, "field 'mGenre'", TextView.class);
        target.mTitleSection = Utils.findRequiredViewAsType(source, R.id.title_section, "field 'mTitleSection'", ViewGroup.class);
        // mProgressLine is used only through its layout params, so it is looked up as a plain View
        // without a type check.
        target.mProgressLine = Utils.findRequiredView(source, R.id.progress_line, "field 'mProgressLine'");

        Context context = source.getContext();
        Resources res = context.getResources();
        // Read once per holder, before the holder's setup applies it as the title line limit.
        target.mEntryTitleMaxLine = res.getInteger(R.integer.entry_title_max_line);
    }

    @Override
    public void unbind() {
        // The local copy keeps the holder reachable while this.target is cleared first, so a
        // second call sees null and throws.
        EntryBasicViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Only view references are cleared; mEntryTitleMaxLine and the holder's own mView keep
        // their values.
        target.mProgressBar = null;
        target.mTimeSection = null;
        target.mStartTime = null;
        target.mLabelNow = null;
        target.mLabelOther = null;
        target.mTitle = null;
        target.mGenre = null;
        target.mTitleSection = null;
        target.mProgressLine = null;
    }
}
