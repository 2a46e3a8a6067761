/*
 * Maps the ContentEntity model onto a Realm table with a nullable string primary key "id" and a
 * link list "blocks" of BlockEntity rows. Each instance is a managed proxy whose accessors read
 * and write one native row held in a ProxyState, which is filled from a thread-local object
 * context that callers set just before construction and clear just after. Static helpers supply
 * the expected schema and column keys, build objects from a JSONObject or a JsonReader stream,
 * copy unmanaged objects in (copyOrUpdate, which picks update or copy), bulk-insert rows by
 * primary key, and make depth-limited detached copies. Each of these recurses into the BlockEntity
 * proxy for list items and shares an identity map with it, so an object reached twice is written
 * or copied once and later references reuse that row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;

public class pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy extends ContentEntity
        implements RealmObjectProxy, pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface {

    /**
     * Holds the column keys for "id" and "blocks" as resolved from the live schema, plus the
     * highest column index, so accessors and builders never look columns up by name at call time.
     */
    static final class ContentEntityColumnInfo extends ColumnInfo {
        long idIndex;
        long blocksIndex;
        long maxColumnIndexValue;

        ContentEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 passed to the base class matches the two columns registered below; adding a
            // persisted field needs this count, the schema builder count and the copy method
            // changed together.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentEntity");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.blocksIndex = this.addColumnDetails("blocks", "blocks", objectSchemaInfo);
            // Kept for OsObjectBuilder in copy and update, which sizes its pending row from this
            // value.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the base class receives the mutable flag, and
         * the three key fields are then filled by copy(src, this).
         */
        ContentEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        protected final ColumnInfo copy(boolean mutable) {
            return new ContentEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast unchecked, so passing column info for another model throws
         * ClassCastException; every field declared above must be carried over here or copies lose
         * it.
         */
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ContentEntityColumnInfo src = (ContentEntityColumnInfo)rawSrc;
            ContentEntityColumnInfo dst = (ContentEntityColumnInfo)rawDst;
            dst.idIndex = src.idIndex;
            dst.blocksIndex = src.blocksIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences columnInfo and
     * proxyState without checks.
     */
    private ContentEntityColumnInfo columnInfo;
    private ProxyState<ContentEntity> proxyState;
    /**
     * Cached wrapper over the native link list, created on first realmGet$blocks so later calls
     * return the same live view.
     */
    private RealmList<BlockEntity> blocksRealmList;
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo for every
     * caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Calls setConstructionFinished on proxyState, so the state must already exist through
     * realm$injectObjectContext; the factories in this file set the thread-local context right
     * before each new and clear it afterwards.
     */
    pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * The null guard makes repeated calls harmless, so the realm, row, default-value flag and
     * excluded fields read from the context are set once and never replaced.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (ContentEntityColumnInfo)context.getColumnInfo();
            this.proxyState = new ProxyState(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }

    }

    public String realmGet$id() {
        // The realm is validated before the row is touched, so reading through a proxy whose realm
        // cannot be used fails here rather than inside native code.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
    }

    /**
     * Once construction has finished any call throws, because the primary key cannot change;
     * during construction it returns without writing, since the key is already stored when
     * createObjectInternal or OsObjectBuilder creates the row.
     */
    public void realmSet$id(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public RealmList<BlockEntity> realmGet$blocks() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The wrapper is made once from the row's model list; since it is a live view, later
        // changes to the stored list show through it without rebuilding.
        if (this.blocksRealmList != null) {
            return this.blocksRealmList;
        } else {
            OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.blocksIndex);
            this.blocksRealmList = new RealmList(BlockEntity.class, osList, this.proxyState.getRealm$realm());
            return this.blocksRealmList;
        }
    }

    public void realmSet$blocks(RealmList<BlockEntity> value) {
        // While the proxy is under construction, assignments from the model's own initialisation
        // reach this setter and are filtered before anything is written.
        if (this.proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as every factory in this
            // file does, construction-time assignments are ignored so an existing row keeps its
            // links.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // createOrUpdateUsingJsonObject puts "blocks" in excludeFields when the JSON carries
            // it, so a model default does not land first and get overwritten moments later.
            if (this.proxyState.getExcludeFields$realm().contains("blocks")) {
                return;
            }

            // The native list can only hold row indices of managed objects, so an unmanaged
            // incoming list is rebuilt with each unmanaged element copied into this realm; null
            // and already-managed elements are kept as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.getRealm$realm();
                RealmList<BlockEntity> original = value;
                value = new RealmList();
                Iterator iterator = original.iterator();

                while(iterator.hasNext()) {
                    BlockEntity lobj = (BlockEntity)iterator.next();
                    if (lobj != null && !RealmObject.isManaged(lobj)) {
                        ((RealmList)value).add((BlockEntity)realm.copyToRealm(lobj, new ImportFlag[0]));
                    } else {
                        ((RealmList)value).add(lobj);
                    }
                }
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        // The native list is read fresh after validation so the size comparison below uses the
        // stored state, not the cached wrapper.
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.blocksIndex);
        int objects;
        // With equal sizes links are overwritten index by index: a stored list of 3 rows and a new
        // list of 3 items gives three setRow calls and no removal; any other size, or null, clears
        // the list and rebuilds it.
        if (value != null && (long)value.size() == modelList.size()) {
            objects = value.size();

            for(int index = 0; index < objects; ++index) {
                RealmModel linkedObject = (RealmModel)value.get(index);
                // Each element is validated before its proxy state is read, and the cast to
                // RealmObjectProxy assumes managed elements, which the copying step above supplies
                // during construction.
                this.proxyState.checkValidObject(linkedObject);
                modelList.setRow((long)index, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing comes first, so assigning null leaves an empty link list rather than a null
            // field.
            modelList.removeAll();
            if (value == null) {
                return;
            }

            objects = value.size();

            for(int index = 0; index < objects; ++index) {
                RealmModel linkedObject = (RealmModel)value.get(index);
                this.proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }

    }

    /**
     * Declares "id" as a string primary key with an index, and "blocks" as a list linking to the
     * BlockEntity table; the 2 persisted and 0 computed properties must match the fields declared
     * here.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ContentEntity", 2, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("blocks", RealmFieldType.LIST, "BlockEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema actually opened, which may place columns
     * differently from the expected schema.
     */
    public static ContentEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContentEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ContentEntity";
    }

    /**
     * With update true an existing row whose id matches is wrapped and reused; otherwise a new row
     * is created with the JSON id, and a JSON object with no "id" at all throws. A missing
     * "blocks" leaves the list untouched, null empties it, and an array replaces it item by item
     * through the BlockEntity JSON factory with the same update flag.
     */
    public static ContentEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        ArrayList excludeFields = new ArrayList(1);
        pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy obj = null;
        long pkColumnKey;
        if (update) {
            Table table = realm.getTable(ContentEntity.class);
            // pkColumnKey first holds the id column key and is then overwritten with the found row
            // index, where -1 means no row matched.
            pkColumnKey = ((ContentEntityColumnInfo)realm.getSchema().getColumnInfo(ContentEntity.class)).idIndex;
            if (json.isNull("id")) {
                // A JSON null id looks for the first row whose key is null, matching the nullable
                // key declared in the schema.
                pkColumnKey = table.findFirstNull(pkColumnKey);
            } else {
                pkColumnKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }

            if (pkColumnKey != -1L) {
                BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();

                try {
                    // acceptDefaultValue false keeps the proxy's construction from writing model
                    // defaults over the existing row; the finally block clears the thread-local
                    // context even if construction throws.
                    realmObjectContext.set(realm, table.getUncheckedRow(pkColumnKey), realm.getSchema().getColumnInfo(ContentEntity.class), false, Collections.emptyList());
                    obj = new pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            }
        }

        if (obj == null) {
            if (json.has("blocks")) {
                excludeFields.add("blocks");
            }

            // This check only runs when no existing row was found, so in update mode a matching
            // row is reused even before the key's presence is checked here.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }

            if (json.isNull("id")) {
                // The third argument is true and excludeFields names "blocks" when the JSON
                // carries it, so that field is skipped while defaults are applied to the new row.
                obj = (pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy)realm.createObjectInternal(ContentEntity.class, (Object)null, true, excludeFields);
            } else {
                obj = (pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy)realm.createObjectInternal(ContentEntity.class, json.getString("id"), true, excludeFields);
            }
        }

        pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface objProxy = obj;
        JSONArray array;
        int i;
        if (json.has("blocks")) {
            if (json.isNull("blocks")) {
                // Passing null empties the stored link list rather than leaving its old rows.
                objProxy.realmSet$blocks((RealmList)null);
            } else {
                // Clearing before appending makes the stored list match the array exactly: an
                // array of 2 items over a stored list of 5 leaves 2 links.
                objProxy.realmGet$blocks().clear();
                array = json.getJSONArray("blocks");

                // Each element must be a JSON object; array.getJSONObject throws JSONException
                // otherwise, leaving the rows created so far in place.
                for(i = 0; i < array.length(); ++i) {
                    BlockEntity blocksItem = pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$blocks().add(blocksItem);
                }
            }
        }

        return obj;
    }

    /**
     * Builds a plain unmanaged ContentEntity from the stream, then copies it into the realm with
     * copyToRealm once the closing brace is read; unknown names are skipped, and reaching the end
     * without an "id" throws.
     */
    public static ContentEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ContentEntity obj = new ContentEntity();
        pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface objProxy = (pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface)obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();

        while(true) {
            String name;
            // Names are read until a non-null one arrives; the end of the object is checked first
            // on each pass, so an empty object goes straight to the missing-key check.
            do {
                if (!reader.hasNext()) {
                    reader.endObject();
                    if (!jsonHasPrimaryKey) {
                        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                    }

                    return (ContentEntity)realm.copyToRealm(obj, new ImportFlag[0]);
                }

                name = reader.nextName();
            } while(name == null);

            if (name.equals("id")) {
                // A JSON null id is consumed with skipValue and stored as null, which then maps to
                // the nullable key column.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id((String)null);
                } else {
                    objProxy.realmSet$id(reader.nextString());
                }

                // The flag records only that the key appeared, so an "id":null entry still counts
                // as present.
                if (!jsonHasPrimaryKey) {
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("blocks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$blocks((RealmList)null);
                } else {
                    // A fresh empty list replaces whatever the model held, and each array element
                    // is parsed by the BlockEntity stream factory and appended in order.
                    objProxy.realmSet$blocks(new RealmList());
                    reader.beginArray();

                    while(reader.hasNext()) {
                        BlockEntity item = pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$blocks().add(item);
                    }

                    reader.endArray();
                }
            } else {
                // skipValue consumes a whole nested value, so unknown fields holding objects or
                // arrays do not desynchronise the reader.
                reader.skipValue();
            }
        }
    }

    /**
     * Wraps an existing row in a proxy by setting the thread-local context for the constructor,
     * with defaults rejected and no excluded fields, then clears it.
     */
    private static pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(ContentEntity.class), false, Collections.emptyList());
        pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy obj = new pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy();
        realmObjectContext.clear();
        return obj;
    }

    /**
     * Returns an object managed by this realm for the given one: objects already managed by a
     * realm with the same path come back as they are, cache hits return the earlier result, and
     * otherwise the id is looked up when update is true so an existing row is updated, else a new
     * row is made through copy.
     */
    public static ContentEntity copyOrUpdate(Realm realm, ContentEntityColumnInfo columnInfo, ContentEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy proxy;
        if (object instanceof RealmObjectProxy) {
            proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread is rejected before any lookup or
                // write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same path means the object already lives in this file, so it is returned
                // unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // The identity cache maps source objects to results already produced in this operation, so
        // a graph that repeats an object yields one row for it.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentEntity)cachedRealmObject;
        } else {
            pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (update) {
                Table table = realm.getTable(ContentEntity.class);
                long pkColumnIndex = columnInfo.idIndex;
                String value = ((pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface)object).realmGet$id();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }

                // No row with this key means nothing to update, so the call falls back to copy,
                // which creates the row.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy();
                        // The wrapper is cached before update runs, so references back to this
                        // object met while copying its blocks resolve to the same row.
                        cache.put(object, realmObject);
                    } finally {
                        realmObjectContext.clear();
                    }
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
     * Creates a new row holding only the id, wraps it, then links the blocks, copying each one
     * unless the cache already holds it.
     */
    public static ContentEntity copy(Realm realm, ContentEntityColumnInfo columnInfo, ContentEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentEntity)cachedRealmObject;
        } else {
            pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface realmObjectSource = (pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface)newObject;
            Table table = realm.getTable(ContentEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching before the blocks are processed lets a block that refers back to this object
            // find the new copy instead of copying it again.
            cache.put(newObject, realmObjectCopy);
            RealmList<BlockEntity> blocksList = realmObjectSource.realmGet$blocks();
            if (blocksList != null) {
                RealmList<BlockEntity> blocksRealmList = realmObjectCopy.realmGet$blocks();
                // The list is cleared so the new row holds exactly the source's blocks in source
                // order.
                blocksRealmList.clear();

                for(int i = 0; i < blocksList.size(); ++i) {
                    BlockEntity blocksItem = (BlockEntity)blocksList.get(i);
                    BlockEntity cachedblocks = (BlockEntity)cache.get(blocksItem);
                    if (cachedblocks != null) {
                        blocksRealmList.add(cachedblocks);
                    } else {
                        // Items not in the cache go through the BlockEntity copyOrUpdate with the
                        // same update flag, so a block whose key exists is updated when update is
                        // true.
                        blocksRealmList.add(pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.BlockEntityColumnInfo)realm.getSchema().getColumnInfo(BlockEntity.class), blocksItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes the object without creating proxies and returns its row index; an object already
     * managed by a realm with this path returns its own index. A new row is created for an unused
     * key, a key already present is reported through throwDuplicatePrimaryKeyException, and block
     * items are inserted recursively unless the cache already has their row.
     */
    public static long insert(Realm realm, ContentEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(ContentEntity.class);
            long tableNativePtr = table.getNativePtr();
            ContentEntityColumnInfo columnInfo = (ContentEntityColumnInfo)realm.getSchema().getColumnInfo(ContentEntity.class);
            long pkColumnIndex = columnInfo.idIndex;
            pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface contentEntityRealmProxyInterface = (pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface)object;
            String primaryKeyValue = contentEntityRealmProxyInterface.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                // A null key is matched with the null search, so at most one row can hold a null
                // id.
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }

            // Recording the index before walking blocks lets a block that refers back to this
            // object reuse the row instead of inserting it again.
            cache.put(object, rowIndex);
            RealmList<BlockEntity> blocksList = contentEntityRealmProxyInterface.realmGet$blocks();
            if (blocksList != null) {
                // The new row's list starts empty, so rows are only appended; a null source list
                // leaves it empty.
                OsList blocksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blocksIndex);
                Iterator blocksIterator = blocksList.iterator();

                while(blocksIterator.hasNext()) {
                    BlockEntity blocksItem = (BlockEntity)blocksIterator.next();
                    // The cache maps a model to its row index, so a block referenced twice links
                    // the same row twice rather than inserting two rows.
                    Long cacheItemIndexblocks = (Long)cache.get(blocksItem);
                    if (cacheItemIndexblocks == null) {
                        cacheItemIndexblocks = pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.insert(realm, blocksItem, cache);
                    }

                    blocksOsList.addRow(cacheItemIndexblocks);
                }
            }

            return rowIndex;
        }
    }

    /**
     * Same steps as the single-object insert for each element, with the table, column info and key
     * column fetched once; elements already in the cache are skipped, so an object listed twice is
     * written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentEntityColumnInfo columnInfo = (ContentEntityColumnInfo)realm.getSchema().getColumnInfo(ContentEntity.class);
        long pkColumnIndex = columnInfo.idIndex;

        while(true) {
            while(true) {
                while(objects.hasNext()) {
                    ContentEntity object = (ContentEntity)objects.next();
                    if (!cache.containsKey(object)) {
                        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A managed object from a realm with this path only has its index
                            // recorded and is not written again.
                            cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                        } else {
                            pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface contentEntityRealmProxyInterface = (pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface)object;
                            String primaryKeyValue = contentEntityRealmProxyInterface.realmGet$id();
                            long rowIndex;
                            if (primaryKeyValue == null) {
                                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                            } else {
                                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                            }

                            if (rowIndex == -1L) {
                                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                            } else {
                                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                            }

                            cache.put(object, rowIndex);
                            RealmList<BlockEntity> blocksList = contentEntityRealmProxyInterface.realmGet$blocks();
                            if (blocksList != null) {
                                OsList blocksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blocksIndex);
                                Iterator blocksIterator = blocksList.iterator();

                                while(blocksIterator.hasNext()) {
                                    BlockEntity blocksItem = (BlockEntity)blocksIterator.next();
                                    Long cacheItemIndexblocks = (Long)cache.get(blocksItem);
                                    if (cacheItemIndexblocks == null) {
                                        cacheItemIndexblocks = pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.insert(realm, blocksItem, cache);
                                    }

                                    blocksOsList.addRow(cacheItemIndexblocks);
                                }
                            }
                        }
                    }
                }

                return;
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of reported as a duplicate, and
     * its block list is always rewritten to match the source.
     */
    public static long insertOrUpdate(Realm realm, ContentEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(ContentEntity.class);
            long tableNativePtr = table.getNativePtr();
            ContentEntityColumnInfo columnInfo = (ContentEntityColumnInfo)realm.getSchema().getColumnInfo(ContentEntity.class);
            long pkColumnIndex = columnInfo.idIndex;
            pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface contentEntityRealmProxyInterface = (pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface)object;
            String primaryKeyValue = contentEntityRealmProxyInterface.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            // Only a missing key creates a row; an existing row keeps its other data and has its
            // links replaced below.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }

            cache.put(object, rowIndex);
            // The list is bound whether or not the source list is null, because a null source must
            // still clear the stored links.
            OsList blocksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blocksIndex);
            RealmList<BlockEntity> blocksList = contentEntityRealmProxyInterface.realmGet$blocks();
            int i;
            Long cacheItemIndexblocks;
            // Equal sizes overwrite links in place: a stored list of 2 and a source list of 2
            // gives setRow at indices 0 and 1; any other size, or null, clears the list and
            // appends each item's row index.
            if (blocksList != null && (long)blocksList.size() == blocksOsList.size()) {
                for(i = 0; i < blocksList.size(); ++i) {
                    BlockEntity blocksItem = (BlockEntity)blocksList.get(i);
                    cacheItemIndexblocks = (Long)cache.get(blocksItem);
                    if (cacheItemIndexblocks == null) {
                        cacheItemIndexblocks = pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.insertOrUpdate(realm, blocksItem, cache);
                    }

                    blocksOsList.setRow((long)i, cacheItemIndexblocks);
                }
            } else {
                blocksOsList.removeAll();
                if (blocksList != null) {
                    // The loop's update clause appends the index after the body fills it,
                    // inserting or updating the block first when it is not yet cached.
                    for(Iterator blocksIterator = blocksList.iterator(); blocksIterator.hasNext(); blocksOsList.addRow(cacheItemIndexblocks)) {
                        BlockEntity blocksItem = (BlockEntity)blocksIterator.next();
                        cacheItemIndexblocks = (Long)cache.get(blocksItem);
                        if (cacheItemIndexblocks == null) {
                            cacheItemIndexblocks = pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.insertOrUpdate(realm, blocksItem, cache);
                        }
                    }
                }
            }

            return rowIndex;
        }
    }

    /**
     * Applies the single-object insertOrUpdate steps to each element with the table lookups done
     * once; elements already in the cache are skipped, and managed objects from this realm only
     * have their index recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentEntityColumnInfo columnInfo = (ContentEntityColumnInfo)realm.getSchema().getColumnInfo(ContentEntity.class);
        long pkColumnIndex = columnInfo.idIndex;

        while(true) {
            while(true) {
                while(true) {
                    while(objects.hasNext()) {
                        ContentEntity object = (ContentEntity)objects.next();
                        if (!cache.containsKey(object)) {
                            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                            } else {
                                pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface contentEntityRealmProxyInterface = (pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface)object;
                                String primaryKeyValue = contentEntityRealmProxyInterface.realmGet$id();
                                long rowIndex;
                                if (primaryKeyValue == null) {
                                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                                } else {
                                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                                }

                                if (rowIndex == -1L) {
                                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                                }

                                cache.put(object, rowIndex);
                                // As in the single-object form, links are rewritten on every pass,
                                // and a null source list leaves an empty list.
                                OsList blocksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.blocksIndex);
                                RealmList<BlockEntity> blocksList = contentEntityRealmProxyInterface.realmGet$blocks();
                                int i;
                                Long cacheItemIndexblocks;
                                if (blocksList != null && (long)blocksList.size() == blocksOsList.size()) {
                                    for(i = 0; i < blocksList.size(); ++i) {
                                        BlockEntity blocksItem = (BlockEntity)blocksList.get(i);
                                        cacheItemIndexblocks = (Long)cache.get(blocksItem);
                                        if (cacheItemIndexblocks == null) {
                                            cacheItemIndexblocks = pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.insertOrUpdate(realm, blocksItem, cache);
                                        }

                                        blocksOsList.setRow((long)i, cacheItemIndexblocks);
                                    }

                                } else {
                                    blocksOsList.removeAll();
                                    if (blocksList != null) {
                                        Iterator blocksIterator = blocksList.iterator();

                                        while(blocksIterator.hasNext()) {
                                            BlockEntity blocksItem = (BlockEntity)blocksIterator.next();
                                            cacheItemIndexblocks = (Long)cache.get(blocksItem);
                                            if (cacheItemIndexblocks == null) {
                                                cacheItemIndexblocks = pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.insertOrUpdate(realm, blocksItem, cache);
                                            }

                                            blocksOsList.addRow(cacheItemIndexblocks);
                                        }
                                    }

                                }
                            }
                        }
                    }

                    return;
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy that follows links down to maxDepth, or null when currentDepth
     * exceeds maxDepth or the object is null. For example, maxDepth 0 copies the id and sets
     * blocks to null, while maxDepth 1 also copies each block at depth 1, where the block's own
     * links are cut off.
     */
    public static ContentEntity createDetachedCopy(ContentEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            // The cache keeps one copy per managed object with the shallowest depth it was filled
            // at, so shared blocks become one shared unmanaged object.
            CacheData<RealmModel> cachedObject = (CacheData)cache.get(realmObject);
            ContentEntity unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ContentEntity();
                cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth already reaches at least as deep,
                // so it is returned; otherwise the same object is refilled from this shallower
                // depth so it reaches further.
                if (currentDepth >= ((CacheData)cachedObject).minDepth) {
                    return (ContentEntity)((CacheData)cachedObject).object;
                }

                unmanagedObject = (ContentEntity)((CacheData)cachedObject).object;
                ((CacheData)cachedObject).minDepth = currentDepth;
            }

            pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface unmanagedCopy = (pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface)unmanagedObject;
            pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface realmSource = (pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface)realmObject;
            unmanagedCopy.realmSet$id(realmSource.realmGet$id());
            // At the depth limit the list is set to null rather than empty, so callers can tell a
            // cut-off link from an empty list.
            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$blocks((RealmList)null);
            } else {
                RealmList<BlockEntity> realmList = realmSource.realmGet$blocks();
                RealmList<BlockEntity> unmanagedlist = new RealmList();
                unmanagedCopy.realmSet$blocks(unmanagedlist);
                // Children are copied one level deeper with the same cache, so repeated or cyclic
                // references stop at maxDepth or at a cached copy.
                int nextDepth = currentDepth + 1;
                int size = realmList.size();

                for(int i = 0; i < size; ++i) {
                    BlockEntity item = (BlockEntity)realmList.get(i);
                    BlockEntity unmanageditem = pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                    unmanagedlist.add(unmanageditem);
                }
            }

            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Writes the source's id and full block list onto the existing row through
     * updateExistingObject, and returns the managed object passed in; a null source list is
     * written as an empty list, and each block not in the cache goes through the BlockEntity
     * copyOrUpdate with update true.
     */
    static ContentEntity update(Realm realm, ContentEntityColumnInfo columnInfo, ContentEntity realmObject, ContentEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface realmObjectTarget = (pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface)realmObject;
        pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface realmObjectSource = (pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxyInterface)newObject;
        Table table = realm.getTable(ContentEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id is added to the builder because updateExistingObject writes every collected
        // value, and this value matches the key the row was found by.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        RealmList<BlockEntity> blocksList = realmObjectSource.realmGet$blocks();
        RealmList blocksRealmList;
        int i;
        if (blocksList != null) {
            blocksRealmList = new RealmList();

            for(i = 0; i < blocksList.size(); ++i) {
                BlockEntity blocksItem = (BlockEntity)blocksList.get(i);
                BlockEntity cacheblocks = (BlockEntity)cache.get(blocksItem);
                if (cacheblocks != null) {
                    blocksRealmList.add(cacheblocks);
                } else {
                    blocksRealmList.add(pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.BlockEntityColumnInfo)realm.getSchema().getColumnInfo(BlockEntity.class), blocksItem, true, cache, flags));
                }
            }

            // The assembled list replaces the stored links; it holds only managed rows, since
            // every item came from the cache or copyOrUpdate.
            builder.addObjectList(columnInfo.blocksIndex, blocksRealmList);
        } else {
            builder.addObjectList(columnInfo.blocksIndex, new RealmList());
        }

        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Shows the id, or the text null, and only the number of blocks rather than their contents; a
     * proxy that is no longer valid prints a fixed message without touching the row.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("ContentEntity = proxy[");
            stringBuilder.append("{id:");
            stringBuilder.append(this.realmGet$id() != null ? this.realmGet$id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{blocks:");
            stringBuilder.append("RealmList<BlockEntity>[").append(this.realmGet$blocks().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines realm path, table name and row index with the usual 17 and 31 multipliers, so it
     * agrees with equals; the index is folded as (int)(rowIndex ^ rowIndex >>> 32), which for
     * index 5 gives 5.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point to the same row index of the
     * same table in a realm with the same path, so separate proxy instances for one row compare
     * equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy aContentEntity = (pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy)o;
            String path = this.proxyState.getRealm$realm().getPath();
            String otherPath = aContentEntity.proxyState.getRealm$realm().getPath();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.getRow$realm().getTable().getName();
            String otherTableName = aContentEntity.proxyState.getRow$realm().getTable().getName();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            return this.proxyState.getRow$realm().getIndex() == aContentEntity.proxyState.getRow$realm().getIndex();
        } else {
            return false;
        }
    }

    /**
     * The constant matches the table name used by the schema builder and getSimpleClassName, so
     * these three strings must change together.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ContentEntity";

        public ClassNameHelper() {
        }
    }
}
