/*
 * Groups optional extra data for a list item as fourteen fields, each set through a setter and
 * returned unchanged by its getter. References, including every list and the map, are stored and
 * returned as given and never copied. The two primitive fields, nativeAds and totalNumberSlides,
 * cannot be null, so an unset value reads as false or 0 and cannot be told apart from one set
 * explicitly. toString reads every field through its getter.
 */
package pl.lordator.lib.api.onet.response.list;

import java.util.List;
import java.util.Map;

import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Uuid;

public class ExtraData {
    private Image    originalImage;
    private String   uuid;
    private List<Uuid>     categories;
    private List<Uuid>     contentSources;
    private boolean  nativeAds;
    private List<Uuid>      tagsList;
    /**
     * Elements are typed only as Object, so callers must check or cast each one.
     */
    private List<Object>   socialProfiles;
    private int      totalNumberSlides;
    /**
     * A raw Map: neither keys nor values are typed, so the compiler checks nothing when it is
     * filled and every read needs a cast.
     */
    private Map      alternativeTitles;
    private Alternatives alternatives;
    private List<String>   allAuthors;
    /**
     * allContentSources holds plain strings, while contentSources above holds Uuid objects; the
     * class keeps the two separately and never derives one from the other.
     */
    private List<String>     allContentSources;
    private List<Breadcrumb> breadcrumbs;
    private MaterialKind     materialKind;

    public void setAllAuthors(List<String> allAuthors) {
        this.allAuthors = allAuthors;
    }

    public void setAllContentSources(List<String> allContentSources) {
        this.allContentSources = allContentSources;
    }

    /**
     * Any Map is accepted and kept as the same instance.
     */
    public void setAlternativeTitles(Map alternativeTitles) {
        this.alternativeTitles = alternativeTitles;
    }

    public void setAlternatives(Alternatives alternatives) {
        this.alternatives = alternatives;
    }

    public void setBreadcrumbs(List<Breadcrumb> breadcrumbs) {
        this.breadcrumbs = breadcrumbs;
    }

    public void setCategories(List<Uuid> categories) {
        this.categories = categories;
    }

    public void setContentSources(List<Uuid> contentSources) {
        this.contentSources = contentSources;
    }

    public void setMaterialKind(MaterialKind materialKind) {
        this.materialKind = materialKind;
    }

    public void setNativeAds(boolean nativeAds) {
        this.nativeAds = nativeAds;
    }

    public void setOriginalImage(Image originalImage) {
        this.originalImage = originalImage;
    }

    public void setSocialProfiles(List<Object> socialProfiles) {
        this.socialProfiles = socialProfiles;
    }

    public void setTagsList(List<Uuid> tagsList) {
        this.tagsList = tagsList;
    }

    public void setTotalNumberSlides(int totalNumberSlides) {
        this.totalNumberSlides = totalNumberSlides;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Uses isNativeAds for the boolean field; a null list or map prints as null, while an
        // empty one prints as empty brackets.
        return "ExtraData(originalImage=" + this.getOriginalImage() + ", uuid=" + this.getUuid() + ", categories=" + this.getCategories() + ", contentSources=" + this.getContentSources() + ", nativeAds=" + this.isNativeAds() + ", tagsList=" + this.getTagsList() + ", socialProfiles=" + this.getSocialProfiles() + ", totalNumberSlides=" + this.getTotalNumberSlides() + ", alternativeTitles=" + this.getAlternativeTitles() + ", alternatives=" + this.getAlternatives() + ", allAuthors=" + this.getAllAuthors() + ", allContentSources=" + this.getAllContentSources() + ", breadcrumbs=" + this.getBreadcrumbs() + ", materialKind=" + this.getMaterialKind() + ")";
    }

    public Image getOriginalImage() {
        return originalImage;
    }

    public String getUuid() {
        return uuid;
    }

    public List<Uuid> getCategories() {
        return categories;
    }

    public List<Uuid> getContentSources() {
        return contentSources;
    }

    public boolean isNativeAds() {
        return nativeAds;
    }

    public List<Uuid> getTagsList() {
        return tagsList;
    }

    public List<Object> getSocialProfiles() {
        return socialProfiles;
    }

    /**
     * Returns 0 both when the count was never set and when it was set to 0.
     */
    public int getTotalNumberSlides() {
        return totalNumberSlides;
    }

    public Map getAlternativeTitles() {
        return alternativeTitles;
    }

    public Alternatives getAlternatives() {
        return alternatives;
    }

    public List<String> getAllAuthors() {
        return allAuthors;
    }

    public List<String> getAllContentSources() {
        return allContentSources;
    }

    public List<Breadcrumb> getBreadcrumbs() {
        return breadcrumbs;
    }

    public MaterialKind getMaterialKind() {
        return materialKind;
    }
}
