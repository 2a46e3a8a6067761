package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The payload of an "audio" ext data entry: the article read aloud, as one file.
 */
@Setter
@ToString
@Getter
public class AudioFile {
    private File file;
}
