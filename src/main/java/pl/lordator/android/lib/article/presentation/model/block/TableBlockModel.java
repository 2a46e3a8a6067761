package pl.lordator.android.lib.article.presentation.model.block;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * A table: rows of cells, a cell may span columns and rows and may be a header cell.
 */
@SuperBuilder
@Getter
@ToString
public class TableBlockModel extends BlockModel {

    private final List<Row> rows;

    @Override
    public int getType() {
        return Type.TABLE;
    }

    @Builder
    @Getter
    @ToString
    public static class Row {
        private final List<Cell> cells;
    }

    @Builder
    @Getter
    @ToString
    public static class Cell {
        private final String text;
        private final boolean isHeader;
        private final int colSpan;
        private final int rowSpan;

        public boolean isHeader() {
            return isHeader;
        }
    }
}
