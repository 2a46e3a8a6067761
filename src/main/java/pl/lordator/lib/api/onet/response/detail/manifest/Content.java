/*
 * Body of a manifest, made of an ordered list of Blocks plus Spine entries for a gallery.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.detail.Spine;

@Setter
@ToString
@Getter
public class Content {
    private List<Blocks> blocks;
    private List<Spine> gallerySpine;
}
