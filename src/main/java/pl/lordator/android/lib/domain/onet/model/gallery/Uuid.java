/*
 * Mutable gallery identifier record of six strings, built through Lombok's UuidBuilder; any field
 * the builder never sets stays null.
 */
package pl.lordator.android.lib.domain.onet.model.gallery;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
@Builder(builderClassName = "UuidBuilder")
public class Uuid {

    private String displayName;
    private String name;
    private String note;
    private String uuid;
    private String idref;
    private String link;
}
