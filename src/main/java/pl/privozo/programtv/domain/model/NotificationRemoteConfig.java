/*
 * Three notification display switches; Lombok generates the builder, getters, setters and
 * equality.
 */
package pl.privozo.programtv.domain.model;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class NotificationRemoteConfig {
    private boolean titleAsBody;
    private boolean bigImageStyle;
    private boolean ignoreBodyText;
}
