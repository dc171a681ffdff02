/*
 * Stand-in for the lifecycle library's process owner; the served one has no a(owner). It tracks
 * whether the process is paused and stopped.
 */
package androidx.lifecycle;

public class ProcessLifecycleOwner {

    public boolean paused;

    public boolean stopped;

    /** The app went to the background: pause, then stop. */
    public static void a(ProcessLifecycleOwner owner) {
        owner.paused = true;
        owner.stopped = true;
    }
}
