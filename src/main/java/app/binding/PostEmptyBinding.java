/*
 * Wraps the post_mesage_empty layout, whose only exposed view is its LinearLayout root. Both
 * inflate overloads pass the new tree to bind, which looks up no children and only casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

/**
 * ViewBinding for {@code R.layout.post_mesage_empty}.
 */
public final class PostEmptyBinding implements ViewBinding {

    @NonNull public final LinearLayout root;

    public PostEmptyBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PostEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Because false is passed, the layout's own root comes back rather than parent; parent
        // only supplies layout params, and the view is added to it afterwards when requested.
        View view = inflater.inflate(R.layout.post_mesage_empty, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PostEmptyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new PostEmptyBinding((LinearLayout) rootView);
    }
}
