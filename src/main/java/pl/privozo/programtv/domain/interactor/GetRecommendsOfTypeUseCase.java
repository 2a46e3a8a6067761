/*
 * Returns the recommendations matching the requested type, plus every LINK recommendation, with a
 * new Advert placed at the head of the list.
 */
package pl.privozo.programtv.domain.interactor;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Advert;
import pl.privozo.programtv.domain.model.Recommend;
import pl.privozo.programtv.domain.model.RecommendAdvert;
import pl.privozo.programtv.domain.repository.EntryRepository;

import rx.Observable;
import rx.functions.Func1;

public class GetRecommendsOfTypeUseCase extends UseCase<RecommendAdvert, List<Object>> {

  private final EntryRepository mEntryRepository;

  public GetRecommendsOfTypeUseCase(EntryRepository entryRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);

    mEntryRepository = entryRepository;
  }

  @Override
  protected Observable<List<Object>> buildUseCaseObservable(RecommendAdvert recommendAdvert) {
    // Each emitted recommendation list is flattened and filtered, and toList gathers the survivors
    // of all emissions into one list that appears only when getRecommends completes.
    return Observable.combineLatest(mEntryRepository.getRecommends()
            .flatMap(new Func1<List<Recommend>, Observable<Recommend>>() {
              @Override
              public Observable<Recommend> call(List<Recommend> recommends) {
                return Observable.from(recommends);
              }
            })
            .filter(recommend -> recommend.getRecommendType() == recommendAdvert.getRecommendType()
                || recommend.getRecommendType() == Recommend.RecommendType.LINK
            )
            .toList(),
        Observable.just(new Advert())
        , (recommends, advert) -> {
          // combineLatest with the single-item just emits once, so the result is the Advert
          // followed by the filtered recommendations.
          List<Object> recommendWithAds = new ArrayList<>();
          if (advert != null) {
            recommendWithAds.add(advert);
          }
          recommendWithAds.addAll(recommends);
          return recommendWithAds;
        });
  }
}
