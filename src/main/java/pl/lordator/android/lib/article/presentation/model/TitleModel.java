/*
 * Holds an article title with exclusive, live-blog and start-image flags.
 */
package pl.lordator.android.lib.article.presentation.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TitleModel implements Model {

    private String title;

    private boolean exclusive;

    private boolean isLiveBlog;

    private boolean displayStartImage;

    /**
     * Delegates to the full constructor with displayStartImage set to false.
     */
    public TitleModel(String title, boolean exclusive, boolean isLiveBlog) {
        this(title, exclusive, isLiveBlog, false);
    }

    public TitleModel(String title, boolean exclusive, boolean isLiveBlog, boolean displayStartImage) {
        this.title = title;
        this.exclusive = exclusive;
        this.isLiveBlog = isLiveBlog;
        this.displayStartImage = displayStartImage;
    }

}
