package pl.lordator.lib.share;

/**
 * What is shared: a title and the link it points to.
 */
public class ShareMessage {
    private final String title;
    private final String link;

    public ShareMessage(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
