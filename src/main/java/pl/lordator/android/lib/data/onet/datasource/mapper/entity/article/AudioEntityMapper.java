/*
 * Copies each API File into a new AudioFileEntity, serving as the per-item step of
 * ListToRealmListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.File;

public class AudioEntityMapper extends ListToRealmListMapper<File, AudioFileEntity> {

  @Inject
  public AudioEntityMapper() {
  }

  @Override
  protected AudioFileEntity mapItem(File item) {
    // Five fields are copied one to one: url, name, file id, content hash and created date. There
    // is no conversion and no null check, so null values pass straight through.
    AudioFileEntity audioFileEntity = new AudioFileEntity();
    audioFileEntity.setUrl(item.getUrl());
    audioFileEntity.setName(item.getName());
    audioFileEntity.setFileId(item.getFileId());
    audioFileEntity.setContentHash(item.getContentHash());
    audioFileEntity.setCreatedDate(item.getCreatedDate());
    return audioFileEntity;
  }

}
