/*
 * Frame that inflates a layout holding a metadata view and a text-to-speech view into itself, and
 * exposes both through getters so callers can set them up.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechView;

public class MetaTtsView extends FrameLayout {
    private MetaView metaView;
    private TextToSpeechView textToSpeechView;

    /**
     * Returns the child found at construction; the field is never reassigned.
     */
    public MetaView getMetaView() {
        return metaView;
    }

    public TextToSpeechView getTextToSpeechView() {
        return textToSpeechView;
    }

    public MetaTtsView(Context context) {
        this(context, null);
    }

    public MetaTtsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetaTtsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_article_meta_tts, this); // attaches the inflated layout to this view

        // The lookups happen once, after inflation; if the layout lacks either id, the matching
        // getter returns null.
        this.metaView = findViewById(R.id.article_metadata_view);
        this.textToSpeechView = findViewById(R.id.article_tts_view);
    }
}
