/*
 * Holds a decoded magazine response: a category list and a published string.
 */
package pl.lordator.lib.api.onet.response;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.magazine.Category;

@Setter
@ToString
public class MagazineResult {

    /**
     * Moshi fills this from the JSON key data, not categories.
     */
    @Getter
    @Json(name = "data")
    private List<Category> categories;
    @Getter
    private String published;

}
