/*
 * Binds the item_user_relation_list layout: a ConstraintLayout root holding a ColorNameView, two
 * ImageViews, a LinearLayout, four TextViews and a UserPicView. Both inflate overloads pass the
 * new tree to bind. bind looks up the nine children one after another and stops at the first null
 * result. In that case it throws a NullPointerException naming that id. When every lookup
 * succeeds, the binding holds direct references and needs no further searches.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class UserRelationItemBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final ColorNameView colorNameView;
    @NonNull public final ImageView iv;
    @NonNull public final ImageView ivRelation;
    @NonNull public final LinearLayout llName;
    @NonNull public final TextView tvCpNum;
    @NonNull public final TextView tvRemark;
    @NonNull public final TextView tvUserName;
    @NonNull public final TextView tvUserSurfing;
    @NonNull public final UserPicView userPic;

    /**
     * Four parameters are TextViews and two are ImageViews; being positional, swapped arguments of
     * the same type compile without error but bind the wrong views, so bind's call must keep this
     * order.
     */
    public UserRelationItemBinding(@NonNull ConstraintLayout root,
                                   @NonNull ColorNameView colorNameView,
                                   @NonNull ImageView iv,
                                   @NonNull ImageView ivRelation,
                                   @NonNull LinearLayout llName,
                                   @NonNull TextView tvCpNum,
                                   @NonNull TextView tvRemark,
                                   @NonNull TextView tvUserName,
                                   @NonNull TextView tvUserSurfing,
                                   @NonNull UserPicView userPic) {
        this.root = root;
        this.colorNameView = colorNameView;
        this.iv = iv;
        this.ivRelation = ivRelation;
        this.llName = llName;
        this.tvCpNum = tvCpNum;
        this.tvRemark = tvRemark;
        this.tvUserName = tvUserName;
        this.tvUserSurfing = tvUserSurfing;
        this.userPic = userPic;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserRelationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserRelationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // false makes the inflater return this layout's own root, which bind casts; parent only
        // supplies layout params and must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.item_user_relation_list, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static UserRelationItemBinding bind(@NonNull View rootView) {
        int id;

        // id is assigned before each lookup, so a break leaves the id of the null result in place
        // for the message after the block.
        missingId:
        {
            // The lookup order fixes which id is reported: if both colorNameView and userPic are
            // absent, the message names colorNameView because it is tried first.
            id = R.id.colorNameView;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivRelation;
            ImageView ivRelation = ViewBindings.findChildViewById(rootView, id);
            if (ivRelation == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.tv_cp_num;
            TextView tvCpNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCpNum == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_surfing;
            TextView tvUserSurfing = ViewBindings.findChildViewById(rootView, id);
            if (tvUserSurfing == null) {
                break missingId;
            }

            id = R.id.userPic;
            UserPicView userPic = ViewBindings.findChildViewById(rootView, id);
            if (userPic == null) {
                break missingId;
            }

            // The root is cast only after all nine children are found, so a root of the wrong type
            // surfaces as ClassCastException only when no child is missing.
            return new UserRelationItemBinding((ConstraintLayout) rootView, colorNameView, iv,
                    ivRelation, llName, tvCpNum, tvRemark, tvUserName, tvUserSurfing, userPic);
        }
        // The message uses the full package:type/entry name; with tvRemark absent, for example, it
        // ends in id/tvRemark.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
