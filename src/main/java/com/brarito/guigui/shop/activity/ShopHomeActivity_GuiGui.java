/*
 * Shows a variant of the shop home screen: picking an item in any of four goods tabs records it
 * per tab and can lead to an exchange or a send. shopInfoMap holds each tab's last pick, and
 * selectedIndex follows the visible tab. Together they decide whether the send panel is shown and
 * what the expiry text says. Headgear and nick-tag picks also update the header preview. Exchange
 * goes through a confirm dialog to SendPresenter, and success writes the new counts to
 * BalanceManager and posts a GoodsChangedEvent that redraws the balances. Send opens the relation
 * wall with the visible tab's pick.
 */
package com.brarito.guigui.shop.activity;

import app.mvp2.BaseFragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.shop.ShopContract;

import account.UserManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import app.gift2.GoodsManager;
import db.EventTracker;

import event.GoodsChangedEvent;

import app.binding.ActivityShopHomeGuiGuiBinding;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import app.mall.ShopHomePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.shop.ShopGoodsContract;

import utils.AppUtils;
import app.util.RouteHelper;
import app.util.TimeUtils;
import utils.ClickUtils;
import app.util.PrefsStore;
import app.util.ScreenUtils;
import app.util.SpanUtils;

import app.backpack.ShopGoodsFragment;

import app.chat.payload.PackageGoodsMessage;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import app.mall.SendPresenter;

import app.download.BalanceManager;

public class ShopHomeActivity_GuiGui extends BaseActivity<ActivityShopHomeGuiGuiBinding> implements Consumer<View>,ShopContract.View, ShopGoodsContract.View {


    private ShopGuiGuiPagerAdapter pagerAdapter;

    /**
     * Index i is tab i; both the adapter and bindTabListener rely on this order.
     */
    private final BaseFragment[] fragments = new BaseFragment[4];
    /**
     * Starts at 0 to match the first page, because the pager does not call onPageSelected for its
     * initial page.
     */
    private int selectedIndex;
    /**
     * Keyed by tab index 0–3 and holding the last pick for that tab. Entries are only overwritten,
     * never removed, so a tab keeps its pick when the user swipes away and back.
     */
    private HashMap<Integer, ShopInfoBean> shopInfoMap = new HashMap<>();

    private ShopContract.Presenter presenter;
    private ShopGoodsContract.Presenter sendPresenter;


