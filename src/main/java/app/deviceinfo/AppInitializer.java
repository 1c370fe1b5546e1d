/*
 * Single-method contract for code that initializes itself from a non-null Android Context.
 */
package app.deviceinfo;

import android.content.Context;
import org.jetbrains.annotations.NotNull;

public interface AppInitializer {
    void init(@NotNull Context context);
}
