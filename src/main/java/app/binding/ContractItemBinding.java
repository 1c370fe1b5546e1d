/*
 * Binds the contract_item layout: a LinearLayout root over thirty-four children, typed as ten
 * ImageViews, one NiceImageView, four plain Views and nineteen TextViews. The two inflate
 * overloads build the tree and pass it to bind. bind resolves every child in alphabetical order of
 * id name, from iv_avatar to tv_till_now, and either returns a fully populated binding or throws
 * naming the first id it could not find. The object keeps only final references, so one bind fixes
 * which view each field refers to for the binding's whole life. The ids fall into prefix groups
 * such as cp, relation, left and right, but nothing here relates or toggles them; callers decide
 * that.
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
import com.brarito.guigui.common.views.NiceImageView;

/**
 * Holds the views of the contract_item layout.
 */
public final class ContractItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCpAvatar;

    @NonNull
    public final ImageView ivCpBackground;

    @NonNull
    public final ImageView ivCpGoodsEffect;

    @NonNull
    public final ImageView ivEffect;

    /**
     * The one field of the app's NiceImageView type; the layout must declare that class or a
     * subclass under iv_relation_avatar, while the other avatar lookups accept any ImageView.
     */
    @NonNull
    public final NiceImageView ivRelationAvatar;

    @NonNull
    public final ImageView ivRelationBackground;

    @NonNull
    public final ImageView ivRelationEffect;

    @NonNull
    public final ImageView ivRelationGoodsEffect;

    /**
     * layoutCp, layoutRelation, leftGroup and rightGroup are held as plain View, so any container
     * or view class satisfies them and callers get only View methods such as setVisibility.
     */
    @NonNull
    public final View layoutCp;

    @NonNull
    public final View layoutRelation;

    @NonNull
    public final View leftGroup;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final View rightGroup;

    @NonNull
    public final ImageView rightImage;

    /**
     * Nineteen of the thirty-four children are TextViews, from tvCp through tvTillNow; their
     * shared type is why the constructor order below has to be kept exactly.
     */
    @NonNull
    public final TextView tvCp;

    @NonNull
    public final TextView tvCpGoodsName;

    @NonNull
    public final TextView tvCpLevel;

    @NonNull
    public final TextView tvCpNickname;

    @NonNull
    public final TextView tvCpTitle;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvNum520;

    @NonNull
    public final TextView tvNum999;

    @NonNull
    public final TextView tvRelation;

    @NonNull
    public final TextView tvRelationLevel;

    @NonNull
    public final TextView tvRelationName;

    @NonNull
    public final TextView tvRelationNickname;

    @NonNull
    public final TextView tvRelationTitle;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTillNow;

    /**
     * Thirty-five parameters, the root plus one per child, in the same order as the fields and the
     * lookups; with so many same-typed neighbours, a misplaced argument in bind's call compiles
     * and silently binds the wrong view to a field.
     */
    private ContractItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivCpAvatar, @NonNull ImageView ivCpBackground,
            @NonNull ImageView ivCpGoodsEffect, @NonNull ImageView ivEffect,
            @NonNull NiceImageView ivRelationAvatar, @NonNull ImageView ivRelationBackground,
            @NonNull ImageView ivRelationEffect, @NonNull ImageView ivRelationGoodsEffect,
            @NonNull View layoutCp, @NonNull View layoutRelation, @NonNull View leftGroup,
            @NonNull ImageView leftImage, @NonNull View rightGroup, @NonNull ImageView rightImage,
            @NonNull TextView tvCp, @NonNull TextView tvCpGoodsName, @NonNull TextView tvCpLevel,
            @NonNull TextView tvCpNickname, @NonNull TextView tvCpTitle, @NonNull TextView tvDate,
            @NonNull TextView tvDays, @NonNull TextView tvGoodsName, @NonNull TextView tvLevel,
            @NonNull TextView tvNickName, @NonNull TextView tvNum520, @NonNull TextView tvNum999,
            @NonNull TextView tvRelation, @NonNull TextView tvRelationLevel, @NonNull TextView tvRelationName,
            @NonNull TextView tvRelationNickname, @NonNull TextView tvRelationTitle, @NonNull TextView tvScore,
            @NonNull TextView tvTillNow) {
        // Plain assignment of each argument; nothing is checked here because bind has already
        // rejected every null.
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCpAvatar = ivCpAvatar;
        this.ivCpBackground = ivCpBackground;
        this.ivCpGoodsEffect = ivCpGoodsEffect;
        this.ivEffect = ivEffect;
        this.ivRelationAvatar = ivRelationAvatar;
        this.ivRelationBackground = ivRelationBackground;
        this.ivRelationEffect = ivRelationEffect;
        this.ivRelationGoodsEffect = ivRelationGoodsEffect;
        this.layoutCp = layoutCp;
        this.layoutRelation = layoutRelation;
        this.leftGroup = leftGroup;
        this.leftImage = leftImage;
        this.rightGroup = rightGroup;
        this.rightImage = rightImage;
        this.tvCp = tvCp;
        this.tvCpGoodsName = tvCpGoodsName;
        this.tvCpLevel = tvCpLevel;
        this.tvCpNickname = tvCpNickname;
        this.tvCpTitle = tvCpTitle;
        this.tvDate = tvDate;
        this.tvDays = tvDays;
        this.tvGoodsName = tvGoodsName;
        this.tvLevel = tvLevel;
        this.tvNickName = tvNickName;
        this.tvNum520 = tvNum520;
        this.tvNum999 = tvNum999;
        this.tvRelation = tvRelation;
        this.tvRelationLevel = tvRelationLevel;
        this.tvRelationName = tvRelationName;
        this.tvRelationNickname = tvRelationNickname;
        this.tvRelationTitle = tvRelationTitle;
        this.tvScore = tvScore;
        this.tvTillNow = tvTillNow;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContractItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and a false flag, so addView is never reached from this
        // overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContractItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.contract_item, parent, false);
        // Requesting attachment without a parent surfaces as NullPointerException from addView,
        // before any lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind sees the same root whether or not it was attached; attachment changes nothing about
        // which children are found.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ContractItemBinding bind(@NonNull View rootView) {
        // id is the only state carried out of the labelled block; each break skips the constructor
        // call and leaves id holding the id whose lookup returned null.
        int id;
        missingId: {
            // First of thirty-four lookups. Worked case: a row layout lacking only tv_score goes
            // through thirty-two successful finds, then sets id to tv_score, gets null and breaks,
            // so the message names tv_score.
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_cp_avatar;
            ImageView ivCpAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivCpAvatar == null) {
                break missingId;
            }

            id = R.id.iv_cp_background;
            ImageView ivCpBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivCpBackground == null) {
                break missingId;
            }

            id = R.id.iv_cp_goods_effect;
            ImageView ivCpGoodsEffect = ViewBindings.findChildViewById(rootView, id);
            if (ivCpGoodsEffect == null) {
                break missingId;
            }

            // Placing iv_effect between the iv_cp_ and iv_relation_ groups keeps the alphabetical
            // sequence; where a new id is inserted decides which one is reported when several are
            // absent.
            id = R.id.iv_effect;
            ImageView ivEffect = ViewBindings.findChildViewById(rootView, id);
            if (ivEffect == null) {
                break missingId;
            }

            id = R.id.iv_relation_avatar;
            // The generic result is cast on assignment, so a plain ImageView under
            // iv_relation_avatar throws ClassCastException on this line, before the null check,
            // and no missing-view message is produced.
            NiceImageView ivRelationAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivRelationAvatar == null) {
                break missingId;
            }

            id = R.id.iv_relation_background;
            ImageView ivRelationBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivRelationBackground == null) {
                break missingId;
            }

            id = R.id.iv_relation_effect;
            ImageView ivRelationEffect = ViewBindings.findChildViewById(rootView, id);
            if (ivRelationEffect == null) {
                break missingId;
            }

            id = R.id.iv_relation_goods_effect;
            ImageView ivRelationGoodsEffect = ViewBindings.findChildViewById(rootView, id);
            if (ivRelationGoodsEffect == null) {
                break missingId;
            }

            id = R.id.layout_cp;
            // Typed as View, this lookup cannot fail on class, only on absence.
            View layoutCp = ViewBindings.findChildViewById(rootView, id);
            if (layoutCp == null) {
                break missingId;
            }

            id = R.id.layout_relation;
            View layoutRelation = ViewBindings.findChildViewById(rootView, id);
            if (layoutRelation == null) {
                break missingId;
            }

            id = R.id.left_group;
            // left_group and left_image are resolved independently; if left_image sits inside
            // left_group, it is still found, because each child's whole subtree is searched and
            // not just the direct children.
            View leftGroup = ViewBindings.findChildViewById(rootView, id);
            if (leftGroup == null) {
                break missingId;
            }

            id = R.id.left_image;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.right_group;
            View rightGroup = ViewBindings.findChildViewById(rootView, id);
            if (rightGroup == null) {
                break missingId;
            }

            id = R.id.right_image;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.tv_cp;
            // tv_cp begins the TextView run; from here to the end every lookup casts to TextView,
            // so any TextView subclass under these ids is accepted.
            TextView tvCp = ViewBindings.findChildViewById(rootView, id);
            if (tvCp == null) {
                break missingId;
            }

            id = R.id.tv_cp_goods_name;
            TextView tvCpGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvCpGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_cp_level;
            TextView tvCpLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvCpLevel == null) {
                break missingId;
            }

            id = R.id.tv_cp_nickname;
            TextView tvCpNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvCpNickname == null) {
                break missingId;
            }

            // tv_cp_title is the last of the five tv_cp_ ids and, like the others in that run, is
            // required: a layout variant that omits any of these text views cannot be bound by
            // this class.
            id = R.id.tv_cp_title;
            TextView tvCpTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCpTitle == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_days;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_num520;
            TextView tvNum520 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum520 == null) {
                break missingId;
            }

            id = R.id.tv_num999;
            TextView tvNum999 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum999 == null) {
                break missingId;
            }

            // Because ids sort by type prefix before topic, a layout lacking every relation view
            // fails at iv_relation_avatar, long before this tv_relation entry is reached.
            id = R.id.tv_relation;
            TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
            if (tvRelation == null) {
                break missingId;
            }

            id = R.id.tv_relation_level;
            TextView tvRelationLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationLevel == null) {
                break missingId;
            }

            id = R.id.tv_relation_name;
            TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationName == null) {
                break missingId;
            }

            id = R.id.tv_relation_nickname;
            TextView tvRelationNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationNickname == null) {
                break missingId;
            }

            id = R.id.tv_relation_title;
            TextView tvRelationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationTitle == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            // Last lookup; getting past it means all thirty-four children exist with the declared
            // types.
            id = R.id.tv_till_now;
            TextView tvTillNow = ViewBindings.findChildViewById(rootView, id);
            if (tvTillNow == null) {
                break missingId;
            }

            // The LinearLayout cast on the root is the final check, made only after every child
            // was found.
            return new ContractItemBinding((LinearLayout) rootView, ivAvatar, ivCpAvatar, ivCpBackground,
                ivCpGoodsEffect, ivEffect, ivRelationAvatar, ivRelationBackground, ivRelationEffect,
                ivRelationGoodsEffect, layoutCp, layoutRelation, leftGroup, leftImage, rightGroup, rightImage,
                tvCp, tvCpGoodsName, tvCpLevel, tvCpNickname, tvCpTitle, tvDate, tvDays, tvGoodsName, tvLevel,
                tvNickName, tvNum520, tvNum999, tvRelation, tvRelationLevel, tvRelationName,
                tvRelationNickname, tvRelationTitle, tvScore, tvTillNow);
        }
        // The message carries package and type as well as the name, in the form
        // package:id/tv_till_now, so it identifies the exact entry that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
