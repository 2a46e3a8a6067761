/*
 * Shared contract and helpers for Realm schema migration steps: each step implements
 * migrate(RealmSchema), and static helpers look up a class schema and add or remove fields only
 * when needed, logging under the RealmMigration flow tag. Because each helper checks the current
 * schema first, a step built from them can run on a partly migrated schema without failing.
 */
package pl.lordator.android.lib.data.onet.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import pl.lordator.android.lib.toolkit.basic.L;

public interface Migration {

  String FLOW = RealmMigration.class.getSimpleName();

  /**
   * When the class is absent the error is logged and the executor is not called, so later steps
   * still run.
   */
  static void executeOnSchema(RealmSchema schema, String schemaName,
      Migration.ExecuteOnSchema executor) {
    RealmObjectSchema objectSchema = schema.get(schemaName);
    if (objectSchema == null) {
      L.flow(FLOW).e("Cannot find schema: " + schemaName);
    } else {
      executor.execute(objectSchema);
    }
  }

  static void addStringField(RealmObjectSchema objectSchema, String fieldName) {
    if (objectSchema.hasField(fieldName)) {
      L.flow(FLOW)
          .i("Add field not needed field  exist %s.%s", objectSchema.getClassName(), fieldName);
    } else {
      L.flow(FLOW).d("Add field %s.%s", objectSchema.getClassName(), fieldName);
      objectSchema.addField(fieldName, String.class);
    }
  }

  static void addStringListField(RealmObjectSchema objectSchema, String fieldName) {
    if (objectSchema.hasField(fieldName)) {
      L.flow(FLOW)
          .i("Add list field not needed field  exist %s.%s", objectSchema.getClassName(),
              fieldName);
    } else {
      L.flow(FLOW).d("Add list field %s.%s", objectSchema.getClassName(), fieldName);
      // Adds a list of String primitives, not a link to another object class.
      objectSchema.addRealmListField(fieldName, String.class);
    }
  }

  static void removeField(RealmObjectSchema objectSchema, String fieldName) {
    if (objectSchema.hasField(fieldName)) {
      L.flow(FLOW)
          .d("Remove field needed field exist %s.%s", objectSchema.getClassName(), fieldName);
      objectSchema.removeField(fieldName);
    } else {
      L.flow(FLOW)
          .i("Remove field not needed field not exist %s.%s", objectSchema.getClassName(),
              fieldName);
    }
  }

  void migrate(RealmSchema schema);

  interface ExecuteOnSchema {

    void execute(RealmObjectSchema schema);
  }
}
