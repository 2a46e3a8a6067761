/*
 * Mutable page of sneak-peek items with the queries around it, extending Model and built with
 * Lombok's builder.
 */
package pl.lordator.android.lib.domain.onet.model;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

@Getter
@Setter
@ToString
@Builder
public class SneakPeekList extends Model {
    private List<SneakPeek> sneakPeek;

    /**
     * The same NextQuery type also serves for the current and previous queries below.
     */
    private NextQuery nextQuery;
    private NextQuery currentQuery;
    private NextQuery prevQuery;

    private String geoCode;
    private String type;
}
