/*
 * Binds the slice_room_match_turntable layout, whose FrameLayout root holds one required
 * ActionEnterView child. Both inflate methods hand the inflated root to bind. bind either builds
 * the binding from that child and the cast root, or throws a NullPointerException naming the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ActionEnterView;

public final class SliceRoomMatchTurntableBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both parameters.
     */
    @androidx.annotation.NonNull
    public final FrameLayout rootFrame;

    @androidx.annotation.NonNull
    public final ActionEnterView ivSliceTurntable;

    /**
     * rootView and rootFrame share a type and sit first and last in the parameter list, so
     * swapping them would still compile; bind passes one object for both.
     */
    public SliceRoomMatchTurntableBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull ActionEnterView ivSliceTurntable, @androidx.annotation.NonNull FrameLayout rootFrame) {
        this.rootView = rootView;
        this.rootFrame = rootFrame;
        this.ivSliceTurntable = ivSliceTurntable;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SliceRoomMatchTurntableBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SliceRoomMatchTurntableBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the returned root stays the layout's own FrameLayout
        // rather than parent. parent must be non-null when attachToParent is true, because addView
        // is called on it.
        View root = inflater.inflate(R.layout.slice_room_match_turntable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SliceRoomMatchTurntableBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            id = R.id.iv_slice_turntable;
            ActionEnterView ivSliceTurntable = (ActionEnterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivSliceTurntable == null) {
                break missingId;
            }

            // The root is cast directly because findChildViewById skips the view it is called on;
            // this throws ClassCastException if the root is not a FrameLayout.
            FrameLayout rootFrame = (FrameLayout) rootView;

            return new SliceRoomMatchTurntableBinding(rootFrame, ivSliceTurntable,
                    rootFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
