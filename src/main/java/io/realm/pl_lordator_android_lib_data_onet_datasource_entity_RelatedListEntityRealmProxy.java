/*
 * Maps the RelatedListEntity model onto a Realm table that has a nullable, indexed string primary
 * key "id" and a list of links to RelatedEntity rows. RelatedListEntityColumnInfo resolves the
 * column indices from the schema, and each proxy instance reads and writes one row through its
 * ProxyState. The static methods bring objects into a Realm in several ways: from a JSONObject,
 * from a JsonReader stream, by copying unmanaged objects (copyOrUpdate, which then calls copy or
 * update), and by direct row insertion (insert and insertOrUpdate). They can also produce detached
 * copies limited to a depth. Every proxy is built by first filling BaseRealm.objectContext with a
 * Realm, a row and column info, then calling the constructor, then clearing the context. Across
 * one operation, a cache keyed by source object makes an object that is reached twice map to a
 * single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy  extends pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity
  implements RealmObjectProxy, pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface {

  /**
   * Holds the column indices of the two persisted fields, looked up by name in the schema entry
   * "RelatedListEntity"; the proxy getters, setters and the static writers read these indices
   * instead of resolving names on each access.
   */
  static final class RelatedListEntityColumnInfo extends ColumnInfo {
    long idIndex;
    long relatedEntityListIndex;
    /**
     * Highest column index in this table's schema; it is passed to OsObjectBuilder so the builder
     * is sized to cover every column of the row.
     */
    long maxColumnIndexValue;

    RelatedListEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of 2 matches the two addColumnDetails calls below; adding a persisted field
      // means raising it and adding a call.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RelatedListEntity");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.relatedEntityListIndex = addColumnDetails("relatedEntityList", "relatedEntityList", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copy constructor used by copy(boolean); the mutable flag is handed to ColumnInfo and the
     * index fields are taken over through copy(src, dst).
     */
    RelatedListEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new RelatedListEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RelatedListEntityColumnInfo src = (RelatedListEntityColumnInfo) rawSrc;
      final RelatedListEntityColumnInfo dst = (RelatedListEntityColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.relatedEntityListIndex = src.relatedEntityListIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so all
   * callers share one schema description.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only in realm$injectObjectContext from the context's column info; getters and setters use
   * it without a null check.
   */
  private RelatedListEntityColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs; that null check makes injection happen once
   * per instance.
   */
  private ProxyState<pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity> proxyState;
  /**
   * Lazily created wrapper around the row's link list, kept so repeated realmGet$relatedEntityList
   * calls return the same RealmList instance.
   */
  private RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity> relatedEntityListRealmList;

  /**
   * proxyState must already be set when this body runs. In this class only
   * realm$injectObjectContext assigns it, reading the context that newProxyInstance, copyOrUpdate
   * and createOrUpdateUsingJsonObject fill before they construct a proxy.
   */
  pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call keeps the existing Realm, row and column info instead of rebinding the proxy
    // to whatever the context holds now.
    if (this.proxyState != null) {
      return;
    }

    // The context carries the Realm, row, column info, default-value flag and excluded fields set
    // by the caller just before construction; it is read here and cleared by that caller
    // afterwards.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RelatedListEntityColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // These two values only matter while construction is unfinished: they decide whether field
    // initializers reach the row (see realmSet$relatedEntityList).
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Checking validity first makes a closed Realm or a wrong-thread access fail before the native
    // row is touched.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  /**
   * While under construction the call is silently ignored, because the key was already supplied
   * when the row was created. Afterwards every call ends in an exception, after the validity
   * check.
   */
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed once an object has been created.
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity> realmGet$relatedEntityList() {
    // Validity is checked even when the cached list exists, so a closed Realm still fails here.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (relatedEntityListRealmList != null) {
      return relatedEntityListRealmList;
    } else {
      // Wraps the row's native link list; edits through the returned RealmList write straight to
      // the row.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedEntityListIndex);
      relatedEntityListRealmList = new RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity>(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class, osList, proxyState.getRealm$realm());
      return relatedEntityListRealmList;
    }
  }

  /**
   * During construction, any initializer value is either dropped or made managed before it is
   * written. After construction, the given list replaces the row's list element by element.
   */
  public void realmSet$relatedEntityList(RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity> value) {
    if (proxyState.isUnderConstruction()) {
      // When default values are not accepted, a value assigned by a field initializer never
      // reaches the row.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // An excluded field (for example one the JSON import will fill itself) returns at the else
      // branch without writing anything.
      if (!proxyState.getExcludeFields$realm().contains("relatedEntityList")) {
        // An unmanaged list is rebuilt so that the loop below only ever receives managed objects
        // or nulls.
        if (value != null && !value.isManaged()) {
          final Realm realm = (Realm) proxyState.getRealm$realm();
          final RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity> original = value;
          value = new RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity>();
          for (pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity item : original) {
            // Nulls and already managed items are kept as they are. For example, [a (managed), b
            // (unmanaged)] becomes [a, copyToRealm(b)].
            if (item == null || RealmObject.isManaged(item)) {
              value.add(item);
            } else {
              value.add(realm.copyToRealm(item));
            }
          }
        }
      } else {
        return;
      }
    }

    // Reached both after construction and when a construction-time value was accepted, so both
    // paths write through the same code.
    proxyState.getRealm$realm().checkIfValid();
    OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.relatedEntityListIndex);
    // For lists of equal lengths, set each element directly.
    if (value != null && value.size() == modelList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity linkedObject = value.get(i);
        // Each item must be a valid object of this Realm, because the next line casts it to
        // RealmObjectProxy to read its row index.
        proxyState.checkValidObject(linkedObject);
        modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // A null value leaves the stored list empty rather than null, since the list is cleared
      // before the null check.
      modelList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static RelatedListEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RelatedListEntityColumnInfo(schemaInfo);
  }

  /**
   * Two persisted properties and no computed ones. The three flags on id make it the primary key,
   * indexed and not required, so a null id is a legal key value.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RelatedListEntity", 2, 0);
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
    // Link list property whose target is the RelatedEntity table.
    builder.addPersistedLinkProperty("relatedEntityList", RealmFieldType.LIST, "RelatedEntity");
    return builder.build();
  }

  public static String getSimpleClassName() {
    return "RelatedListEntity";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "RelatedListEntity";
  }

  /**
   * With update on, an existing row with the same id is reused; otherwise a new row is created
   * with the id from the JSON. The list is then replaced only if the JSON has the key.
   */
  @SuppressWarnings("cast")
  public static pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(1);
    pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity obj = null;
    // Without update there is no lookup, so a JSON id that is already stored is handed to
    // createObjectInternal as a new key.
    if (update) {
      final Table table = realm.getTable(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class);
      final RelatedListEntityColumnInfo columnInfo = (RelatedListEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = Table.NO_MATCH;
      // json.isNull is true for an explicit null and also for an absent key. So with update on, a
      // JSON object without "id" matches the row whose id is null, if there is one, and skips the
      // exception further down.
      if (json.isNull("id")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The finally block clears the context even if construction throws, so a later proxy
        // cannot pick up this row.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class), false, Collections.<String> emptyList());
          obj = new io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // The field is excluded from construction-time defaults because the JSON will set it below;
      // otherwise an initializer list would be written and then overwritten.
      if (json.has("relatedEntityList")) {
        excludeFields.add("relatedEntityList");
      }
      // Only the presence of the key is checked here; an explicit null creates a row with a null
      // primary key.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy) realm.createObjectInternal(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class, null, true, excludeFields);
        } else {
          obj = (io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy) realm.createObjectInternal(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class, json.getString("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    final pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface objProxy = (pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface) obj;
    if (json.has("relatedEntityList")) {
      // On a managed object a null clears the stored list (see realmSet$relatedEntityList), so the
      // result is an empty list.
      if (json.isNull("relatedEntityList")) {
        objProxy.realmSet$relatedEntityList(null);
      } else {
        // Clearing first makes the array replace the stored items instead of appending to them;
        // for example, 4 stored items and a 2-element array leave 2.
        objProxy.realmGet$relatedEntityList().clear();
        JSONArray array = json.getJSONArray("relatedEntityList");
        for (int i = 0; i < array.length(); i++) {
          // Each element goes through RelatedEntity's own JSON import with the same update flag,
          // so nested rows are upserted or created the same way.
          pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity item = io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$relatedEntityList().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Fills a plain RelatedListEntity field by field while the stream is read, then copies it into
   * the Realm once the object is complete.
   */
  @SuppressWarnings("cast")
  public static pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Records only that the key appeared; an id given as JSON null still counts as present.
    boolean jsonHasPrimaryKey = false;
    final pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity obj = new pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity();
    final pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface objProxy = (pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // A null token is not a string, so it is skipped and a null id is set.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$id((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$id(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("relatedEntityList")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$relatedEntityList(null);
        } else {
          // A fresh list is installed before the array is read so that realmGet$relatedEntityList
          // returns it for the adds below.
          objProxy.realmSet$relatedEntityList(new RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity>());
          reader.beginArray();
          while (reader.hasNext()) {
            // Each array element is an object read by RelatedEntity's stream reader, which leaves
            // the reader on the next element or on the array end.
            pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity item = io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$relatedEntityList().add(item);
          }
          reader.endArray();
        }
      } else {
        // skipValue consumes a whole nested value, so unknown keys with objects or arrays do not
        // throw the reader out of step.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check runs after endObject, so the whole object has been consumed before the error is
    // raised.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // copyToRealm inserts without update, so an id that already exists is rejected by Realm
    // instead of being merged.
    return realm.copyToRealm(obj);
  }

  /**
   * Binds a new proxy to the given row by filling the shared context around the constructor.
   * Default values are off and no fields are excluded, because the row already exists.
   */
  private static pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class), false, Collections.<String>emptyList());
    io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy obj = new io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the object itself when it is already managed by this Realm file. Otherwise it looks
   * for an existing row with the same id when update is on, and updates it or makes a new copy.
   */
  public static pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity copyOrUpdate(Realm realm, RelatedListEntityColumnInfo columnInfo, pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      // The thread check comes before the path comparison, so even an object from the same file
      // fails when its Realm belongs to another thread.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // A managed object from a different Realm file on the same thread falls through and is
      // copied like an unmanaged one.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed results within one call tree, so an object
    // reached twice through lists yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity) cachedRealmObject;
    } else {
      pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity realmObject = null;
      // canUpdate becomes false when no row has this id, which sends the object to copy to create
      // the row.
      boolean canUpdate = update;
      if (canUpdate) {
        final Table table = realm.getTable(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class);
        final long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        String value = ((pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface) object).realmGet$id();
        if (value == null) {
          rowIndex = table.findFirstNull(pkColumnIndex);
        } else {
          rowIndex = table.findFirstString(pkColumnIndex, value);
        }
        if (rowIndex != Table.NO_MATCH) {
          try {
            objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy();
            // The object is cached before update runs, so a nested reference back to it resolves
            // to this row.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.clear();
          }
        } else {
          canUpdate = false;
        }
      }

      if (canUpdate) {
        return update(realm, columnInfo, realmObject, object, cache, flags);
      } else {
        return copy(realm, columnInfo, object, update, cache, flags);
      }
    }
  }

  /**
   * Creates a new row holding the source's id, registers it in the cache, then fills the link
   * list. Nested RelatedEntity objects go through their own copyOrUpdate with the same update
   * flag.
   */
  public static pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity copy(Realm realm, RelatedListEntityColumnInfo columnInfo, pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity) cachedRealmObject;
    } else {
      final pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface unmanagedSource = (pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface) newObject;
      final Table table = realm.getTable(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class);
      // The builder collects column values and writes them in one native call when createNewObject
      // runs.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

      // Add all non-"object reference" fields
      builder.addString(columnInfo.idIndex, unmanagedSource.realmGet$id());

      io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy realmObject = io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy.newProxyInstance(realm, builder.createNewObject());
      // Caching before the list is copied lets any later reference to newObject in the same
      // operation reuse this row.
      cache.put(newObject, realmObject);

      // A null source list leaves the new row's list empty.
      RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity> relatedEntityListList = unmanagedSource.realmGet$relatedEntityList();
      if (relatedEntityListList != null) {
        RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity> relatedEntityListRealmList = realmObject.realmGet$relatedEntityList();
        relatedEntityListRealmList.clear();
        for (int i = 0; i < relatedEntityListList.size(); i++) {
          pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity relatedEntityListItem = relatedEntityListList.get(i);
          // Items already copied earlier in this operation are linked as they are, which keeps
          // shared items from being duplicated.
          pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity cacherelatedEntityList = (pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity) cache.get(relatedEntityListItem);
          if (cacherelatedEntityList != null) {
            relatedEntityListRealmList.add(cacherelatedEntityList);
          } else {
            relatedEntityListRealmList.add(io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.copyOrUpdate(realm, (io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.RelatedEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class), relatedEntityListItem, update, cache, flags));
          }
        }
      }

      return realmObject;
    }
  }

  /**
   * Writes the object straight to the table and returns its row index. An existing row with the
   * same id raises a duplicate-key error rather than being overwritten. The cache maps source
   * objects to row indices so shared items are inserted once.
   */
  public static long insert(Realm realm, pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      // A managed object of the same Realm file is not written again; its current row index is
      // returned.
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class);
    long tableNativePtr = table.getNativePtr();
    RelatedListEntityColumnInfo columnInfo = (RelatedListEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class);
    long idIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface) object).realmGet$id();
    // A null id is looked up with the null search, because the key column allows null.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, idIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
    } else {
      // Reached only when the id already exists, so insert does not overwrite stored rows.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the list is written, so nested inserts that reach this object get its row
    // index from the cache.
    cache.put(object, rowIndex);

    RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity> relatedEntityListList = ((pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface) object).realmGet$relatedEntityList();
    if (relatedEntityListList != null) {
      // The OsList is only built for a non-null source list; with null the new row keeps an empty
      // list.
      OsList relatedEntityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedEntityListIndex);
      for (pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity relatedEntityListItem : relatedEntityListList) {
        // Items already in the cache reuse their row index; the rest are inserted through
        // RelatedEntity's insert with the same cache.
        Long cacheItemIndexrelatedEntityList = cache.get(relatedEntityListItem);
        if (cacheItemIndexrelatedEntityList == null) {
          cacheItemIndexrelatedEntityList = io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.insert(realm, relatedEntityListItem, cache);
        }
        relatedEntityListOsList.addRow(cacheItemIndexrelatedEntityList);
      }
    }

    return rowIndex;
  }

  /**
   * Batch form of insert: the table, native pointer and column info are fetched once for the whole
   * iterator.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class);
    long tableNativePtr = table.getNativePtr();
    RelatedListEntityColumnInfo columnInfo = (RelatedListEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class);
    long idIndex = columnInfo.idIndex;
    pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity object = null;
    while (objects.hasNext()) {
      object = (pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity) objects.next();
      // Objects already in the cache, whether earlier in this batch or written by a nested call,
      // are skipped, so a repeated object is written once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object of the same file is only recorded in the cache, so later links to it
          // use its existing row.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, idIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);

        RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity> relatedEntityListList = ((pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface) object).realmGet$relatedEntityList();
        if (relatedEntityListList != null) {
          OsList relatedEntityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedEntityListIndex);
          for (pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity relatedEntityListItem : relatedEntityListList) {
            Long cacheItemIndexrelatedEntityList = cache.get(relatedEntityListItem);
            if (cacheItemIndexrelatedEntityList == null) {
              cacheItemIndexrelatedEntityList = io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.insert(realm, relatedEntityListItem, cache);
            }
            relatedEntityListOsList.addRow(cacheItemIndexrelatedEntityList);
          }
        }

      }
    }
  }

  /**
   * Like insert, except that an existing row with the same id is reused instead of raising an
   * error. The link list is then made to match the source list.
   */
  public static long insertOrUpdate(Realm realm, pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class);
    long tableNativePtr = table.getNativePtr();
    RelatedListEntityColumnInfo columnInfo = (RelatedListEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class);
    long idIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, idIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // A row is created only when the id is not found; otherwise the stored row at rowIndex is
      // rewritten.
      rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);

    // The list handle is built even when the source list is null, so the else branch can clear the
    // stored items.
    OsList relatedEntityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedEntityListIndex);
    RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity> relatedEntityListList = ((pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface) object).realmGet$relatedEntityList();

    // Example: 2 stored and 2 new items are set in place at 0 and 1; 2 stored and 3 new clears the
    // list and appends 3. A null source list ends as an empty list.
    if (relatedEntityListList != null && relatedEntityListList.size() == relatedEntityListOsList.size()) {
      // For lists of equal lengths, set each element directly.
      int objects = relatedEntityListList.size();
      for (int i = 0; i < objects; i++) {
        pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity relatedEntityListItem = relatedEntityListList.get(i);
        Long cacheItemIndexrelatedEntityList = cache.get(relatedEntityListItem);
        if (cacheItemIndexrelatedEntityList == null) {
          // Uncached items go through RelatedEntity's insertOrUpdate with the same cache, so
          // nested objects follow the same upsert path.
          cacheItemIndexrelatedEntityList = io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.insertOrUpdate(realm, relatedEntityListItem, cache);
        }
        relatedEntityListOsList.setRow(i, cacheItemIndexrelatedEntityList);
      }
    } else {
      relatedEntityListOsList.removeAll();
      if (relatedEntityListList != null) {
        for (pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity relatedEntityListItem : relatedEntityListList) {
          Long cacheItemIndexrelatedEntityList = cache.get(relatedEntityListItem);
          if (cacheItemIndexrelatedEntityList == null) {
            cacheItemIndexrelatedEntityList = io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.insertOrUpdate(realm, relatedEntityListItem, cache);
          }
          relatedEntityListOsList.addRow(cacheItemIndexrelatedEntityList);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate; per object it follows the same steps as the single-object
   * version, with the table and column info looked up once.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class);
    long tableNativePtr = table.getNativePtr();
    RelatedListEntityColumnInfo columnInfo = (RelatedListEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class);
    long idIndex = columnInfo.idIndex;
    pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity object = null;
    while (objects.hasNext()) {
      object = (pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity) objects.next();
      // The cache check keeps an object that appears twice in the batch from being written twice.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, idIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        OsList relatedEntityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedEntityListIndex);
        RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity> relatedEntityListList = ((pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface) object).realmGet$relatedEntityList();

        if (relatedEntityListList != null && relatedEntityListList.size() == relatedEntityListOsList.size()) {
          // Named objects_size because objects already names the iterator in this method.
          int objects_size = relatedEntityListList.size();
          for (int i = 0; i < objects_size; i++) {
            pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity relatedEntityListItem = relatedEntityListList.get(i);
            Long cacheItemIndexrelatedEntityList = cache.get(relatedEntityListItem);
            if (cacheItemIndexrelatedEntityList == null) {
              cacheItemIndexrelatedEntityList = io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.insertOrUpdate(realm, relatedEntityListItem, cache);
            }
            relatedEntityListOsList.setRow(i, cacheItemIndexrelatedEntityList);
          }
        } else {
          relatedEntityListOsList.removeAll();
          if (relatedEntityListList != null) {
            for (pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity relatedEntityListItem : relatedEntityListList) {
              Long cacheItemIndexrelatedEntityList = cache.get(relatedEntityListItem);
              if (cacheItemIndexrelatedEntityList == null) {
                cacheItemIndexrelatedEntityList = io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.insertOrUpdate(realm, relatedEntityListItem, cache);
              }
              relatedEntityListOsList.addRow(cacheItemIndexrelatedEntityList);
            }
          }
        }

      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following links up to maxDepth. The cache
   * stores, for each source, its copy and the smallest depth at which it was made.
   */
  public static pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity createDetachedCopy(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Beyond maxDepth, or for a null source, the result is null. With maxDepth 0, the top object
    // gets its id and a null list.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity)cachedObject.object;
      }
      unmanagedObject = (pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      unmanagedObject = new pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface unmanagedCopy = (pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface) unmanagedObject;
    pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface realmSource = (pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());

    // Deep copy of relatedEntityList
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$relatedEntityList(null);
    } else {
      RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity> managerelatedEntityListList = realmSource.realmGet$relatedEntityList();
      RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity> unmanagerelatedEntityListList = new RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity>();
      unmanagedCopy.realmSet$relatedEntityList(unmanagerelatedEntityListList);
      // nextDepth is at most maxDepth here, because currentDepth is below maxDepth on this branch.
      int nextDepth = currentDepth + 1;
      int size = managerelatedEntityListList.size();
      for (int i = 0; i < size; i++) {
        // Items share the cache, so an item reached through several paths becomes one unmanaged
        // object in every list that holds it.
        pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity item = io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.createDetachedCopy(managerelatedEntityListList.get(i), nextDepth, maxDepth, cache);
        unmanagerelatedEntityListList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Writes all of the source's fields over an existing row in one builder pass and returns the
   * existing proxy. Nested items are upserted through copyOrUpdate with update forced to true.
   */
  static pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity update(Realm realm, RelatedListEntityColumnInfo columnInfo, pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity realmObject, pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface realmObjectTarget = (pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface) realmObject;
    pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface realmObjectSource = (pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface) newObject;
    Table table = realm.getTable(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());

    // Create and add RealmObjects to OsObjectBuilder for later insertion.
    RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity> relatedEntityListList = realmObjectSource.realmGet$relatedEntityList();
    if (relatedEntityListList != null) {
      RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity> relatedEntityListRealmList = new RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity>();
      for (int i = 0; i < relatedEntityListList.size(); i++) {
        pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity relatedEntityListItem = relatedEntityListList.get(i);
        // Cached items are linked directly, so objects seen earlier in this operation are not
        // copied again.
        pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity cacherelatedEntityList = (pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity) cache.get(relatedEntityListItem);
        if (cacherelatedEntityList != null) {
          relatedEntityListRealmList.add(cacherelatedEntityList);
        } else {
          relatedEntityListRealmList.add(io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.copyOrUpdate(realm, (io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.RelatedEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class), relatedEntityListItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.relatedEntityListIndex, relatedEntityListRealmList);
    } else {
      // A null source list is written as an empty list, which clears the stored links.
      builder.addObjectList(columnInfo.relatedEntityListIndex, new RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity>());
    }

    // Applies the id and the list to the existing row in a single call, after all nested items
    // already have rows.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object returns the fixed text without touching the row, since reading fields
    // would fail.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RelatedListEntity = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{relatedEntityList:");
    // The list is shown only by its size. For id "a1" with three items the output is
    // RelatedListEntity = proxy[{id:a1},{relatedEntityList:RealmList<RelatedEntity>[3]}].
    stringBuilder.append("RealmList<RelatedEntity>[").append(realmGet$relatedEntityList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Identity comes from Realm file path, table name and row index, not from field values, and uses
   * the same three values as equals. The long row index is folded into an int by XOR-ing its high
   * and low 32 bits.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy aRelatedListEntity = (pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aRelatedListEntity.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRelatedListEntity.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aRelatedListEntity.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
