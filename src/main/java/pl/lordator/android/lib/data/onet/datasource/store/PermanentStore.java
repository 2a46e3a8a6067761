/*
 * Saves region and news-of-the-day entities to the default Realm, each insert-or-update in its own
 * transaction via RealmExecution.doExecute; a region without a region code is only logged.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.basic.Preconditions;

@Deprecated
public class PermanentStore {

  @Inject
  public PermanentStore() {
  }


  public void storeRegion(float latitude, float longitude, RegionEntity region) {
    // The location string is set before the code check, so the passed entity is changed even when
    // it is then not saved.
    region.setLocation(RegionEntity.createLocationString(latitude, longitude));

    if (region.getRegionCode() != null) {
      RealmExecution.doExecute(realm -> {
        realm.copyToRealmOrUpdate(region);
      });
    } else {
      L.flow("REGION")
          .w("Invalid region for save in db: %s", region);
    }


  }

  public void updateNewsOfTheDay(NewsOfTheDayEntity newsOfTheDayEntity) {
    // A null entity fails here, before any logging or transaction.
    Preconditions.checkNonNull(newsOfTheDayEntity);
    L.flow("NEWS_OF_THE_DAY", "REALM").d("Save to realm");

    RealmExecution.doExecute(realm -> {
      realm.copyToRealmOrUpdate(newsOfTheDayEntity);
    });
  }

}
