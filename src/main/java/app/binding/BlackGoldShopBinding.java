/*
 * Wraps the views of the black_gold_shop layout. inflate creates the tree from the layout resource
 * and hands its root to bind. bind looks up ten views by id, among them a FrameLayout, an
 * OvalImageView, a RecyclerView and four TextViews, and stores them with the root in one immutable
 * object. Each lookup is checked in turn; the first id not found ends bind with a
 * NullPointerException naming it, and none of the later ids are looked at.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

/**
 * Holds the views of the black_gold_shop layout.
 */
public final class BlackGoldShopBinding implements ViewBinding {
    /**
     * Cast from the inflated root in bind, and only after all ten lookups succeed.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A FrameLayout found under black_coin_layout; it is looked up first, so it is the first id
     * reported when the layout lacks several views.
     */
    @NonNull
    public final FrameLayout blackCoinLayout;

    @NonNull
    public final ImageView ivBlackCoin;

    @NonNull
    public final ImageView ivBlackCoinAdd;

    /**
     * Typed as the project's OvalImageView; a view of any other class under iv_head fails the
     * typed assignment in bind with ClassCastException.
     */
    @NonNull
    public final OvalImageView ivHead;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * tvBlackCoin and tvBlackCoinHint come from the separate ids tvBlackCoin and
     * tv_black_coin_hint, so both must exist in the layout.
     */
    @NonNull
    public final TextView tvBlackCoin;

    @NonNull
    public final TextView tvBlackCoinHint;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvRechargeAmount;

    /**
     * Private; the parameter order matches both the field order and the lookup order in bind, so a
     * new view has to be added at the same position in all three places.
     */
    private BlackGoldShopBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout blackCoinLayout,
            @NonNull ImageView ivBlackCoin, @NonNull ImageView ivBlackCoinAdd, @NonNull OvalImageView ivHead,
            @NonNull ImageView ivLevel, @NonNull RecyclerView recyclerView, @NonNull TextView tvBlackCoin,
            @NonNull TextView tvBlackCoinHint, @NonNull TextView tvNickName,
            @NonNull TextView tvRechargeAmount) {
        this.rootView = rootView;
        this.blackCoinLayout = blackCoinLayout;
        this.ivBlackCoin = ivBlackCoin;
        this.ivBlackCoinAdd = ivBlackCoinAdd;
        this.ivHead = ivHead;
        this.ivLevel = ivLevel;
        this.recyclerView = recyclerView;
        this.tvBlackCoin = tvBlackCoin;
        this.tvBlackCoinHint = tvBlackCoinHint;
        this.tvNickName = tvNickName;
        this.tvRechargeAmount = tvRechargeAmount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlackGoldShopBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached, and its root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlackGoldShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.black_gold_shop, parent, false);
        // Uses parent only when asked to attach, so parent may be null when attachToParent is
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static BlackGoldShopBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up; after a break it identifies the missing view for
        // getResourceName.
        int id;
        missingId: {
            // Lookups start here and follow the field order, which decides which missing view is
            // reported first.
            id = R.id.black_coin_layout;
            FrameLayout blackCoinLayout = ViewBindings.findChildViewById(rootView, id);
            if (blackCoinLayout == null) {
                break missingId;
            }

            id = R.id.ivBlackCoin;
            ImageView ivBlackCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivBlackCoin == null) {
                break missingId;
            }

            id = R.id.ivBlackCoinAdd;
            ImageView ivBlackCoinAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivBlackCoinAdd == null) {
                break missingId;
            }

            id = R.id.iv_head;
            // R.id.iv_head is looked up as an OvalImageView here, while ChatHistoryItemBinding
            // looks up the same id as a UserPicView; each binding checks the id only within its
            // own tree.
            OvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvBlackCoin;
            TextView tvBlackCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvBlackCoin == null) {
                break missingId;
            }

            id = R.id.tv_black_coin_hint;
            TextView tvBlackCoinHint = ViewBindings.findChildViewById(rootView, id);
            if (tvBlackCoinHint == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_recharge_amount;
            TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeAmount == null) {
                break missingId;
            }

            // Reached only after all ten lookups have returned non-null; only then is the root
            // cast to LinearLayout.
            return new BlackGoldShopBinding((LinearLayout) rootView, blackCoinLayout, ivBlackCoin,
                ivBlackCoinAdd, ivHead, ivLevel, recyclerView, tvBlackCoin, tvBlackCoinHint, tvNickName,
                tvRechargeAmount);
        }
        // For example, with the first five views present and recycler_view absent, id holds
        // R.id.recycler_view, and the message ends in ":id/recycler_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
