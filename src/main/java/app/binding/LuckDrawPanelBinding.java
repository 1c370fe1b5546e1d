/*
 * Gives typed access to the views of the slice_room_luckdraw_pannel layout, so callers use fields
 * instead of doing their own id lookups. inflate creates the layout and passes its root to bind,
 * and bind can also be called directly on a view that already holds that layout. bind looks up
 * each required child by id in a fixed order. It builds the binding only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. An instance keeps no state
 * other than these final references, which are all set at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.common.views.lucyturntable.WheelSurfView;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Meets the ViewBinding contract by returning the outermost RelativeLayout from getRoot. Every
 * field is public and final, so callers read views directly, e.g. binding.wheelSurfView, and a
 * field is never reassigned after construction.
 */
public final class LuckDrawPanelBinding implements ViewBinding {
    /**
     * Outermost view of the layout. bind casts the view it receives to RelativeLayout, so a layout
     * whose root is another type fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FontTextView text100DrawQuan;

    @NonNull
    public final FontTextView text10DrawQuan;

    @NonNull
    public final FontTextView textFreeDrawQuan;

    @NonNull
    public final FontTextView textId100DrawText;

    @NonNull
    public final FontTextView textId10DrawText;

    @NonNull
    public final FontTextView textIdBlessedLand;

    @NonNull
    public final FontTextView textIdFreeDraw;

    @NonNull
    public final FontTextView textIdFuxing;

    @NonNull
    public final FontTextView textIdGiftBackpack;

    @NonNull
    public final FontTextView textIdWinningRecord;

    @NonNull
    public final FontTextView tvBalance;

    @NonNull
    public final FontTextView tvCertificateNum;

    @NonNull
    public final FontTextView tvIntegral;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivIconSign;

    @NonNull
    public final ImageView ivMarquee;

    @NonNull
    public final LinearLayout llText100Draw;

    @NonNull
    public final LinearLayout llText100DrawQuan;

    @NonNull
    public final LinearLayout llText10Draw;

    @NonNull
    public final LinearLayout llText10DrawQuan;

    @NonNull
    public final LinearLayout llBottomBar;

    @NonNull
    public final LinearLayout llFreeDraw;

    @NonNull
    public final LinearLayout llFreeDrawQuan;

    @NonNull
    public final LinearLayout llLucyBottoms;

    @NonNull
    public final LinearLayout llMyBalance;

    @NonNull
    public final LinearLayout llMyGiftCertificate;

    @NonNull
    public final LinearLayout llMyIntegral;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final RelativeLayout rlLucy;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * When the binding comes from bind, this is the same object as root, because bind passes the
     * cast rootView for both parameters.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout tvJumpShop;

    @NonNull
    public final ImageView tvLuckdrawFreeButton;

    @NonNull
    public final ImageView tvLuckdrawTwohundredButton;

    @NonNull
    public final ImageView tvLuckdrawTwothousandButton;

    @NonNull
    public final LinearLayout tvLucyExplain;

    @NonNull
    public final LinearLayout tvLucyExplain2;

    /**
     * bind assigns the view with id tv_surplus_num to a TextView, so the layout may use TextView
     * or any subclass of it for this id.
     */
    @NonNull
    public final TextView tvSurplusNum;

    @NonNull
    public final TextView tvUnRead;

    @NonNull
    public final ImageView vClose2;

    @NonNull
    public final WheelSurfView wheelSurfView;

    @NonNull
    public final ImageView wheelSurfViewBack;

