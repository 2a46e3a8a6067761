/*
 * Realm record that maps an article URL, its primary key, to the article UUID and the service
 * UUID.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ArticleIdEntity extends RealmObject {

    @PrimaryKey
    private String url;
    private String uuid;
    private String serviceUuid;

    public ArticleIdEntity() {

    }
}
