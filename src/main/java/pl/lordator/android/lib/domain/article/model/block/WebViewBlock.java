/*
 * Carries one required url as a block with type code 14. The nested builder stores the url, and
 * build() passes it to the constructor, which rejects null with a NullPointerException.
 */
package pl.lordator.android.lib.domain.article.model.block;

import java.util.Objects;

public class WebViewBlock extends Block {

  private final String url;

  @Override
  public int getType() {
    return 14;
  }

  WebViewBlock(String url) {
    Objects.requireNonNull(url, "url is marked non-null but is null");
    this.url = url;
  }

  public static WebViewBlockBuilder builder() {
    return new WebViewBlockBuilder();
  }

  public static class WebViewBlockBuilder {
    private String url;

    WebViewBlockBuilder() {
    }

    public WebViewBlockBuilder url(String url) {
      this.url = url;
      return this;
    }

    public WebViewBlock build() {
      // Each call creates a new block, so one builder can produce several blocks with the same
      // url.
      return new WebViewBlock(this.url);
    }

    @Override
    public String toString() {
      return "WebViewBlock.WebViewBlockBuilder(url=" + this.url + ")";
    }
  }

  @Override
  public String toString() {
    return "WebViewBlock(url=" + this.getUrl() + ")";
  }

  public String getUrl() {
    return this.url;
  }
}