    public LuckDrawPanelBinding(@NonNull RelativeLayout root, @NonNull FontTextView text100DrawQuan,
            @NonNull FontTextView text10DrawQuan, @NonNull FontTextView textFreeDrawQuan,
            @NonNull FontTextView textId100DrawText, @NonNull FontTextView textId10DrawText,
            @NonNull FontTextView textIdBlessedLand, @NonNull FontTextView textIdFreeDraw,
            @NonNull FontTextView textIdFuxing, @NonNull FontTextView textIdGiftBackpack,
            @NonNull FontTextView textIdWinningRecord, @NonNull FontTextView tvBalance,
            @NonNull FontTextView tvCertificateNum, @NonNull FontTextView tvIntegral, @NonNull ImageView ivBg,
            @NonNull ImageView ivIconSign, @NonNull ImageView ivMarquee, @NonNull LinearLayout llText100Draw,
            @NonNull LinearLayout llText100DrawQuan, @NonNull LinearLayout llText10Draw,
            @NonNull LinearLayout llText10DrawQuan, @NonNull LinearLayout llBottomBar,
            @NonNull LinearLayout llFreeDraw, @NonNull LinearLayout llFreeDrawQuan,
            @NonNull LinearLayout llLucyBottoms, @NonNull LinearLayout llMyBalance,
            @NonNull LinearLayout llMyGiftCertificate, @NonNull LinearLayout llMyIntegral,
            @NonNull LinearLayout llTitle, @NonNull MarqueeView marqueeView, @NonNull RelativeLayout rlLucy,
            @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rootLayout, @NonNull LinearLayout tvJumpShop,
            @NonNull ImageView tvLuckdrawFreeButton, @NonNull ImageView tvLuckdrawTwohundredButton,
            @NonNull ImageView tvLuckdrawTwothousandButton, @NonNull LinearLayout tvLucyExplain,
            @NonNull LinearLayout tvLucyExplain2, @NonNull TextView tvSurplusNum, @NonNull TextView tvUnRead,
            @NonNull ImageView vClose2, @NonNull WheelSurfView wheelSurfView,
            @NonNull ImageView wheelSurfViewBack) {
        this.root = root;
        this.text100DrawQuan = text100DrawQuan;
        this.text10DrawQuan = text10DrawQuan;
        this.textFreeDrawQuan = textFreeDrawQuan;
        this.textId100DrawText = textId100DrawText;
        this.textId10DrawText = textId10DrawText;
        this.textIdBlessedLand = textIdBlessedLand;
        this.textIdFreeDraw = textIdFreeDraw;
        this.textIdFuxing = textIdFuxing;
        this.textIdGiftBackpack = textIdGiftBackpack;
        this.textIdWinningRecord = textIdWinningRecord;
        this.tvBalance = tvBalance;
        this.tvCertificateNum = tvCertificateNum;
        this.tvIntegral = tvIntegral;
        this.ivBg = ivBg;
        this.ivIconSign = ivIconSign;
        this.ivMarquee = ivMarquee;
        this.llText100Draw = llText100Draw;
        this.llText100DrawQuan = llText100DrawQuan;
        this.llText10Draw = llText10Draw;
        this.llText10DrawQuan = llText10DrawQuan;
        this.llBottomBar = llBottomBar;
        this.llFreeDraw = llFreeDraw;
        this.llFreeDrawQuan = llFreeDrawQuan;
        this.llLucyBottoms = llLucyBottoms;
        this.llMyBalance = llMyBalance;
        this.llMyGiftCertificate = llMyGiftCertificate;
        this.llMyIntegral = llMyIntegral;
        this.llTitle = llTitle;
        this.marqueeView = marqueeView;
        this.rlLucy = rlLucy;
        this.rlTop = rlTop;
        this.rootLayout = rootLayout;
        this.tvJumpShop = tvJumpShop;
        this.tvLuckdrawFreeButton = tvLuckdrawFreeButton;
        this.tvLuckdrawTwohundredButton = tvLuckdrawTwohundredButton;
        this.tvLuckdrawTwothousandButton = tvLuckdrawTwothousandButton;
        this.tvLucyExplain = tvLucyExplain;
        this.tvLucyExplain2 = tvLucyExplain2;
        this.tvSurplusNum = tvSurplusNum;
        this.tvUnRead = tvUnRead;
        this.vClose2 = vClose2;
        this.wheelSurfView = wheelSurfView;
        this.wheelSurfViewBack = wheelSurfViewBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Same view as rootLayout. The covariant RelativeLayout return type saves callers a cast.
        return root;
    }

