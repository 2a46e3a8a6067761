/*
 * Vertical list of label and cast text rows. Every constructor sets vertical orientation, addCast
 * appends one inflated row in call order, and clear removes all rows.
 */
package pl.privozo.programtv.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.privozo.programtv.R;

public class CastWidget extends LinearLayout {

    public CastWidget(Context context) {
        super(context);
        initView();
    }

    public CastWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CastWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void addCast(String labelText, String castText) {
        // The row is inflated without a parent, so its root layout_ attributes are dropped and
        // addView gives it the LinearLayout's default params instead.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.row_cast, null);
        TextView label = (TextView) v.findViewById(R.id.label_text);
        TextView cast = (TextView) v.findViewById(R.id.cast_text);


        label.setText(labelText);
        cast.setText(castText);

        addView(v);
    }

    public void clear() {
        removeAllViews();
    }

    private void initView() {
        this.setOrientation(VERTICAL);
    }
}
