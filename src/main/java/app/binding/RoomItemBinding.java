/*
 * Gives typed, final access to the root LinearLayout of the room_item layout and to twenty-three
 * views inside it, held as View, ImageView, TextView, FrameLayout or SVGAImageView. The inflate
 * overloads create the tree and call bind, and bind can also wrap a tree inflated elsewhere. bind
 * looks each child up in a fixed order and builds the holder only when all twenty-three were
 * found, so every field is non-null; the first absent id ends the search with an exception naming
 * it. Fields, constructor parameters and lookups all follow the same alphabetical order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of the room_item layout.
 */
public final class RoomItemBinding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView coverImage;

    /**
     * One of five fields held as a plain View, together with footprintView, lockView, picGroup and
     * redDotView; their lookups need no narrowing cast, so any view class under these ids is
     * accepted.
     */
    @NonNull
    public final View defaultDoorView;

    @NonNull
    public final ImageView doorImageView;

    /**
     * The door_svga_view lookup is cast to SVGAImageView, so the layout must use that class under
     * this id.
     */
    @NonNull
    public final SVGAImageView doorSvgaView;

    @NonNull
    public final View footprintView;

    /**
     * FrameLayout is checked by the cast at its lookup; a different ViewGroup under
     * game_info_layout would throw a ClassCastException in bind.
     */
    @NonNull
    public final FrameLayout gameInfoLayout;

    @NonNull
    public final TextView gameLevelText;

    @NonNull
    public final TextView gameZoneText;

    @NonNull
    public final ImageView groupRoomPicView;

    @NonNull
    public final ImageView groupUserPicView;

    @NonNull
    public final ImageView hotIcon;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final View lockView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView onlineNumText;

    @NonNull
    public final TextView onlineText;

    @NonNull
    public final View picGroup;

    @NonNull
    public final View redDotView;

    @NonNull
    public final TextView roomNameText;

    @NonNull
    public final ImageView roomPicView;

    @NonNull
    public final TextView stateLabel;

    @NonNull
    public final TextView tagLabel;

    @NonNull
    public final TextView tagText;

    /**
     * Private, and reached only from bind after all twenty-three lookups succeeded. Many
     * neighbouring parameters share a type, such as the ImageViews groupRoomPicView,
     * groupUserPicView, hotIcon and lockIcon, so arguments passed in the wrong order still
     * compile; the call in bind must keep this order.
     */
    private RoomItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
            @NonNull View defaultDoorView, @NonNull ImageView doorImageView,
            @NonNull SVGAImageView doorSvgaView, @NonNull View footprintView,
            @NonNull FrameLayout gameInfoLayout, @NonNull TextView gameLevelText,
            @NonNull TextView gameZoneText, @NonNull ImageView groupRoomPicView,
            @NonNull ImageView groupUserPicView, @NonNull ImageView hotIcon, @NonNull ImageView lockIcon,
            @NonNull View lockView, @NonNull TextView nameText, @NonNull TextView onlineNumText,
            @NonNull TextView onlineText, @NonNull View picGroup, @NonNull View redDotView,
            @NonNull TextView roomNameText, @NonNull ImageView roomPicView, @NonNull TextView stateLabel,
            @NonNull TextView tagLabel, @NonNull TextView tagText) {
        // Assignments follow the parameter list one to one; each field is final, so the views a
        // holder wraps never change after construction.
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.defaultDoorView = defaultDoorView;
        this.doorImageView = doorImageView;
        this.doorSvgaView = doorSvgaView;
        this.footprintView = footprintView;
        this.gameInfoLayout = gameInfoLayout;
        this.gameLevelText = gameLevelText;
        this.gameZoneText = gameZoneText;
        this.groupRoomPicView = groupRoomPicView;
        this.groupUserPicView = groupUserPicView;
        this.hotIcon = hotIcon;
        this.lockIcon = lockIcon;
        this.lockView = lockView;
        this.nameText = nameText;
        this.onlineNumText = onlineNumText;
        this.onlineText = onlineText;
        this.picGroup = picGroup;
        this.redDotView = redDotView;
        this.roomNameText = roomNameText;
        this.roomPicView = roomPicView;
        this.stateLabel = stateLabel;
        this.tagLabel = tagLabel;
        this.tagText = tagText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout stored at construction, satisfying ViewBinding with a narrower
        // return type.
        return rootView;
    }

    /**
     * Creates an unattached tree without layout parameters from a parent; the caller places
     * getRoot in a container itself.
     */
    @NonNull
    public static RoomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.room_item, parent, false);
        // A true flag needs a non-null parent, which is dereferenced only here; the one-argument
        // overload passes null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RoomItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first and then breaks out on null, so the code after the block
        // always sees the id that failed; with gameZoneText absent, seven lookups succeed before
        // the break and the message names game_zone_text.
        missingId: {
            // Checks stop at the first absent view, so a layout missing both cover_image and
            // tag_text reports only cover_image.
            id = R.id.cover_image;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.default_door_view;
            View defaultDoorView = ViewBindings.findChildViewById(rootView, id);
            if (defaultDoorView == null) {
                break missingId;
            }

            id = R.id.door_image_view;
            ImageView doorImageView = ViewBindings.findChildViewById(rootView, id);
            if (doorImageView == null) {
                break missingId;
            }

            id = R.id.door_svga_view;
            SVGAImageView doorSvgaView = ViewBindings.findChildViewById(rootView, id);
            if (doorSvgaView == null) {
                break missingId;
            }

            id = R.id.footprint_view;
            // Held as View, so the returned value needs no narrowing cast; only null leads to the
            // error path.
            View footprintView = ViewBindings.findChildViewById(rootView, id);
            if (footprintView == null) {
                break missingId;
            }

            id = R.id.game_info_layout;
            FrameLayout gameInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameInfoLayout == null) {
                break missingId;
            }

            id = R.id.game_level_text;
            TextView gameLevelText = ViewBindings.findChildViewById(rootView, id);
            if (gameLevelText == null) {
                break missingId;
            }

            id = R.id.game_zone_text;
            TextView gameZoneText = ViewBindings.findChildViewById(rootView, id);
            if (gameZoneText == null) {
                break missingId;
            }

            id = R.id.group_room_pic_view;
            ImageView groupRoomPicView = ViewBindings.findChildViewById(rootView, id);
            if (groupRoomPicView == null) {
                break missingId;
            }

            id = R.id.group_user_pic_view;
            ImageView groupUserPicView = ViewBindings.findChildViewById(rootView, id);
            if (groupUserPicView == null) {
                break missingId;
            }

            id = R.id.hot_icon;
            ImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
            if (hotIcon == null) {
                break missingId;
            }

            id = R.id.lock_icon;
            ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.lock_view;
            View lockView = ViewBindings.findChildViewById(rootView, id);
            if (lockView == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.online_num_text;
            TextView onlineNumText = ViewBindings.findChildViewById(rootView, id);
            if (onlineNumText == null) {
                break missingId;
            }

            id = R.id.online_text;
            TextView onlineText = ViewBindings.findChildViewById(rootView, id);
            if (onlineText == null) {
                break missingId;
            }

            id = R.id.pic_group;
            View picGroup = ViewBindings.findChildViewById(rootView, id);
            if (picGroup == null) {
                break missingId;
            }

            id = R.id.red_dot_view;
            View redDotView = ViewBindings.findChildViewById(rootView, id);
            if (redDotView == null) {
                break missingId;
            }

            id = R.id.room_name_text;
            TextView roomNameText = ViewBindings.findChildViewById(rootView, id);
            if (roomNameText == null) {
                break missingId;
            }

            id = R.id.room_pic_view;
            ImageView roomPicView = ViewBindings.findChildViewById(rootView, id);
            if (roomPicView == null) {
                break missingId;
            }

            id = R.id.state_label;
            TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
            if (stateLabel == null) {
                break missingId;
            }

            id = R.id.tag_label;
            TextView tagLabel = ViewBindings.findChildViewById(rootView, id);
            if (tagLabel == null) {
                break missingId;
            }

            id = R.id.tag_text;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            // Reached only with all twenty-three views found; the root cast comes last, so a root
            // that is not a LinearLayout throws a ClassCastException only once every child exists.
            return new RoomItemBinding((LinearLayout) rootView, coverImage, defaultDoorView, doorImageView,
                doorSvgaView, footprintView, gameInfoLayout, gameLevelText, gameZoneText, groupRoomPicView,
                groupUserPicView, hotIcon, lockIcon, lockView, nameText, onlineNumText, onlineText, picGroup,
                redDotView, roomNameText, roomPicView, stateLabel, tagLabel, tagText);
        }
        // Only breaks reach here; getResourceName turns the last id tried into its
        // package:type/name form, which ends the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
