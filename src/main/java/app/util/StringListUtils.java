/*
 * Kotlin-style helpers that shorten a string with an ellipsis and take a bounds-clamped slice of a
 * list.
 */
package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class StringListUtils {
    @NotNull
    public static final StringListUtils INSTANCE = new StringListUtils();

    @NotNull
    public final String truncate(@NotNull String name, int size) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Keeps the first size characters and appends "...", so truncate("abcdef", 3) gives
        // "abc...". A string no longer than size is returned unchanged.
        if (name.length() > size) {
            String prefix = name.substring(0, size);
            Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
            name = prefix + "...";
        }

        return name;
    }

    @NotNull
    public final <T> List<T> subList(@NotNull List<? extends T> list, int start, int end) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Out-of-range bounds are clamped: on a 5-element list, start -2 and end 10 become 0 and
        // 5. When start is not below end, the result is an empty list rather than an exception.
        start = RangesKt.coerceAtLeast(start, 0);
        end = RangesKt.coerceAtMost(end, list.size());
        return start < end ? (List<T>) list.subList(start, end) : CollectionsKt.emptyList();
    }
}
