/*
 * Wraps the activity_relation_wall layout, whose FrameLayout root is the only view the binding
 * holds, exposed under two field names. The inflate overloads build the view and pass it to bind.
 * bind checks for null, casts the root and stores it twice without looking up any children.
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

public final class RelationWallBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    /**
     * rootDup always refers to the same object as root, because bind passes the one rootView for
     * both.
     */
    @NonNull
    public final FrameLayout rootDup;

    public RelationWallBinding(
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
    public static RelationWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelationWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        View view = inflater.inflate(R.layout.activity_relation_wall, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RelationWallBinding bind(@NonNull View rootView) {
        // This runtime check turns a null argument into a NullPointerException with the message
        // rootView, instead of storing null in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than FrameLayout throws ClassCastException here, before the
        // constructor runs.
        FrameLayout rootDup = (FrameLayout) rootView;
        return new RelationWallBinding((FrameLayout) rootView, rootDup);
    }
}
