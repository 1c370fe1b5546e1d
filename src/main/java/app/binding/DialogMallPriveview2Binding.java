/*
 * Wraps the view tree of one layout and exposes 27 of its descendant views as typed final fields
 * next to the root LinearLayout. Callers either call inflate, which builds the tree and then hands
 * it to bind, or call bind directly on a tree they already have. bind looks up each required id in
 * a fixed order and calls the private constructor only after every lookup has returned a view, so
 * no public field is null on a constructed instance. The first failed lookup ends the search and
 * becomes a NullPointerException that names that id.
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
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.userCenter.view.chatbubble.ChatBubbleView;

/**
 * Holds the views of the dialog_mall_priveview2 layout.
 */
public final class DialogMallPriveview2Binding implements ViewBinding {
    /**
     * The object passed to bind, cast to LinearLayout. The cast runs only after all lookups
     * succeed, so a layout whose top element has another type fails late, with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * bubbleAvatar and headgearAvatar share the type UserPicView and are told apart only by the
     * ids bubble_avatar and headgear_avatar.
     */
    @NonNull
    public final UserPicView bubbleAvatar;

    @NonNull
    public final ChatBubbleView chatBubbleView;

    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final UserPicView headgearAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCurrency;

    @NonNull
    public final ImageView ivGradeLabel;

    @NonNull
    public final ImageView ivNamePic;

    @NonNull
    public final LinearLayout llBubblePreview;

    @NonNull
    public final LinearLayout llBuyButtons;

    @NonNull
    public final LinearLayout llHeadgearPreview;

    @NonNull
    public final LinearLayout llNamePreview;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llPriceOptions;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvCollectionPoint;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsType;

    @NonNull
    public final TextView tvHeadgearNickName;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvPreviewName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvVip;

    @NonNull
    public final UserInfoExtraView userInfoExtraView;

    /**
     * Private, so bind is the only way to get an instance. It stores each argument unchanged and
     * does no checks of its own, so the non-null guarantee comes from bind's lookups. Many
     * neighbouring parameters share a type, so a swapped argument in bind's call would still
     * compile.
     */
    private DialogMallPriveview2Binding(@NonNull LinearLayout rootView,
            @NonNull UserPicView bubbleAvatar, @NonNull ChatBubbleView chatBubbleView,
            @NonNull ColorNameView colorNameView, @NonNull UserPicView headgearAvatar,
            @NonNull ImageView ivClose, @NonNull ImageView ivCurrency, @NonNull ImageView ivGradeLabel,
            @NonNull ImageView ivNamePic, @NonNull LinearLayout llBubblePreview,
            @NonNull LinearLayout llBuyButtons, @NonNull LinearLayout llHeadgearPreview,
            @NonNull LinearLayout llNamePreview, @NonNull LinearLayout llPrice,
            @NonNull LinearLayout llPriceOptions, @NonNull TextView tvBuy, @NonNull TextView tvCollectionPoint,
            @NonNull TextView tvDesc, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsType,
            @NonNull TextView tvHeadgearNickName, @NonNull TextView tvNickName,
            @NonNull TextView tvOriginPrice, @NonNull TextView tvPreviewName, @NonNull TextView tvPrice,
            @NonNull TextView tvSend, @NonNull TextView tvVip, @NonNull UserInfoExtraView userInfoExtraView) {
        this.rootView = rootView;
        this.bubbleAvatar = bubbleAvatar;
        this.chatBubbleView = chatBubbleView;
        this.colorNameView = colorNameView;
        this.headgearAvatar = headgearAvatar;
        this.ivClose = ivClose;
        this.ivCurrency = ivCurrency;
        this.ivGradeLabel = ivGradeLabel;
        this.ivNamePic = ivNamePic;
        this.llBubblePreview = llBubblePreview;
        this.llBuyButtons = llBuyButtons;
        this.llHeadgearPreview = llHeadgearPreview;
        this.llNamePreview = llNamePreview;
        this.llPrice = llPrice;
        this.llPriceOptions = llPriceOptions;
        this.tvBuy = tvBuy;
        this.tvCollectionPoint = tvCollectionPoint;
        this.tvDesc = tvDesc;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsType = tvGoodsType;
        this.tvHeadgearNickName = tvHeadgearNickName;
        this.tvNickName = tvNickName;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPreviewName = tvPreviewName;
        this.tvPrice = tvPrice;
        this.tvSend = tvSend;
        this.tvVip = tvVip;
        this.userInfoExtraView = userInfoExtraView;
    }

