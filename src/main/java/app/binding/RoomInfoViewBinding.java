/*
 * Gives typed, final access to the root LinearLayout of the room_info_view layout and to sixteen
 * views inside it: eleven ImageViews, three TextViews, an SVGAImageView and a FontTextView. The
 * inflate overloads create the tree and pass it to bind. bind looks each child up in a fixed
 * order, casts the root and hands everything to the private constructor. The first absent id ends
 * the search with an exception naming it, so a holder exists only when every view was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of the room_info_view layout.
 */
public final class RoomInfoViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivDoor;

    @NonNull
    public final ImageView ivDoorDefault;

    @NonNull
    public final ImageView ivFootprint;

    @NonNull
    public final ImageView ivPassword;

    @NonNull
    public final ImageView ivProhibit;

    @NonNull
    public final ImageView ivRedDot;

    @NonNull
    public final ImageView ivResetName;

    @NonNull
    public final ImageView ivRoomCover;

    @NonNull
    public final ImageView ivRoomPic;

    @NonNull
    public final ImageView ivUserPic;

    /**
     * Typed ImageView like the fields above it; the view under R.id.ll_double_pic must be an
     * ImageView, or bind fails with a ClassCastException at that lookup.
     */
    @NonNull
    public final ImageView llDoublePic;

    /**
     * The lookup for svga_door is cast to this class, so the layout must use an SVGAImageView
     * there or bind throws.
     */
    @NonNull
    public final SVGAImageView svgaDoor;

    @NonNull
    public final TextView tvOnlineNum;

    /**
     * FontTextView rather than TextView; the tv_room_name lookup is cast to it, so a view of any
     * other class under that id would throw.
     */
    @NonNull
    public final FontTextView tvRoomName;

    @NonNull
    public final TextView tvRoomState;

    @NonNull
    public final TextView tvRoomTag;

    /**
     * Only bind calls this, after all sixteen lookups returned non-null. Eleven adjacent ImageView
     * parameters share one type, so swapped arguments still compile; the order in the call must
     * match this list.
     */
    private RoomInfoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDoor,
            @NonNull ImageView ivDoorDefault, @NonNull ImageView ivFootprint, @NonNull ImageView ivPassword,
            @NonNull ImageView ivProhibit, @NonNull ImageView ivRedDot, @NonNull ImageView ivResetName,
            @NonNull ImageView ivRoomCover, @NonNull ImageView ivRoomPic, @NonNull ImageView ivUserPic,
            @NonNull ImageView llDoublePic, @NonNull SVGAImageView svgaDoor, @NonNull TextView tvOnlineNum,
            @NonNull FontTextView tvRoomName, @NonNull TextView tvRoomState, @NonNull TextView tvRoomTag) {
        this.rootView = rootView;
        this.ivDoor = ivDoor;
        this.ivDoorDefault = ivDoorDefault;
        this.ivFootprint = ivFootprint;
        this.ivPassword = ivPassword;
        this.ivProhibit = ivProhibit;
        this.ivRedDot = ivRedDot;
        this.ivResetName = ivResetName;
        this.ivRoomCover = ivRoomCover;
        this.ivRoomPic = ivRoomPic;
        this.ivUserPic = ivUserPic;
        this.llDoublePic = llDoublePic;
        this.svgaDoor = svgaDoor;
        this.tvOnlineNum = tvOnlineNum;
        this.tvRoomName = tvRoomName;
        this.tvRoomState = tvRoomState;
        this.tvRoomTag = tvRoomTag;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached; the caller adds getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.room_info_view, parent, false);
        // parent is dereferenced only on this branch, so a null parent is allowed when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RoomInfoViewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup share one error path: a break skips the
        // return, and id still holds the id just tried. If iv_password is absent, the first three
        // views were found and the message names iv_password.
        missingId: {
            id = R.id.iv_door;
            ImageView ivDoor = ViewBindings.findChildViewById(rootView, id);
            if (ivDoor == null) {
                break missingId;
            }

            id = R.id.iv_door_default;
            ImageView ivDoorDefault = ViewBindings.findChildViewById(rootView, id);
            if (ivDoorDefault == null) {
                break missingId;
            }

            id = R.id.iv_footprint;
            ImageView ivFootprint = ViewBindings.findChildViewById(rootView, id);
            if (ivFootprint == null) {
                break missingId;
            }

            id = R.id.iv_password;
            ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivPassword == null) {
                break missingId;
            }

            id = R.id.iv_prohibit;
            ImageView ivProhibit = ViewBindings.findChildViewById(rootView, id);
            if (ivProhibit == null) {
                break missingId;
            }

            id = R.id.iv_red_dot;
            ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
            if (ivRedDot == null) {
                break missingId;
            }

            id = R.id.iv_reset_name;
            ImageView ivResetName = ViewBindings.findChildViewById(rootView, id);
            if (ivResetName == null) {
                break missingId;
            }

            id = R.id.iv_room_cover;
            ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomCover == null) {
                break missingId;
            }

            id = R.id.iv_room_pic;
            ImageView ivRoomPic = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomPic == null) {
                break missingId;
            }

            id = R.id.iv_user_pic;
            ImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.ll_double_pic;
            ImageView llDoublePic = ViewBindings.findChildViewById(rootView, id);
            if (llDoublePic == null) {
                break missingId;
            }

            // The animated view is required like the rest; a layout without svga_door makes bind
            // throw rather than leave the field empty.
            id = R.id.svga_door;
            SVGAImageView svgaDoor = ViewBindings.findChildViewById(rootView, id);
            if (svgaDoor == null) {
                break missingId;
            }

            id = R.id.tv_online_num;
            TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineNum == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            FontTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.tv_room_state;
            TextView tvRoomState = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomState == null) {
                break missingId;
            }

            id = R.id.tv_room_tag;
            TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomTag == null) {
                break missingId;
            }

            // Reached only with all sixteen views non-null; the root cast comes last, so a missing
            // child is reported before a wrong root type.
            return new RoomInfoViewBinding((LinearLayout) rootView, ivDoor, ivDoorDefault, ivFootprint,
                ivPassword, ivProhibit, ivRedDot, ivResetName, ivRoomCover, ivRoomPic, ivUserPic, llDoublePic,
                svgaDoor, tvOnlineNum, tvRoomName, tvRoomState, tvRoomTag);
        }
        // The thrown NullPointerException message ends with the full package:type/name of the
        // absent view, so the failing id can be read straight from the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
