/*
 * Maps stored table rows to domain rows, turning each row's cell list into domain cells through
 * the injected CellsDomainMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RowEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.block.table.Row;

public class RowsDomainMapper extends RealmListToListMapper<RowEntity, Row> {

    private final CellsDomainMapper cellsDomainMapper;

    @Inject
    public RowsDomainMapper(CellsDomainMapper cellsDomainMapper) {
        this.cellsDomainMapper = cellsDomainMapper;
    }

    @Override
    protected Row mapItem(RowEntity entity) {
        // A null row maps to null; otherwise its cells go through the cell mapper, so a row with
        // three cells gives a Row holding three mapped cells.
        if(entity != null) {
            return Row.builder()
                    .cells(cellsDomainMapper.map(entity.getCells()))
                    .build();
        } else {
            return null;
        }
    }
}
