/*
 * Carries a list of Category objects, stored in the field named sneakPeek, as a Model subtype.
 */
package pl.lordator.android.lib.domain.onet.model;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@Getter
@Builder
@Setter
@ToString
public class Magazine extends Model {
    private List<Category> sneakPeek;
}
