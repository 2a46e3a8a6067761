/*
 * A field-less block whose only content is its type code 20. Its builder takes no values, and
 * build() returns a new instance on each call.
 */
package pl.lordator.android.lib.domain.article.model.block;

public class SlotPaywallBlock extends Block {

  @Override
  public int getType() {
    return 20;
  }

  SlotPaywallBlock() {
  }

  public static SlotPaywallBlockBuilder builder() {
    return new SlotPaywallBlockBuilder();
  }

  public static class SlotPaywallBlockBuilder {
    SlotPaywallBlockBuilder() {
    }

    public SlotPaywallBlock build() {
      return new SlotPaywallBlock();
    }

    @Override
    public String toString() {
      return "SlotPaywallBlock.SlotPaywallBlockBuilder()";
    }
  }
}
