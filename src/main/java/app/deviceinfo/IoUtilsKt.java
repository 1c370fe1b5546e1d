/*
 * Closes the receiver and swallows any IOException; a null receiver and non-IO exceptions still
 * throw.
 */
package app.deviceinfo;

import java.io.Closeable;
import java.io.IOException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class IoUtilsKt {
    public static final void closeQuietly(@NotNull Closeable closeable) {
        Intrinsics.checkNotNullParameter(closeable, "<this>");
        try {
            closeable.close();
        } catch (IOException e) {
        }
    }
}
