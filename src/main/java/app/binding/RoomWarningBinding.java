/*
 * Binds the slice_room_warning layout: inflate creates it, and bind checks that the LinearLayout
 * root holds a TextView with id tv_content, exposing the root and that text view as final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class RoomWarningBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * When built by bind, this is the same object as root.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView content;

    public RoomWarningBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout, @NonNull TextView content) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root rather than parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.slice_room_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomWarningBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the child view that is missing.
        missingId: {
            // The cast runs before the lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even when tv_content exists.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // root is passed as both root and rootLayout.
            return new RoomWarningBinding(root, root, content);
        }
        // Reached only through the break, so the message names tv_content.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
