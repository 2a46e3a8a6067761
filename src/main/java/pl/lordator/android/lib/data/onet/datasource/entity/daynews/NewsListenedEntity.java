/*
 * Realm record marking a news item as listened, keyed by a string that generateHash builds from a
 * NewsOfTheDay. The key is the title followed directly by the creation date, so a title "A" and a
 * date "B" give "AB".
 */
package pl.lordator.android.lib.data.onet.datasource.entity.daynews;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;

@Getter
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
@NoArgsConstructor
@AllArgsConstructor
@Setter
public class NewsListenedEntity extends RealmObject {

    /**
     * Must equal the name of the key field below; renaming that field requires changing this
     * string too.
     */
    public static final String FIELD_READ_NEWS_HASH = "readNewsHash";

    @PrimaryKey
    String readNewsHash;

    public static String generateHash(NewsOfTheDay todayNews) {
        return todayNews.getTitle() + todayNews.getDateCreated();
    }

}
