package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserNameView;

import org.libpag.PAGView;

/**
 * Binding for slice_room_yonghu_join. rootView and rootRl always refer to the same RelativeLayout.
 */
public final class SliceRoomYonghuJoinBinding implements w3.b_2 {
    @i.p0_2
    public final RelativeLayout rootView;

    @i.p0_2
    public final LinearLayout llTextContainer;

    @i.p0_2
    public final PAGView pagView;

    @i.p0_2
    public final RelativeLayout rootRl;

    @i.p0_2
    public final UserNameView tvUserName;

    public SliceRoomYonghuJoinBinding(@i.p0_2 RelativeLayout rootView,
            @i.p0_2 LinearLayout llTextContainer, @i.p0_2 PAGView pagView,
            @i.p0_2 RelativeLayout rootRl, @i.p0_2 UserNameView tvUserName) {
        this.rootView = rootView;
        this.llTextContainer = llTextContainer;
        this.pagView = pagView;
        this.rootRl = rootRl;
        this.tvUserName = tvUserName;
    }

    @Override
    @i.p0_2
    public RelativeLayout b() {
        return rootView;
    }

    @i.p0_2
    public static SliceRoomYonghuJoinBinding inflate(@i.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i.p0_2
    public static SliceRoomYonghuJoinBinding inflate(@i.p0_2 LayoutInflater inflater,
            @i.r0_2 ViewGroup parent, boolean attachToParent) {
        // With attachToParent true a null parent makes addView throw. The returned binding wraps
        // the inflated root either way.
        View root = inflater.inflate(R.layout.slice_room_yonghu_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i.p0_2
    public static SliceRoomYonghuJoinBinding bind(@i.p0_2 View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            id = R.ViewIds.ll_text_container;
            LinearLayout llTextContainer = (LinearLayout) w3.c_2.a(rootView, id);
            if (llTextContainer == null) {
                break missingId;
            }

            id = R.ViewIds.pag_view;
            PAGView pagView = (PAGView) w3.c_2.a(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            // This cast comes before the tv_user_name check. A root of another type throws
            // ClassCastException even when that view is also missing.
            RelativeLayout rootRl = (RelativeLayout) rootView;

            id = R.ViewIds.tv_user_name;
            UserNameView tvUserName = (UserNameView) w3.c_2.a(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // rootRl fills both the first and the fourth argument.
            return new SliceRoomYonghuJoinBinding(rootRl, llTextContainer, pagView, rootRl, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
