/*
 * Mutable tab appearance settings; the colours, logo address and ratio stay raw Strings that
 * nothing here parses or validates.
 */
package pl.lordator.android.lib.domain.onet.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
public class TabSettings {
    private String textColor;
    private String backgroundColor;
    private String logoUrl;
    private String logoRatio;
}
