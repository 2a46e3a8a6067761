/*
 * Returns all recommendations from the entry repository, without the type filter or advert that
 * GetRecommendsOfTypeUseCase adds on top of the same getRecommends call.
 */
package pl.privozo.programtv.domain.interactor;

import java.util.List;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Recommend;
import pl.privozo.programtv.domain.repository.EntryRepository;

import rx.Observable;

public class GetRecommendsUseCase extends VoidUseCase<List<Recommend>> {

  private final EntryRepository mEntryRepository;

  public GetRecommendsUseCase(EntryRepository entryRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);

    mEntryRepository = entryRepository;
  }

  @Override
  protected Observable<List<Recommend>> buildUseCaseObservable() {
    // Whatever the repository emits, errors included, goes straight to the subscriber.
    return mEntryRepository.getRecommends();
  }
}
