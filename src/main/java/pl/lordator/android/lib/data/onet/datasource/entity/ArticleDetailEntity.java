/*
 * Realm-stored article detail, keyed by id. It holds nested Realm objects, lists of such objects,
 * plain string lists and a storeTime value. removeChildren hands every nested object or object
 * list to EntityChildrenRemoverHelper.removeChildren, so related records are handled together with
 * the article.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@ToString
@Getter
@Setter
public class ArticleDetailEntity extends RealmObject implements EntityChildrenRemover {
    /**
     * Realm does not allow changing the primary key of a managed object. Call updateId only while
     * this object is unmanaged.
     */
    @PrimaryKey
    private String id;
    private String categoryId;
    private String categoryName;
    private RealmList<ContentEntity> contents;
    private QuizEntity quiz;
    private AudioFileEntity audio;
    private String type;
    private String kind;
    private String identifier;
    private String title;
    private String dateCreated;
    private String datePublished;
    private String dateLastModified;
    private String canonicalUrl;
    private String liveblogUrl;
    private ImageEntity image;
    private CopyrightEntity copyright;
    /**
     * Although deprecated, this field is still passed to the helper in removeChildren, next to the
     * string list in authors.
     */
    @Deprecated
    private AuthorEntity author;
    private RealmList<String> authors;
    private RealmList<String> contentSources;
    private RealmList<String> tags;
    private RealmList<String> taxonomies;
    private RealmList<String> categories;
    private FlagsEntity flags;
    private StatsEntity stats;
    private RealmList<TopicEntity> topics;
    private long storeTime;
    private String partnerUrl;
    private String dfpArea;
    private String geoCode;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public ArticleDetailEntity() {
    }

    public ArticleDetailEntity updateId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public void removeChildren() {
        // Only object and object-list fields are passed. The string lists and plain fields hold no
        // child objects, so they are left out.
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(contents);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(image);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(copyright);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(author);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(flags);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(stats);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(topics);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(quiz);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(audio);
    }

}
