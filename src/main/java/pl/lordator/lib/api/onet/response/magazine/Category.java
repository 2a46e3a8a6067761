/*
 * Models one magazine category list, annotated for Moshi: layout, colour and sponsorship settings
 * plus the documents it contains and further categories nested inside it. Two fields are bound to
 * differently named JSON keys through @Json, while the others fall back to their field names under
 * Moshi's reflective binding. Every value passes through a setter and getter unchanged, and
 * toString assembles all eighteen fields by calling the getters.
 */
package pl.lordator.lib.api.onet.response.magazine;

import com.squareup.moshi.Json;

import java.util.List;

import pl.lordator.lib.api.onet.response.list.Document;

public class Category {
    private String       feedId;
    /**
     * A primitive int, so a category with no limit set reads as 0 rather than null.
     */
    private int   limit;
    private String       type;
    private String       codename;
    private String       viewLayout;
    private String       template;
    private String       listId;
    private String       listName;
    /**
     * The JSON key localLists fills regional; renaming this Java field is harmless, but changing
     * the annotation changes which key is read. Each element is a full Category, so categories can
     * nest to any depth.
     */
    @Json(name = "localLists")
    private List<Category> regional;
    /**
     * The JSON key entries fills docs, a list of Document objects from the list package.
     */
    @Json(name = "entries")
    private List<Document>   docs;
    /**
     * Optional liveblog details; null when not set.
     */
    private Liveblog     liveblog;
    private String       colorScheme;
    /**
     * Primitive boolean: false both when unset and when explicitly set to false.
     */
    private boolean      sponsoredLayout;
    private String       sponsoredColor;
    private String       categoryTextColor;
    private String       categoryBackgroundColor;
    private String       categoryLogoUrl;
    /**
     * The logo ratio is kept as a String; nothing here parses it into a number.
     */
    private String       categoryLogoRatio;

    public void setCategoryBackgroundColor(String categoryBackgroundColor) {
        this.categoryBackgroundColor = categoryBackgroundColor;
    }

    public void setCategoryLogoRatio(String categoryLogoRatio) {
        this.categoryLogoRatio = categoryLogoRatio;
    }

    public void setCategoryLogoUrl(String categoryLogoUrl) {
        this.categoryLogoUrl = categoryLogoUrl;
    }

    public void setCategoryTextColor(String categoryTextColor) {
        this.categoryTextColor = categoryTextColor;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public void setColorScheme(String colorScheme) {
        this.colorScheme = colorScheme;
    }

    public void setDocs(List<Document> docs) {
        this.docs = docs;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setLiveblog(Liveblog liveblog) {
        this.liveblog = liveblog;
    }

    /**
     * Stores the given list reference; the nested categories are neither copied nor checked.
     */
    public void setRegional(List<Category> regional) {
        this.regional = regional;
    }

    public void setSponsoredColor(String sponsoredColor) {
        this.sponsoredColor = sponsoredColor;
    }

    public void setSponsoredLayout(boolean sponsoredLayout) {
        this.sponsoredLayout = sponsoredLayout;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewLayout(String viewLayout) {
        this.viewLayout = viewLayout;
    }

    @Override
    public String toString() {
        // regional is printed through each nested Category's own toString, so the text grows with
        // the nesting depth and with the size of the docs list.
        return "Category(feedId=" + this.getFeedId() + ", limit=" + this.getLimit() + ", type=" + this.getType() + ", codename=" + this.getCodename() + ", viewLayout=" + this.getViewLayout() + ", template=" + this.getTemplate() + ", listId=" + this.getListId() + ", listName=" + this.getListName() + ", regional=" + this.getRegional() + ", docs=" + this.getDocs() + ", liveblog=" + this.getLiveblog() + ", colorScheme=" + this.getColorScheme() + ", sponsoredLayout=" + this.isSponsoredLayout() + ", sponsoredColor=" + this.getSponsoredColor() + ", categoryTextColor=" + this.getCategoryTextColor() + ", categoryBackgroundColor=" + this.getCategoryBackgroundColor() + ", categoryLogoUrl=" + this.getCategoryLogoUrl() + ", categoryLogoRatio=" + this.getCategoryLogoRatio() + ")";
    }

    public String getFeedId() {
        return feedId;
    }

    public int getLimit() {
        return limit;
    }

    public String getType() {
        return type;
    }

    public String getCodename() {
        return codename;
    }

    public String getViewLayout() {
        return viewLayout;
    }

    public String getTemplate() {
        return template;
    }

    public String getListId() {
        return listId;
    }

    public String getListName() {
        return listName;
    }

    public List<Category> getRegional() {
        return regional;
    }

    public List<Document> getDocs() {
        return docs;
    }

    public Liveblog getLiveblog() {
        return liveblog;
    }

    public String getColorScheme() {
        return colorScheme;
    }

    public boolean isSponsoredLayout() {
        return sponsoredLayout;
    }

    public String getSponsoredColor() {
        return sponsoredColor;
    }

    public String getCategoryTextColor() {
        return categoryTextColor;
    }

    public String getCategoryBackgroundColor() {
        return categoryBackgroundColor;
    }

    public String getCategoryLogoUrl() {
        return categoryLogoUrl;
    }

    public String getCategoryLogoRatio() {
        return categoryLogoRatio;
    }
}
