package pl.lordator.android.lib.article.presentation.view.component.text;

/**
 * Interface to manage size of text fonts.
 */
public interface TextSizeFactor {

    /**
     * Implementations map an integer step to a text size.
     */
    void setTextSizeFactor(int sizeFactor);
}
