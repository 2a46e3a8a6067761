package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The class of a topic manifest entry.
 */
@Setter
@ToString
@Getter
public class ManifestClass {
    private String idref;
    private String code;
}
