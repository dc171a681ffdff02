/*
 * Holds the Context that statistics writes go through; IdentifierStats supplies the application
 * context.
 */
package vivodb;

import android.content.Context;

/**
 * Where the identifier statistics are written: the id provider reached through this context.
 */
public final class StatisticsStore {

    public final Context context;

    public StatisticsStore(Context context) {
        this.context = context;
    }
}
