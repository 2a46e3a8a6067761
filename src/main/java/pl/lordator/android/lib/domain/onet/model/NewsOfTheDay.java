/*
 * Holds a single audio news item as a Model, with both dates kept as plain strings.
 */
package pl.lordator.android.lib.domain.onet.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import pl.lordator.android.lib.baseui.model.Model;

@Getter
@Builder
@Setter
public class NewsOfTheDay extends Model {
    private String title;
    private String audioUrl;
    private String dateCreated;
    private String datePublished;
    /**
     * Boxed, so this can be null and unboxing it unchecked throws.
     */
    private Boolean userHasListened;
}
