/*
 * A table block with type code 19 that holds a list of Row objects, each of which holds Cell
 * objects. The builder collects the rows, and build() stores them without a null check or a copy.
 * As a result, getRows returns exactly the list given, or null if rows() was never called.
 */
package pl.lordator.android.lib.domain.article.model.block.table;

import java.util.List;

import pl.lordator.android.lib.domain.article.model.block.Block;

public class TableBlock extends Block {

    private List<Row> rows;

    @Override public int getType() {
        return 19;
    }

    TableBlock(List<Row> rows) {
        this.rows = rows;
    }

    public static TableBlockBuilder builder() {
        return new TableBlockBuilder();
    }

    public static class TableBlockBuilder {
        private List<Row> rows;

        TableBlockBuilder() {
        }

        public TableBlockBuilder rows(List<Row> rows) {
            this.rows = rows;
            return this;
        }

        public TableBlock build() {
            return new TableBlock(this.rows);
        }

        @Override public String toString() {
            return "TableBlock.TableBlockBuilder(rows=" + this.rows + ")";
        }
    }

    @Override public String toString() {
        return "TableBlock(rows=" + this.getRows() + ")";
    }

    public List<Row> getRows() {
        return this.rows;
    }
}
