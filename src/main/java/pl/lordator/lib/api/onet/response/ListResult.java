/*
 * Holds a decoded list response: a Response payload, a nextQuery of type Query, a geo code and a
 * type, with Lombok accessors and toString.
 */
package pl.lordator.lib.api.onet.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.base.Query;
import pl.lordator.lib.api.onet.response.list.Response;

@Setter
@ToString
public class ListResult {

    @Getter
    private Response response;
    @Getter
    private Query nextQuery;
    @Getter
    private String geoCode;
    @Getter
    private String type;

}
