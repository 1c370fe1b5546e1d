/*
 * Binds the activity_verify_old_phone layout by holding its FrameLayout root in root and again in
 * rootDup. No child views are looked up: bind only rejects a null root and casts it. Both inflate
 * overloads reach bind after inflating, and attach the view to the parent first when attachToRoot
 * is true.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class VerifyOldPhoneBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    /**
     * rootDup is the same view as root. bind hands the constructor one cast rootView for both
     * parameters.
     */
    @NonNull
    public final FrameLayout rootDup;

    public VerifyOldPhoneBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout rootDup
    ) {
        this.root = rootView;
        this.rootDup = rootDup;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The parent passed here only affects the root's layout params. Attaching is done
        // separately by the addView below.
        View view = inflater.inflate(R.layout.activity_verify_old_phone, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VerifyOldPhoneBinding bind(@NonNull View rootView) {
        // A null root fails fast here with the message rootView. Without the check it would pass
        // the casts and be stored as null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast needs the layout's root to be a FrameLayout. Any other class throws
        // ClassCastException before a binding is built.
        FrameLayout rootDup = (FrameLayout) rootView;
        return new VerifyOldPhoneBinding((FrameLayout) rootView, rootDup);
    }
}
