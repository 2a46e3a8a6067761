/*
 * Describes one table cell: its text, whether it is a header, and how many columns and rows it
 * spans. No field is checked, so any value the builder holds is accepted, including null text and
 * zero or negative spans. Row holds lists of these cells.
 */
package pl.lordator.android.lib.domain.article.model.block.table;

public class Cell {
  private String   text;
  private boolean  isHeader;
  private int      colSpan;
  private int      rowSpan;

  /**
   * The constructor is package-private, so code outside this package must go through builder().
   */
  Cell(String text, boolean isHeader, int colSpan, int rowSpan) {
    this.text = text;
    this.isHeader = isHeader;
    this.colSpan = colSpan;
    this.rowSpan = rowSpan;
  }

  public static CellBuilder builder() {
    return new CellBuilder();
  }

  public static class CellBuilder {
    private String   text;
    private boolean  isHeader;
    /**
     * Unset spans stay at the int default 0, so Cell.builder().text("a").build() gives colSpan 0
     * and rowSpan 0, not 1, and isHeader likewise defaults to false.
     */
    private int      colSpan;
    private int      rowSpan;

    CellBuilder() {
    }

    public CellBuilder text(String text) {
      this.text = text;
      return this;
    }

    public CellBuilder isHeader(boolean isHeader) {
      this.isHeader = isHeader;
      return this;
    }

    public CellBuilder colSpan(int colSpan) {
      this.colSpan = colSpan;
      return this;
    }

    public CellBuilder rowSpan(int rowSpan) {
      this.rowSpan = rowSpan;
      return this;
    }

    public Cell build() {
      return new Cell(this.text, this.isHeader, this.colSpan, this.rowSpan);
    }

    @Override
    public String toString() {
      return "Cell.CellBuilder(text=" + this.text + ", isHeader=" + this.isHeader + ", colSpan=" + this.colSpan + ", rowSpan=" + this.rowSpan + ")";
    }
  }

  @Override
  public String toString() {
    return "Cell(text=" + this.getText() + ", isHeader=" + this.isHeader() + ", colSpan=" + this.getColSpan() + ", rowSpan=" + this.getRowSpan() + ")";
  }

  public String getText() {
    return this.text;
  }

  public boolean isHeader() {
    return this.isHeader;
  }

  public int getColSpan() {
    return this.colSpan;
  }

  public int getRowSpan() {
    return this.rowSpan;
  }
}
