/*
 * Takes no argument and emits the repository's reminder list stream unchanged;
 * GetAllRemindersAdvertUseCase builds on the same repository call to put an Advert in front.
 */
package pl.privozo.programtv.domain.interactor;

import java.util.List;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.repository.ReminderRepository;

import rx.Observable;

public class GetAllRemindersUseCase extends VoidUseCase<List<Reminder>> {

    private final ReminderRepository mReminderRepository;

    public GetAllRemindersUseCase(ReminderRepository reminderRepository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mReminderRepository = reminderRepository;
    }

    @Override
    protected Observable<List<Reminder>> buildUseCaseObservable() {
        // Errors and empty lists pass through as the repository produces them.
        return mReminderRepository.getAllReminders();
    }
}
