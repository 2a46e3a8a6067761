/*
 * Metadata for a stored file: its creation date, name, file id, content hash and url.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class File {
    private String createdDate;
    private String name;
    private String fileId;
    private String contentHash;
    private String url;
}
