package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ActionEnterView;

/**
 * Binding for slice_room_match_turntable. rootView and rootFrame always refer to the same
 * FrameLayout.
 */
public final class SliceRoomMatchTurntableBinding implements w3.b_2 {
    @i.p0_2
    public final FrameLayout rootView;

    @i.p0_2
    public final FrameLayout rootFrame;

    @i.p0_2
    public final ActionEnterView ivSliceTurntable;

    /**
     * Parameter order differs from field order: the turntable view is second and the root frame is
     * last.
     */
    public SliceRoomMatchTurntableBinding(@i.p0_2 FrameLayout rootView,
            @i.p0_2 ActionEnterView ivSliceTurntable, @i.p0_2 FrameLayout rootFrame) {
        this.rootView = rootView;
        this.rootFrame = rootFrame;
        this.ivSliceTurntable = ivSliceTurntable;
    }

    @Override
    @i.p0_2
    public FrameLayout b() {
        return rootView;
    }

    @i.p0_2
    public static SliceRoomMatchTurntableBinding inflate(@i.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i.p0_2
    public static SliceRoomMatchTurntableBinding inflate(@i.p0_2 LayoutInflater inflater,
            @i.r0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slice_room_match_turntable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i.p0_2
    public static SliceRoomMatchTurntableBinding bind(@i.p0_2 View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            id = R.ViewIds.iv_slice_turntable;
            ActionEnterView ivSliceTurntable = (ActionEnterView) w3.c_2.a(rootView, id);
            if (ivSliceTurntable == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after the turntable
            // lookup has already passed.
            FrameLayout rootFrame = (FrameLayout) rootView;

            return new SliceRoomMatchTurntableBinding(rootFrame, ivSliceTurntable,
                    rootFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
