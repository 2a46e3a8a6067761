/*
 * A tab that inflates an icon, a label and an indicator view, and reads its icon, label and tab
 * type from XML. It stores the type as its view tag so click handlers can tell tabs apart.
 * highlight and unhighlight switch the indicator and the label font together, and every tab starts
 * unhighlighted.
 */
package pl.privozo.programtv.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.model.enumeration.FontType;

public class ItemTabBar extends RelativeLayout {

    public enum TypeItemTabBar {
        PROGRAM(0),
        CHANNEL(1),
        RECOMMEND(2),
        REMINDER(3),;

        private final int mTypeId;

        TypeItemTabBar(int typeId) {
            this.mTypeId = typeId;
        }

        /**
         * Unknown ids fall through to PROGRAM because default shares the case 0 branch; for
         * example, 7 gives PROGRAM.
         */
        public static TypeItemTabBar getTypeById(int id) {
            switch (id) {
                default:
                case 0:
                    return PROGRAM;
                case 1:
                    return CHANNEL;
                case 2:
                    return RECOMMEND;
                case 3:
                    return REMINDER;
            }
        }
    }

    @BindView(R.id.item_tab_bar_icon)
    ImageView mItemIcon;
    @BindView(R.id.item_tab_bar_label)
    TextView mItemLabel;
    @BindView(R.id.item_tab_bar_highlighted_view)
    View mHighlightedView;

    public ItemTabBar(final Context context) {
        super(context);
        initView(null);
    }

    public ItemTabBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ItemTabBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public ItemTabBar(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void initView(@Nullable final AttributeSet attrs) {
        // Children are inflated into this layout before binding, so the bound fields exist when
        // the attributes are applied.
        LayoutInflater.from(getContext()).inflate(R.layout.view_item_tab_bar, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            // Index 0 is the icon resource, 1 the label text, and 2 the type id, with 0 (PROGRAM)
            // as the default.
            final TypedArray attr = getContext().obtainStyledAttributes(attrs, R.styleable.ItemTabBar);
            final CharSequence labelText = attr.getText(1);
            mItemLabel.setText(labelText);
            final TypeItemTabBar type = TypeItemTabBar.getTypeById(attr.getInteger(2, 0));
            // The tag holds the TypeItemTabBar. NavigationTabBar hands this view to its click
            // listener, which can read the tag back.
            setTag(type);
            setIcon(attr.getResourceId(0, 0));
            attr.recycle();
        }
        unhighlight();
    }

    public void highlight() {
        mHighlightedView.setVisibility(VISIBLE);
        setTextStyle(FontType.BOLD);
    }

    public void unhighlight() {
        // INVISIBLE keeps the indicator's space, so the tab layout does not shift when
        // highlighted.
        mHighlightedView.setVisibility(INVISIBLE);
        setTextStyle(FontType.MEDIUM);
    }

    private void setIcon(final int iconId) {
        mItemIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), iconId));
    }

    private void setTextStyle(final FontType fontType) {
        // Applies the typeface loaded from the font's asset path to the label.
        CalligraphyUtils.applyFontToTextView(mItemLabel, TypefaceUtils.load(getContext().getAssets(), fontType.getFontUri()));
    }
}
