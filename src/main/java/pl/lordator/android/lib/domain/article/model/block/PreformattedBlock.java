/*
 * Wraps a non-null list of text lines as a block with type code 12, built through the nested
 * builder and read back through getLines and toString.
 */
package pl.lordator.android.lib.domain.article.model.block;

import java.util.List;
import java.util.Objects;

public class PreformattedBlock extends Block {

  private final List<String>lines;

  @Override
  public int getType() {
    return 12;
  }

  PreformattedBlock(List<String> lines) {
    Objects.requireNonNull(lines, "lines is marked non-null but is null");
    // The list is kept as given and not copied, so later changes made through the caller's
    // reference show up in getLines.
    this.lines = lines;
  }

  public static PreformattedBlockBuilder builder() {
    return new PreformattedBlockBuilder();
  }

  public static class PreformattedBlockBuilder {
    private List<String> lines;

    PreformattedBlockBuilder() {
    }

    public PreformattedBlockBuilder lines(List<String> lines) {
      this.lines = lines;
      return this;
    }

    public PreformattedBlock build() {
      // If lines() was never called, null reaches the constructor and is rejected there with a
      // NullPointerException.
      return new PreformattedBlock(this.lines);
    }

    @Override
    public String toString() {
      return "PreformattedBlock.PreformattedBlockBuilder(lines=" + this.lines + ")";
    }
  }

  @Override
  public String toString() {
    return "PreformattedBlock(lines=" + this.getLines() + ")";
  }

  public List<String> getLines() {
    return this.lines;
  }
}
