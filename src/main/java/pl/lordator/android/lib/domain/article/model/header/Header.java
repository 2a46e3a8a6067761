/*
 * Abstract base for article headers: each subclass returns one of the four Type codes, and
 * construction stores that code in type.
 */
package pl.lordator.android.lib.domain.article.model.header;

import androidx.annotation.IntDef;

import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@ToString
public abstract class Header extends Model {
    @IntDef({Type.IMAGE, Type.GALLERY, Type.MVP, Type.EMBED})
    public @interface Type {
        int IMAGE = 0;
        int GALLERY = 1;
        int MVP = 2;
        int EMBED = 3;
    }

    @Type
    private final int type = getType();

    @Type
    public abstract int getType();
}
