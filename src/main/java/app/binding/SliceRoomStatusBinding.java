/*
 * Binds the slice_room_status layout to its single child, a FailedView. inflate creates the view
 * tree and hands the root to bind. bind builds the binding only if that one child is found by id;
 * otherwise it throws a NullPointerException that names the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

/**
 * Holds the views of the slice_room_status layout.
 */
public final class SliceRoomStatusBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FailedView statusView;

    /**
     * Private; bind calls it only after the status view has been found.
     */
    private SliceRoomStatusBinding(@NonNull LinearLayout rootView, @NonNull FailedView statusView) {
        this.rootView = rootView;
        this.statusView = statusView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent-supplied layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.slice_room_status, parent, false);
        // Requires a non-null parent when true, since addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static SliceRoomStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required view, so any failure here names status_view.
            id = R.id.status_view;
            FailedView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root handed to bind is not a LinearLayout.
            return new SliceRoomStatusBinding((LinearLayout) rootView, statusView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
