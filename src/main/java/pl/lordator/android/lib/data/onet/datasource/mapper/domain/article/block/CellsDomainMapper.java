/*
 * Maps stored table cells to domain cells one item at a time, copying text, header flag, column
 * span and row span; the list walk comes from RealmListToListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.CellEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.block.table.Cell;

public class CellsDomainMapper extends RealmListToListMapper<CellEntity, Cell> {

    @Inject
    public CellsDomainMapper() {
    }

    @Override
    protected Cell mapItem(CellEntity entity) {
        if(entity != null) {
            return Cell.builder()
                    .text(entity.getText())
                    .isHeader(entity.isHeader())
                    .colSpan(entity.getColSpan())
                    .rowSpan(entity.getRowSpan())
                    .build();
        } else {
            // A null entity yields null instead of throwing.
            return null;
        }
    }
}
