/*
 * Binds a user detail screen whose layout mixes plain views with three included sub-layouts. bind
 * looks up each child by ID in field order. For an included sub-layout, it first finds the
 * container view and then hands it to that sub-layout's own binding class. As a result,
 * userBanDesc, userLogout and includeUserInfo are bindings rather than views. Both inflate
 * overloads go through bind, and one missing ID stops binding with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.gift.view.GiftShowView;
import com.google.android.material.appbar.AppBarLayout;
import com.telvavan.yindui.databinding.IncludeBanViewBinding;

public final class UserDetailBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final GiftPanelView giftPanel;

    /**
     * A nested binding for the included ban description, taken from a separate binding package.
     * Its views are reached through this object rather than through fields here.
     */
    @NonNull
    public final IncludeBanViewBinding userBanDesc;

    @NonNull
    public final UserLogoutBinding userLogout;

    @NonNull
    public final GiftShowView giftShowView;

    /**
     * Built from the view under include_user_info. The field is named after that include ID rather
     * than after its binding type.
     */
    @NonNull
    public final UserDetailTopBinding includeUserInfo;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final BaseToolBar toolbar;

    /**
     * A plain Toolbar, unlike toolbar, which is the custom BaseToolBar. The two are looked up
     * under different IDs.
     */
    @NonNull
    public final Toolbar toolbarHide;

    @NonNull
    public final TextView tvAddFriend;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvIveGifts;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes nested bindings that are already built. It neither inflates nor looks anything up.
     */
    public UserDetailBinding2(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull GiftPanelView giftPanel,
            @NonNull IncludeBanViewBinding userBanDesc, @NonNull UserLogoutBinding userLogout,
            @NonNull GiftShowView giftShowView, @NonNull UserDetailTopBinding includeUserInfo,
            @NonNull LinearLayout llBtn, @NonNull CustomTabLayout tabLayout,
            @NonNull BaseToolBar toolbar, @NonNull Toolbar toolbarHide, @NonNull TextView tvAddFriend,
            @NonNull TextView tvChat, @NonNull TextView tvIveGifts, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.giftPanel = giftPanel;
        this.userBanDesc = userBanDesc;
        this.userLogout = userLogout;
        this.giftShowView = giftShowView;
        this.includeUserInfo = includeUserInfo;
        this.llBtn = llBtn;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarHide = toolbarHide;
        this.tvAddFriend = tvAddFriend;
        this.tvChat = tvChat;
        this.tvIveGifts = tvIveGifts;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDetailBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is this screen's RelativeLayout root. A
        // given parent still supplies its layout params.
        View root = inflater.inflate(R.layout.fragment_yonghu_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserDetailBinding2 bind(@NonNull View rootView) {
        int id;
        // Lookup order matches constructor order, so a screen missing appBarLayout reports that ID
        // even if later views are also absent.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The gift panel is found under fl_gift_panel and the show view under gif_show_view.
            // Neither ID matches its field name, so renaming either ID in the layout must be
            // matched here.
            id = R.id.fl_gift_panel;
            GiftPanelView giftPanel = ViewBindings.findChildViewById(rootView, id);
            if (giftPanel == null) {
                break missingId;
            }

            id = R.id.fl_user_ban_desc;
            // Looked up as a plain View because only its presence is checked here. Its own
            // children are resolved by IncludeBanViewBinding.bind.
            View flUserBanDesc = ViewBindings.findChildViewById(rootView, id);
            if (flUserBanDesc == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives an existing
            // view. id keeps fl_user_ban_desc until the next lookup resets it.
            IncludeBanViewBinding userBanDesc = IncludeBanViewBinding.bind(flUserBanDesc);

            id = R.id.fl_user_logout;
            View flUserLogout = ViewBindings.findChildViewById(rootView, id);
            if (flUserLogout == null) {
                break missingId;
            }
            // Uses the same two steps as the ban view: a presence check on the container, then the
            // nested binding resolves that container's children.
            UserLogoutBinding userLogout = UserLogoutBinding.bind(flUserLogout);

            id = R.id.gif_show_view;
            GiftShowView giftShowView = ViewBindings.findChildViewById(rootView, id);
            if (giftShowView == null) {
                break missingId;
            }

            id = R.id.include_user_info;
            View includeUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (includeUserInfo == null) {
                break missingId;
            }
            // The found View and its nested binding are kept in separate locals, and only the
            // binding goes into the constructor.
            UserDetailTopBinding binding_includeUserInfo = UserDetailTopBinding.bind(includeUserInfo);

            id = R.id.llBtn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_hide;
            Toolbar toolbarHide = ViewBindings.findChildViewById(rootView, id);
            if (toolbarHide == null) {
                break missingId;
            }

            id = R.id.tvAddFriend;
            TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvAddFriend == null) {
                break missingId;
            }

            id = R.id.tvChat;
            TextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tvIveGifts;
            TextView tvIveGifts = ViewBindings.findChildViewById(rootView, id);
            if (tvIveGifts == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all fourteen top-level lookups passed. The root must be a
            // RelativeLayout for this cast.
            return new UserDetailBinding2((RelativeLayout) rootView, appBarLayout, giftPanel,
                    userBanDesc, userLogout, giftShowView, binding_includeUserInfo, llBtn,
                    tabLayout, toolbar, toolbarHide, tvAddFriend, tvChat, tvIveGifts, viewPager);
        }
        // Names the ID of the first lookup that returned null, as left in id by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
