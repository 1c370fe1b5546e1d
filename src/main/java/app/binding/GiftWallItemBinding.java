/*
 * Binds one item layout, rooted in a ConstraintLayout, to six child views: three plain image
 * views, one OvalImageView and two text views. Either inflate overload ends in bind. bind fetches
 * each child by id in field order and builds the binding only once all six are found. A missing
 * child aborts with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class GiftWallItemBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivGiftNumBg;

    @NonNull
    public final ImageView ivGiftPic;

    /**
     * Typed as OvalImageView, so the view with this id in the layout must be that class or a
     * subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final OvalImageView ivSendGiftUserPic;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftNum;

    public GiftWallItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg, @NonNull ImageView ivGiftNumBg, @NonNull ImageView ivGiftPic, @NonNull OvalImageView ivSendGiftUserPic, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum){
        this.rootLayout = rootView;
        this.ivBg = ivBg;
        this.ivGiftNumBg = ivGiftNumBg;
        this.ivGiftPic = ivGiftPic;
        this.ivSendGiftUserPic = ivSendGiftUserPic;
        this.tvGiftName = tvGiftName;
        this.tvGiftNum = tvGiftNum;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot(){
        return rootLayout;
    }

    @NonNull
    public static GiftWallItemBinding inflate(@NonNull LayoutInflater inflater){
        // Same as the three-argument form with a null parent and no attachment; the result stays
        // detached until the caller adds getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftWallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // Passing parent with attachToRoot false lets the inflater build the root's layout
        // parameters from parent without adding it; adding happens only in the next step.
        View root = inflater.inflate(R.layout.item_collection_detail_gift_wall, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftWallItemBinding bind(@NonNull View rootView){
        // Each required child view is looked up in turn; the first missing id is reported below.
        int id;
        // A break out of this block skips the return and lands on the error path below, with id
        // still holding the failed lookup.
        missingId:
        {
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if(ivBg == null){
                break missingId;
            }

            id = R.id.ivGiftNumBg;
            ImageView ivGiftNumBg = ViewBindings.findChildViewById(rootView, id);
            if(ivGiftNumBg == null){
                break missingId;
            }

            // From here on the ids are snake_case while the fields stay camelCase, so a failure
            // message shows names like iv_gift_pic, not field names.
            id = R.id.iv_gift_pic;
            ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
            if(ivGiftPic == null){
                break missingId;
            }

            id = R.id.iv_send_gift_user_pic;
            OvalImageView ivSendGiftUserPic = ViewBindings.findChildViewById(rootView, id);
            if(ivSendGiftUserPic == null){
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if(tvGiftName == null){
                break missingId;
            }

            id = R.id.tv_gift_num;
            TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if(tvGiftNum == null){
                break missingId;
            }

            // Reached only when all six lookups returned views; the root cast requires the
            // inflated layout's top view to be a ConstraintLayout.
            return new GiftWallItemBinding((ConstraintLayout) rootView, ivBg, ivGiftNumBg, ivGiftPic, ivSendGiftUserPic, tvGiftName, tvGiftNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
