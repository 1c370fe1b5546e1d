/*
 * Wraps the inflated user-detail layout, keeping typed references to its gift panel, gift display,
 * refresh container, list, input field, toolbar, labels, status-bar spacer and a nested binding
 * for the ban notice. Both inflate overloads create the layout and then hand its root to bind, and
 * callers with an existing root can call bind directly. bind looks up every child by id in a fixed
 * order and builds the object only once all of them are found. A missing child stops construction
 * with a NullPointerException naming the first absent field, so an instance returned by bind holds
 * all eleven references.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.gift.view.GiftShowView;

public final class ActivityUserDetailNewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final GiftPanelView flGiftPanel;

    /**
     * Holds the binding of the included ban layout, built from the view found under
     * fl_user_ban_desc, rather than a plain view; that layout's own children are reached through
     * it.
     */
    @NonNull
    public final IncludeBanViewBinding flUserBanDesc;

    @NonNull
    public final GiftShowView gifShowView;

    @NonNull
    public final EditText idEt;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvFriendState;

    @NonNull
    public final TextView tvSendGift;

    @NonNull
    public final View viewTopStatusBar;

    public ActivityUserDetailNewBinding(@NonNull FrameLayout rootView, @NonNull GiftPanelView flGiftPanel,
            @NonNull IncludeBanViewBinding flUserBanDesc, @NonNull GiftShowView gifShowView,
            @NonNull EditText idEt, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull BaseToolBar toolbar,
            @NonNull TextView tvFriendState, @NonNull TextView tvSendGift,
            @NonNull View viewTopStatusBar) {
        this.rootView = rootView;
        this.flGiftPanel = flGiftPanel;
        this.flUserBanDesc = flUserBanDesc;
        this.gifShowView = gifShowView;
        this.idEt = idEt;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvFriendState = tvFriendState;
        this.tvSendGift = tvSendGift;
        this.viewTopStatusBar = viewTopStatusBar;
    }

    /**
     * Returns the root handed to bind, not a new lookup; every other field was found by searching
     * from this view.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not fitted to any container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserDetailNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params are built for it. attachToRoot stays false so
        // that inflate returns the layout's own root rather than the parent. Attaching is then
        // done by hand, so attachToParent set to true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.activity_user_detail_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserDetailNewBinding bind(@NonNull View rootView) {
        // The first view that is not found is reported by its field name.
        String missingId;
        // Each failed lookup breaks out of this labeled block to the single throw below. missingId
        // is set before each lookup, so at a break it names the field being sought.
        missingId: {
            missingId = "flGiftPanel";
            GiftPanelView flGiftPanel = rootView.findViewById(R.id.fl_gift_panel);
            if (flGiftPanel == null) {
                break missingId;
            }

            missingId = "flUserBanDesc";
            View flUserBanDesc = rootView.findViewById(R.id.fl_user_ban_desc);
            if (flUserBanDesc == null) {
                break missingId;
            }
            // The nested binding is created as soon as its container is found, before the
            // remaining lookups, so it is built even when a later view turns out to be missing.
            IncludeBanViewBinding binding_flUserBanDesc = IncludeBanViewBinding.bind(flUserBanDesc);

            missingId = "gifShowView";
            GiftShowView gifShowView = rootView.findViewById(R.id.gif_show_view);
            if (gifShowView == null) {
                break missingId;
            }

            missingId = "idEt";
            EditText idEt = rootView.findViewById(R.id.id_et);
            if (idEt == null) {
                break missingId;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "refreshLayout";
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "tvFriendState";
            TextView tvFriendState = rootView.findViewById(R.id.tv_friend_state);
            if (tvFriendState == null) {
                break missingId;
            }

            missingId = "tvSendGift";
            TextView tvSendGift = rootView.findViewById(R.id.tv_send_gift);
            if (tvSendGift == null) {
                break missingId;
            }

            missingId = "viewTopStatusBar";
            View viewTopStatusBar = rootView.findViewById(R.id.view_top_status_bar);
            if (viewTopStatusBar == null) {
                break missingId;
            }

            // The layout's root must be a FrameLayout; a root of another type fails here with
            // ClassCastException, after all lookups have succeeded.
            return new ActivityUserDetailNewBinding((FrameLayout) rootView, flGiftPanel,
                    binding_flUserBanDesc, gifShowView, idEt, recyclerView, refreshLayout, toolbar,
                    tvFriendState, tvSendGift, viewTopStatusBar);
        }
        // Reached only through a break. For example, if tv_send_gift is absent but every earlier
        // view exists, the message ends in "tvSendGift".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
