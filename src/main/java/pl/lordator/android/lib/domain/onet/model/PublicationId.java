/*
 * Mutable, builder-made holder of five String identifiers; none is checked, so any may be null.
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
public class PublicationId {
    private String ocdn;
    private String ocdnExt;
    private String type;
    private String mvp;
    private String youtube;
}
