/*
 * Decides which video categories and taxonomies may show the audio option; SHOW_ALL accepts every
 * value.
 */
package pl.lordator.android.lib.article.presentation.view.component.audiofromvideo;

public interface AudioFromVideoFilter {

    boolean canShowCategory(String category);

    boolean canShowTaxonomy(String taxonomy);

    /**
     * Default filter that never hides anything.
     */
    AudioFromVideoFilter SHOW_ALL = new AudioFromVideoFilter() {

        @Override
        public boolean canShowCategory(String category) {
            return true;
        }

        @Override
        public boolean canShowTaxonomy(String taxonomy) {
            return true;
        }

    };
}
