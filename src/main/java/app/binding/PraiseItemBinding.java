/*
 * Wraps the praise_item layout and exposes six child views from its LinearLayout root: a
 * UserPicView, a SexImageView, three TextViews and a UserInfoExtraView. The inflate overloads
 * build the tree from the layout and pass its root to bind. bind looks each id up in field order
 * and constructs the holder only when all six are present. If any view is absent, binding ends in
 * a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.telvavan.yindui.common.views.SexImageView;

/**
 * Holds the views of the praise_item layout.
 */
public final class PraiseItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under id iv_head; the lookup casts to UserPicView, so the layout must declare that
     * class or a subclass there.
     */
    @NonNull
    public final UserPicView ivHead;

    /**
     * Cast at its assignment in bind, so a view under sex_view of an incompatible class throws
     * ClassCastException.
     */
    @NonNull
    public final SexImageView sexView;

    @NonNull
    public final TextView tvLastActive;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPraiseCount;

    @NonNull
    public final UserInfoExtraView userInfoExtraView;

    private PraiseItemBinding(@NonNull LinearLayout rootView, @NonNull UserPicView ivHead,
            @NonNull SexImageView sexView, @NonNull TextView tvLastActive, @NonNull TextView tvNickName,
            @NonNull TextView tvPraiseCount, @NonNull UserInfoExtraView userInfoExtraView) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.sexView = sexView;
        this.tvLastActive = tvLastActive;
        this.tvNickName = tvNickName;
        this.tvPraiseCount = tvPraiseCount;
        this.userInfoExtraView = userInfoExtraView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no layout parameters from a container and is
        // left detached; add getRoot() to a view group yourself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PraiseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.praise_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static PraiseItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup under way; if tv_nick_name is missing while iv_head, sex_view
        // and tv_last_active are found, the block exits with id at tv_nick_name and the message
        // ends in id/tv_nick_name.
        int id;
        missingId: {
            id = R.id.iv_head;
            UserPicView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.sex_view;
            SexImageView sexView = ViewBindings.findChildViewById(rootView, id);
            if (sexView == null) {
                break missingId;
            }

            id = R.id.tv_last_active;
            TextView tvLastActive = ViewBindings.findChildViewById(rootView, id);
            if (tvLastActive == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_praise_count;
            TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPraiseCount == null) {
                break missingId;
            }

            id = R.id.user_info_extra_view;
            UserInfoExtraView userInfoExtraView = ViewBindings.findChildViewById(rootView, id);
            if (userInfoExtraView == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded; the cast still needs the layout's root
            // element to be a LinearLayout.
            return new PraiseItemBinding((LinearLayout) rootView, ivHead, sexView, tvLastActive, tvNickName,
                tvPraiseCount, userInfoExtraView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
