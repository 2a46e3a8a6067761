/*
 * Mutable holder for one area string, created through Lombok's generated AnalyticsBuilder.
 */
package pl.lordator.android.lib.domain.onet.model.config;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder(builderClassName = "AnalyticsBuilder")
@ToString
public class Analytics {

    @Getter
    @Setter
    private String area;
}
