/*
 * Persists a Reminder: execute hands the reminder to buildUseCaseObservable, which passes it
 * unchanged to the repository's saveReminder. The resulting Boolean reaches the subscriber through
 * the thread executor and post-execution scheduler set up by the base UseCase.
 */
package pl.privozo.programtv.domain.interactor;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.repository.ReminderRepository;

import rx.Observable;

public class SaveReminderUseCase extends UseCase<Reminder, Boolean> {

    private final ReminderRepository mReminderRepository;

    public SaveReminderUseCase(ReminderRepository reminderRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mReminderRepository = reminderRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Reminder reminder) {
        return mReminderRepository.saveReminder(reminder);
    }
}
