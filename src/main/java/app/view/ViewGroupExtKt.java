/*
 * Inflates a layout resource using the parent's context. The parent supplies layout params, but
 * the view is not attached, so the caller must add it.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewGroupExtKt {
    @NotNull
    public static final View inflate(@NotNull ViewGroup parent, @LayoutRes int layoutId) {
        // The Kotlin runtime checks throw if the parent is null.
        Intrinsics.checkNotNullParameter(parent, "<this>");
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(this.context).infla…layoutResId, this, false)");
        return view;
    }
}
