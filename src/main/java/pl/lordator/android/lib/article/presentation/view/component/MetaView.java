/*
 * Shows an article's author line, date and logo from a MetaModel, and hides itself when no model
 * is given. An optional MetaRenderer is inflated into the view when it is set and is rendered
 * after the built-in fields, so clients can add their own metadata. destroy drops the child view
 * references, after which the null checks make rendering and text sizing skip those children.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;

public class MetaView extends FrameLayout implements SectionView<MetaModel> {

    ResizableTextView authorView;
    ResizableTextView dateView;
    SimpleDraweeView logoDraweeView;
    private MetaRenderer metaRenderer;

    public MetaView(Context context) {
        this(context, null);
    }

    public MetaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_article_meta, this);

        authorView = findViewById(R.id.metadata_author_view);
        dateView = findViewById(R.id.metadata_date_view);
        logoDraweeView = findViewById(R.id.metadata_logo_view);
    }

    public void setMetaRenderer(MetaRenderer metaRenderer) {
        this.metaRenderer = metaRenderer;
        // A null renderer is stored, but nothing is inflated and render then skips it.
        Optional.ofNullable(metaRenderer).ifPresent(renderer -> renderer.inflate(this));
    }

    @Override
    public void render(MetaModel metaModel) {
        if (metaModel == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            renderAuthor(metaModel.getAuthors(), metaModel.getImageAuthor(), metaModel.getContentSources());
            renderDate(metaModel.getDate());
            renderLogo(metaModel.getLogoUrl());
            // Runs only for a non-null model, after the built-in fields are filled.
            Optional.ofNullable(metaRenderer).ifPresent(renderer -> renderer.render(metaModel));
        }
    }

    /**
     * Joins the non-empty parts with a comma and a space, in the order author, content sources,
     * formatted image credit. For example, author A, empty sources and image author B give A
     * followed by the credit string built from B. If all three are empty, the view is hidden.
     */
    private void renderAuthor(String author, String imageAuthor, String contentSources) {
        if (authorView != null) {
            final Resources resources = getResources();
            final boolean emptyAuthor = TextUtils.isEmpty(author);
            final boolean emptyContentSources = TextUtils.isEmpty(contentSources);
            final boolean emptyImage = TextUtils.isEmpty(imageAuthor);
            if (emptyAuthor && emptyImage && emptyContentSources) {
                authorView.setVisibility(GONE);
            } else {
                authorView.setVisibility(VISIBLE);
                List<String> authorList = new ArrayList<>();
                if (!emptyAuthor) {
                    authorList.add(author);
                }

                if (!emptyContentSources) {
                    authorList.add(contentSources);
                }

                if (!emptyImage) {
                    authorList.add(resources.getString(R.string.article_metadata_image_author, imageAuthor));
                }

                authorView.setText(Stream.of(authorList).collect(Collectors.joining(", ")));
            }
        }
    }

    private void renderDate(String date) {
        // An empty date leaves the text already shown in place rather than clearing it.
        if(dateView != null && !TextUtils.isEmpty(date)) {
            dateView.setText(date);
        }
    }

    private void renderLogo(String url) {
        if(logoDraweeView != null) {
            // The logo is shown only for a non-empty URL; otherwise it is hidden, so an earlier
            // logo does not linger.
            if (!TextUtils.isEmpty(url)) {
                logoDraweeView.setVisibility(VISIBLE);
                logoDraweeView.setImageURI(Uri.parse(url));
            } else {
                logoDraweeView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void saveState(Bundle state) {

    }

    @Override
    public void restoreState(Bundle state) {

    }

    @Override
    public void destroy() {
        // After this, render still toggles this view's visibility and calls the meta renderer, but
        // skips the three children.
        dateView = null;
        authorView = null;
        logoDraweeView = null;
    }

    @Override
    public void setTextSizeFactor(int newSizeFactor) {
        // Both text views must still exist; after destroy the factor is ignored.
        if (dateView != null && authorView != null) {
            dateView.setTextSizeFactor(newSizeFactor);
            authorView.setTextSizeFactor(newSizeFactor);
        }
    }
}
