/*
 * Groups a list of cells into one table row. The builder stores the list, and build() passes it to
 * the constructor unchecked, so a row built without cells() returns null from getCells.
 */
package pl.lordator.android.lib.domain.article.model.block.table;

import java.util.List;

public class Row {
  private List<Cell>  cells;

  Row(List<Cell>  cells) {
    this.cells = cells;
  }

  public static RowBuilder builder() {
    return new RowBuilder();
  }

  public static class RowBuilder {
    private List<Cell> cells;

    RowBuilder() {
    }

    public RowBuilder cells(List<Cell>  cells) {
      this.cells = cells;
      return this;
    }

    public Row build() {
      return new Row(this.cells);
    }

    @Override
    public String toString() {
      return "Row.RowBuilder(cells=" + this.cells + ")";
    }
  }

  @Override
  public String toString() {
    return "Row(cells=" + this.getCells() + ")";
  }

  public List<Cell>  getCells() {
    return this.cells;
  }
}
