package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The style a block is rendered with.
 */
@Setter
@ToString
@Getter
public class Style {
    private String code;
    private String name;
}
