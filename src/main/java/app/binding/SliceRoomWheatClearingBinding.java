/*
 * Binds the slice_room_wheat_clearing layout to its single text view, btnClearing. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the one required id and
 * either returns a complete binding or throws a NullPointerException that names the missing id.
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

/**
 * Holds the views of the slice_room_wheat_clearing layout.
 */
public final class SliceRoomWheatClearingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnClearing;

    /**
     * Private; every instance comes from bind with btnClearing already checked non-null.
     */
    private SliceRoomWheatClearingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClearing) {
        this.rootView = rootView;
        this.btnClearing = btnClearing;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomWheatClearingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root's own layout_ attributes are not applied; the caller
        // attaches it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomWheatClearingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.slice_room_wheat_clearing, parent, false);
        // A true flag with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static SliceRoomWheatClearingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one lookup, any failure reported below is always about btn_clearing.
            id = R.id.btn_clearing;
            TextView btnClearing = ViewBindings.findChildViewById(rootView, id);
            if (btnClearing == null) {
                break missingId;
            }

            return new SliceRoomWheatClearingBinding((LinearLayout) rootView, btnClearing);
        }
        // Converts the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
