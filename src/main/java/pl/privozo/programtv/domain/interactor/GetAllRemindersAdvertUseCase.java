/*
 * Builds one mixed list holding an Advert first and then every reminder from ReminderRepository.
 */
package pl.privozo.programtv.domain.interactor;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Advert;
import pl.privozo.programtv.domain.model.AdvertSlotType;
import pl.privozo.programtv.domain.repository.ReminderRepository;

import rx.Observable;

public class GetAllRemindersAdvertUseCase extends UseCase<AdvertSlotType, List<Object>> {

    private final ReminderRepository mReminderRepository;

    public GetAllRemindersAdvertUseCase(ReminderRepository reminderRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mReminderRepository = reminderRepository;
    }

    @Override
    protected Observable<List<Object>> buildUseCaseObservable(AdvertSlotType advertSlotType) {
        // combineLatest waits for both sources; since just emits its Advert once, every later
        // reminders emission is paired with that same Advert and produces a new list.
        return Observable.combineLatest(mReminderRepository.getAllReminders(),
                Observable.just(new Advert()),
                (reminders, advert) -> {
                    // A fresh list per emission; for example three reminders give a four-element
                    // list with the Advert at index 0.
                    List<Object> result = new ArrayList<>();
                    if (advert != null) {
                        result.add(advert);
                    }
                    result.addAll(reminders);
                    return result;
                });
    }
}
