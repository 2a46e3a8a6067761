/*
 * Routes each per-type Realm operation to the proxy class that belongs to one of 38 fixed entity
 * classes, so callers can work with a bare Class object or a model instance without naming any
 * proxy type. MODEL_CLASSES holds the roster, and most methods share one pattern: work out the
 * model class, compare it against the listed entities with equals in an if-else chain, call the
 * matching proxy's static method, and cast the result back to the caller's type. A class that
 * matches no branch ends in the exception built by getMissingProxyClassException. Class-taking
 * methods first pass the class through checkClass, while instance-taking methods derive it from
 * the object's runtime class or its superclass.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Roster of every model class this mediator can route. It is read-only after the static
     * initializer, so getModelClasses can hand the same instance to every caller without copying
     * it.
     */
    private static final java.util.Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set is built in a local mutable variable first and published only at the end of the
        // block. The capacity of 38 matches the number of add calls below: the backing HashMap
        // rounds 38 up to a 64-slot table with a 0.75 load factor, giving a resize threshold of
        // 48, so all 38 entries go in without rehashing. Adding entities past 48 still works; the
        // set simply resizes.
        java.util.Set<Class<? extends RealmModel>> modelClasses = new java.util.HashSet<Class<? extends RealmModel>>(38);
        // The order of these calls has no effect: a HashSet keeps no insertion order, so iteration
        // over getModelClasses follows hashing, not this listing. A duplicate add would be ignored
        // without error, leaving fewer entries than the capacity hint assumes.
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.CellEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity.class);
        // Each entry is a Class object, not a name, so the set holds the exact classes the chains
        // below compare against with equals; a string or proxy class would never appear here.
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.RowEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity.class);
        // Entities from subpackages such as audio join the same flat set. The set keys on the
        // Class object itself, which carries its package, whereas getSimpleClassNameImpl later
        // returns only the last name segment for the same class.
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity.class);
        // The config entities share the flat set with the top-level ones; the package they sit in
        // plays no part in routing, only the Class identity does.
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity.class);
        // Both daynews entities are listed, and each gets its own branch in every chain below; the
        // mediator never treats classes of one subpackage as a group.
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity.class);
        // gallery.UuidEntity is the only gallery entry. Its proxy class name, like the others, is
        // the package path with dots turned to underscores followed by the simple name and
        // RealmProxy.
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity.class);
        // The six quiz entities, from AnswerEntity to RangeEntity, end the list; each is paired in
        // the chains with a proxy whose name carries the quiz segment, for example the QuizEntity
        // proxy ending in quiz_QuizEntityRealmProxy.
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity.class);
        modelClasses.add(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity.class);
        // unmodifiableSet wraps the local set; once the initializer ends, no other reference to
        // the mutable set remains, and add or remove through MODEL_CLASSES throws
        // UnsupportedOperationException. The assignment happens once, during class initialisation,
        // which the JVM completes before any thread reads the static field.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the schema the code expects for every entity: each entry pairs a model class with the
     * OsObjectSchemaInfo returned by that class's proxy. The keys are the same 38 classes as
     * MODEL_CLASSES, so a class added to one and not the other leaves the two out of step. A new
     * map is created on each call and handed to the caller, so changes the caller makes to the map
     * itself do not reach any state kept here.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same capacity reasoning as the set: 38 rounds up to a 64-slot table with a resize
        // threshold of 48, so all entries fit without resizing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new java.util.HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(38);
        // The key is the model class, never the proxy class, so lookups in this map must use the
        // entity's own Class; a managed object's getClass() returns its proxy and would find
        // nothing.
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_ArticleDetailEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_ArticleIdEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_AuthorEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.CellEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_ContextFrameEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_CopyrightEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_FlagsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_ImageEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_LiveblogEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_MagazineEntityRealmProxy.getExpectedObjectSchemaInfo());
        // Every value comes from a static call on the proxy, so building this map calls
        // getExpectedObjectSchemaInfo once per entity on each invocation; nothing is cached
        // between calls.
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_NextQueryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_PromoLinkEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.RowEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxy.getExpectedObjectSchemaInfo());
        // Subpackage entities are keyed the same way as top-level ones; the audio class and its
        // proxy sit side by side with no grouping by package.
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_config_CategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_config_PromotedLinkEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxy.getExpectedObjectSchemaInfo());
        // Last of the 38 puts; any entity listed in MODEL_CLASSES but missing from this sequence
        // would simply be absent from the returned map, with no error raised here.
        infoMap.put(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity.class, pl_lordator_android_lib_data_onet_datasource_entity_quiz_RangeEntityRealmProxy.getExpectedObjectSchemaInfo());
        // Returned as a plain mutable HashMap; iteration order follows hashing, not the order of
        // the put calls above.
        return infoMap;
    }

    /**
     * Asks the matching proxy to build the ColumnInfo for one class from the given OsSchemaInfo,
     * which is forwarded untouched. The class comes from the caller, not from an object, so there
     * is no proxy-to-superclass unwrapping: only the model classes themselves appear in the chain,
     * and a proxy class object passed in would not match any branch.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass, inherited from RealmProxyMediator, runs before any comparison, so whatever
        // it rejects fails before the chain is walked.
        checkClass(clazz);

        // Class.equals is the identity test inherited from Object, so only the very Class object
        // listed here matches; a class of the same name loaded through a different class loader
        // would not.
        if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity.class)) {
            // Whatever column-info subtype the proxy builds is returned as a plain ColumnInfo.
            // copyOrUpdate later casts what the schema returns for this class to
            // ArticleDetailEntityColumnInfo, which fails at runtime unless the schema holds that
            // subtype, so the proxy and that cast must stay paired.
            return pl_lordator_android_lib_data_onet_datasource_entity_ArticleDetailEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_ArticleIdEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_AuthorEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CellEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_ContextFrameEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_CopyrightEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_FlagsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_ImageEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_LiveblogEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_MagazineEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_NextQueryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_PromoLinkEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity.class)) {
            // A RegionEntity argument passes checkClass, fails the sixteen earlier equals tests,
            // matches here and returns the RegionEntity proxy's column info; the tests below it
            // are never evaluated.
            return pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RowEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity.class)) {
            // Subpackage entities match on their full Class just like top-level ones; the proxy
            // called carries the audio segment in its name.
            return pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_config_CategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_config_PromotedLinkEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity.class)) {
            return pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity.class)) {
            // Last branch of the chain; a class that is not RangeEntity here has failed every test
            // and takes the else branch.
            return pl_lordator_android_lib_data_onet_datasource_entity_quiz_RangeEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The object returned by getMissingProxyClassException is thrown. Because
            // createColumnInfo declares no throws clause, Java requires that object's static type
            // to be an unchecked exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to a fixed name string, which is the class's simple name with no package:
     * audio.AudioFileEntity yields "AudioFileEntity", exactly as a top-level entity yields its own
     * name. The strings are literals rather than getSimpleName calls, so renaming an entity class
     * does not change the string returned for it unless this method is edited too.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same gate as createColumnInfo: checkClass first, then the equals chain, so both methods
        // accept and reject the same inputs up to their chains.
        checkClass(clazz);

        if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity.class)) {
            // A literal, not clazz.getSimpleName(); the two agree only while the class keeps this
            // name.
            return "ArticleDetailEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity.class)) {
            return "ArticleIdEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity.class)) {
            return "AuthorEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity.class)) {
            return "BlockEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CellEntity.class)) {
            return "CellEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity.class)) {
            return "ConfigEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity.class)) {
            return "ContentEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity.class)) {
            return "ContextFrameEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity.class)) {
            return "CopyrightEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity.class)) {
            return "FlagsEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity.class)) {
            return "ImageEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity.class)) {
            return "LiveblogEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity.class)) {
            return "MagazineEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity.class)) {
            return "NextQueryEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity.class)) {
            return "PromoLinkEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity.class)) {
            // PublicationIdEntity.class reaches this branch after fifteen failed tests and returns
            // "PublicationIdEntity"; no other lookup, such as a map keyed by class, takes part.
            return "PublicationIdEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity.class)) {
            return "RegionEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class)) {
            return "RelatedEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class)) {
            return "RelatedListEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RowEntity.class)) {
            return "RowEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity.class)) {
            return "SneakPeekEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity.class)) {
            return "SneakPeekListEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity.class)) {
            return "StatsEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity.class)) {
            return "StyleEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity.class)) {
            return "TopicEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity.class)) {
            // Only the simple name is returned for subpackage classes: for the audio class the
            // result is "AudioFileEntity", with no audio prefix.
            return "AudioFileEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity.class)) {
            return "CategoryEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity.class)) {
            return "CustomFlagsEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity.class)) {
            return "PromotedLinkEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity.class)) {
            return "NewsListenedEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity.class)) {
            return "NewsOfTheDayEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity.class)) {
            // gallery.UuidEntity likewise yields just "UuidEntity", the last segment of its name.
            return "UuidEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity.class)) {
            return "AnswerEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity.class)) {
            return "ChoiceEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity.class)) {
            return "ExplanationEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity.class)) {
            return "QuestionsEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity.class)) {
            return "QuizEntity";
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity.class)) {
            // Last entry; RangeEntity from the quiz subpackage returns "RangeEntity" with no quiz
            // prefix.
            return "RangeEntity";
        } else {
            // Unlisted classes throw here; no fallback such as clazz.getSimpleName() is attempted.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy instance of clazz bound to a row. The proxies are built with no-argument
     * constructors, so baseRealm, row, columnInfo, acceptDefaultValue and excludeFields are placed
     * in BaseRealm's object context just before construction and cleared afterwards, whichever
     * branch runs. baseRealm arrives typed as Object and is cast to BaseRealm inside the try; any
     * other type fails there with ClassCastException, and the finally block still runs.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once, before the try, so the finally block clears the same object
        // that set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The values must be in the context before the constructor call on each branch; set
            // also runs before checkClass, so even a rejected class leaves the context filled
            // until finally clears it.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass sits inside the try, so an exception it throws still passes through the
            // finally and clears the context.
            checkClass(clazz);

            if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity.class)) {
                // clazz.cast checks at runtime that the new proxy is an instance of E; it succeeds
                // only because the ArticleDetailEntity proxy is a subtype of ArticleDetailEntity,
                // and would throw ClassCastException otherwise.
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_ArticleDetailEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_ArticleIdEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_AuthorEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CellEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_ContextFrameEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_CopyrightEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_FlagsEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_ImageEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_LiveblogEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_MagazineEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_NextQueryEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_PromoLinkEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity.class)) {
                // A RegionEntity request constructs the RegionEntity proxy here, with the context
                // still holding the row and column info set above; the proxy is returned cast to
                // RegionEntity.
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RowEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity.class)) {
                // Subpackage entities are constructed the same way; the context set above is the
                // same for every branch, as only the constructed class differs.
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_config_CategoryEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_config_PromotedLinkEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity.class)) {
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxy());
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity.class)) {
                // Last constructor in the chain; RangeEntity requests end here with the context
                // still filled, and finally clears it after the return value is computed.
                return clazz.cast(new pl_lordator_android_lib_data_onet_datasource_entity_quiz_RangeEntityRealmProxy());
            } else {
                // Thrown inside the try, so the context is cleared before the exception reaches
                // the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: a normal return, the missing-class exception, a checkClass
            // failure, a bad cast of baseRealm or a failing constructor. The values from this call
            // therefore never remain in the context afterwards.
            objectContext.clear();
        }
    }

    /**
     * Hands back the static unmodifiable set itself, not a copy; callers cannot change it, and
     * repeated calls return the identical instance.
     */
    @Override
    public java.util.Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands obj to the matching proxy's static copyOrUpdate together with update, cache and flags
     * unchanged, and returns the proxy's result cast back to E. The class comes from the object: a
     * RealmObjectProxy's superclass is its model class, anything else uses getClass(). Example: a
     * managed AuthorEntity gives getClass() equal to the AuthorEntity proxy, whose superclass is
     * AuthorEntity.class, so the AuthorEntity branch runs; a plain new AuthorEntity() is not a
     * proxy and yields AuthorEntity.class directly. No checkClass call is made here.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // A non-proxy subclass of a listed entity yields that subclass here, which equals no
        // listed class and falls through to the exception at the end of the chain.
        if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity.class)) {
            // Each branch looks up this entity's column info from realm.getSchema() and casts it
            // to the proxy's own ArticleDetailEntityColumnInfo type before the call. obj is cast
            // to the entity type, which holds because clazz was derived from obj's own class or
            // its superclass. The result is cast to E with clazz.cast.
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ArticleDetailEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_ArticleDetailEntityRealmProxy.ArticleDetailEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ArticleIdEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_ArticleIdEntityRealmProxy.ArticleIdEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_AuthorEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_AuthorEntityRealmProxy.AuthorEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.BlockEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CellEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxy.CellEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.CellEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.CellEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxy.ConfigEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy.ContentEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ContextFrameEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_ContextFrameEntityRealmProxy.ContextFrameEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_CopyrightEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_CopyrightEntityRealmProxy.CopyrightEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_FlagsEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_FlagsEntityRealmProxy.FlagsEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ImageEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_ImageEntityRealmProxy.ImageEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_LiveblogEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_LiveblogEntityRealmProxy.LiveblogEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_MagazineEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_MagazineEntityRealmProxy.MagazineEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_NextQueryEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_NextQueryEntityRealmProxy.NextQueryEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_PromoLinkEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_PromoLinkEntityRealmProxy.PromoLinkEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxy.PublicationIdEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxy.RegionEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class)) {
            // For a RelatedEntity object, whether managed or plain, clazz resolves to
            // RelatedEntity.class and this branch passes the RelatedEntity column info, the cast
            // object and the caller's update, cache and flags to its proxy.
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.RelatedEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy.RelatedListEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RowEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxy.RowEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.RowEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.RowEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxy.SneakPeekEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxy.SneakPeekListEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxy.StatsEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxy.StyleEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxy.TopicEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity.class)) {
            // Subpackage entities go through the same three casts, column info, input object and
            // result; only the type names change.
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxy.AudioFileEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_config_CategoryEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_config_CategoryEntityRealmProxy.CategoryEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxy.CustomFlagsEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_config_PromotedLinkEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_config_PromotedLinkEntityRealmProxy.PromotedLinkEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxy.NewsListenedEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxy.NewsOfTheDayEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxy.UuidEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxy.AnswerEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxy.ChoiceEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxy.ExplanationEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxy.QuestionsEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxy.QuizEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity) obj, update, cache, flags));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity.class)) {
            // Last branch; RangeEntity objects get RangeEntityColumnInfo from the schema before
            // their proxy's copyOrUpdate runs.
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_RangeEntityRealmProxy.copyOrUpdate(realm, (pl_lordator_android_lib_data_onet_datasource_entity_quiz_RangeEntityRealmProxy.RangeEntityColumnInfo) realm.getSchema().getColumnInfo(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity.class), (pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity) obj, update, cache, flags));
        } else {
            // Reached by any class outside the chain, including a non-proxy subclass of a listed
            // entity; since no checkClass runs first, this missing-proxy exception is how an
            // unknown type is reported.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through the matching proxy's static insert, passing the caller's cache,
     * which maps model objects to Long values, and returns nothing. The same map object is shared
     * with everything the proxy does during the call; the collection overload below relies on this
     * by sharing one map across the first element and the remainder. Class derivation works as in
     * copyOrUpdate.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The test works on the unwrapped model class, so a managed proxy and a plain instance of
        // the same entity take the same branch.
        if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity.class)) {
            // object is cast down to the entity type; since clazz came from object's own class or
            // its superclass, the cast holds for both proxy and plain instances.
            pl_lordator_android_lib_data_onet_datasource_entity_ArticleDetailEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_ArticleIdEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_AuthorEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CellEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.CellEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_ContextFrameEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_CopyrightEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_FlagsEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_ImageEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_LiveblogEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_MagazineEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_NextQueryEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_PromoLinkEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity.class)) {
            // A RegionEntity object is cast and handed to its proxy's insert with the caller's
            // cache; the branches after this one are not evaluated.
            pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RowEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.RowEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_config_CategoryEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_config_PromotedLinkEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity) object, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_quiz_RangeEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity) object, cache);
        } else {
            // Unknown types throw; nothing has been passed to any proxy before this point in the
            // method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection, routing on the type of its first element only. The first element
     * goes through the single-object insert of its proxy and the rest through that proxy's
     * iterator-based insert, with one cache map spanning both calls. Example with three
     * ImageEntity objects: the first is cast and inserted, hasNext is true, and the ImageEntity
     * proxy's insert receives the iterator now positioned at the second object. An empty
     * collection returns without touching realm.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases; the proxy's bulk insert continues from wherever next()
        // left it, so the first element is not handed to the proxy a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object starts as null and stays null for an empty collection; it is only read inside the
        // hasNext block.
        RealmModel object = null;
        // Capacity is the collection's size: for ten objects HashMap rounds up to 16 slots with a
        // resize threshold of 12. For an empty collection the map is still created, then never
        // used.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // On an empty collection this test fails and the method ends; no class can be derived, so
        // no exception is thrown either.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The branch is chosen once, from the first element; every later element goes to the
            // same proxy regardless of its own type.
            if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity.class)) {
                // The first element is cast and inserted alone, adding to the shared cache before
                // the remainder is processed.
                pl_lordator_android_lib_data_onet_datasource_entity_ArticleDetailEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_ArticleIdEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_AuthorEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CellEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.CellEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_ContextFrameEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_CopyrightEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_FlagsEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_ImageEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_LiveblogEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_MagazineEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_NextQueryEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_PromoLinkEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class)) {
                // A collection whose first element is a RelatedListEntity inserts that element
                // here; the remainder, if any, goes to the same proxy's iterator overload in the
                // second chain.
                pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RowEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.RowEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_config_CategoryEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_config_PromotedLinkEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_quiz_RangeEntityRealmProxy.insert(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity) object, cache);
            } else {
                // A first element of an unknown type throws before anything in the collection is
                // inserted.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held exactly one element, so a single-item collection
            // costs exactly one proxy call.
            if (iterator.hasNext()) {
                // The same equals chain runs again on the same clazz; both chains must list the
                // same classes, or a type could insert its first element and then throw on the
                // rest.
                if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity.class)) {
                    // The iterator itself is passed, not a list, so the proxy consumes the
                    // remaining elements directly, together with the cache filled by the first
                    // insert.
                    pl_lordator_android_lib_data_onet_datasource_entity_ArticleDetailEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_ArticleIdEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_AuthorEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CellEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_ContextFrameEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_CopyrightEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_FlagsEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_ImageEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_LiveblogEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_MagazineEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_NextQueryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_PromoLinkEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class)) {
                    // For a RelatedListEntity collection of five, the first element went through
                    // the single insert above and this call receives the iterator with four
                    // elements left.
                    pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RowEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_config_CategoryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_config_PromotedLinkEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_quiz_RangeEntityRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reached only if this second chain lacks a class the first chain listed.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object counterpart that calls each proxy's insertOrUpdate instead of insert; class
     * derivation and cache passing match insert(Realm, RealmModel, Map), and nothing is returned.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Unwrapped model class again, so a managed ArticleDetailEntity and a plain one both reach
        // this branch.
        if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity.class)) {
            // The cast holds for the same reason as in insert, and the caller's cache is forwarded
            // untouched to the proxy.
            pl_lordator_android_lib_data_onet_datasource_entity_ArticleDetailEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_ArticleIdEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_AuthorEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CellEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.CellEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_ContextFrameEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_CopyrightEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_FlagsEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_ImageEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_LiveblogEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_MagazineEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_NextQueryEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_PromoLinkEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RowEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.RowEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity.class)) {
            // A StatsEntity object, plain or managed, lands here and is cast before its proxy's
            // insertOrUpdate runs with the caller's cache.
            pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_config_CategoryEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_config_PromotedLinkEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity) obj, cache);
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity.class)) {
            pl_lordator_android_lib_data_onet_datasource_entity_quiz_RangeEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity) obj, cache);
        } else {
            // An unknown class throws before any proxy runs.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, with the same first-element routing as the collection
     * insert: one iterator, one cache sized to objects.size(), the first element alone, then the
     * iterator handed to the proxy. Example with two QuizEntity objects: the first goes to the
     * QuizEntity proxy's insertOrUpdate as an object, and that proxy's iterator overload then
     * receives the second.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Created once so that the second phase resumes after the first element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the element count: for 100 objects HashMap rounds up to 128 slots with a resize
        // threshold of 96.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything and returns with no write and no exception.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The branch is chosen from the first element alone; later elements of other types are
            // still sent to this same proxy.
            if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity.class)) {
                // The first element is written on its own, sharing the cache with the iterator
                // call that follows.
                pl_lordator_android_lib_data_onet_datasource_entity_ArticleDetailEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_ArticleIdEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_AuthorEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CellEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.CellEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_ContextFrameEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_CopyrightEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_FlagsEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_ImageEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_LiveblogEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_MagazineEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_NextQueryEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_PromoLinkEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RowEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.RowEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_config_CategoryEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_config_PromotedLinkEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity.class)) {
                // A collection starting with a QuizEntity writes that first quiz here; the same
                // proxy then gets any remaining elements through the iterator.
                pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity) object, cache);
            } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity.class)) {
                pl_lordator_android_lib_data_onet_datasource_entity_quiz_RangeEntityRealmProxy.insertOrUpdate(realm, (pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity) object, cache);
            } else {
                // An unknown first element throws before any element is written.
                throw getMissingProxyClassException(clazz);
            }
            // One-element collections stop here after a single proxy call.
            if (iterator.hasNext()) {
                // Second pass over the same equals chain; it must list the same classes as the
                // first chain above.
                if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity.class)) {
                    // The remaining elements stream from the iterator into the proxy, continuing
                    // with the shared cache.
                    pl_lordator_android_lib_data_onet_datasource_entity_ArticleDetailEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_ArticleIdEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_AuthorEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CellEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_ContextFrameEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_CopyrightEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_FlagsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_ImageEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_LiveblogEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_MagazineEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_NextQueryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_PromoLinkEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RowEntity.class)) {
                    // For a RowEntity collection, this call gets the iterator after the first
                    // RowEntity has already been written above.
                    pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_config_CategoryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_config_PromotedLinkEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity.class)) {
                    pl_lordator_android_lib_data_onet_datasource_entity_quiz_RangeEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Reached only if this chain lacks a class the first chain listed.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of clazz from a JSONObject via the matching proxy, passing
     * update through. checkClass gates clazz first, and a JSONException raised by the proxy
     * propagates to the caller unchanged, as the throws clause allows. Since the class comes from
     * the caller rather than from an object, passing a proxy class instead of the model class
     * would miss every branch.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Same gate as the other Class-taking methods, applied before json is looked at.
        checkClass(clazz);

        if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity.class)) {
            // Result cast to E; json and update are forwarded to the proxy unchanged.
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ArticleDetailEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ArticleIdEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_AuthorEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CellEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ContextFrameEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_CopyrightEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_FlagsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ImageEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_LiveblogEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_MagazineEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_NextQueryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_PromoLinkEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RowEntity.class)) {
            // A RowEntity request forwards the whole JSONObject to the RowEntity proxy; no field
            // of json is read here.
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_config_CategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_config_PromotedLinkEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_RangeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unknown class throws before json is handed to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from an android.util.JsonReader through the matching proxy. The
     * reader is passed as-is, with no tokens consumed here, and an IOException from reading
     * propagates through the throws clause. Unlike the JSONObject form, there is no update flag.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Gate before dispatch, so a rejected class fails without consuming any tokens from
        // reader.
        checkClass(clazz);

        if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity.class)) {
            // The same reader object goes to the proxy; whatever it consumes is consumed from the
            // caller's stream.
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ArticleDetailEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ArticleIdEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_AuthorEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CellEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ContextFrameEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_CopyrightEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_FlagsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ImageEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_LiveblogEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_MagazineEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_NextQueryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_PromoLinkEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RowEntity.class)) {
            // A RowEntity request reads from the caller's reader via the RowEntity proxy and
            // returns the result cast to RowEntity.
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_config_CategoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_config_PromotedLinkEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_RangeEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unknown class throws with reader untouched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the proxy's detached copy of realmObject, passing 0 as the starting depth along with
     * the caller's maxDepth and a cache mapping model objects to CacheData. The class comes from
     * getSuperclass() with no instanceof test, so the input must be a proxy instance: for a
     * managed AuthorEntity the superclass is AuthorEntity.class, while for a plain AuthorEntity
     * the superclass is its parent class, which matches no branch and reaches the exception.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate and the insert methods, no instanceof RealmObjectProxy test comes
        // before getSuperclass(), so every input is treated as a proxy.
        final Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity.class)) {
            // 0 is the depth the root object starts at; maxDepth and cache pass through unchanged,
            // and the copy is cast back to E.
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ArticleDetailEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ArticleIdEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_AuthorEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CellEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.CellEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ContentEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ContextFrameEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_CopyrightEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_FlagsEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_ImageEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_LiveblogEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_MagazineEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_NextQueryEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_PromoLinkEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_RegionEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.RowEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.RowEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity.class)) {
            // A managed StatsEntity has the StatsEntity proxy as its class, so its superclass
            // matches here and that proxy makes the copy from depth 0.
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_config_CategoryEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.config.CustomFlagsEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_config_PromotedLinkEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsListenedEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_daynews_NewsOfTheDayEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_AnswerEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_ChoiceEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_ExplanationEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuestionsEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_QuizEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity.class)) {
            return clazz.cast(pl_lordator_android_lib_data_onet_datasource_entity_quiz_RangeEntityRealmProxy.createDetachedCopy((pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity) realmObject, 0, maxDepth, cache));
        } else {
            // Also reached for any non-proxy input, whose superclass is not one of the listed
            // entities.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true unconditionally; no field or argument is consulted, so the answer cannot vary
     * at runtime.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
