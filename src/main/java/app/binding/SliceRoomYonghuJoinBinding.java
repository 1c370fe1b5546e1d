/*
 * Binds the slice_room_yonghu_join layout: a RelativeLayout root holding a LinearLayout, a PAGView
 * and a UserNameView, all required. bind looks the children up by id in order, casts the root
 * itself, and passes everything to the constructor. The first missing id is reported through a
 * NullPointerException instead of a binding being returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserNameView;

import org.libpag.PAGView;

public final class SliceRoomYonghuJoinBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout llTextContainer;

    @androidx.annotation.NonNull
    public final PAGView pagView;

    /**
     * Same object as rootView, exposed under a second name because bind passes the cast root
     * twice.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rootRl;

    @androidx.annotation.NonNull
    public final UserNameView tvUserName;

    public SliceRoomYonghuJoinBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull LinearLayout llTextContainer, @androidx.annotation.NonNull PAGView pagView,
            @androidx.annotation.NonNull RelativeLayout rootRl, @androidx.annotation.NonNull UserNameView tvUserName) {
        this.rootView = rootView;
        this.llTextContainer = llTextContainer;
        this.pagView = pagView;
        this.rootRl = rootRl;
        this.tvUserName = tvUserName;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SliceRoomYonghuJoinBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SliceRoomYonghuJoinBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here. The addView below attaches by hand so that bind
        // sees this layout's RelativeLayout root, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.slice_room_yonghu_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SliceRoomYonghuJoinBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            id = R.id.ll_text_container;
            LinearLayout llTextContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llTextContainer == null) {
                break missingId;
            }

            id = R.id.pag_view;
            // The cast needs the found view to be a PAGView or a subclass; otherwise
            // ClassCastException is thrown instead of the missing-view error.
            PAGView pagView = (PAGView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            // The root is cast between lookups rather than found by id, because findChildViewById
            // never matches rootView itself. A root that is not a RelativeLayout fails here only
            // after the first two lookups have passed.
            RelativeLayout rootRl = (RelativeLayout) rootView;

            id = R.id.tv_user_name;
            UserNameView tvUserName = (UserNameView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new SliceRoomYonghuJoinBinding(rootRl, llTextContainer, pagView, rootRl, tvUserName);
        }
        // Reached only through a break, with id left at the first lookup that returned null. For
        // example, it holds R.id.pag_view when the text container exists but the PAGView does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
