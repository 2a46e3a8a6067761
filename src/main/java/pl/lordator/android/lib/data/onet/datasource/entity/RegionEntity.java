/*
 * Realm-persisted region and country details cached per coordinate. Callers build the primary key
 * with createLocationString, so readers and writers must use that method to get matching keys.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.DecimalFormat;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class RegionEntity extends RealmObject {

  /**
   * A single shared DecimalFormat instance is used. DecimalFormat is not thread-safe, which is why
   * createLocationString is synchronized.
   */
  private static DecimalFormat locationFormatter = new DecimalFormat("0.0");

  @PrimaryKey
  private String location; //Used as latitude:longitude format
  private String regionCode;
  private String regionName;
  private String countryName;

  public RegionEntity() {
  }

  /**
   * Rounds each coordinate to one decimal, so nearby points share one key. For example, 52.23 and
   * 21.01 give "52.2:21.0", and 52.24 gives the same latitude part.
   */
  public static synchronized String createLocationString(float latitude, float longitude) {
    return locationFormatter.format(latitude) + ":" + locationFormatter.format(longitude);
  }
}
