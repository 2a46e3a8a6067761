/*
 * Realm record holding one news item's title, audio address and two dates stored as strings, keyed
 * by id, with Lombok generating accessors and the no-argument constructor Realm needs.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.daynews;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Getter
@Setter
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
@NoArgsConstructor
public class NewsOfTheDayEntity extends RealmObject {

    @PrimaryKey
    String id;
    String title;
    String audioUrl;
    String dateCreatedAt;
    String datePublishedAt;

}
