/*
 * Holds region code, region name and country name of a decoded location, with Lombok accessors and
 * toString.
 */
package pl.lordator.lib.api.onet.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class LocationResult {

    @Getter
    private String regionCode;
    @Getter
    private String regionName;
    @Getter
    private String countryName;

}