    @NonNull
    public static LuckDrawPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent. LayoutInflater then ignores the layout_
        // attributes on the layout's root, and the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LuckDrawPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. With true, inflate would return parent instead of the
        // new layout root, and bind needs the layout root. Passing parent still lets the root's
        // layout params be generated from the XML.
        View root = inflater.inflate(R.layout.slice_room_luckdraw_pannel, parent, false);
        // When attachToParent is true, parent must be non-null, because it is dereferenced to add
        // the view.
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws, the inflated view stays
            // attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view that was already inflated elsewhere. It never returns null: a missing required
     * child ends in a NullPointerException. Lookups run top to bottom and stop at the first
     * failure, so no lookup runs after the first missing id.
     */
    @NonNull
    public static LuckDrawPanelBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after the block can read it. Each step
        // assigns id before its search, so after a break it holds the id of the lookup that
        // failed.
        int id;
        // Left with the id of the first child view that is missing.
        missingId: {
            // Any failed check leaves the labeled block with break missingId, which skips the
            // remaining lookups and the constructor call and goes straight to the throw.
            id = R.id.ftv_100_draw_text_quan;
            // findChildViewById searches the views under rootView and returns null when no view
            // has the id. The result is assigned to the declared type, so a view of an unrelated
            // class with this id raises ClassCastException here rather than reaching the null
            // check.
            FontTextView text100DrawQuan = ViewBindings.findChildViewById(rootView, id);
            if (text100DrawQuan == null) {
                break missingId;
            }

            id = R.id.ftv_10_draw_text_quan;
            FontTextView text10DrawQuan = ViewBindings.findChildViewById(rootView, id);
            if (text10DrawQuan == null) {
                break missingId;
            }

            id = R.id.ftv_free_draw_quan;
            FontTextView textFreeDrawQuan = ViewBindings.findChildViewById(rootView, id);
            if (textFreeDrawQuan == null) {
                break missingId;
            }

            id = R.id.ftv_id_100_draw_text;
            FontTextView textId100DrawText = ViewBindings.findChildViewById(rootView, id);
            if (textId100DrawText == null) {
                break missingId;
            }

            id = R.id.ftv_id_10_draw_text;
            FontTextView textId10DrawText = ViewBindings.findChildViewById(rootView, id);
            if (textId10DrawText == null) {
                break missingId;
            }

            id = R.id.ftv_id_blessedland;
            FontTextView textIdBlessedLand = ViewBindings.findChildViewById(rootView, id);
            if (textIdBlessedLand == null) {
                break missingId;
            }

            id = R.id.ftv_id_free_draw;
            FontTextView textIdFreeDraw = ViewBindings.findChildViewById(rootView, id);
            if (textIdFreeDraw == null) {
                break missingId;
            }

            id = R.id.ftv_id_fuxing;
            FontTextView textIdFuxing = ViewBindings.findChildViewById(rootView, id);
            if (textIdFuxing == null) {
                break missingId;
            }

            id = R.id.ftv_id_giftbackpack;
            FontTextView textIdGiftBackpack = ViewBindings.findChildViewById(rootView, id);
            if (textIdGiftBackpack == null) {
                break missingId;
            }

            id = R.id.ftv_id_winningrecord;
            FontTextView textIdWinningRecord = ViewBindings.findChildViewById(rootView, id);
            if (textIdWinningRecord == null) {
                break missingId;
            }

            // Lookup order decides which id is reported. If both id_tv_balance and tv_unRead are
            // absent, the exception names id_tv_balance, because its break runs first.
            id = R.id.id_tv_balance;
            FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.id_tv_certificate_num;
            FontTextView tvCertificateNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCertificateNum == null) {
                break missingId;
            }

            id = R.id.id_tv_integral;
            FontTextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_icon_sign;
            ImageView ivIconSign = ViewBindings.findChildViewById(rootView, id);
            if (ivIconSign == null) {
                break missingId;
            }

            id = R.id.iv_marquee;
            ImageView ivMarquee = ViewBindings.findChildViewById(rootView, id);
            if (ivMarquee == null) {
                break missingId;
            }

            // The LinearLayout lookups follow the same pattern; each one is reached only if every
            // view above it was found.
            id = R.id.ll_100_draw_text;
            LinearLayout llText100Draw = ViewBindings.findChildViewById(rootView, id);
            if (llText100Draw == null) {
                break missingId;
            }

            id = R.id.ll_100_draw_text_quan;
            LinearLayout llText100DrawQuan = ViewBindings.findChildViewById(rootView, id);
            if (llText100DrawQuan == null) {
                break missingId;
            }

            id = R.id.ll_10_draw_text;
            LinearLayout llText10Draw = ViewBindings.findChildViewById(rootView, id);
            if (llText10Draw == null) {
                break missingId;
            }

            id = R.id.ll_10_draw_text_quan;
            LinearLayout llText10DrawQuan = ViewBindings.findChildViewById(rootView, id);
            if (llText10DrawQuan == null) {
                break missingId;
            }

