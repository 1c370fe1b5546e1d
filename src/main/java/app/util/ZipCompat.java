/*
 * Provides prepare(), whose body is empty, so calling it has no effect.
 */
package app.util;

public final class ZipCompat {
    public static void prepare() {
    }
}
