package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewGroupExtKt {
    @NotNull
    public static final View inflate2(@NotNull ViewGroup $this$inflate, @LayoutRes int layoutId) {
        Intrinsics.checkNotNullParameter($this$inflate, "<this>");
        // The parent supplies layout params, but the view is not attached; the caller must add it.
        View inflate = LayoutInflater.from($this$inflate.getContext()).inflate(layoutId, $this$inflate, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(this.context).infla…layoutResId, this, false)");
        return inflate;
    }
}
