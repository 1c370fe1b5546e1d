/*
 * Wraps an inflated room_mics layout and exposes its root LinearLayout with three children: two
 * LinearLayouts and one plain View. The inflate methods create the view tree and call bind, which
 * finds contract_container, edit_panel and mic_container in that order. It returns the binding
 * only when all three are present, and otherwise throws, naming the first id that was missing.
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

/**
 * Holds the views of the room_mics layout.
 */
public final class RoomMicsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contractContainer;

    /**
     * Bound to id edit_panel as a plain View, so its concrete class is not checked.
     */
    @NonNull
    public final View editPanel;

    @NonNull
    public final LinearLayout micContainer;

    /**
     * Two parameters are LinearLayouts, so swapping contractContainer and micContainer would
     * compile but bind each field to the other view.
     */
    private RoomMicsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contractContainer,
            @NonNull View editPanel, @NonNull LinearLayout micContainer) {
        this.rootView = rootView;
        this.contractContainer = contractContainer;
        this.editPanel = editPanel;
        this.micContainer = micContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomMicsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.room_mics, parent, false);
        // A true attachToParent with a null parent makes this addView call throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RoomMicsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, once a lookup fails, it still holds the id of the child
        // that was not found.
        int id;
        missingId: {
            id = R.id.contract_container;
            LinearLayout contractContainer = ViewBindings.findChildViewById(rootView, id);
            if (contractContainer == null) {
                // Skips to the exception, leaving edit_panel and mic_container unchecked when
                // contract_container is missing.
                break missingId;
            }

            id = R.id.edit_panel;
            View editPanel = ViewBindings.findChildViewById(rootView, id);
            if (editPanel == null) {
                break missingId;
            }

            id = R.id.mic_container;
            LinearLayout micContainer = ViewBindings.findChildViewById(rootView, id);
            if (micContainer == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout; otherwise this cast throws
            // ClassCastException.
            return new RoomMicsBinding((LinearLayout) rootView, contractContainer, editPanel, micContainer);
        }
        // Example: when edit_panel is missing, id holds R.id.edit_panel and the message ends with
        // package:id/edit_panel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
