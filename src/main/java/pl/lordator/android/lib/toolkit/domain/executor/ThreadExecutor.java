package pl.lordator.android.lib.toolkit.domain.executor;

import java.util.concurrent.Executor;

/**
 * Runs use case work on a background thread.
 */
public interface ThreadExecutor extends Executor {
}
