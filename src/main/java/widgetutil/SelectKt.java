/*
 * Returns trueValue only for Boolean.TRUE; false and null both give falseValue.
 */
package widgetutil;

import org.jetbrains.annotations.Nullable;

public final class SelectKt {
    public static final <T> T select(@Nullable Boolean condition, T trueValue, T falseValue) {
        return Boolean.TRUE.equals(condition) ? trueValue : falseValue;
    }
}
