package pl.privozo.programtv;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.privozo.programtv.domain.executor.PostExecutionThread;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Use case results are delivered on the Android main thread.
 */
@Singleton
public class UiThread implements PostExecutionThread {

    @Inject
    public UiThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
