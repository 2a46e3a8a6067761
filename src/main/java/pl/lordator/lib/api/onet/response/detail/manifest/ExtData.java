package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * An extension entry of the manifest: its type and the payload decoded for that type (see
 * ExtDataAdapter).
 */
@Setter
@ToString
@Getter
public class ExtData<T> {
    private String type;
    private T data;
}
