/*
 * Converts one table cell from the manifest into a CellEntity by copying its text, header flag and
 * column and row spans, for use as the element mapper of a list.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.CellEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Cell;

/**
 * @see pl.lordator.android.lib.data.onet.datasource.entity.CellEntity
 */
public class CellsEntityMapper extends ListToRealmListMapper<Cell, CellEntity> {

    @Inject
    public CellsEntityMapper() {}

    @Override
    protected CellEntity mapItem(Cell cell) {
        // The cell is dereferenced without a null check, so each list element must be present; the
        // span values are copied as given, with no validation.
        final CellEntity cellEntity = new CellEntity();

        cellEntity.setText(cell.getText());
        cellEntity.setHeader(cell.isHeader());
        cellEntity.setColSpan(cell.getColspan());
        cellEntity.setRowSpan(cell.getRowspan());

        return cellEntity;
    }
}
