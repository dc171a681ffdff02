/*
 * Static float arithmetic over boxed lists.
 */
package stats;

import java.util.List;

public final class FloatStats {

    private FloatStats() {
    }

    /**
     * The mean of the values; the list must not be empty.
     */
    public static float average(List<Float> values) {
        float sum = 0;
        for (float value : values) {
            sum += value;
        }
        // An empty list gives 0f / 0, which is NaN rather than an exception.
        return sum / values.size();
    }
}
