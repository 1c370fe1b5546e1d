/*
 * Gives typed, final access to the root LinearLayout of the room_manager layout and to a
 * RecyclerView and a TextView inside it. The inflate overloads build the tree and pass it to bind.
 * bind looks both children up in order and creates the holder only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the room_manager layout.
 */
public final class RoomManagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * AndroidX RecyclerView; its lookup is cast to that class, so a view of any other class under
     * recycler_view makes bind throw.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView warningText;

    private RoomManagerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView warningText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.warningText = warningText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.room_manager, parent, false);
        // A true flag needs a non-null parent, since only this branch dereferences it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RoomManagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If recycler_view is absent, the break leaves id at this value and the message names
            // recycler_view without warning_text being checked.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.warning_text;
            TextView warningText = ViewBindings.findChildViewById(rootView, id);
            if (warningText == null) {
                break missingId;
            }

            // The root cast follows both lookups, so a missing child is reported before a wrong
            // root type.
            return new RoomManagerBinding((LinearLayout) rootView, recyclerView, warningText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
