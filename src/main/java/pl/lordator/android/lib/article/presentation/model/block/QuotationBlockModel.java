package pl.lordator.android.lib.article.presentation.model.block;

import java.util.List;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * A quotation: its lines and an optional description (the quoted person or source).
 */
@SuperBuilder
@Getter
@ToString
public class QuotationBlockModel extends BlockModel {

    private final List<String> lines;
    private final String description;

    @Override
    public int getType() {
        return Type.QUOTATION;
    }
}
