/*
 * Mutable description of one image: URL, pixel size, infographic flag and list, target size and
 * type, created through a Lombok builder.
 */
package pl.lordator.android.lib.toolkit.domain.provider.model;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

@Builder
@Getter
@Setter
public class ImageData {
    private String url;
    private int imageWidth;
    private int imageHeight;
    private boolean infographic;
    private List<String> infographicList;
    private int targetSize;
    /**
     * Holds Type.CROP (0) or Type.RESIZE (1).
     */
    private @ImageUrlProvider.Type
    int type;
}
