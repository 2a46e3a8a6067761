/*
 * Gives UseCase RxAndroid's main-thread scheduler, so its observeOn delivers results to
 * subscribers on the UI thread.
 */
package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Delivers use case results on Android's main thread.
 */
@Singleton
public class UiExecutor implements PostExecutionThread {

    @Inject
    public UiExecutor() {
    }

    @Override
    public Scheduler getScheduler() {
        // Work delivered here runs on the main looper, between UI events.
        return AndroidSchedulers.mainThread();
    }
}
