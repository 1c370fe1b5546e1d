/*
 * Binds the room friend-apply dialog, a constraint layout holding an apply frame, a constraint
 * group, a head picture view, cancel and confirm texts, three images and two message texts. bind
 * looks up the ten children one by one in a fixed order, each only after the previous one was
 * found. It returns a binding with the root and all ten, and if any is missing it throws with that
 * view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class DialogRoomFriendApplyBinding implements ViewBinding {
    /**
     * Unlike the other bindings, the root field is named rootView, and getRoot returns it. bind's
     * parameter of the same name is the plain view before the cast.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flApply;
    /**
     * A ConstraintLayout Group is a helper view that controls the visibility of the views it
     * references, and it is found by id like any other child.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final UserPicView ivHead;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final ImageView ivApplyTitle;
    @NonNull
    public final ImageView ivBottom;
    @NonNull
    public final ImageView ivUp;
    @NonNull
    public final TextView tvApplyMessage;
    @NonNull
    public final TextView tvNickName;

    /**
     * The parameter order matches bind's lookup order, so the positional call there lines each
     * found view up with its field.
     */
    public DialogRoomFriendApplyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flApply, @NonNull Group group, @NonNull UserPicView ivHead, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull ImageView ivApplyTitle, @NonNull ImageView ivBottom, @NonNull ImageView ivUp, @NonNull TextView tvApplyMessage, @NonNull TextView tvNickName) {
        this.rootView = rootView;
        this.flApply = flApply;
        this.group = group;
        this.ivHead = ivHead;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.ivApplyTitle = ivApplyTitle;
        this.ivBottom = ivBottom;
        this.ivUp = ivUp;
        this.tvApplyMessage = tvApplyMessage;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomFriendApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent, the root element's layout_ attributes are not turned into layout
        // parameters, since there is no container to generate them.
        View root = inflater.inflate(R.layout.dialog_room_friend_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomFriendApplyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.fl_apply;
            FrameLayout flApply = ViewBindings.findChildViewById(rootView, id);
            if (flApply != null) {
                // The group is looked up under group1, not group; the field name does not follow
                // the id.
                id = R.id.group1;
                Group group = ViewBindings.findChildViewById(rootView, id);
                if (group != null) {
                    id = R.id.id_iv_head;
                    UserPicView ivHead = ViewBindings.findChildViewById(rootView, id);
                    if (ivHead != null) {
                        id = R.id.id_tv_cancel;
                        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
                        if (tvCancel != null) {
                            id = R.id.id_tv_confirm;
                            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
                            if (tvConfirm != null) {
                                // From here the ids are camel case (ivApplyTitle, ivBottom, ivUp,
                                // tvApplyMessage) and match the field names directly. Earlier ids
                                // use snake case with an id_ prefix.
                                id = R.id.ivApplyTitle;
                                ImageView ivApplyTitle = ViewBindings.findChildViewById(rootView, id);
                                if (ivApplyTitle != null) {
                                    id = R.id.ivBottom;
                                    ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
                                    if (ivBottom != null) {
                                        id = R.id.ivUp;
                                        ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
                                        if (ivUp != null) {
                                            id = R.id.tvApplyMessage;
                                            TextView tvApplyMessage = ViewBindings.findChildViewById(rootView, id);
                                            if (tvApplyMessage != null) {
                                                // tv_nick_name is the last required lookup. A
                                                // failure here means all nine earlier views were
                                                // found, and id names this one in the message.
                                                id = R.id.tv_nick_name;
                                                TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
                                                if (tvNickName != null) {
                                                    // The cast targets ConstraintLayout, so the layout
                                                    // root must be that class or a subclass.
                                                    return new DialogRoomFriendApplyBinding((ConstraintLayout) rootView, flApply, group, ivHead, tvCancel, tvConfirm, ivApplyTitle, ivBottom, ivUp, tvApplyMessage, tvNickName);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
