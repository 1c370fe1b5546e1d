/*
 * Binds activity_slice, whose only exposed view is its ConstraintLayout root. bind performs no
 * child lookups: it checks rootView for null and stores the same object in both fields, so root
 * and layout always refer to one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class SliceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout layout;

    public SliceBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout) {
        this.root = root;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SliceBinding bind(@NonNull View rootView) {
        // With no lookups, nothing else here would reject a null: casting null succeeds, so it
        // would end up in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SliceBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
    }

    @NonNull
    public static SliceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_slice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
