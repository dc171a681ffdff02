/*
 * Holds the baseline byte count, timestamp, flags and listener that the kind-0 ActionRunnable
 * reads and updates each second; stop() clears the flags and removes the queued sampling task.
 */
package app.speed;

import android.os.Handler;

public final class SpeedMonitor {

    public final Handler handler;
    public final ActionRunnable updateTask;

    public long rxBytes;
    public long lastTimeMillis;
    public boolean running = false;
    public SpeedListener listener;
    public boolean stopped = false;

    public SpeedMonitor(Handler handler) {
        this.handler = handler;
        this.updateTask = new ActionRunnable(this, 0);
    }

    public void stop() {
        running = false;
        stopped = true;
        handler.removeCallbacks(updateTask);
    }
}
