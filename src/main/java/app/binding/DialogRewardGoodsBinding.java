/*
 * Binds the dialog_reward_goods layout, which holds thirty-seven required child views of stock,
 * app-specific and SVGA player types beneath a LinearLayout root. inflate builds the tree from the
 * layout resource and passes its root to bind, which resolves every child in field declaration
 * order, and the private constructor stores them all in final public fields. The first absent
 * child ends the lookups with a NullPointerException that names its id, so callers get either an
 * instance with every field set or an exception, never a partial one.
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
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of the dialog_reward_goods layout.
 */
public final class DialogRewardGoodsBinding implements ViewBinding {
    /**
     * Root of the tree that getRoot returns; every other field is a descendant of it, found by
     * bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView animGoodsIcon;

    /**
     * One of five FrameLayout fields; each is resolved by its own id and cast at its assignment in
     * bind.
     */
    @NonNull
    public final FrameLayout animGoodsLayout;

    /**
     * Typed as SVGAImageView from the com.opensource.svgaplayer package, so the anim_goods_svga
     * entry must inflate to that class or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SVGAImageView animGoodsSvga;

    @NonNull
    public final ImageView colorNameIcon;

    @NonNull
    public final FrameLayout colorNameLayout;

    /**
     * An app class; like every custom-typed field here, bind relies on the layout entry being that
     * class or a subclass.
     */
    @NonNull
    public final ColorNameView colorNameView;

    /**
     * Shares the AppAnimView type with vipGoodsView; the two are distinct views found under
     * different ids.
     */
    @NonNull
    public final AppAnimView goodsCardView;

    @NonNull
    public final ImageView goodsIcon;

    @NonNull
    public final FrameLayout goodsLayout;

    /**
     * One of four UserPicView fields, along with headgearView, vipAvatar and wbImvHead, each bound
     * to its own id.
     */
    @NonNull
    public final UserPicView headgearAvatar;

    @NonNull
    public final FrameLayout headgearLayout;

    @NonNull
    public final UserPicView headgearView;

    /**
     * The stock ImageView fields accept any ImageView subclass from the layout.
     */
    @NonNull
    public final ImageView ivDecoration;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivNameShading;

    /**
     * The five LinearLayout child fields need layout entries of LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout llDecoration;

    @NonNull
    public final LinearLayout llDefaultGoods;

    @NonNull
    public final LinearLayout llHeadgear;

    @NonNull
    public final LinearLayout llNameShading;

    @NonNull
    public final LinearLayout llUserCard;

    /**
     * Second SVGAImageView field, independent of animGoodsSvga.
     */
    @NonNull
    public final SVGAImageView svgaDecoration;

    @NonNull
    public final TextView tvAnimGoodsName;

    /**
     * TextViews are the largest group of fields, ten in all, each bound under its own id.
     */
    @NonNull
    public final TextView tvColorName;

    @NonNull
    public final TextView tvDecorationName;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvHeadgearName;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvUserCardGoodsName;

    @NonNull
    public final TextView tvVipName;

    @NonNull
    public final TextView tvVipNickName;

    /**
     * Shares the UserInfoExtraView type with vipUserView, and bind requires both.
     */
    @NonNull
    public final UserInfoExtraView userLabelView;

    @NonNull
    public final UserPicView vipAvatar;

    @NonNull
    public final AppAnimView vipGoodsView;

    /**
     * bind checks only that each view exists, not its visibility, so a layout entry hidden with
     * visibility gone still satisfies its lookup.
     */
    @NonNull
    public final FrameLayout vipLayout;

    @NonNull
    public final UserInfoExtraView vipUserView;

    @NonNull
    public final UserPicView wbImvHead;

