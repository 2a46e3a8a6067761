/*
 * Holds one related video's publication id, title and image address; the class has getters only,
 * and nothing in it ever sets these fields.
 */
package pl.lordator.fidget.player.model;

public class RelatedVideo {

    private String publicationId;
    private String title;
    private String imageUrl;

    public String getPublicationId() {
        return publicationId;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
