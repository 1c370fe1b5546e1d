/*
 * A black gold club screen with three pages (privilege, shop and a leaderboard web view) in a
 * ViewPager2 with swiping turned off, so only the tab icons change pages through selectTab.
 * initPage requests outfit counts and binds clicks. It then fills the fragment list before
 * building the adapter, which keeps that same list; selectTab's indices rely on the list's order.
 * The recharge and description buttons take turns: recharge shows on the first two tabs,
 * description on the leaderboard.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.binding.ActivityBlackGoldclubBinding;
import app.gift2.MyOutfitManager;
import app.mvp2.BaseLazyFragment;
import app.userdetail.BlackGoldPrivilegeFragment;
import app.userdetail.BlackGoldShopFragment;
import app.userdetail.WebViewFragment;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.userCenter.dialog.BlackGoldLeaderDesDialog;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class BlackGoldClubActivity extends BaseActivity<ActivityBlackGoldclubBinding> implements Consumer<View> {
    public GoldPagerAdapter pagerAdapter;
    public BlackGoldPrivilegeFragment goldPrivilegeFragment;
    public BlackGoldShopFragment goldShopFragment;
    public WebViewFragment goldLeaderboardFragment;
    @NotNull
    public final List<BaseLazyFragment<?>> fragments = new ArrayList<>();
    @NotNull
    public static final companion companion = new companion(null);

    @JvmStatic
    public static final void start(@NotNull Context context) {
        BlackGoldClubActivity.companion.start(context);
    }

    @Override
    @NotNull
    public ActivityBlackGoldclubBinding createBinding() {
        return ActivityBlackGoldclubBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Requests outfit counts each time the page is initialized.
        MyOutfitManager.getInstance().fetchOutfitCounts();
        ViewClicks.clicks(this.binding.ivPrivilege, this);
        ViewClicks.clicks(this.binding.ivBlackShop, this);
        ViewClicks.clicks(this.binding.ivLeaderboard, this);
        ViewClicks.clicks(this.binding.ivRecharge, this);
        ViewClicks.clicks(this.binding.ivDesc, this);
        ViewClicks.clicks(this.binding.ivBack, this);
        // initFragments must run before initViewPager, and selectTab(0) must run last, because the
        // adapter and the pager read the list filled here.
        this.initFragments();
        this.initViewPager();
        this.selectTab(0);
    }

    private final void initFragments() {
        this.goldPrivilegeFragment = BlackGoldPrivilegeFragment.Companion.newInstance();
        this.goldShopFragment = BlackGoldShopFragment.Companion.newInstance();
        this.goldLeaderboardFragment = WebViewFragment.Companion.newInstance();
        this.fragments.add(this.goldPrivilegeFragment);
        this.fragments.add(this.goldShopFragment);
        this.fragments.add(this.goldLeaderboardFragment);
    }

    public final void initViewPager() {
        this.pagerAdapter = new GoldPagerAdapter(this, this.fragments);
        this.binding.viewPager2.setAdapter(this.pagerAdapter);
        // -1 is ViewPager2's default offscreen limit, which leaves page retention to the inner
        // RecyclerView.
        this.binding.viewPager2.setOffscreenPageLimit(-1);
        // Swipes are ignored, so pages change only through setCurrentItem in selectTab.
        this.binding.viewPager2.setUserInputEnabled(false);
    }

    /**
     * Each case selects one icon, clears the other two, swaps the recharge and description buttons
     * and moves the pager. An index outside 0 to 2 changes nothing.
     */
    private final void selectTab(int index) {
        switch (index) {
            case 0:
                this.binding.ivPrivilege.setSelected(true);
                this.binding.ivBlackShop.setSelected(false);
                this.binding.ivLeaderboard.setSelected(false);
                this.binding.ivRecharge.setVisibility(View.VISIBLE);
                this.binding.ivDesc.setVisibility(View.GONE);
                this.binding.viewPager2.setCurrentItem(0);
                break;
            case 1:
                this.binding.ivPrivilege.setSelected(false);
                this.binding.ivBlackShop.setSelected(true);
                this.binding.ivLeaderboard.setSelected(false);
                this.binding.ivRecharge.setVisibility(View.VISIBLE);
                this.binding.ivDesc.setVisibility(View.GONE);
                this.binding.viewPager2.setCurrentItem(1);
                break;
            case 2:
                this.binding.ivPrivilege.setSelected(false);
                this.binding.ivBlackShop.setSelected(false);
                this.binding.ivLeaderboard.setSelected(true);
                this.binding.ivRecharge.setVisibility(View.GONE);
                this.binding.ivDesc.setVisibility(View.VISIBLE);
                this.binding.viewPager2.setCurrentItem(2);
        }

    }

    @Override
    public void accept(@Nullable View view) {
        // A null view gives a null id, which matches no branch.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id.intValue() == R.id.ivPrivilege) {
            this.selectTab(0);
        } else if (id != null && id.intValue() == R.id.ivBlackShop) {
            this.selectTab(1);
        } else if (id != null && id.intValue() == R.id.ivLeaderboard) {
            this.selectTab(2);
        } else if (id != null && id.intValue() == R.id.ivRecharge) {
            navigator.open(MyWalletActivity.class);
        } else if (id != null && id.intValue() == R.id.ivDesc) {
            this.showLeaderDesDialog();
        } else if (id != null && id.intValue() == R.id.ivBack) {
            this.onBackPressed();
        }

    }

    /**
     * Shows BlackGoldLeaderDesDialog as an XPopup that cannot be dragged, closes on an outside
     * touch or the back key, and is destroyed on dismiss.
     */
    public final void showLeaderDesDialog() {
        (new com.lxj.xpopup.XPopup.Builder(this)).isDestroyOnDismiss(true).dismissOnTouchOutside(true).dismissOnBackPressed(true).enableDrag(false).isViewMode(false).asCustom(new BlackGoldLeaderDesDialog(this)).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the activity's own teardown, onDestroy is also called directly on the leaderboard
        // fragment. This relies on initFragments having set the field.
        this.goldLeaderboardFragment.onDestroy();
    }

    /**
     * Returns the existing fragment instances by position instead of creating new ones; the count
     * follows the list size, which is 3 here.
     */
    public final class GoldPagerAdapter extends FragmentStateAdapter {
        @NotNull
        public final List<BaseLazyFragment<?>> fragmentList;

        public GoldPagerAdapter(@NotNull FragmentActivity fragmentActivity, @NotNull List<? extends BaseLazyFragment<?>> fragmentList) {
            super(fragmentActivity);
            // The unchecked cast stores the caller's list reference as it is, so the adapter sees
            // later changes to the activity's fragments list.
            this.fragmentList = (List<BaseLazyFragment<?>>) (List<?>) fragmentList;
        }

        @Override
        @NotNull
        public Fragment createFragment(int position) {
            return this.fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return this.fragmentList.size();
        }
    }

    /**
     * A holder for the static start helper; the marker constructor simply delegates to the
     * no-argument one.
     */
    public static final class companion {
        public companion() {
        }

        @JvmStatic
        public final void start(@NotNull Context context) {
            context.startActivity(new Intent(context, BlackGoldClubActivity.class));
        }

        public companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
