/*
 * Payload of a Blocks entry, gathering media, text, list, link, table, style and embed fields in
 * one class; any field that no setter fills stays null.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.base.Available;
import pl.lordator.lib.api.onet.response.base.Counter;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Parameters;
import pl.lordator.lib.api.onet.response.base.PublicationId;
import pl.lordator.lib.api.onet.response.base.Size;
import pl.lordator.lib.api.onet.response.base.Uuid;

@Setter
@Getter
@ToString
public class Data {
    private String player;
    /**
     * The snake_case name is kept, so Lombok generates getAudio_stream_url and
     * setAudio_stream_url.
     */
    private String audio_stream_url;
    private Available available;
    private PublicationId publicationId;
    /**
     * These sources are referenced only by Uuid, unlike the named ContentSourceData on Manifest.
     */
    private List<Uuid> contentSources;
    private Uuid copyright;
    private String uuid;
    private String caption;
    private String description;
    private String url;
    private String alignment;
    private String type;
    private Size size;
    private String text;
    private String level;
    private List<String> lines;
    private List<String> listItems;
    private List<LinksData> links;
    /**
     * Table content, where each Row holds its Cells in order.
     */
    private List<Row> rows;
    private String frameType;
    private Counter counter;
    private Image image;
    private Style style;
    private Parameters parameters;
    private String mobileEmbedUrl;
    private Target target;
}
