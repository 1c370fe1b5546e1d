/*
 * Wraps the dialog_common layout, whose root RelativeLayout is the only view the binding exposes.
 * Both inflate overloads hand the new view to bind, which checks it and casts it without looking
 * up any children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class CommonDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    public CommonDialogBinding(@NonNull RelativeLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        View view = inflater.inflate(R.layout.dialog_common, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CommonDialogBinding bind(@NonNull View rootView) {
        // Without this explicit check, a null argument would pass the cast below and be stored as
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than RelativeLayout fails here with ClassCastException.
        return new CommonDialogBinding((RelativeLayout) rootView);
    }
}
