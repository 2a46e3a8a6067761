package pl.privozo.programtv.domain.executor;

import java.util.concurrent.Executor;

/**
 * Executor implementations can be based on different frameworks or technique of asynchronous
 * execution, but every implementation will execute the task in background thread.
 */
public interface ThreadExecutor extends Executor {
}