    /**
     * Meets ViewBinding with the narrower LinearLayout return type, which Java allows as a
     * covariant override.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The root gets no parent-derived layout parameters
     * and stays detached.
     */
    @NonNull
    public static DialogMallPriveview2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMallPriveview2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_mall_priveview2, parent, false);
        // A true attachToParent needs a non-null parent. With parent null, addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a failed lookup is reported only once the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogMallPriveview2Binding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when the block exits by break it
        // names the view that was not found.
        int id;
        // Labelled block: the normal path leaves it through the return inside it, so the code
        // after the block runs only when a break is taken.
        missingId: {
            id = R.id.bubble_avatar;
            // findChildViewById searches below rootView and returns null when no view has this id.
            // Its generic result is cast to the declared type, so a view of another class under
            // this id fails with ClassCastException rather than with the missing-id message.
            UserPicView bubbleAvatar = ViewBindings.findChildViewById(rootView, id);
            if (bubbleAvatar == null) {
                break missingId;
            }

            id = R.id.chat_bubble_view;
            ChatBubbleView chatBubbleView = ViewBindings.findChildViewById(rootView, id);
            if (chatBubbleView == null) {
                break missingId;
            }

            id = R.id.color_name_view;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.headgear_avatar;
            UserPicView headgearAvatar = ViewBindings.findChildViewById(rootView, id);
            if (headgearAvatar == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_currency;
            ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrency == null) {
                break missingId;
            }

            id = R.id.iv_grade_label;
            ImageView ivGradeLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivGradeLabel == null) {
                break missingId;
            }

            id = R.id.iv_name_pic;
            ImageView ivNamePic = ViewBindings.findChildViewById(rootView, id);
            if (ivNamePic == null) {
                break missingId;
            }

            id = R.id.ll_bubble_preview;
            LinearLayout llBubblePreview = ViewBindings.findChildViewById(rootView, id);
            if (llBubblePreview == null) {
                break missingId;
            }

            id = R.id.ll_buy_buttons;
            LinearLayout llBuyButtons = ViewBindings.findChildViewById(rootView, id);
            if (llBuyButtons == null) {
                break missingId;
            }

            id = R.id.ll_headgear_preview;
            LinearLayout llHeadgearPreview = ViewBindings.findChildViewById(rootView, id);
            if (llHeadgearPreview == null) {
                break missingId;
            }

            id = R.id.ll_name_preview;
            LinearLayout llNamePreview = ViewBindings.findChildViewById(rootView, id);
            if (llNamePreview == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.ll_price_options;
            LinearLayout llPriceOptions = ViewBindings.findChildViewById(rootView, id);
            if (llPriceOptions == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_collection_point;
            TextView tvCollectionPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectionPoint == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_type;
            TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsType == null) {
                break missingId;
            }

            id = R.id.tv_headgear_nick_name;
            TextView tvHeadgearNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadgearNickName == null) {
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

            id = R.id.tv_preview_name;
            TextView tvPreviewName = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            TextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            // This is the last lookup. Checks run top to bottom, so a layout lacking both tv_vip
            // and user_info_extra_view reports only tv_vip.
            id = R.id.user_info_extra_view;
            UserInfoExtraView userInfoExtraView = ViewBindings.findChildViewById(rootView, id);
            if (userInfoExtraView == null) {
                break missingId;
            }

            // Reached only when all 27 lookups succeeded. The argument order must match the
            // constructor's parameter list exactly.
            return new DialogMallPriveview2Binding((LinearLayout) rootView, bubbleAvatar, chatBubbleView,
                colorNameView, headgearAvatar, ivClose, ivCurrency, ivGradeLabel, ivNamePic, llBubblePreview,
                llBuyButtons, llHeadgearPreview, llNamePreview, llPrice, llPriceOptions, tvBuy,
                tvCollectionPoint, tvDesc, tvGoodsName, tvGoodsType, tvHeadgearNickName, tvNickName,
                tvOriginPrice, tvPreviewName, tvPrice, tvSend, tvVip, userInfoExtraView);
        }
        // Runs only after a break. For example, if tv_price is absent, id still holds
        // R.id.tv_price, and getResourceName turns it into a string of the form
        // package:id/tv_price for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An absent view surfaces as an unchecked NullPointerException. bind has no other outcome
        // for it and never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
