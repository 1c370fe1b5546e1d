package app.deviceinfo;

import android.content.Context;
import x10.NotNull;

/**
 * One init hook that receives a non-null Android Context.
 */
public interface AppInitializer {
    void init(@NotNull Context context);
}
