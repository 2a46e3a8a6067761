/*
 * Holds a title and url pair that are both required to be non-null, and it does not extend Block.
 * Values come from the builder at creation and can be replaced later through the setters. The
 * setters apply the same null checks as the constructor, so neither field can become null after
 * construction.
 */
package pl.lordator.android.lib.domain.article.model.block;

import java.util.Objects;

public class PromoLink {

  private String title;

  private String url;

  public void setTitle(String title) {
    Objects.requireNonNull(title, "title is marked non-null but is null");
    this.title = title;
  }

  public void setUrl(String url) {
    Objects.requireNonNull(url, "url is marked non-null but is null");
    this.url = url;
  }

  PromoLink(String title, String url) {
    Objects.requireNonNull(title, "title is marked non-null but is null");
    Objects.requireNonNull(url, "url is marked non-null but is null");
    this.title = title;
    this.url = url;
  }

  public static PromoLinkBuilder builder() {
    return new PromoLinkBuilder();
  }

  public static class PromoLinkBuilder {
    private String title;
    private String url;

    PromoLinkBuilder() {
    }

    public PromoLinkBuilder title(String title) {
      this.title = title;
      return this;
    }

    public PromoLinkBuilder url(String url) {
      this.url = url;
      return this;
    }

    public PromoLink build() {
      // Both checks run in the constructor, so a builder missing title() or url() throws
      // NullPointerException here rather than when the setter is called.
      return new PromoLink(this.title, this.url);
    }

    @Override
    public String toString() {
      return "PromoLink.PromoLinkBuilder(title=" + this.title + ", url=" + this.url + ")";
    }
  }

  public String getTitle() {
    return this.title;
  }

  public String getUrl() {
    return this.url;
  }
}
