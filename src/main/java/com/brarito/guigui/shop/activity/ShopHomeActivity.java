/*
 * Shows the shop home screen: four goods tabs, each a ShopGoodsFragment, above a preview of the
 * current user's avatar, headgear, name and nickname label. Picking an item in the headgear tab or
 * the nick-tag tab updates that preview; picks in the other two tabs have no listener here. The
 * presenter is attached at the end of initPage, and its balance callbacks store results in
 * BalanceManager before refreshing the toolbar. A package badge flag is kept in PrefsStore under
 * "new_packagegood": a PackageGoodsMessage sets it, and onResume reapplies it.
 */
package com.brarito.guigui.shop.activity;

import app.mvp2.BaseFragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.shop.ShopContract;

import account.UserManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;

import app.gift2.GoodsManager;
import db.EventTracker;

import event.GoodsChangedEvent;

import com.telvavan.yindui.databinding.ActivityShopHomeBinding;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.mall.ShopHomePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.AppUtils;
import utils.ClickUtils;
import app.util.PrefsStore;

import app.backpack.ShopGoodsFragment;

import app.chat.payload.PackageGoodsMessage;

import app.download.BalanceManager;

public class ShopHomeActivity extends BaseActivity<ActivityShopHomeBinding> implements Consumer<View>,ShopContract.View {


    private ShopHomePagerAdapter pagerAdapter;

    /**
     * Index i is tab i; ShopHomePagerAdapter reads this array directly.
     */
    private final BaseFragment[] fragments = new BaseFragment[4];

    private ShopContract.Presenter shopHomePresenter;


    @Override
    public ActivityShopHomeBinding createBinding() {
        return ActivityShopHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {

        ClickUtils.bind(binding.flEggMachine, this);

        ShopGoodsFragment headgearFragment = ShopGoodsFragment.newInstance(1, 3);
        // Only the fragments at index 0 and index 2 get a selection listener, so only those two
        // tabs change the header preview.
        headgearFragment.setListener((item) -> {
            applyHeadgearInfo(item);
        });
        fragments[0] = headgearFragment;
        fragments[1] = ShopGoodsFragment.newInstance(1, 6);
        ShopGoodsFragment nickTagFragment = ShopGoodsFragment.newInstance(1, 7);
        nickTagFragment.setListener(item->{
            applyNickTagInfo(item);
        });
        fragments[2] = nickTagFragment;
        fragments[3] = ShopGoodsFragment.newInstance(1, 4);

        User mUser = UserManager.getInstance().getUser();

        // With no logged-in user, the header keeps its layout defaults.
        if (mUser != null) {
            binding.ivUserPic.showUserPic(mUser.getHeadPic(), mUser.newUser);
            loadHeadgear(mUser.headgearId);
            binding.tvUserName.setText(mUser.nickName);
            binding.ivNameGarnish.showGoodsById(mUser.nicknameLabelId, 7, 0);

        }
        pagerAdapter = new ShopHomePagerAdapter(getSupportFragmentManager());


        // A limit of 3 keeps all four pages alive once created, because any page is at most three
        // away from another.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Balance results come back through onBalanceGoods or onBalanceGoodsFailed.
        shopHomePresenter = new ShopHomePresenter(this);
        shopHomePresenter.attachView();
    }

    public class ShopHomePagerAdapter extends FragmentPagerAdapter {

        /**
         * The order must match the fragments array: headgear, chat bubble, nick tag, room door.
         */
        private final String[] titles = new String[]{AppUtils.getString(R.string.pic_headgear),
                getString(R.string.chat_bubble),
                getString(R.string.nick_tag),
                AppUtils.getString(R.string.room_door),};

        public ShopHomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * An id of 0 is treated as having no headgear, and an id that GoodsManager does not know also
     * leaves the avatar unchanged.
     */
    private void loadHeadgear(int id) {

        if (id == 0) {
            return;
        }

        GoodsItemBean bean = GoodsManager.getInstance().getGoodsType3(id);
        if (bean == null) {
            return;
        }

        binding.ivUserPic.setDynamicHeadgear(bean);

    }

    /**
     * /应用头像框信息
     *
     * @param item 头像框信息
     */
    private void applyHeadgearInfo(ShopInfoBean item) {
        loadHeadgear(item.getGoodsId());
    }

    private void applyNickTagInfo(ShopInfoBean item) {
        // Uses the picked item's own goods type, not a fixed type, when drawing the label.
        binding.ivNameGarnish.showGoodsById(item.getGoodsId(), item.getGoodsType(), 0);
    }

    @Override
    public void accept(View v) throws Exception {

        // Each navigation is paired with an analytics event. For the egg machine the event is
        // tracked after opening the screen; for the package it is tracked before.
        int id = v.getId();
        if (id == R.id.fl_egg_machine) {
            navigator.open(RollMachineActivity.class);
            EventTracker.getInstance().track("shop_roll_egg_enter");
        } else if (id == R.id.ll_my_package) {
            EventTracker.getInstance().track("mine_package_enter");
            navigator.open(MyPackageActivity.class);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackageGoodsMessage event) {
        // Setting the badge and persisting the flag together lets onResume restore the badge if
        // the screen is recreated.
        binding.shopToolbar.setBadgeVisible(true);
        PrefsStore.getInstance().putBoolean("new_packagegood", true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        refreshGoods();
    }

    private void refreshGoods() {
        binding.shopToolbar.updateDiamond();
        binding.shopToolbar.updateGold();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the persisted flag each time the screen returns to the foreground.
        binding.shopToolbar.setBadgeVisible(PrefsStore.getInstance().getBoolean("new_packagegood"));
    }

    @Override
    public void onBalanceGoods(List<BalanceGoodsBean> balanceGoodsBeanList) {
        // The list is stored before the refresh so the toolbar redraw follows the new balances.
        BalanceManager.getInstance().setGoods(balanceGoodsBeanList);
        refreshGoods();
    }

    @Override
    public void onBalanceGoodsFailed(int code) {
        // A failure still redraws the toolbar, using whatever balances it shows without new data.
        refreshGoods();
    }
}
