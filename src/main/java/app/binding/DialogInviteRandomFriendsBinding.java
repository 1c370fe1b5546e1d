/*
 * Binds the random-friend invite dialog layout: two action texts, a user name text, a notice image
 * with a notice row, and an oval picture view. inflate builds the tree and passes it to bind. bind
 * finds the six children in order and returns the binding, or throws naming the first child it
 * could not find.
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
import com.brarito.guigui.common.views.OvalImageView;

/**
 * 随机好友邀请弹窗
 */
public final class DialogInviteRandomFriendsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final ImageView ivLoginNotify;
    @NonNull
    public final OvalImageView ivSelfPic;
    @NonNull
    public final LinearLayout llLoginNotify;

    public DialogInviteRandomFriendsBinding(@NonNull LinearLayout root, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvUserName, @NonNull ImageView ivLoginNotify, @NonNull OvalImageView ivSelfPic, @NonNull LinearLayout llLoginNotify) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvUserName = tvUserName;
        this.ivLoginNotify = ivLoginNotify;
        this.ivSelfPic = ivSelfPic;
        this.llLoginNotify = llLoginNotify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogInviteRandomFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInviteRandomFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout parameters during inflation. Attaching
        // happens separately, so the same bind path serves both cases.
        View root = inflater.inflate(R.layout.dialog_invite_random_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInviteRandomFriendsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The text view ids carry an id_ prefix while the image and row ids do not, and the
            // field names drop it, so tvCancel is looked up under id_tv_cancel.
            id = R.id.id_tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel != null) {
                id = R.id.id_tv_confirm;
                TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
                if (tvConfirm != null) {
                    id = R.id.id_tv_user_name;
                    TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
                    if (tvUserName != null) {
                        id = R.id.iv_login_notify;
                        ImageView ivLoginNotify = ViewBindings.findChildViewById(rootView, id);
                        if (ivLoginNotify != null) {
                            id = R.id.iv_self_pic;
                            // The lookup is generic, so the found view is cast to OvalImageView on
                            // assignment. A view with this id of another class causes a
                            // ClassCastException rather than a null.
                            OvalImageView ivSelfPic = ViewBindings.findChildViewById(rootView, id);
                            if (ivSelfPic != null) {
                                id = R.id.ll_login_notify;
                                LinearLayout llLoginNotify = ViewBindings.findChildViewById(rootView, id);
                                if (llLoginNotify != null) {
                                    return new DialogInviteRandomFriendsBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvUserName, ivLoginNotify, ivSelfPic, llLoginNotify);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message; it
        // throws Resources.NotFoundException itself if the id is not a valid resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
