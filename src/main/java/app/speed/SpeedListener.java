/*
 * Receives each traffic sample as a speed in MB/s and a scaled level.
 */
package app.speed;

public interface SpeedListener {
    void onSpeed(float mb, float level);
}
