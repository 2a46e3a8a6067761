/*
 * Asks the reminder repository to increment its transition counter and emits the Integer the
 * repository returns; it takes no parameter.
 */
package pl.privozo.programtv.domain.interactor;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.repository.ReminderRepository;

import rx.Observable;

public class IncrementReminderTransitionUseCase extends VoidUseCase<Integer> {

  private final ReminderRepository mReminderRepository;

  public IncrementReminderTransitionUseCase(ReminderRepository reminderRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    mReminderRepository = reminderRepository;
  }

  @Override
  protected Observable<Integer> buildUseCaseObservable() {
    // Nothing here reads or checks the counter; the emitted value comes straight from the
    // repository.
    return mReminderRepository.incrementTransitionCounter();
  }
}
