/*
 * Identifies a live blog by URL and uuid, plus a separate service uuid.
 */
package pl.lordator.android.lib.domain.onet.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Builder
@Setter
@ToString
public class Liveblog {
    private String url;
    private String uuid;
    private String serviceUuid;
}
