/*
 * An unordered list block with type code 10 that holds a non-null list of item strings. Items come
 * from the builder and are read back through getList, which overrides an inherited accessor.
 */
package pl.lordator.android.lib.domain.article.model.block.list;

import java.util.List;
import java.util.Objects;

public class UnorderedListBlock extends ListBlock {

  private final List<String>  list;

  @Override
  public int getType() {
    return 10;
  }

  UnorderedListBlock(List<String>  list) {
    Objects.requireNonNull(list, "list is marked non-null but is null");
    // The list is stored without copying, so changes made later through the caller's reference
    // appear in getList, and a null list throws at build time.
    this.list = list;
  }

  public static UnorderedListBlockBuilder builder() {
    return new UnorderedListBlockBuilder();
  }

  public static class UnorderedListBlockBuilder {
    private List<String> list;

    UnorderedListBlockBuilder() {
    }

    public UnorderedListBlockBuilder list(List<String>  list) {
      this.list = list;
      return this;
    }

    public UnorderedListBlock build() {
      return new UnorderedListBlock(this.list);
    }

    @Override
    public String toString() {
      return "UnorderedListBlock.UnorderedListBlockBuilder(list=" + this.list + ")";
    }
  }

  @Override
  public String toString() {
    return "UnorderedListBlock(list=" + this.getList() + ")";
  }

  @Override
  public List<String>  getList() {
    return this.list;
  }
}
