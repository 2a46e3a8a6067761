/*
 * Realm-persisted table cell holding text, a header flag, and column and row spans. Each new
 * instance gets a random UUID string as its primary key.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.Setter;
import lombok.ToString;

@ToString
public class CellEntity extends RealmObject {

    @Setter
    @PrimaryKey
    private String id;

    @Setter
    private String text;

    /**
     * Lombok names this field's setter setHeader, because it drops the "is" prefix from boolean
     * fields. colSpan and rowSpan stay 0 when never set.
     */
    @Setter
    private boolean isHeader;

    @Setter
    private int colSpan;

    @Setter
    private int rowSpan;

    public CellEntity() {
        this.id = UUID.randomUUID().toString();
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public int getColSpan() {
        return colSpan;
    }

    public int getRowSpan() {
        return rowSpan;
    }
}
