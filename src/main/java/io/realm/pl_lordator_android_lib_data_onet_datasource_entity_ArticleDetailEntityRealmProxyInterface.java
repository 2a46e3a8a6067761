/*
 * Declares the accessors through which Realm reads and writes each persisted property of an
 * article detail record, one realmGet$ and realmSet$ pair per property. Plain strings, lists of
 * strings, single links and link lists to other entity types in this package all follow the same
 * pattern. The article is the top of a graph that reaches contents, blocks, images, authors,
 * topics, audio and stats through these links.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_ArticleDetailEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$dateCreated();
    public void realmSet$dateCreated(String value);
    public String realmGet$dateLastModified();
    public void realmSet$dateLastModified(String value);
    public String realmGet$datePublished();
    public void realmSet$datePublished(String value);
    public String realmGet$canonicalUrl();
    public void realmSet$canonicalUrl(String value);
    public String realmGet$partnerUrl();
    public void realmSet$partnerUrl(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$kind();
    public void realmSet$kind(String value);
    public String realmGet$dfpArea();
    public void realmSet$dfpArea(String value);
    public String realmGet$geoCode();
    public void realmSet$geoCode(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$categoryId();
    public void realmSet$categoryId(String value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public String realmGet$liveblogUrl();
    public void realmSet$liveblogUrl(String value);
    public pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity realmGet$quiz();
    public void realmSet$quiz(pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity value);
    public pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity realmGet$copyright();
    public void realmSet$copyright(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity value);
    public pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity realmGet$author();
    public void realmSet$author(pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity value);
    public pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity realmGet$flags();
    public void realmSet$flags(pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity value);
    /**
     * categories, authors, taxonomies, tags and contentSources are RealmList values of plain
     * strings held inside the article, not links to other records. The authors list is separate
     * from the single AuthorEntity link above, so each can be set without the other.
     */
    public io.realm.RealmList<String> realmGet$categories();
    public void realmSet$categories(io.realm.RealmList<String> value);
    public io.realm.RealmList<String> realmGet$authors();
    public void realmSet$authors(io.realm.RealmList<String> value);
    public io.realm.RealmList<String> realmGet$taxonomies();
    public void realmSet$taxonomies(io.realm.RealmList<String> value);
    public io.realm.RealmList<String> realmGet$tags();
    public void realmSet$tags(io.realm.RealmList<String> value);
    public io.realm.RealmList<String> realmGet$contentSources();
    public void realmSet$contentSources(io.realm.RealmList<String> value);
    /**
     * contents links to ContentEntity records, and each of those holds a list of BlockEntity. Body
     * blocks are therefore reached through two list levels: article, then content, then block.
     */
    public io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity> realmGet$contents();
    public void realmSet$contents(io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity> value);
    public pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity realmGet$image();
    public void realmSet$image(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity value);
    /**
     * topics is a list of links to TopicEntity records, unlike tags, which is a list of strings.
     */
    public io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity> realmGet$topics();
    public void realmSet$topics(io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity> value);
    public pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity realmGet$audio();
    public void realmSet$audio(pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity value);
    public pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity realmGet$stats();
    public void realmSet$stats(pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity value);
    /**
     * storeTime is the only primitive property in this interface, so it cannot hold null. Every
     * other accessor here returns a String, an entity or a RealmList.
     */
    public long realmGet$storeTime();
    public void realmSet$storeTime(long value);
}
