package pl.privozo.programtv.domain.executor;

import rx.Scheduler;

/**
 * Thread abstraction created to change the execution context from any thread to any other thread.
 */
public interface PostExecutionThread {

    /**
     * Scheduler standing for the thread that work is switched onto.
     */
    Scheduler getScheduler();
}
