/*
 * Converts a domain table block into its presentation model by copying the table row by row and
 * cell by cell. Rows pass through mapRows, each kept row through mapRow, and each kept cell
 * through mapCell, which copies the text, header flag and both spans unchanged.
 */
package pl.lordator.android.lib.article.mapper;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TableBlockModel;
import pl.lordator.android.lib.domain.article.model.block.table.Cell;
import pl.lordator.android.lib.domain.article.model.block.table.Row;
import pl.lordator.android.lib.domain.article.model.block.table.TableBlock;

public class TableModelDataMapper {

    @Inject
    public TableModelDataMapper() {
    }

    public BlockModel map(TableBlock tableBlock) {
        return TableBlockModel.builder()
                .rows(mapRows(tableBlock.getRows()))
                .build();
    }

    private List<TableBlockModel.Row> mapRows(List<Row> rows) {
        // A null row list stays null rather than becoming an empty list.
        if (rows != null) {
            return Stream.of(rows)
                    .filter(row -> row != null && row.getCells() != null)
                    .map(this::mapRow)
                    .collect(Collectors.toList());
        } else {
            return null;
        }
    }

    private TableBlockModel.Row mapRow(Row row) {
        return TableBlockModel.Row.builder()
                .cells(Stream.of(row.getCells())
                        .filter(cell -> cell != null)
                        .map(this::mapCell)
                        .collect(Collectors.toList()))
                .build();
    }

    private TableBlockModel.Cell mapCell(Cell cell) {
        return TableBlockModel.Cell.builder()
                .text(cell.getText())
                .isHeader(cell.isHeader())
                .colSpan(cell.getColSpan())
                .rowSpan(cell.getRowSpan())
                .build();
    }
}