    /**
     * Takes the root plus thirty-seven children in declaration order; bind is its only caller, and
     * swapping two arguments of the same type, such as two TextViews, would compile but bind the
     * wrong views.
     */
    private DialogRewardGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView animGoodsIcon,
            @NonNull FrameLayout animGoodsLayout, @NonNull SVGAImageView animGoodsSvga,
            @NonNull ImageView colorNameIcon, @NonNull FrameLayout colorNameLayout,
            @NonNull ColorNameView colorNameView, @NonNull AppAnimView goodsCardView, @NonNull ImageView goodsIcon,
            @NonNull FrameLayout goodsLayout, @NonNull UserPicView headgearAvatar,
            @NonNull FrameLayout headgearLayout, @NonNull UserPicView headgearView,
            @NonNull ImageView ivDecoration, @NonNull ImageView ivGoods, @NonNull ImageView ivNameShading,
            @NonNull LinearLayout llDecoration, @NonNull LinearLayout llDefaultGoods,
            @NonNull LinearLayout llHeadgear, @NonNull LinearLayout llNameShading,
            @NonNull LinearLayout llUserCard, @NonNull SVGAImageView svgaDecoration,
            @NonNull TextView tvAnimGoodsName, @NonNull TextView tvColorName,
            @NonNull TextView tvDecorationName, @NonNull TextView tvGoodsName,
            @NonNull TextView tvHeadgearName, @NonNull TextView tvNickName, @NonNull TextView tvOk,
            @NonNull TextView tvUserCardGoodsName, @NonNull TextView tvVipName,
            @NonNull TextView tvVipNickName, @NonNull UserInfoExtraView userLabelView,
            @NonNull UserPicView vipAvatar, @NonNull AppAnimView vipGoodsView, @NonNull FrameLayout vipLayout,
            @NonNull UserInfoExtraView vipUserView, @NonNull UserPicView wbImvHead) {
        // Each assignment only stores the reference, so the fields and rootView all share one live
        // view tree.
        this.rootView = rootView;
        this.animGoodsIcon = animGoodsIcon;
        this.animGoodsLayout = animGoodsLayout;
        this.animGoodsSvga = animGoodsSvga;
        this.colorNameIcon = colorNameIcon;
        this.colorNameLayout = colorNameLayout;
        this.colorNameView = colorNameView;
        this.goodsCardView = goodsCardView;
        this.goodsIcon = goodsIcon;
        this.goodsLayout = goodsLayout;
        this.headgearAvatar = headgearAvatar;
        this.headgearLayout = headgearLayout;
        this.headgearView = headgearView;
        this.ivDecoration = ivDecoration;
        this.ivGoods = ivGoods;
        this.ivNameShading = ivNameShading;
        this.llDecoration = llDecoration;
        this.llDefaultGoods = llDefaultGoods;
        this.llHeadgear = llHeadgear;
        this.llNameShading = llNameShading;
        this.llUserCard = llUserCard;
        this.svgaDecoration = svgaDecoration;
        this.tvAnimGoodsName = tvAnimGoodsName;
        this.tvColorName = tvColorName;
        this.tvDecorationName = tvDecorationName;
        this.tvGoodsName = tvGoodsName;
        this.tvHeadgearName = tvHeadgearName;
        this.tvNickName = tvNickName;
        this.tvOk = tvOk;
        this.tvUserCardGoodsName = tvUserCardGoodsName;
        this.tvVipName = tvVipName;
        this.tvVipNickName = tvVipNickName;
        this.userLabelView = userLabelView;
        this.vipAvatar = vipAvatar;
        this.vipGoodsView = vipGoodsView;
        this.vipLayout = vipLayout;
        this.vipUserView = vipUserView;
        this.wbImvHead = wbImvHead;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the field itself, and the covariant return type lets callers use LinearLayout
        // methods without a cast.
        return rootView;
    }

    @NonNull
    public static DialogRewardGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params; pass a
        // parent to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_reward_goods, parent, false);
        // With attachToParent true the parent must be non-null, since addView on null throws
        // NullPointerException; the root is added before bind runs, so a bind failure leaves it
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogRewardGoodsBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, on a break, it names the view that was not
        // found.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path below instead
        // of nesting thirty-seven ifs; control cannot fall off its end because its last statement
        // returns.
        missingId: {
            id = R.id.anim_goods_icon;
            // findChildViewById searches beneath the root, not the root itself, and its generic
            // result is cast at this assignment, so a view of the wrong class throws
            // ClassCastException instead of producing null.
            ImageView animGoodsIcon = ViewBindings.findChildViewById(rootView, id);
            if (animGoodsIcon == null) {
                break missingId;
            }

            id = R.id.anim_goods_layout;
            FrameLayout animGoodsLayout = ViewBindings.findChildViewById(rootView, id);
            if (animGoodsLayout == null) {
                break missingId;
            }

            id = R.id.anim_goods_svga;
            // First SVGAImageView lookup; the second, svga_decoration, comes later, after the five
            // LinearLayouts.
            SVGAImageView animGoodsSvga = ViewBindings.findChildViewById(rootView, id);
            if (animGoodsSvga == null) {
                break missingId;
            }

            id = R.id.color_name_icon;
            ImageView colorNameIcon = ViewBindings.findChildViewById(rootView, id);
            if (colorNameIcon == null) {
                break missingId;
            }

            id = R.id.color_name_layout;
            FrameLayout colorNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (colorNameLayout == null) {
                break missingId;
            }

            id = R.id.color_name_view;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.goods_card_view;
            AppAnimView goodsCardView = ViewBindings.findChildViewById(rootView, id);
            if (goodsCardView == null) {
                break missingId;
            }

            // Lookups stop at the first null: if goods_icon is absent, the twenty-nine ids after
            // it are never searched.
            id = R.id.goods_icon;
            ImageView goodsIcon = ViewBindings.findChildViewById(rootView, id);
            if (goodsIcon == null) {
                break missingId;
            }

            id = R.id.goods_layout;
            FrameLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsLayout == null) {
                break missingId;
            }

            // headgear_avatar and headgear_view are separate ids of the same UserPicView class, so
            // each needs its own entry in the layout.
            id = R.id.headgear_avatar;
            UserPicView headgearAvatar = ViewBindings.findChildViewById(rootView, id);
            if (headgearAvatar == null) {
                break missingId;
            }

            id = R.id.headgear_layout;
            FrameLayout headgearLayout = ViewBindings.findChildViewById(rootView, id);
            if (headgearLayout == null) {
                break missingId;
            }

            id = R.id.headgear_view;
            UserPicView headgearView = ViewBindings.findChildViewById(rootView, id);
            if (headgearView == null) {
                break missingId;
            }

            id = R.id.iv_decoration;
            ImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
            if (ivDecoration == null) {
                break missingId;
            }

            id = R.id.iv_goods;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.iv_name_shading;
            ImageView ivNameShading = ViewBindings.findChildViewById(rootView, id);
            if (ivNameShading == null) {
                break missingId;
            }

            id = R.id.ll_decoration;
            LinearLayout llDecoration = ViewBindings.findChildViewById(rootView, id);
            if (llDecoration == null) {
                break missingId;
            }

            id = R.id.ll_default_goods;
            LinearLayout llDefaultGoods = ViewBindings.findChildViewById(rootView, id);
            if (llDefaultGoods == null) {
                break missingId;
            }

            id = R.id.ll_headgear;
            LinearLayout llHeadgear = ViewBindings.findChildViewById(rootView, id);
            if (llHeadgear == null) {
                break missingId;
            }

            id = R.id.ll_name_shading;
            LinearLayout llNameShading = ViewBindings.findChildViewById(rootView, id);
            if (llNameShading == null) {
                break missingId;
            }

            id = R.id.ll_user_card;
            LinearLayout llUserCard = ViewBindings.findChildViewById(rootView, id);
            if (llUserCard == null) {
                break missingId;
            }

            id = R.id.svga_decoration;
            SVGAImageView svgaDecoration = ViewBindings.findChildViewById(rootView, id);
            if (svgaDecoration == null) {
                break missingId;
            }

            id = R.id.tv_anim_goods_name;
            TextView tvAnimGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvAnimGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_color_name;
            TextView tvColorName = ViewBindings.findChildViewById(rootView, id);
            if (tvColorName == null) {
                break missingId;
            }

            id = R.id.tv_decoration_name;
            TextView tvDecorationName = ViewBindings.findChildViewById(rootView, id);
            if (tvDecorationName == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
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

            // This id has no underscores, unlike its neighbours; bind needs R.id.tvOk exactly, so
            // a layout edit must keep that spelling.
            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_user_card_goods_name;
            TextView tvUserCardGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCardGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_vip_name;
            TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
            if (tvVipName == null) {
                break missingId;
            }

            id = R.id.tv_vip_nick_name;
            TextView tvVipNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvVipNickName == null) {
                break missingId;
            }

            id = R.id.user_label_view;
            // UserInfoExtraView lookups, here and for vip_user_view, are cast to the app class at
            // assignment like the other custom types.
            UserInfoExtraView userLabelView = ViewBindings.findChildViewById(rootView, id);
            if (userLabelView == null) {
                break missingId;
            }

            id = R.id.vip_avatar;
            UserPicView vipAvatar = ViewBindings.findChildViewById(rootView, id);
            if (vipAvatar == null) {
                break missingId;
            }

            id = R.id.vip_goods_view;
            AppAnimView vipGoodsView = ViewBindings.findChildViewById(rootView, id);
            if (vipGoodsView == null) {
                break missingId;
            }

            id = R.id.vip_layout;
            FrameLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipLayout == null) {
                break missingId;
            }

            id = R.id.vip_user_view;
            UserInfoExtraView vipUserView = ViewBindings.findChildViewById(rootView, id);
            if (vipUserView == null) {
                break missingId;
            }

            // Last lookup; a miss here means the other thirty-six resolved, and the message names
            // wb_imv_head.
            id = R.id.wb_imv_head;
            UserPicView wbImvHead = ViewBindings.findChildViewById(rootView, id);
            if (wbImvHead == null) {
                break missingId;
            }

            // Reached only after all thirty-seven lookups succeed; the LinearLayout cast is the
            // last check and throws ClassCastException for any other root class.
            return new DialogRewardGoodsBinding((LinearLayout) rootView, animGoodsIcon, animGoodsLayout,
                animGoodsSvga, colorNameIcon, colorNameLayout, colorNameView, goodsCardView, goodsIcon,
                goodsLayout, headgearAvatar, headgearLayout, headgearView, ivDecoration, ivGoods,
                ivNameShading, llDecoration, llDefaultGoods, llHeadgear, llNameShading, llUserCard,
                svgaDecoration, tvAnimGoodsName, tvColorName, tvDecorationName, tvGoodsName, tvHeadgearName,
                tvNickName, tvOk, tvUserCardGoodsName, tvVipName, tvVipNickName, userLabelView, vipAvatar,
                vipGoodsView, vipLayout, vipUserView, wbImvHead);
        }
        // Example: with iv_goods missing, id holds R.id.iv_goods, and getResourceName yields its
        // full name in package:id/iv_goods form, which ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so it propagates out of inflate or bind unless the
        // caller catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