    @Override
    public ActivityShopHomeGuiGuiBinding createBinding() {
        return ActivityShopHomeGuiGuiBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {

        ClickUtils.bind(binding.tvSend, this);
        ClickUtils.bind(binding.tvExchange, this);

        // Listeners are set on the new instances here; instantiateItem sets them again on whatever
        // fragment the pager actually shows.
        ShopGoodsFragment headgearFragment = ShopGoodsFragment.newInstance(1, 3);
        headgearFragment.setListener((item) -> {
            onHeadgearSelected(item);
        });
        fragments[0] = headgearFragment;
        ShopGoodsFragment chatBubbleFragment = ShopGoodsFragment.newInstance(1, 6);
        chatBubbleFragment.setListener(item -> {
            onChatBubbleSelected(item);
        });
        fragments[1] = chatBubbleFragment;
        ShopGoodsFragment nickTagFragment = ShopGoodsFragment.newInstance(1, 7);
        nickTagFragment.setListener(item -> {
            onNickTagSelected(item);
        });
        fragments[2] = nickTagFragment;
        ShopGoodsFragment roomDoorFragment = ShopGoodsFragment.newInstance(1, 4);
        roomDoorFragment.setListener(item -> {
            onRoomDoorSelected(item);
        });
        fragments[3] = roomDoorFragment;

        User mUser = UserManager.getInstance().getUser();
        if (mUser != null) {
            binding.headView.showUserPic(mUser.getHeadPic(), mUser.newUser);
            loadHeadgear(mUser.headgearId);
            binding.tvNickname.setText(mUser.nickName);
            binding.nicknameLabel.showGoodsById(mUser.nicknameLabelId, 7, 0);

        }
        pagerAdapter = new ShopGuiGuiPagerAdapter(getSupportFragmentManager());


        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
                // For example, after picking a headgear in tab 0, swiping to an untouched tab 1
                // hides the panel and clears the expiry text. Swiping back to tab 0 shows tab 0's
                // stored expiry and slides the panel up again.
                if (shopInfoMap.get(position) == null) {
                    hideSendPanel();
                    binding.tvExpireTime.setText("");
                } else {
                    showExpireTime(shopInfoMap.get(position));
                    showSendPanel();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        presenter = new ShopHomePresenter(this);
        presenter.attachView();
        // Handles the exchange request; its results arrive in onExchangeSuccess or
        // onExchangeFailed.
        sendPresenter = new SendPresenter(this);
    }

    public class ShopGuiGuiPagerAdapter extends FragmentPagerAdapter {

        private final String[] titles = new String[]{AppUtils.getString(R.string.pic_headgear),
                getString(R.string.chat_bubble),
                getString(R.string.nick_tag),
                AppUtils.getString(R.string.room_door),};

        public ShopGuiGuiPagerAdapter(FragmentManager fm) {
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

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // FragmentPagerAdapter can return a fragment that the FragmentManager restored,
            // instead of the array entry. Rebinding the listener makes picks from that instance
            // still reach this activity.
            Object item = super.instantiateItem(container, position);
            if (item instanceof ShopGoodsFragment) {
                bindTabListener((ShopGoodsFragment) item, position);
            }
            return item;
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Maps a tab position to the same handler initPage uses. Positions outside 0–3 are ignored.
     */
    private void bindTabListener(ShopGoodsFragment fragment, int position) {
        switch (position) {
            case 0: fragment.setListener(item -> onHeadgearSelected(item)); break;
            case 1: fragment.setListener(item -> onChatBubbleSelected(item)); break;
            case 2: fragment.setListener(item -> onNickTagSelected(item)); break;
            case 3: fragment.setListener(item -> onRoomDoorSelected(item)); break;
            default: break;
        }
    }

    private void loadHeadgear(int id) {

        if (id == 0) {
            return;
        }

        GoodsItemBean bean = GoodsManager.getInstance().getGoodsType3(id);
        if (bean == null) {
            return;
        }

        binding.headView.setDynamicHeadgear(bean);

    }

    /**
     * Called with the fixed tab index of the handler, not selectedIndex, and it replaces that
     * tab's previous pick.
     */
    private void saveShopInfo(ShopInfoBean item, int index) {
        shopInfoMap.put(index, item);
        showSendPanel();
        showExpireTime(item);
    }

    private void hideSendPanel() {
        // The early return stops a panel that is already hidden from animating down again.
        if (binding.sendPanel.getVisibility() == View.GONE) {
            return;
        }
        // Slides the panel 90 dp down over 200 ms. An animation does not change the layout, so
        // GONE is applied by the delayed task once the slide has ended.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, ScreenUtils.dp2pxSystem(90.0f));
        translateAnimation.setDuration(200);
        binding.sendPanel.startAnimation(translateAnimation);
        binding.sendPanel.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked because this task runs 200 ms later, when the visible tab may have a
                // selection again.
                if (binding == null || shopInfoMap.get(selectedIndex) != null) {
                    return;
                }
                binding.sendPanel.setVisibility(View.GONE);
            }
        }, 200);
    }

    /**
     * /应用头像框信息
     *
     * @param item 头像框信息
     */
    private void onHeadgearSelected(ShopInfoBean item) {
        // The preview is updated before the pick is stored and the panel is shown.
        loadHeadgear(item.getGoodsId());
        saveShopInfo(item, 0);
    }

    private void onChatBubbleSelected(ShopInfoBean item) {
        saveShopInfo(item, 1);

    }

    private void onNickTagSelected(ShopInfoBean item) {
        binding.nicknameLabel.showGoodsById(item.getGoodsId(), item.getGoodsType(), 0);
        saveShopInfo(item, 2);
    }

    private void onRoomDoorSelected(ShopInfoBean item) {
        saveShopInfo(item, 3);
    }

    /**
     * The exchange and send buttons act on the visible tab's stored pick; with no pick they show
     * an error toast and stop. The exchange event is tracked before that check, and the send event
     * only after it passes.
     */
    @Override
    public void accept(View v) throws Exception {

        int id = v.getId();
        if (id == R.id.ll_my_package) {
            EventTracker.getInstance().track("mine_package_enter");
            navigator.open(MyPackageActivity.class);
        } else if (id == R.id.tv_exchange) {
            EventTracker.getInstance().track("shop_headgear_exchange");
            ShopInfoBean mShopInfo = shopInfoMap.get(selectedIndex);
            if (mShopInfo == null) {
                Toaster.show("数据异常，请重新选择");
                return;
            }
            new ConfirmDialog(ShopHomeActivity_GuiGui.this)
                    .setMessageText(R.string.exchange_confirm_desc)
                    .setConfirmText(R.string.text_confirm)
                    .setCancelText(R.string.text_cancel)
                    .setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog dialog) {
                            // The loading dialog shown here is dismissed in both onExchangeSuccess
                            // and onExchangeFailed.
                            LoadingDialog.get(ShopHomeActivity_GuiGui.this).show();
                            // Exchanges a quantity of 1 of the picked shop entry. mShopInfo is the
                            // pick captured when the button was tapped.
                            sendPresenter.exchange(mShopInfo.getGoodsShopId(), 1);
                        }
                    })
                    .setCancelListener(new ConfirmDialog.OnCancelListener() {
                        @Override
                        public void onCancel(ConfirmDialog dialog) {

                        }
                    })
                    .show();
        } else if (id == R.id.tv_send) {
            ShopInfoBean info = shopInfoMap.get(selectedIndex);
            if (info == null) {
                Toaster.show("数据异常，请重新选择");
                return;
            }
            EventTracker.getInstance().track("shop_headgear_send");
            RouteHelper.openRelationWall(ShopHomeActivity_GuiGui.this, info, 2, 1);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackageGoodsMessage event) {
        // The badge and the persisted flag are set together so onResume can restore the badge
        // later.
        binding.myPackageView.setBadgeVisible(true);
        PrefsStore.getInstance().putBoolean("new_packagegood", true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        refreshGoods();
    }

    private void refreshGoods() {
        binding.myPackageView.updateDiamond();
        binding.myPackageView.updateGold();
    }

    /**
     * An expire time of 0 shows a fixed permanent-validity text. Any other value is formatted by
     * TimeUtils.formatDuration, given a 0.9 size span starting at the position from
     * indexOfLastNonDigit, and placed between a fixed prefix and suffix.
     */
    private void showExpireTime(ShopInfoBean mShopInfo) {
        if (mShopInfo.getGoodsExpireTime() == 0) {
            binding.tvExpireTime.setText("佩戴永久有效");
        } else {
            String time = TimeUtils.formatDuration(mShopInfo.getGoodsExpireTime());
            SpannableString spannableString = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.indexOfLastNonDigit(time));
            binding.tvExpireTime.setText(TextUtils.concat("佩戴", spannableString, "后失效"));
        }
    }

    private void showSendPanel() {
        // The early return stops a panel that is already visible from replaying the slide.
        if (binding.sendPanel.getVisibility() == View.VISIBLE) {
            return;
        }
        // Made visible before animating, so the slide up from 90 dp below is drawn.
        binding.sendPanel.setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, ScreenUtils.dp2pxSystem(90.0f), 0.0f);
        translateAnimation.setDuration(200);
        binding.sendPanel.startAnimation(translateAnimation);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the persisted badge flag whenever the screen returns to the foreground.
        binding.myPackageView.setBadgeVisible(PrefsStore.getInstance().getBoolean("new_packagegood"));
    }

    @Override
    public void onShopList(List<ShopInfoBean> data) {

    }

    @Override
    public void onGoodsNum(List<GoodsNumInfoBean> data) {

    }

    @Override
    public void onBalanceGoods(List<BalanceGoodsBean> balanceGoodsBeanList) {
        // The list is stored before the redraw; a failure below still redraws the toolbar without
        // new data.
        BalanceManager.getInstance().setGoods(balanceGoodsBeanList);
        refreshGoods();
    }

    @Override
    public void onBalanceGoodsFailed(int code) {
        refreshGoods();
    }

    @Override
    public void onShopListFailed(int code) {

    }

    @Override
    public void onBuySuccess(ShopInfoBean shopInfoBean, int num, List<GoodsNumInfoBean> goodsNum) {

    }

    @Override
    public void onBuyFailed(int errorCode) {

    }

    @Override
    public void onExchangeFailed(int errorCode) {
        LoadingDialog.get(this).dismiss();
        // Error code 60003 gets its own fixed toast, and every other code goes through
        // AppUtils.showErrorToast.
        if (errorCode != 60003){
            AppUtils.showErrorToast(errorCode);
        } else {
            Toaster.show("碎片数量不足");
        }
    }

    @Override
    public void onExchangeSuccess(List<GoodsNumInfoBean> list) {
        LoadingDialog.get(this).dismiss();
        Toaster.show(R.string.text_room_op_success);
        // Each returned goods type gets its new count in BalanceManager. The posted
        // GoodsChangedEvent is the one onEvent above handles to redraw the balances.
        for (GoodsNumInfoBean item : list) {
            BalanceManager.getInstance().upsertGoodsWithDiamondsNum(item.getGoodsType(), item.getGoodsNum());
        }
        EventBus.getDefault().post(new GoodsChangedEvent());
    }
}
