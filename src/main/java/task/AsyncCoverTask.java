/*
 * Wraps a Callable so work can be handed over as one object and run later; execute calls it and
 * discards the result.
 */
package task;

import java.util.concurrent.Callable;

/**
 * A unit of work run by ActionRunnable kind 21.
 */
public final class AsyncCoverTask {

    private final Callable<?> work;

    public AsyncCoverTask(Callable<?> work) {
        this.work = work;
    }

    /**
     * Runs the task's work; what it throws goes to the caller.
     */
    public static void execute(AsyncCoverTask task) throws Exception {
        task.work.call();
    }
}
