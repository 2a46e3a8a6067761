/*
 * An ordered list block with type code 11 that holds a non-null list of item strings. Items come
 * from the builder and are read back through getList, which overrides an inherited accessor.
 */
package pl.lordator.android.lib.domain.article.model.block.list;

import java.util.List;
import java.util.Objects;

public class OrderedListBlock extends ListBlock {

  private final List<String>  list;

  @Override
  public int getType() {
    return 11;
  }

  OrderedListBlock(List<String>  list) {
    Objects.requireNonNull(list, "list is marked non-null but is null");
    // Items are kept as passed, in the list's own order and without copying, and a null list
    // throws at build time.
    this.list = list;
  }

  public static OrderedListBlockBuilder builder() {
    return new OrderedListBlockBuilder();
  }

  public static class OrderedListBlockBuilder {
    private List<String> list;

    OrderedListBlockBuilder() {
    }

    public OrderedListBlockBuilder list(List<String>  list) {
      this.list = list;
      return this;
    }

    public OrderedListBlock build() {
      return new OrderedListBlock(this.list);
    }

    @Override
    public String toString() {
      return "OrderedListBlock.OrderedListBlockBuilder(list=" + this.list + ")";
    }
  }

  @Override
  public String toString() {
    return "OrderedListBlock(list=" + this.getList() + ")";
  }

  @Override
  public List<String>  getList() {
    return this.list;
  }
}
