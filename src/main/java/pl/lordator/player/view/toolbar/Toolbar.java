/*
 * Horizontal toolbar inflated from a layout that shows a title, a back button and a quality
 * button, and turns clicks on its cast, quality, subtitles and back icons into calls on one
 * OnToolbarListener. Every constructor inflates and wires the children, registering this view as
 * the click listener of all four icons; onClick then picks the callback by the clicked view's id.
 */
package pl.lordator.player.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.lordator.player.R;

public class Toolbar extends LinearLayout implements View.OnClickListener {

    private TextView titleView;
    private ImageView backButton;
    private View qualityButton;
    private OnToolbarListener listener;

    public Toolbar(Context context) {
        super(context);
        initViews(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public void setOnToolbarListener(OnToolbarListener listener) {
        this.listener = listener;
    }

    private void initViews(Context context) {
        // Inflating with this as root adds the layout's children to this LinearLayout, which the
        // findViewById calls below rely on.
        inflate(context, R.layout.toolbar, this);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = findViewById(R.id.toolbar_title);
        backButton = findViewById(R.id.toolbar_back);
        qualityButton = findViewById(R.id.toolbar_ic_high_quality);
        setClickListeners();
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setBackButtonVisibility(boolean visible) {
        // GONE, unlike INVISIBLE, frees the button's space in the row.
        backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setQualityButtonVisibility(boolean visible) {
        qualityButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setClickListeners() {
        findViewById(R.id.toolbar_ic_cast).setOnClickListener(this);
        findViewById(R.id.toolbar_ic_high_quality).setOnClickListener(this);
        findViewById(R.id.toolbar_back).setOnClickListener(this);
        findViewById(R.id.toolbar_ic_subtitles).setOnClickListener(this);
    }

    /**
     * One callback per clickable icon; the subtitles icon maps to subtitlesAudioClickedAction.
     */
    public interface OnToolbarListener {

        void castClickedAction();

        void qualityClickedAction();

        void subtitlesAudioClickedAction();

        void backClickedAction();
    }

    @Override
    public void onClick(View view) {

        // Clicks that arrive before a listener is set are dropped, not queued.
        if (listener != null) {

            int id = view.getId();
            // An id matching none of the four icons is ignored.
            if (id == R.id.toolbar_ic_cast) {
                listener.castClickedAction();
            } else if (id == R.id.toolbar_ic_high_quality) {
                listener.qualityClickedAction();
            } else if (id == R.id.toolbar_ic_subtitles) {
                listener.subtitlesAudioClickedAction();
            } else if (id == R.id.toolbar_back) {
                listener.backClickedAction();
            }

        }
    }
}
