/*
 * Pairs a single Website object with a list of website strings, so both forms can be read from the
 * same block.
 */
package pl.lordator.lib.api.onet.response.detail;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
public class PublicationParams {

    @Getter(AccessLevel.PUBLIC) private Website website;
    @Getter(AccessLevel.PUBLIC) private List<String> websites;


}
