/*
 * Spinner adapter over a list of DaySpinner items that draws one row layout in two modes. getView
 * draws the collapsed toolbar entry as the bare label in the bold font and never checks it.
 * getDropDownView draws each list row as the label plus the short date in the medium font, and
 * checks the row at selectedPosition. Rows are recycled through a DayViewHolder stored as the
 * view's tag.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.List;
import java.util.Locale;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.DaySpinner;
import pl.privozo.programtv.model.enumeration.FontType;

public class DaySpinnerToolbarAdapter extends BaseAdapter {

  private final LayoutInflater mLayoutInflater;
  private final List<DaySpinner> mDaySpinner;
  /**
   * Defaults to 0; setting it does not notify, so the change shows on the next drop-down draw.
   */
  private int selectedPosition;

  public DaySpinnerToolbarAdapter(Context context, List<DaySpinner> daySpinners) {
    mDaySpinner = daySpinners;
    mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  public View getCustomView(int position, View convertView, ViewGroup parent,
      boolean isToolbar) {
    final DayViewHolder holder;

    if (convertView == null) {
      convertView = mLayoutInflater.inflate(R.layout.layout_day_spinner_row, parent, false);
      holder = new DayViewHolder(convertView);
      convertView.setTag(holder);
    }
    else {
      holder = (DayViewHolder) convertView.getTag();
    }

    // A reused view may come from a checked row, so the check state is set on every call, not only
    // for the selected row.
    holder.setChecked(!isToolbar && position == selectedPosition);

    holder.mLabel.setText(createLabel(position, isToolbar));
    // The font is applied on every call, so a reused view always gets the font of the current
    // mode.
    final FontType fontType = isToolbar ? FontType.BOLD : FontType.MEDIUM;
    CalligraphyUtils.applyFontToTextView(holder.mLabel,
        TypefaceUtils.load(convertView.getContext().getAssets(), fontType.getFontUri()));

    return convertView;
  }

  /**
   * Example: label L with short date D gives L alone in the toolbar and "L D", joined by one
   * space, in the drop-down.
   */
  private String createLabel(int position, boolean setOnlyName) {
    final DaySpinner item = getItem(position);
    return setOnlyName ? item.getLabel()
        : String.format(Locale.getDefault(), "%s %s", item.getLabel(), item.getShortDate());
  }

  @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
    return getCustomView(position, convertView, parent, false);
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    return getCustomView(position, convertView, parent, true);
  }

  @Override public int getCount() {
    return mDaySpinner.size();
  }

  @Override public DaySpinner getItem(int position) {
    return mDaySpinner.get(position);
  }

  /**
   * Ids are the positions, so they are unique only within the current list.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  public void setSelectedPosition(int position) {
    this.selectedPosition = position;
  }

  static class DayViewHolder {

    @BindView(R.id.day_spinner_label) CheckedTextView mLabel;
    private final ColorStateList mDefaultColors;
    private final Drawable mDefaultCheckMark;

    /**
     * The layout's own colours and check mark are captured before any change, so setChecked(false)
     * can restore them on a recycled row.
     */
    public DayViewHolder(View itemView) {
      ButterKnife.bind(this, itemView);
      mDefaultColors = mLabel.getTextColors();
      mDefaultCheckMark = mLabel.getCheckMarkDrawable();
    }

    /**
     * With false this restores the row's original colour, checked state and check mark.
     */
    void setChecked(boolean formatSelection) {
      if (formatSelection) {
        Context context = mLabel.getContext();
        // A selected row uses orange_primary text and the ic_done_24px check mark.
        int color = ContextCompat.getColor(context, R.color.orange_primary);
        mLabel.setTextColor(color);
        mLabel.setChecked(true);
        mLabel.setCheckMarkDrawable(R.drawable.ic_done_24px);
      } else {
        mLabel.setTextColor(mDefaultColors);
        mLabel.setChecked(false);
        mLabel.setCheckMarkDrawable(mDefaultCheckMark);
      }
    }
  }
}
