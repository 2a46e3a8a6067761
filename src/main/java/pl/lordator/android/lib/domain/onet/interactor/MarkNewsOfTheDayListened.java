/*
 * Marks the current news of the day as listened to. buildUseCaseObservable ignores its arguments,
 * reads the news from NewsOfTheDayRepository and feeds each emitted item into setHasListenedTo
 * with true.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Observable;

public class MarkNewsOfTheDayListened extends TypedUseCase<Unit> {

  private final NewsOfTheDayRepository newsOfTheDayRepository;

  @Inject
  protected MarkNewsOfTheDayListened(NewsOfTheDayRepository newsOfTheDayRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.newsOfTheDayRepository = newsOfTheDayRepository;
  }

  /**
   * flatMap marks every item that newsOfTheDay emits and forwards the resulting Unit values; if it
   * emits none, nothing is marked.
   */
  @Override protected Observable<Unit> buildUseCaseObservable(Object... dataToProcess) {
    return newsOfTheDayRepository.newsOfTheDay()
        .flatMap(newsOfTheDay -> newsOfTheDayRepository.setHasListenedTo(newsOfTheDay, true));
  }
}
