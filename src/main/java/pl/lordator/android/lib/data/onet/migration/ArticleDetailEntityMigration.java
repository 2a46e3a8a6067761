/*
 * Realm schema migration that gives the ArticleDetailEntity class an "audio" object field linking
 * to the AudioFileEntity class. If the field already exists nothing changes; otherwise the
 * AudioFileEntity schema is reused when present or created with a String primary key "id" and five
 * String fields. Every step checks the schema before changing it, so running it again on a
 * migrated schema only logs.
 */
package pl.lordator.android.lib.data.onet.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;
import pl.lordator.android.lib.toolkit.basic.L;

public class ArticleDetailEntityMigration implements Migration {

  @Override
  public void migrate(RealmSchema schema) {
    Migration.executeOnSchema(schema, ArticleDetailEntity.class.getSimpleName(),
        articleDetailEntitySchema -> addAudioField(schema, articleDetailEntitySchema));
  }

  private void addAudioField(RealmSchema schema, RealmObjectSchema objectSchema) {
    final String fieldName = "audio";
    if (objectSchema.hasField(fieldName)) {
      L.flow(FLOW)
          .i("Add field not needed field  exist %s.%s", objectSchema.getClassName(), fieldName);
    } else {
      // The linked schema must exist before the object field can point to it, so it is fetched or
      // created first.
      RealmObjectSchema audioFileSchema = getAudioFileEntitySchema(schema);
      objectSchema.addRealmObjectField(fieldName, audioFileSchema);
    }
  }

  private RealmObjectSchema getAudioFileEntitySchema(RealmSchema realmSchema) {
    final String audioFileEntityName = AudioFileEntity.class.getSimpleName();
    // An existing AudioFileEntity schema is returned as it is, without checking its fields.
    if (realmSchema.contains(audioFileEntityName)) {
      L.flow(FLOW)
          .i("Schema contains %s not need to create it again", audioFileEntityName);
      return realmSchema.get(audioFileEntityName);
    }

    RealmObjectSchema audioFileSchema = realmSchema
        .createWithPrimaryKeyField(audioFileEntityName, "id", String.class);
    Migration.addStringField(audioFileSchema, "createdDate");
    Migration.addStringField(audioFileSchema, "name");
    Migration.addStringField(audioFileSchema, "fileId");
    Migration.addStringField(audioFileSchema, "contentHash");
    Migration.addStringField(audioFileSchema, "url");

    return audioFileSchema;
  }
}
