package pl.lordator.android.lib.domain.article.model.block;

import pl.lordator.android.lib.baseui.model.Model;

/**
 * One block of an article's body. Each kind returns its own fixed type code, which the mappers
 * switch on before casting to the kind.
 */
public abstract class Block extends Model {

    public abstract int getType();
}
