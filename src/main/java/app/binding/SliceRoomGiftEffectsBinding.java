/*
 * Binds the slice_room_gift_effects layout to typed references for its two text views. Callers
 * either inflate the layout through inflate, which passes the new root to bind, or call bind on a
 * root they already hold. bind resolves each id once and keeps the results in final fields, so
 * later access needs no lookup. A binding is built only when both views are found under the root.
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
 * Holds the views of the slice_room_gift_effects layout.
 */
public final class SliceRoomGiftEffectsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSwitch;

    /**
     * Private, so every instance comes from bind with both text views already checked non-null.
     */
    private SliceRoomGiftEffectsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvSwitch) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvSwitch = tvSwitch;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomGiftEffectsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a parent, so its own layout_
        // attributes are not applied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomGiftEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.slice_room_gift_effects, parent, false);
        // A caller passing true must also pass a non-null parent, or addView throws a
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
    public static SliceRoomGiftEffectsBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the code after the labeled block can name
        // whichever view failed.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_switch;
            TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitch == null) {
                break missingId;
            }

            return new SliceRoomGiftEffectsBinding((LinearLayout) rootView, tvCancel, tvSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
