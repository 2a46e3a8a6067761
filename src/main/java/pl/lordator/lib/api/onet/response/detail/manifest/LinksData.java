package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One link of a promotion frame.
 */
@Setter
@ToString
@Getter
public class LinksData {
    private String title;
    private String url;
}
