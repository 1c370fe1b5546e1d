/*
 * Turns an inflated global_notify_list tree into a binding with twenty required child views, among
 * them two UserPicView fields and one UserNameView field. Both inflate overloads inflate the
 * layout without attaching it, attach it on request, and pass the root to bind. bind runs twenty
 * lookups in alphabetical id order, from action_text to user_name, and keeps each result in a
 * local. It calls the private constructor only after the last lookup succeeds. The first lookup
 * that returns null ends the search and raises NullPointerException naming that id, so callers
 * either get every field set or no binding at all.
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
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Holds the views of the global_notify_list layout.
 */
public final class GlobalNotifyListBinding implements ViewBinding {
    /**
     * Root handed to bind, stored after a cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView contractIcon;

    @NonNull
    public final TextView descText;

    /**
     * giftBackground, normalBackground, ringTokenLayer and roomFlag are typed as plain View, so
     * their lookups accept any view class.
     */
    @NonNull
    public final View giftBackground;

    @NonNull
    public final TextView goodsNameText;

    /**
     * highBackground is an ImageView, unlike normalBackground, so its id must point to an
     * ImageView or the lookup throws ClassCastException.
     */
    @NonNull
    public final ImageView highBackground;

    @NonNull
    public final View normalBackground;

    @NonNull
    public final TextView numText;

    @NonNull
    public final ImageView relationIcon;

    @NonNull
    public final TextView ringNameText;

    @NonNull
    public final ImageView ringTokenIcon;

    @NonNull
    public final View ringTokenLayer;

    @NonNull
    public final View roomFlag;

    /**
     * roomLayout must be a FrameLayout or a subclass in the layout for bind to succeed.
     */
    @NonNull
    public final FrameLayout roomLayout;

    @NonNull
    public final TextView timeText;

    /**
     * toUserHeadPic and userHeadPic share the UserPicView type; bind fills them from
     * to_user_head_pic and user_head_pic respectively.
     */
    @NonNull
    public final UserPicView toUserHeadPic;

    @NonNull
    public final TextView toUserName;

    @NonNull
    public final TextView useText;

    @NonNull
    public final UserPicView userHeadPic;

    /**
     * Unlike toUserName, which is a TextView, this field is a UserNameView, so user_name must be
     * inflated as that class.
     */
    @NonNull
    public final UserNameView userName;

    /**
     * Twenty-one parameters in field order: the root, then the children alphabetically. Many share
     * TextView or ImageView, so a reordered argument list in bind still compiles yet binds views
     * to the wrong fields.
     */
    private GlobalNotifyListBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText,
            @NonNull ImageView contractIcon, @NonNull TextView descText, @NonNull View giftBackground,
            @NonNull TextView goodsNameText, @NonNull ImageView highBackground, @NonNull View normalBackground,
            @NonNull TextView numText, @NonNull ImageView relationIcon, @NonNull TextView ringNameText,
            @NonNull ImageView ringTokenIcon, @NonNull View ringTokenLayer, @NonNull View roomFlag,
            @NonNull FrameLayout roomLayout, @NonNull TextView timeText, @NonNull UserPicView toUserHeadPic,
            @NonNull TextView toUserName, @NonNull TextView useText, @NonNull UserPicView userHeadPic,
            @NonNull UserNameView userName) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.contractIcon = contractIcon;
        this.descText = descText;
        this.giftBackground = giftBackground;
        this.goodsNameText = goodsNameText;
        this.highBackground = highBackground;
        this.normalBackground = normalBackground;
        this.numText = numText;
        this.relationIcon = relationIcon;
        this.ringNameText = ringNameText;
        this.ringTokenIcon = ringTokenIcon;
        this.ringTokenLayer = ringTokenLayer;
        this.roomFlag = roomFlag;
        this.roomLayout = roomLayout;
        this.timeText = timeText;
        this.toUserHeadPic = toUserHeadPic;
        this.toUserName = toUserName;
        this.useText = useText;
        this.userHeadPic = userHeadPic;
        this.userName = userName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GlobalNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalNotifyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.global_notify_list, parent, false);
        // attachToParent true needs a non-null parent; with null, addView throws
        // NullPointerException before any lookup.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static GlobalNotifyListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check below breaks to the end of this labelled block and skips the
        // constructor call, so id then holds the id of that lookup.
        missingId: {
            id = R.id.action_text;
            // findChildViewById searches the descendants under the root's children, not the root
            // itself, and yields null when no view carries the id.
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.contract_icon;
            ImageView contractIcon = ViewBindings.findChildViewById(rootView, id);
            if (contractIcon == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.gift_background;
            View giftBackground = ViewBindings.findChildViewById(rootView, id);
            if (giftBackground == null) {
                break missingId;
            }

            id = R.id.goods_name_text;
            TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
            if (goodsNameText == null) {
                break missingId;
            }

            id = R.id.high_background;
            ImageView highBackground = ViewBindings.findChildViewById(rootView, id);
            if (highBackground == null) {
                break missingId;
            }

            id = R.id.normal_background;
            View normalBackground = ViewBindings.findChildViewById(rootView, id);
            if (normalBackground == null) {
                break missingId;
            }

            id = R.id.num_text;
            TextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.relation_icon;
            ImageView relationIcon = ViewBindings.findChildViewById(rootView, id);
            if (relationIcon == null) {
                break missingId;
            }

            id = R.id.ring_name_text;
            TextView ringNameText = ViewBindings.findChildViewById(rootView, id);
            if (ringNameText == null) {
                break missingId;
            }

            id = R.id.ring_token_icon;
            ImageView ringTokenIcon = ViewBindings.findChildViewById(rootView, id);
            if (ringTokenIcon == null) {
                break missingId;
            }

            id = R.id.ring_token_layer;
            View ringTokenLayer = ViewBindings.findChildViewById(rootView, id);
            if (ringTokenLayer == null) {
                break missingId;
            }

            id = R.id.room_flag;
            View roomFlag = ViewBindings.findChildViewById(rootView, id);
            if (roomFlag == null) {
                break missingId;
            }

            id = R.id.room_layout;
            FrameLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomLayout == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.to_user_head_pic;
            // Custom view types are checked the same way: a view of another class under this id
            // throws ClassCastException at the assignment.
            UserPicView toUserHeadPic = ViewBindings.findChildViewById(rootView, id);
            if (toUserHeadPic == null) {
                break missingId;
            }

            id = R.id.to_user_name;
            TextView toUserName = ViewBindings.findChildViewById(rootView, id);
            if (toUserName == null) {
                break missingId;
            }

            id = R.id.use_text;
            TextView useText = ViewBindings.findChildViewById(rootView, id);
            if (useText == null) {
                break missingId;
            }

            id = R.id.user_head_pic;
            UserPicView userHeadPic = ViewBindings.findChildViewById(rootView, id);
            if (userHeadPic == null) {
                break missingId;
            }

            id = R.id.user_name;
            UserNameView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Runs only after all twenty locals are non-null. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new GlobalNotifyListBinding((LinearLayout) rootView, actionText, contractIcon, descText,
                giftBackground, goodsNameText, highBackground, normalBackground, numText, relationIcon,
                ringNameText, ringTokenIcon, ringTokenLayer, roomFlag, roomLayout, timeText, toUserHeadPic,
                toUserName, useText, userHeadPic, userName);
        }
        // Example: with room_flag and time_text both absent, twelve lookups succeed and the
        // thirteenth breaks. The message names room_flag, never time_text.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives a package:type/entry string, which concat appends to the fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
