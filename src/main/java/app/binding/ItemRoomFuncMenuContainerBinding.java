/*
 * Binds the item_room_func_menu_container layout, whose RelativeLayout root holds an image and a
 * title, to typed fields. bind, reached from both inflate overloads, looks up two children by id
 * and exposes the root twice, as rootView and as rlContainer. A missing child ends bind with an
 * exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemRoomFuncMenuContainerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPic;

    /**
     * Same instance as rootView, not a separate child.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvTitle;

    public ItemRoomFuncMenuContainerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPic, @NonNull RelativeLayout rlContainer,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomFuncMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomFuncMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached and added to parent only on request; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_room_func_menu_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomFuncMenuContainerBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // rlContainer needs no lookup because it is the root itself, so rootView and
            // rlContainer refer to the same object and this step never breaks out. id is left at
            // iv_pic until tv_title is tried.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemRoomFuncMenuContainerBinding((RelativeLayout) rootView, ivPic,
                    rlContainer, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
