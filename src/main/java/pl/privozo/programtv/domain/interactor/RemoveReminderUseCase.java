/*
 * Deletes one stored reminder: the base UseCase calls buildUseCaseObservable with a
 * ReminderPrimaryId. That method passes only the id's reminder id to the repository's
 * removeReminder. The Boolean that call emits reaches the subscriber on the schedulers the base
 * class applies.
 */
package pl.privozo.programtv.domain.interactor;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.ReminderPrimaryId;
import pl.privozo.programtv.domain.repository.ReminderRepository;

import rx.Observable;

public class RemoveReminderUseCase extends UseCase<ReminderPrimaryId, Boolean> {

    private final ReminderRepository mReminderRepository;

    public RemoveReminderUseCase(ReminderRepository reminderRepository,
                                 ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mReminderRepository = reminderRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(ReminderPrimaryId reminderPrimaryId) {
        return mReminderRepository.removeReminder(reminderPrimaryId.getReminderId());
    }
}
