/*
 * Exposes the views of the dialog_black_gold_goods_buy layout as final typed fields: images, text
 * views, nested ConstraintLayout and LinearLayout containers, and several custom views. Either
 * inflate overload builds the tree and hands it to bind. bind resolves twenty-nine child views by
 * id in a fixed order and throws as soon as one is missing; only when all are present does it call
 * the constructor with the root cast to ConstraintLayout. Two pairs of fields share an id, so each
 * pair refers to one and the same view.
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
import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.DynamicSizePagView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Typed references to the views of layout dialog_black_gold_goods_buy. When built through bind,
 * every field points to a view that was actually found, so none is null.
 */
public final class DialogBlackGoldGoodsBuyBinding implements ViewBinding {
    /**
     * Filled by casting the view passed to bind, never by a lookup, and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView goodsBgImage;

    @NonNull
    public final ImageView goodsPicImage;

    /**
     * Found through R.id.ivOff, the same id that ivOff uses, so this field and ivOff hold the same
     * view object.
     */
    @NonNull
    public final ImageView offImage;

    /**
     * Found through R.id.tvBuy, the same id that tvBuy uses. Text or listeners set through either
     * field therefore land on one view.
     */
    @NonNull
    public final TextView buyText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final FontTextView fragmentNumText;

    @NonNull
    public final TextView goodsNameText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final ConstraintLayout clColorName;

    @NonNull
    public final ConstraintLayout clUserCard;

    @NonNull
    public final UserPicView ivCardHead;

    @NonNull
    public final UserPicView ivHeadgearPreview;

    @NonNull
    public final ImageView ivNamePic;

    /**
     * Refers to the same view as offImage, because both lookups use R.id.ivOff.
     */
    @NonNull
    public final ImageView ivOff;

    @NonNull
    public final LinearLayout llDataContainer;

    @NonNull
    public final LinearLayout llHeadgear;

    /**
     * Refers to the same view as buyText, because both lookups use R.id.tvBuy.
     */
    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvColorNameTitle;

    @NonNull
    public final TextView tvHeadgearName;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final UserInfoExtraView userInfoExtra;

    @NonNull
    public final AppAnimView goodsCard;

    @NonNull
    public final ColorNameView tvColorName;

    @NonNull
    public final DynamicSizePagView animName;

