/*
 * Marks a message with no content. The string is only checked for null and is never parsed.
 */
package app.message.bean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 无内容消息提示
 */
public final class EmptyMessage {
    public EmptyMessage( @NotNull String strJson ){
        Intrinsics.checkNotNullParameter(strJson, "jsonStr");
    }
}
