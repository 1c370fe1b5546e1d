/*
 * Binds the item_gift_history layout, keeping its root LinearLayout and sixteen children. These
 * are six text views, two image views, two UserPicView avatars, a RoomInfoView, a FrameLayout and
 * four plain Views. Both inflate overloads create the tree and delegate to bind, which also serves
 * callers that already hold the view and is the only caller of the private constructor. bind looks
 * the children up in alphabetical id order and stops at the first one missing with a
 * NullPointerException naming it. The root must be a LinearLayout for the cast in bind to succeed.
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
import com.brarito.guigui.main.view.RoomInfoView;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Holds the views of the item_gift_history layout.
 */
public final class ItemGiftHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView backgroundImage;

    /**
     * enterRoomView, highLine, normalLine and roomTagView are held as plain View, so bind accepts
     * any view class under those ids.
     */
    @NonNull
    public final View enterRoomView;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final TextView giftNameText;

    @NonNull
    public final View highLine;

    @NonNull
    public final View normalLine;

    /**
     * A custom view class; the view with id room_info_view must be one, or bind throws
     * ClassCastException at the assignment.
     */
    @NonNull
    public final RoomInfoView roomInfoView;

    @NonNull
    public final View roomTagView;

    @NonNull
    public final TextView timeText;

    /**
     * toUserAvatar and userAvatar share the type UserPicView, as toUserNameText and userNameText
     * share TextView. The constructor takes them by position, so bind's argument order must keep
     * each pair apart correctly.
     */
    @NonNull
    public final UserPicView toUserAvatar;

    @NonNull
    public final TextView toUserNameText;

    @NonNull
    public final UserPicView userAvatar;

    @NonNull
    public final TextView userNameText;

    /**
     * Must be a FrameLayout in the layout. valueText is a separate lookup of its own id, not found
     * through this container.
     */
    @NonNull
    public final FrameLayout valueContainer;

    @NonNull
    public final TextView valueText;

    /**
     * Seventeen positional parameters, many of the same type. A swapped pair in bind's call would
     * compile and silently bind the wrong views.
     */
    private ItemGiftHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText,
            @NonNull ImageView backgroundImage, @NonNull View enterRoomView, @NonNull ImageView giftImage,
            @NonNull TextView giftNameText, @NonNull View highLine, @NonNull View normalLine,
            @NonNull RoomInfoView roomInfoView, @NonNull View roomTagView, @NonNull TextView timeText,
            @NonNull UserPicView toUserAvatar, @NonNull TextView toUserNameText,
            @NonNull UserPicView userAvatar, @NonNull TextView userNameText,
            @NonNull FrameLayout valueContainer, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.backgroundImage = backgroundImage;
        this.enterRoomView = enterRoomView;
        this.giftImage = giftImage;
        this.giftNameText = giftNameText;
        this.highLine = highLine;
        this.normalLine = normalLine;
        this.roomInfoView = roomInfoView;
        this.roomTagView = roomTagView;
        this.timeText = timeText;
        this.toUserAvatar = toUserAvatar;
        this.toUserNameText = toUserNameText;
        this.userAvatar = userAvatar;
        this.userNameText = userNameText;
        this.valueContainer = valueContainer;
        this.valueText = valueText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unapplied until the root is added to
        // some container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_gift_history, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemGiftHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup below leaves id holding the resource just tried and breaks to the
        // throw after this block.
        missingId: {
            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.background_image;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.enter_room_view;
            View enterRoomView = ViewBindings.findChildViewById(rootView, id);
            if (enterRoomView == null) {
                break missingId;
            }

            id = R.id.gift_image;
            ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }

            id = R.id.gift_name_text;
            TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
            if (giftNameText == null) {
                break missingId;
            }

            id = R.id.high_line;
            View highLine = ViewBindings.findChildViewById(rootView, id);
            if (highLine == null) {
                break missingId;
            }

            id = R.id.normal_line;
            View normalLine = ViewBindings.findChildViewById(rootView, id);
            if (normalLine == null) {
                break missingId;
            }

            // Assigning to RoomInfoView or UserPicView variables inserts a cast, so a view of the
            // wrong class under these ids ends in ClassCastException rather than the
            // NullPointerException below.
            id = R.id.room_info_view;
            RoomInfoView roomInfoView = ViewBindings.findChildViewById(rootView, id);
            if (roomInfoView == null) {
                break missingId;
            }

            id = R.id.room_tag_view;
            View roomTagView = ViewBindings.findChildViewById(rootView, id);
            if (roomTagView == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.to_user_avatar;
            UserPicView toUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (toUserAvatar == null) {
                break missingId;
            }

            id = R.id.to_user_name_text;
            TextView toUserNameText = ViewBindings.findChildViewById(rootView, id);
            if (toUserNameText == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            UserPicView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_name_text;
            TextView userNameText = ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            id = R.id.value_container;
            FrameLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
            if (valueContainer == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Reached only once all sixteen children are found. The root is cast last, so a
            // non-LinearLayout root fails here.
            return new ItemGiftHistoryBinding((LinearLayout) rootView, actionText, backgroundImage,
                enterRoomView, giftImage, giftNameText, highLine, normalLine, roomInfoView, roomTagView,
                timeText, toUserAvatar, toUserNameText, userAvatar, userNameText, valueContainer, valueText);
        }
        // For example, a layout lacking only value_text passes the fifteen earlier lookups and
        // then reports a name ending in :id/value_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
