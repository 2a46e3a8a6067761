/*
 * Loads one reminder through the reminder repository, keyed by the reminder id held in a
 * ReminderPrimaryId.
 */
package pl.privozo.programtv.domain.interactor;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.model.ReminderPrimaryId;
import pl.privozo.programtv.domain.repository.ReminderRepository;

import rx.Observable;

public class GetReminderUseCase extends UseCase<ReminderPrimaryId, Reminder> {

  private final ReminderRepository mReminderRepository;

  public GetReminderUseCase(ReminderRepository reminderRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    mReminderRepository = reminderRepository;
  }

  @Override
  protected Observable<Reminder> buildUseCaseObservable(ReminderPrimaryId reminderPrimaryId) {
    // Only getReminderId is read from the parameter; a null parameter throws here while the
    // observable is being built, not as an onError signal.
    return mReminderRepository.getReminder(reminderPrimaryId.getReminderId());
  }
}
