/*
 * Audio file descriptor made of string values set once through the Lombok builder and exposed only
 * through getters; fields left unset stay null.
 */
package pl.lordator.android.lib.domain.article.model.audio;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@Getter
@ToString
@Builder
public class AudioFile extends Model {

    private String createdDate;
    private String name;
    private String fileId;
    private String contentHash;
    private String url;

}
