package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@ToString
public class ImageEntity extends RealmObject implements EntityChildrenRemover {

    @PrimaryKey
    @Setter
    @Getter
    private String id;
    @Setter
    @Getter
    private String url;
    /**
     * Separate from id: id is the generated primary key, while uuid is an ordinary field filled
     * only through its setter.
     */
    @Setter
    @Getter
    private String uuid;
    @Setter
    @Getter
    private String caption;
    @Setter
    @Getter
    private String targetUrl;
    @Setter
    @Getter
    private PublicationIdEntity publicationId;
    @Setter
    @Getter
    private int width;
    @Setter
    @Getter
    private int height;
    @Setter
    @Getter
    private String author;
    @Setter
    @Getter
    private CopyrightEntity copyright;

    public ImageEntity() {
        this.id = UUID.randomUUID().toString();
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getPublicationId());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getCopyright());
    }
}