    /**
     * Assigns all thirty views in parameter order, with no checks. Code that builds an instance
     * directly instead of through bind must itself pass non-null views taken from the right places
     * in the tree.
     */
    public DialogBlackGoldGoodsBuyBinding(@NonNull ConstraintLayout rootLayout,
                                          @NonNull ConstraintLayout priceLayout, @NonNull ImageView iconImage,
                                          @NonNull ImageView goodsBgImage, @NonNull ImageView goodsPicImage,
                                          @NonNull ImageView offImage, @NonNull TextView buyText,
                                          @NonNull TextView descText, @NonNull FontTextView fragmentNumText,
                                          @NonNull TextView goodsNameText, @NonNull TextView originalPriceText,
                                          @NonNull ConstraintLayout clColorName,
                                          @NonNull ConstraintLayout clUserCard,
                                          @NonNull UserPicView ivCardHead,
                                          @NonNull UserPicView ivHeadgearPreview,
                                          @NonNull ImageView ivNamePic, @NonNull ImageView ivOff,
                                          @NonNull LinearLayout llDataContainer,
                                          @NonNull LinearLayout llHeadgear,
                                          @NonNull TextView tvBuy, @NonNull TextView tvCardName,
                                          @NonNull TextView tvColorNameTitle,
                                          @NonNull TextView tvHeadgearName,
                                          @NonNull TextView tvNickName,
                                          @NonNull TextView tvOriginPrice,
                                          @NonNull TextView tvPrice,
                                          @NonNull UserInfoExtraView userInfoExtra,
                                          @NonNull AppAnimView goodsCard,
                                          @NonNull ColorNameView tvColorName,
                                          @NonNull DynamicSizePagView animName) {
        this.rootLayout = rootLayout;
        this.priceLayout = priceLayout;
        this.iconImage = iconImage;
        this.goodsBgImage = goodsBgImage;
        this.goodsPicImage = goodsPicImage;
        this.offImage = offImage;
        this.buyText = buyText;
        this.descText = descText;
        this.fragmentNumText = fragmentNumText;
        this.goodsNameText = goodsNameText;
        this.originalPriceText = originalPriceText;
        this.clColorName = clColorName;
        this.clUserCard = clUserCard;
        this.ivCardHead = ivCardHead;
        this.ivHeadgearPreview = ivHeadgearPreview;
        this.ivNamePic = ivNamePic;
        this.ivOff = ivOff;
        this.llDataContainer = llDataContainer;
        this.llHeadgear = llHeadgear;
        this.tvBuy = tvBuy;
        this.tvCardName = tvCardName;
        this.tvColorNameTitle = tvColorNameTitle;
        this.tvHeadgearName = tvHeadgearName;
        this.tvNickName = tvNickName;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.userInfoExtra = userInfoExtra;
        this.goodsCard = goodsCard;
        this.tvColorName = tvColorName;
        this.animName = animName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogBlackGoldGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root carries no parent-derived layout params and stays
        // detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlackGoldGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always told not to attach, so the returned root is the layout's own top
        // view; passing parent only supplies its layout params. Attachment is then done by hand,
        // which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_black_gold_goods_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBlackGoldGoodsBuyBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Any lookup that returns null breaks out of this block to the exception code below. The
        // block itself can only end by returning a finished binding.
        missingId: {
            // id is assigned before each lookup so that, after a break, it names the view that
            // failed. For example, if clPrice and imageIcon resolve but ivGoodsBg does not, the
            // exception reports the ivGoodsBg entry, and no later id is checked.
            id = R.id.clPrice;
            ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.imageIcon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.ivGoodsBg;
            ImageView goodsBgImage = ViewBindings.findChildViewById(rootView, id);
            if (goodsBgImage == null) {
                break missingId;
            }

            id = R.id.ivGoodsPic;
            ImageView goodsPicImage = ViewBindings.findChildViewById(rootView, id);
            if (goodsPicImage == null) {
                break missingId;
            }

            // This is the first of two lookups with R.id.ivOff. The later lookup for ivOff
            // searches the same unchanged tree and finds this view again.
            id = R.id.ivOff;
            ImageView offImage = ViewBindings.findChildViewById(rootView, id);
            if (offImage == null) {
                break missingId;
            }

            // This is the first of two lookups with R.id.tvBuy. The later lookup for tvBuy returns
            // the same view.
            id = R.id.tvBuy;
            TextView buyText = ViewBindings.findChildViewById(rootView, id);
            if (buyText == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tv_fragment_num;
            FontTextView fragmentNumText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNumText == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
            if (goodsNameText == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceText == null) {
                break missingId;
            }

            id = R.id.cl_color_name;
            ConstraintLayout clColorName = ViewBindings.findChildViewById(rootView, id);
            if (clColorName == null) {
                break missingId;
            }

            id = R.id.cl_user_card;
            ConstraintLayout clUserCard = ViewBindings.findChildViewById(rootView, id);
            if (clUserCard == null) {
                break missingId;
            }

            id = R.id.iv_card_head;
            UserPicView ivCardHead = ViewBindings.findChildViewById(rootView, id);
            if (ivCardHead == null) {
                break missingId;
            }

            id = R.id.iv_headgear_preview;
            UserPicView ivHeadgearPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadgearPreview == null) {
                break missingId;
            }

            id = R.id.iv_name_pic;
            ImageView ivNamePic = ViewBindings.findChildViewById(rootView, id);
            if (ivNamePic == null) {
                break missingId;
            }

            // Repeats the R.id.ivOff lookup made for offImage. A layout lacking that id has
            // already failed at the earlier step, so this check never reports anything new.
            id = R.id.ivOff;
            ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
            if (ivOff == null) {
                break missingId;
            }

            id = R.id.ll_data_container;
            LinearLayout llDataContainer = ViewBindings.findChildViewById(rootView, id);
            if (llDataContainer == null) {
                break missingId;
            }

            id = R.id.ll_headgear;
            LinearLayout llHeadgear = ViewBindings.findChildViewById(rootView, id);
            if (llHeadgear == null) {
                break missingId;
            }

            // Repeats the R.id.tvBuy lookup made for buyText, so this check can only pass once
            // that earlier one has passed.
            id = R.id.tvBuy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_card_name;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tv_color_name_title;
            TextView tvColorNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvColorNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_headgear_name;
            TextView tvHeadgearName = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadgearName == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_origin_price;
            TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.user_info_extra;
            UserInfoExtraView userInfoExtra = ViewBindings.findChildViewById(rootView, id);
            if (userInfoExtra == null) {
                break missingId;
            }

            id = R.id.goods_card;
            AppAnimView goodsCard = ViewBindings.findChildViewById(rootView, id);
            if (goodsCard == null) {
                break missingId;
            }

            id = R.id.tv_color_name;
            ColorNameView tvColorName = ViewBindings.findChildViewById(rootView, id);
            if (tvColorName == null) {
                break missingId;
            }

            id = R.id.anim_name;
            DynamicSizePagView animName = ViewBindings.findChildViewById(rootView, id);
            if (animName == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. Many
            // neighbouring parameters are plain TextView or ImageView, so swapping two of them
            // still compiles and silently puts views in the wrong fields.
            return new DialogBlackGoldGoodsBuyBinding((ConstraintLayout) rootView, priceLayout,
                    iconImage, goodsBgImage, goodsPicImage, offImage, buyText,
                    descText, fragmentNumText, goodsNameText, originalPriceText,
                    clColorName, clUserCard, ivCardHead,
                    ivHeadgearPreview, ivNamePic, ivOff,
                    llDataContainer, llHeadgear, tvBuy, tvCardName,
                    tvColorNameTitle, tvHeadgearName, tvNickName,
                    tvOriginPrice, tvPrice, userInfoExtra, goodsCard, tvColorName, animName);
        }
        // The missing id is turned into its resource entry name, so the message points at the
        // layout entry to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
