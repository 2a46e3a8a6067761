/*
 * Represents a quotation as a non-null list of lines plus an optional description, with type code
 * 6. The builder gathers both values, and build() passes them to the constructor, which checks
 * only the lines. The getters and toString return the values unchanged.
 */
package pl.lordator.android.lib.domain.article.model.block;

import java.util.List;
import java.util.Objects;

public class QuotationBlock extends Block {

  private final List<String> lines;

  private final String description;

  @Override
  public int getType() {
    return 6;
  }

  QuotationBlock(List<String> lines, String description) {
    Objects.requireNonNull(lines, "lines is marked non-null but is null");
    // The lines list is stored by reference rather than copied.
    this.lines = lines;
    // The description has no null check, so a builder that never called description() yields a
    // block whose getDescription returns null.
    this.description = description;
  }

  public static QuotationBlockBuilder builder() {
    return new QuotationBlockBuilder();
  }

  public static class QuotationBlockBuilder {
    private List<String> lines;
    private String description;

    QuotationBlockBuilder() {
    }

    public QuotationBlockBuilder lines(List<String> lines) {
      this.lines = lines;
      return this;
    }

    public QuotationBlockBuilder description(String description) {
      this.description = description;
      return this;
    }

    public QuotationBlock build() {
      return new QuotationBlock(this.lines, this.description);
    }

    @Override
    public String toString() {
      return "QuotationBlock.QuotationBlockBuilder(lines=" + this.lines + ", description=" + this.description + ")";
    }
  }

  @Override
  public String toString() {
    return "QuotationBlock(lines=" + this.getLines() + ", description=" + this.getDescription() + ")";
  }

  public List<String> getLines() {
    return this.lines;
  }

  public String getDescription() {
    return this.description;
  }
}
