/*
 * Builds a TableLayout from a table model in two passes. First every cell model becomes a view
 * placed in a column-by-row grid. Then each grid row is turned into a TableRow, read left to
 * right, with empty slots skipped. A cell spanning several rows is split into one view per covered
 * row, and only the middle view holds the text, while each view carries a border drawable for its
 * position. Column spans become TableRow span parameters.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.TableBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TableBlockModel.Cell;
import pl.lordator.android.lib.article.presentation.model.block.TableBlockModel.Row;

public class TableView extends TableLayout {

    // indexed as [column][row]
    private View[][] tableArray;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context,
              AttributeSet attrs) {
        super(context, attrs);
    }

    public void render(TableBlockModel tableModel) {
        List<Row> rows = tableModel.getRows();
        // Counts cells, not spans: a row of two cells where one has colspan 3 still counts as two
        // columns.
        int cols = getNumberOfColumns(rows);
        int rowCount = rows.size();

        initializeTableArray(cols, rowCount, rows);
        initializeTableView(cols, rowCount);
    }

    /**
     * A row-spanned cell is written at its own index, or the next free column, in its row and the
     * rows below. A plain cell takes the first free column in its row, skipping slots already
     * filled from above.
     */
    private void initializeTableArray(int cols, int rows, List<Row> rowCollection) {
        // A new grid replaces any earlier one, and a null slot means free.
        tableArray = new View[cols][rows];

        int rowIndex = 0;
        for (Row row : rowCollection) {
            int cellIndex = 0;
            for (Cell cell : row.getCells()) {
                // cellIndex is the cell's position in its row's list. Only row-spanned cells use
                // it, as the first column to try.
                initializeCell(cellIndex, rowIndex, cell);
                cellIndex++;
            }
            rowIndex++;
        }
    }

    private void initializeCell(int cellIndex, int rowIndex, Cell cellModel) {
        // A rowspan of 1, 0 or less is handled as a single-row cell.
        if (cellModel.getRowSpan() <= 1) {
            addCell(rowIndex, cellModel);
        } else {
            addRowSpanCell(cellIndex, rowIndex, cellModel);
        }
    }

    private void initializeTableView(int cols, int rows) {
        if (tableArray != null) {
            Context context = getContext();

            for (int i = 0; i < rows; i++) {
                TableRow row = new TableRow(context);
                addView(row);
                for (int j = 0; j < cols; j++) {
                    // A null slot adds no child, so the row's later views move left to close the
                    // gap.
                    if (tableArray[j][i] != null) {
                        row.addView(tableArray[j][i]);
                    }
                }
            }
        }
    }

    private void addCell(int rowIndex, Cell cell) {
        if (tableArray != null) {
            for (int i = 0; i < tableArray.length; i++) {
                // Takes the first free column in this row and skips slots already filled by a span
                // from a row above. For example, if column 0 is taken from above, the cell lands
                // in column 1. When no column is free, the cell is dropped.
                if (tableArray[i][rowIndex] == null) {
                    tableArray[i][rowIndex] = createCellView(cell);
                    break;
                }
            }
        }
    }

    /**
     * Example: rowSpan 3 at row 1 fills rows 1 to 3 of the first free column from cellIndex, with
     * top, side and bottom borders. A span past the last row is cut there.
     */
    private void addRowSpanCell(int cellIndex, int rowIndex, Cell cell) {
        if (tableArray != null) {
            int column = cellIndex;
            // Walks right from cellIndex to the first free slot in this row. When none is free,
            // the cell is dropped.
            while (column < tableArray.length && tableArray[column][rowIndex] != null) {
                column++;
            }
            if (column == tableArray.length) {
                return;
            }
            int rowSpan = cell.getRowSpan();
            // Example: rowSpan 3 at row 2 of a 4-row table gives min(3, 4 - 2) = 2, so only rows 2
            // and 3 are covered.
            int rowsLeft = Math.min(rowSpan, tableArray[column].length - rowIndex);

            for (int i = 0; i < rowsLeft; i++) {
                View view = createView(i, rowsLeft, cell);
                view.setBackgroundResource(getRowSpanCellBackground(rowsLeft, i));
                tableArray[column][rowIndex + i] = view;
            }
        }
    }

    private View createView(int rowPosition, int rowSpan, Cell cellModel) {
        // Index of the view holding the text. rowSpan 3 gives round(1.5) - 1 = 1, the middle.
        // rowSpan 2 gives round(1.0) - 1 = 0, the top. rowSpan 4 gives round(2.0) - 1 = 1. The
        // other positions get a blank View.
        float centeredRowPosition = Math.round(rowSpan / 2f) - 1;

        if (rowPosition == centeredRowPosition) {
            return createCellView(cellModel);
        }

        return new View(getContext());
    }

    /**
     * The first covered row gets the top drawable, the last gets the bottom one, and rows between
     * get side borders. A span cut down to one row gets the top drawable.
     */
    private @DrawableRes int getRowSpanCellBackground(int rowSpan, int rowPosition) {
        if (rowPosition == 0) {
            return R.drawable.table_cell_top;
        } else if (rowPosition == rowSpan - 1) {
            return R.drawable.table_cell_bottom;
        } else {
            return R.drawable.table_cell_left_right;
        }
    }

    private View createCellView(Cell cellModel) {
        int cellLayoutId = getCellLayout(cellModel);

        // The layout's root must be a TextView, because the inflated view is cast.
        TextView cellView = (TextView) inflate(getContext(), cellLayoutId, null);

        // Null text leaves the layout's own text. Otherwise the text is trimmed of surrounding
        // whitespace.
        Optional.ofNullable(cellModel.getText()).ifPresent(text -> cellView.setText(text.trim()));

        // span tells TableRow how many columns the view covers. Only such cells get new params,
        // built with TableRow's defaults.
        if (cellModel.getColSpan() > 1) {
            TableRow.LayoutParams cellLayoutParams = new TableRow.LayoutParams();
            cellLayoutParams.span = cellModel.getColSpan();
            cellView.setLayoutParams(cellLayoutParams);
        }

        return cellView;
    }

    private @LayoutRes int getCellLayout(Cell cellModel) {
        return cellModel.isHeader() ? R.layout.view_table_cell_header : R.layout.view_table_cell;
    }

    /**
     * Rows with a null cell list are skipped, and a table with no rows gives 0 columns.
     */
    private int getNumberOfColumns(List<Row> rows) {
        return Stream.of(rows)
            .filter(row -> row.getCells() != null)
            .map(row -> row.getCells().size())
            .max(Integer::compare)
            .orElseGet(() -> 0);
    }
}
