/*
 * Converts one table Row response into a RowEntity by passing the row's cell list to the injected
 * CellsEntityMapper, as the per-item step of a ListToRealmListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RowEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Row;

public class RowsEntityMapper extends ListToRealmListMapper<Row, RowEntity> {
    private final CellsEntityMapper cellsEntityMapper;

    @Inject
    public RowsEntityMapper(CellsEntityMapper cellsEntityMapper) {
        this.cellsEntityMapper = cellsEntityMapper;
    }

    /**
     * The model must be non-null; its cell list is forwarded unchecked, so null cells are handled
     * however CellsEntityMapper handles them.
     */
    @Override
    protected RowEntity mapItem(Row model) {
        RowEntity rowEntity = new RowEntity();
        rowEntity.setCells(
                cellsEntityMapper.map(model.getCells())
        );
        return rowEntity;

    }
}
