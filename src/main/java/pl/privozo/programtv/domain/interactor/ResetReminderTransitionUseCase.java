/*
 * Resets the reminder repository's transition counter as a use case with no parameters. Callers
 * run it with VoidUseCase.execute(subscriber), and the Integer emitted is whatever
 * resetTransitionCounter's observable produces.
 */
package pl.privozo.programtv.domain.interactor;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.repository.ReminderRepository;

import rx.Observable;

public class ResetReminderTransitionUseCase extends VoidUseCase<Integer> {

    private final ReminderRepository mReminderRepository;

    public ResetReminderTransitionUseCase(ReminderRepository reminderRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mReminderRepository = reminderRepository;
    }

    @Override
    protected Observable<Integer> buildUseCaseObservable() {
        return mReminderRepository.resetTransitionCounter();
    }
}
