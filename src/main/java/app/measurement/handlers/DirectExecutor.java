/*
 * Runs each Runnable synchronously inside execute, so its exceptions reach the caller; INSTANCE is
 * one shared instance.
 */
package app.measurement.handlers;

import java.util.concurrent.Executor;

/**
 * Executes tasks on the calling thread.
 */
public final class DirectExecutor implements Executor {

  public static final DirectExecutor INSTANCE = new DirectExecutor();

  @Override
  public final void execute(Runnable runnable) {
    runnable.run();
  }
}