            id = R.id.ll_bottom_bar;
            LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBar == null) {
                break missingId;
            }

            id = R.id.ll_free_draw;
            LinearLayout llFreeDraw = ViewBindings.findChildViewById(rootView, id);
            if (llFreeDraw == null) {
                break missingId;
            }

            id = R.id.ll_free_draw_quan;
            LinearLayout llFreeDrawQuan = ViewBindings.findChildViewById(rootView, id);
            if (llFreeDrawQuan == null) {
                break missingId;
            }

            id = R.id.ll_lucy_bottoms;
            LinearLayout llLucyBottoms = ViewBindings.findChildViewById(rootView, id);
            if (llLucyBottoms == null) {
                break missingId;
            }

            id = R.id.ll_my_balance;
            LinearLayout llMyBalance = ViewBindings.findChildViewById(rootView, id);
            if (llMyBalance == null) {
                break missingId;
            }

            id = R.id.ll_my_gift_certificate;
            LinearLayout llMyGiftCertificate = ViewBindings.findChildViewById(rootView, id);
            if (llMyGiftCertificate == null) {
                break missingId;
            }

            id = R.id.ll_my_integral;
            LinearLayout llMyIntegral = ViewBindings.findChildViewById(rootView, id);
            if (llMyIntegral == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            // The MarqueeView library view is looked up the same way as the platform views. A view
            // with this id that is not a MarqueeView fails on the cast, not on the null check.
            id = R.id.marqueeView;
            MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.rl_lucy;
            RelativeLayout rlLucy = ViewBindings.findChildViewById(rootView, id);
            if (rlLucy == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            // The cast runs only after every lookup above has passed. A rootView that holds all of
            // those ids but is not a RelativeLayout fails here with ClassCastException, while a
            // rootView missing an earlier id still fails with the NullPointerException below.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // Lookups resume after the root cast. These ids are checked only if every earlier one
            // exists and the root is a RelativeLayout.
            id = R.id.tv_jump_shop;
            LinearLayout tvJumpShop = ViewBindings.findChildViewById(rootView, id);
            if (tvJumpShop == null) {
                break missingId;
            }

            // Resource names are case-sensitive, so the layout must spell this id exactly as
            // tv_Luckdraw_free_buttom.
            id = R.id.tv_Luckdraw_free_buttom;
            ImageView tvLuckdrawFreeButton = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckdrawFreeButton == null) {
                break missingId;
            }

            id = R.id.tv_luckdraw_twohundred_buttom;
            ImageView tvLuckdrawTwohundredButton = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckdrawTwohundredButton == null) {
                break missingId;
            }

            id = R.id.tv_luckdraw_twothousand_buttom;
            ImageView tvLuckdrawTwothousandButton = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckdrawTwothousandButton == null) {
                break missingId;
            }

            id = R.id.tv_lucy_explain;
            LinearLayout tvLucyExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvLucyExplain == null) {
                break missingId;
            }

            id = R.id.tv_lucy_explain2;
            LinearLayout tvLucyExplain2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLucyExplain2 == null) {
                break missingId;
            }

            id = R.id.tv_surplus_num;
            TextView tvSurplusNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSurplusNum == null) {
                break missingId;
            }

            id = R.id.tv_unRead;
            TextView tvUnRead = ViewBindings.findChildViewById(rootView, id);
            if (tvUnRead == null) {
                break missingId;
            }

            id = R.id.v_close2;
            ImageView vClose2 = ViewBindings.findChildViewById(rootView, id);
            if (vClose2 == null) {
                break missingId;
            }

            id = R.id.wheelSurfView;
            WheelSurfView wheelSurfView = ViewBindings.findChildViewById(rootView, id);
            if (wheelSurfView == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every required view was found, so the
            // constructor receives no nulls.
            id = R.id.wheelSurfView_back;
            ImageView wheelSurfViewBack = ViewBindings.findChildViewById(rootView, id);
            if (wheelSurfViewBack == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. rootLayout is passed twice, once
            // as root and once as rootLayout.
            return new LuckDrawPanelBinding(rootLayout, text100DrawQuan, text10DrawQuan, textFreeDrawQuan,
                    textId100DrawText, textId10DrawText, textIdBlessedLand, textIdFreeDraw, textIdFuxing,
                    textIdGiftBackpack, textIdWinningRecord, tvBalance, tvCertificateNum, tvIntegral, ivBg, ivIconSign,
                    ivMarquee, llText100Draw, llText100DrawQuan, llText10Draw, llText10DrawQuan, llBottomBar, llFreeDraw,
                    llFreeDrawQuan, llLucyBottoms, llMyBalance, llMyGiftCertificate, llMyIntegral, llTitle, marqueeView,
                    rlLucy, rlTop, rootLayout, tvJumpShop, tvLuckdrawFreeButton, tvLuckdrawTwohundredButton,
                    tvLuckdrawTwothousandButton, tvLucyExplain, tvLucyExplain2, tvSurplusNum, tvUnRead, vClose2,
                    wheelSurfView, wheelSurfViewBack);
        }
        // Reached only through a break, with id holding the failed lookup's id. getResourceName
        // expands it into the package:id/entry form, e.g. ending in id/iv_bg when that view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
