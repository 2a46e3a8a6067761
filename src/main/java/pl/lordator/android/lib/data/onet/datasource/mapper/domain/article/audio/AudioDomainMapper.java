/*
 * Converts an audio file entity into an AudioFile model. It copies the creation date, content
 * hash, file id, name and URL. It implements InOutMapper directly rather than extending the list
 * mapper base used by the article mappers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.audio.AudioFile;

public class AudioDomainMapper implements InOutMapper<AudioFileEntity, AudioFile> {

    @Inject
    public AudioDomainMapper() {
    }

    @Override
    public AudioFile map(AudioFileEntity audioFile) {
        // Null input gives null output instead of an exception or an empty model.
        return audioFile == null ? null : AudioFile.builder()
                .createdDate(audioFile.getCreatedDate())
                .contentHash(audioFile.getContentHash())
                .fileId(audioFile.getFileId())
                .name(audioFile.getName())
                .url(audioFile.getUrl())
                .build();
    }
}
