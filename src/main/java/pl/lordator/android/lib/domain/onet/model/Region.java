/*
 * Mutable region record extending Model, holding a code and names as plain Strings with no
 * validation, built through Lombok's builder.
 */
package pl.lordator.android.lib.domain.onet.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@Getter
@Setter
@ToString
@Builder
public class Region extends Model {
    private String regionCode;
    private String regionName;
    private String countryName;
}
