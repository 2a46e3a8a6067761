/*
 * Singleton executor that passes its three size constants and a naming thread factory to its
 * ThreadPoolExecutor superclass, so each worker it starts gets a numbered name.
 */
package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The toolkit's background executor: a small pool of named worker threads.
 */
@Singleton
public class JobExecutor extends ThreadPoolExecutor {

    private static final int BASIC_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    private static final int EXPIRE_TIME_SECONDS = 10;

    @Inject
    public JobExecutor() {
        super(BASIC_POOL_SIZE, MAX_POOL_SIZE, EXPIRE_TIME_SECONDS, new JobThreadFactory());
    }

    private static class JobThreadFactory implements ThreadFactory {
        private final AtomicInteger counter = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            // Names threads toolkit_job_0, toolkit_job_1 and so on; the atomic counter keeps names
            // distinct when threads are made concurrently.
            return new Thread(runnable, "toolkit_job_" + counter.getAndIncrement());
        }
    }
}
