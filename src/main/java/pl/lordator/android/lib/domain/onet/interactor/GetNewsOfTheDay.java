/*
 * Use case that loads the news of the day and marks whether the user has listened to it.
 * buildUseCaseObservable reads an optional Boolean refresh flag. It fetches the item from the
 * repository, then asks the same repository whether it was listened to. It stores that answer on
 * the item before emitting it.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Observable;
import rx.Subscriber;

public class GetNewsOfTheDay extends TypedUseCase<NewsOfTheDay> {

    private final NewsOfTheDayRepository newsOfTheDayRepository;

    @Inject
    protected GetNewsOfTheDay(NewsOfTheDayRepository newsOfTheDayRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.newsOfTheDayRepository = newsOfTheDayRepository;
    }

    @Override
    public void executeTyped(Subscriber<NewsOfTheDay> useCaseSubscriber, Object... params) {
        super.executeTyped(useCaseSubscriber, params);
    }

    @Override
    protected Observable<NewsOfTheDay> buildUseCaseObservable(Object... params) {
        boolean forceRefresh = false;
        // With no parameters forceRefresh stays false; a first parameter must be a Boolean, and
        // any later entries are ignored.
        if (params.length > 0) {
            Object param = params[0];
            Preconditions.checkState(param instanceof Boolean);

            forceRefresh = (boolean) param;
        }
        // For each news item, doOnNext writes the listened flag onto that same object. map then
        // replaces the Boolean with the item, so subscribers receive a NewsOfTheDay with the flag
        // already set, once per emission of hasListenedTo.
        return newsOfTheDayRepository.newsOfTheDay(forceRefresh)
                .flatMap(newsOfTheDay ->
                        newsOfTheDayRepository.hasListenedTo(newsOfTheDay)
                                .doOnNext(hasListenedTo -> newsOfTheDay.setUserHasListened(hasListenedTo))
                                .map(aBoolean -> newsOfTheDay)
                );
    }
}
