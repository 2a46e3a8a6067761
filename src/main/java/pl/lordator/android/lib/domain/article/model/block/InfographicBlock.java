/*
 * Holds one infographic block with an image address that must not be null, an integer width and
 * height, and an optional id. Instances are made only through the nested builder. Its setters
 * collect values in any order, and build() hands them to the package-private constructor, where
 * the null check runs. The getters and toString read the stored values back.
 */
package pl.lordator.android.lib.domain.article.model.block;

import java.util.Objects;

public class InfographicBlock extends Block {

  private final String imageUrl;
  private int width;
  private int height;
  private final String infographicId;

  @Override
  public int getType() {
    // The type code is constant, so every instance reports 13 whatever its fields hold.
    return 13;
  }

  InfographicBlock(String imageUrl, int width, int height, String infographicId) {
    // A builder on which imageUrl() was never called fails here at build time with a
    // NullPointerException carrying this message.
    Objects.requireNonNull(imageUrl, "imageUrl is marked non-null but is null");
    this.imageUrl = imageUrl;
    this.width = width;
    this.height = height;
    this.infographicId = infographicId;
  }

  public static InfographicBlockBuilder builder() {
    return new InfographicBlockBuilder();
  }

  public static class InfographicBlockBuilder {
    private String imageUrl;
    /**
     * Unset ints keep the default 0, so a block built without width() or height() is 0 by 0.
     */
    private int width;
    private int height;
    private String infographicId;

    InfographicBlockBuilder() {
    }

    public InfographicBlockBuilder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    public InfographicBlockBuilder width(int width) {
      this.width = width;
      return this;
    }

    public InfographicBlockBuilder height(int height) {
      this.height = height;
      return this;
    }

    public InfographicBlockBuilder infographicId(String infographicId) {
      this.infographicId = infographicId;
      return this;
    }

    public InfographicBlock build() {
      return new InfographicBlock(this.imageUrl, this.width, this.height, this.infographicId);
    }

    @Override
    public String toString() {
      return "InfographicBlock.InfographicBlockBuilder(imageUrl=" + this.imageUrl + ", width=" + this.width + ", height=" + this.height + ", infographicId=" + this.infographicId + ")";
    }
  }

  @Override
  public String toString() {
    return "InfographicBlock(imageUrl=" + this.getImageUrl() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ", infographicId=" + this.getInfographicId() + ")";
  }

  public String getImageUrl() {
    return this.imageUrl;
  }

  public int getWidth() {
    return this.width;
  }

  public int getHeight() {
    return this.height;
  }

  public String getInfographicId() {
    return this.infographicId;
  }
}
