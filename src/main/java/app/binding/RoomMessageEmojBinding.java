/*
 * Binds the item_room_message_emoj layout: a RelativeLayout root with two animation views, a
 * UserPicView, a result ImageView and an included layout that gets its own nested binding. inflate
 * creates the tree and passes it to bind. bind resolves the four direct views and then the include
 * root, in that order. It then hands the include to IncludeRoomNickViewBinding.bind. If any lookup
 * returns null, it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.MicAnimPlayView;
import com.telvavan.yindui.databinding.IncludeRoomNickViewBinding;

public final class RoomMessageEmojBinding implements ViewBinding {

    @NonNull public final RelativeLayout root;

    @NonNull public final MicAnimPlayView animView;       // 动画效果
    @NonNull public final ImageView animViewGif;       // 动画效果
    @NonNull public final UserPicView ivHead;       // 头像
    @NonNull public final ImageView ivResult;
    /**
     * A nested binding rather than a View, built in bind from the view found under
     * include_room_nick_view, so callers reach the included layout's children through it.
     */
    @NonNull public final IncludeRoomNickViewBinding roomNickView;

    /**
     * Takes the nested binding already built, so constructing this directly requires binding the
     * included view first.
     */
    public RoomMessageEmojBinding(@NonNull RelativeLayout root,
                                  @NonNull MicAnimPlayView animView,
                                  @NonNull ImageView animViewGif,
                                  @NonNull UserPicView ivHead,
                                  @NonNull ImageView ivResult,
                                  @NonNull IncludeRoomNickViewBinding roomNickView) {
        this.root = root;
        this.animView = animView;
        this.animViewGif = animViewGif;
        this.ivHead = ivHead;
        this.ivResult = ivResult;
        this.roomNickView = roomNickView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomMessageEmojBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMessageEmojBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // false makes the inflater return this layout's root instead of parent; parent only
        // supplies layout params and must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.item_room_message_emoj, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static RoomMessageEmojBinding bind(@NonNull View rootView) {
        int id;

        // id is set before every lookup, so a break leaves it holding the id that came back null,
        // and the message after the block names that view.
        missingId:
        {
            id = R.id.id_anim_view;
            MicAnimPlayView animView = ViewBindings.findChildViewById(rootView, id);
            if (animView == null) {
                break missingId;
            }

            id = R.id.id_anim_view_gif;
            ImageView animViewGif = ViewBindings.findChildViewById(rootView, id);
            if (animViewGif == null) {
                break missingId;
            }

            id = R.id.id_iv_head;
            UserPicView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.id_iv_result;
            ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.include_room_nick_view;
            // Only the include's root is checked here. Its children are resolved by
            // IncludeRoomNickViewBinding.bind.
            View roomNickView = ViewBindings.findChildViewById(rootView, id);
            if (roomNickView == null) {
                break missingId;
            }
            // The nested bind runs only after the include root is found; an exception thrown
            // inside it propagates out of this method and is not turned into the message below.
            IncludeRoomNickViewBinding roomNickViewBinding = IncludeRoomNickViewBinding.bind(roomNickView);
            // The root is cast last, so a root that is not a RelativeLayout throws
            // ClassCastException only after every lookup has succeeded.
            return new RoomMessageEmojBinding(
                    (RelativeLayout) rootView,
                    animView,
                    animViewGif,
                    ivHead,
                    ivResult,
                    roomNickViewBinding);
        }
        // Reached only through a break, with id holding the failed lookup; for example,
        // id_iv_result when the first three views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
