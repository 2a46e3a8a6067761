package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Default implementation of application executor is {@link ThreadPoolExecutor}. Thread pool executor
 * cooperate with Java concurrent queuing components to manage accumulated submit commands execution.
 */
public class ThreadPoolExecutor
  implements ThreadExecutor {

  /**
   * expireTimeSeconds is always read as seconds.
   */
  private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
  private final java.util.concurrent.ThreadPoolExecutor threadPoolExecutor;

  public ThreadPoolExecutor(int basicPoolSize, int maxPoolSize, int expireTimeSeconds, ThreadFactory threadsFactory) {
    // With an unbounded LinkedBlockingQueue, tasks beyond basicPoolSize wait in the queue instead
    // of starting extra threads. Idle threads above the core size are dropped after
    // expireTimeSeconds.
    threadPoolExecutor = new java.util.concurrent.ThreadPoolExecutor(
      basicPoolSize, // core pool size
      maxPoolSize, // maximum pool size
      expireTimeSeconds, // keep alive time
      KEEP_ALIVE_TIME_UNIT,
      new LinkedBlockingQueue<>(),
      threadsFactory
    );
  }


  /**
   * Executes submitted command in thread.
   * @param runnable to be executed
   */
  @Override public void execute(Runnable runnable) {
     // Hands the task to the pool or queues it without blocking the caller.
     threadPoolExecutor.execute(runnable);
  }
  
}
