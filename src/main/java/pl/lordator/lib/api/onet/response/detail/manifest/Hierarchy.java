/*
 * Places an item in a tree, with its parent Uuid and a Uuid list of propagation paths.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.base.Uuid;

@Setter
@ToString
@Getter
public class Hierarchy {
    private List<Uuid> propagationPaths;
    private Uuid parent;
}
