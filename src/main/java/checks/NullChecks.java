/*
 * Static guards that throw NullPointerException on a null value, with a message naming the value,
 * naming a parameter, or no message at all; the private constructor blocks instances.
 */
package checks;

/**
 * Null checks that fail with a NullPointerException naming what was null.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }
}
