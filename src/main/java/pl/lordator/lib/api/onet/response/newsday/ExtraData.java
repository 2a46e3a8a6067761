/*
 * Mutable holder for extra metadata on a news item: topic, service and channel identifiers, an
 * original image, and lists of catalog and content-source ids. It is built once through the Lombok
 * builder, and any field can be changed afterwards through its setter.
 */
package pl.lordator.lib.api.onet.response.newsday;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Uuid;

@Builder
@Getter
public class ExtraData {
    @Setter
    private String listService;
    @Setter
    private String solrOldUrl;
    @Setter
    private List<String> channelsUuids;
    @Setter
    private Image originalImage;
    @Setter
    private Kind kind;
    @Setter
    private String topicName;
    @Setter
    private String topicPath;
    @Setter
    private String serviceUuid;
    @Setter
    private List<Uuid> catalogs;
    @Setter
    private List<Uuid> contentSources;
    @Setter
    private String mvpId;
}
