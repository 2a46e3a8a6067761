/*
 * Holds one list entry as ten fields, each filled only by its setter and read back by its getter,
 * with no validation and no defaults beyond null. Setters and getters pass references straight
 * through, so the lists given to setContentSources or setTransformations stay shared with the
 * caller. toString builds its text from the getters rather than from the fields directly.
 */
package pl.lordator.lib.api.onet.response.list;

import java.util.List;

import pl.lordator.lib.api.onet.response.base.Available;
import pl.lordator.lib.api.onet.response.base.PublicationId;
import pl.lordator.lib.api.onet.response.base.Size;
import pl.lordator.lib.api.onet.response.base.Transformations;
import pl.lordator.lib.api.onet.response.base.Uuid;

public class Entry {
    private Available       available;
    private PublicationId   publicationId;
    private List<Uuid>      contentSources;
    private Uuid            copyright;
    private String          uuid;
    private String          caption;
    private String          url;
    private Size            size;
    private List<Transformations> transformations;
    private Role            role;

    public void setAvailable(Available available) {
        this.available = available;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Stores the caller's list itself, not a copy; a null argument leaves the field null.
     */
    public void setContentSources(List<Uuid> contentSources) {
        this.contentSources = contentSources;
    }

    public void setCopyright(Uuid copyright) {
        this.copyright = copyright;
    }

    public void setPublicationId(PublicationId publicationId) {
        this.publicationId = publicationId;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public void setTransformations(List<Transformations> transformations) {
        this.transformations = transformations;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Each getter result is concatenated, so unset fields print as the word null and nested
        // objects and lists contribute their own toString text.
        return "Entry(available=" + this.getAvailable() + ", publicationId=" + this.getPublicationId() + ", contentSources=" + this.getContentSources() + ", copyright=" + this.getCopyright() + ", uuid=" + this.getUuid() + ", caption=" + this.getCaption() + ", url=" + this.getUrl() + ", size=" + this.getSize() + ", transformations=" + this.getTransformations() + ", role=" + this.getRole() + ")";
    }

    public Available getAvailable() {
        return available;
    }

    public PublicationId getPublicationId() {
        return publicationId;
    }

    /**
     * Returns the stored list reference, so changes made through it alter this entry.
     */
    public List<Uuid> getContentSources() {
        return contentSources;
    }

    public Uuid getCopyright() {
        return copyright;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCaption() {
        return caption;
    }

    public String getUrl() {
        return url;
    }

    public Size getSize() {
        return size;
    }

    public List<Transformations> getTransformations() {
        return transformations;
    }

    public Role getRole() {
        return role;
    }
}
