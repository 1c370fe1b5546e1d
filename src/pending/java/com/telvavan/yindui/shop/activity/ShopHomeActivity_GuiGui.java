/*
 * Shop screen with four goods pages in a ViewPager, each page a GoodsListFragment built up front
 * and kept in pageFragments. Picking an item stores it in goodsByPosition under that page's index.
 * The pick of the selected page drives the bottom send panel and the expiry text. Headgear and
 * nickname-label picks also preview on the head and label views. Send opens RelationWallActivity
 * with the pick, and exchange asks for confirmation before calling giftPresenter.exchangeGoods.
 * Goods counts come from the presenter and from GoodsCountEvent, and PackageGoodsEvent marks the
 * package view as new.
 */
package com.telvavan.yindui.shop.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.telvavan.yindui.friend.activity.RelationWallActivity;
import com.telvavan.yindui.login.bean.User;
import com.telvavan.yindui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import androidx.annotation.Nullable;

import fe.GoodsCache;
import fe.Tracker;

import app.mall.ShopPresenter;

import app.dialog.ConfirmDialog;
import hf.LoadingHelper;

import ie.PackageGoodsEvent;

import java.util.HashMap;
import java.util.List;

import jf.GoodsCountCache;

import ld.BaseGoodsFragment;

import mi.ClickUtil;
import mi.CommonUtil;
import mi.DimenUtil;
import app.util.PrefsStore;
import mi.SpanUtil;
import mi.TimeUtil;
import mi.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import account.UserManager;

import oh.GoodsGiftContract;

import org.greenrobot.eventbus.ThreadMode;

import rh.GoodsListFragment;

import app.binding.ShopHomeBinding;

import androidx.fragment.app.FragmentStatePagerAdapter;

import app.chat.GiftPresenter;

import ai.GoodsCountEvent;

import io.reactivex.functions.Consumer;

import contract.GiftContract;

/**
 * @描述 商店主页
 */
public class ShopHomeActivity_GuiGui extends BaseActivity<ShopHomeBinding> implements Consumer<View>, GiftContract.View, GoodsGiftContract.View {
    /**
     * Created as a ShopPresenter; this class uses it only to request goods counts.
     */
    private GiftContract.Presenter presenter;
    /**
     * Created as a GiftPresenter; exchangeGoods is called on it, and the loading dialog opened for
     * that call is closed in exchangeSuccess or exchangeFailed.
     */
    private GoodsGiftContract.Presenter giftPresenter;
    /**
     * The index equals the ViewPager position. The adapter serves these exact instances and
     * reports the array length as the page count.
     */
    private final BaseGoodsFragment[] pageFragments = new BaseGoodsFragment[4];
    private ShopPagerAdapter pagerAdapter;
    /**
     * Maps a page index to the last item picked on that page. A missing entry means no pick, which
     * hides the send panel and makes send or exchange show an error toast.
     */
    private HashMap<Integer, ShopInfoBean> goodsByPosition = new HashMap<>();
    /**
     * Starts at 0 because ViewPager does not call onPageSelected for the first page shown. It must
     * match the pager so that send and exchange act on the visible page's pick.
     */
    private int selectedPosition;

    @Override
    public ShopHomeBinding createBinding() {
        return ShopHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ClickUtil.setOnClick(binding.tvSend, this);
        ClickUtil.setOnClick(binding.tvExchange, this);

        // Each listener saves under a fixed index that must equal the fragment's slot in
        // pageFragments (0 to 3); otherwise a pick would show on the wrong page.
        GoodsListFragment headgearFragment = GoodsListFragment.newInstance(1, 3);
        headgearFragment.setOnGoodsSelectListener(bean -> onHeadgearGoods(bean));
        pageFragments[0] = headgearFragment;

        GoodsListFragment chatBubbleFragment = GoodsListFragment.newInstance(1, 6);
        chatBubbleFragment.setOnGoodsSelectListener(bean -> onChatBubbleGoods(bean));
        pageFragments[1] = chatBubbleFragment;

        GoodsListFragment nickTagFragment = GoodsListFragment.newInstance(1, 7);
        nickTagFragment.setOnGoodsSelectListener(bean -> onNickTagGoods(bean));
        pageFragments[2] = nickTagFragment;

        GoodsListFragment roomDoorFragment = GoodsListFragment.newInstance(1, 4);
        roomDoorFragment.setOnGoodsSelectListener(bean -> onRoomDoorGoods(bean));
        pageFragments[3] = roomDoorFragment;

        User user = UserManager.getInstance().getUser();
        if (user != null) {
            binding.headView.setHead(user.getHeadPic(), user.newUser);
            // A headgear id of 0, or one missing from GoodsCache, leaves the head view unchanged.
            applyHeadgear(user.headgearId);

            binding.tvUserName.setText(user.nickName);
            binding.nickLabelView.setLabel(user.nicknameLabelId, 7, 0);
        }

        // 切页监听
        pagerAdapter = new ShopPagerAdapter(getSupportFragmentManager());
        // A limit of 3 with four pages keeps every page alive whichever one is selected, so the
        // prebuilt fragments are not torn down while paging.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) { }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // With no pick on the new page, the panel hides and the expiry text is cleared;
                // otherwise the text and panel show that page's pick.
                selectedPosition = position;
                ShopInfoBean bean = goodsByPosition.get(position);
                if (bean == null) {
                    hideSendPanel();
                    binding.tvExpireDesc.setText("");
                } else {
                    showGoodsInfo(goodsByPosition.get(position));
                    showSendPanel();
                }
            }
        });

        presenter = new ShopPresenter(this);
        presenter.getGoodsNum();
        giftPresenter = new GiftPresenter(this);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.ll_my_package) {
            Tracker.getInstance().track("mine_package_enter");
            jumpHelper.jump(MyPackageActivity.class);
        } else if (id == R.id.tv_send) { // 赠送
            // Send and exchange both act on the selected page's pick. With no pick, a toast asks
            // the user to choose again and nothing else happens.
            ShopInfoBean bean = goodsByPosition.get(selectedPosition);
            if (bean == null) {
                ToastUtil.showText("数据异常，请重新选择");
                return;
            }
            Tracker.getInstance().track("shop_headgear_send");
            Bundle bund = new Bundle();
            bund.putSerializable("DATA_GOODS_INFO", bean);
            jumpHelper.jumpWithBundle(RelationWallActivity.class, bund);
        } else if (id == R.id.tv_exchange) { // 兑换碎片
            // The exchange event is tracked before the pick check, so it is logged even when the
            // toast stops the flow.
            Tracker.getInstance().track("shop_headgear_exchange");
            ShopInfoBean bean = goodsByPosition.get(selectedPosition);
            if (bean == null) {
                ToastUtil.showText("数据异常，请重新选择");
                return;
            }
            // The request is sent only after the user confirms, and cancel does nothing. bean is
            // captured at click time, so switching pages while the dialog is open does not change
            // which item is exchanged.
            ConfirmDialog confirmDialog = new ConfirmDialog(this)
                    .setContent(R.string.exchange_confirm_desc)
                    .setConfirmText(R.string.text_confirm)
                    .setCancelText(R.string.text_cancel)
                    .setOkListener(new ConfirmDialog.OkListener() {
                        @Override
                        public void onOk(ConfirmDialog dialog) {
                            // The loading dialog shown here stays up until exchangeSuccess or
                            // exchangeFailed dismisses it. The call passes the pick's goods shop
                            // id and 1.
                            LoadingHelper.with(ShopHomeActivity_GuiGui.this).show();
                            giftPresenter.exchangeGoods(bean.getGoodsShopId(), 1);
                        }
                    })
                    .setCancelListener(new ConfirmDialog.CancelListener() {
                        @Override
                        public void onCancel(ConfirmDialog dialog) { }
                    });
            confirmDialog.show();
        }
    }

    private void applyHeadgear(int goodsId) {
        if (goodsId == 0) return;

        GoodsItemBean goodsBean = GoodsCache.getInstance().getGoods(goodsId);
        if (goodsBean == null) return;

        binding.headView.setDynamicHeadgear(goodsBean);
    }

    private void onHeadgearGoods(ShopInfoBean goods) {
        applyHeadgear(goods.getGoodsId());
        saveGoods(goods, 0);
    }
    private void onChatBubbleGoods(ShopInfoBean goods) {
        saveGoods(goods, 1);
    }
    private void onNickTagGoods(ShopInfoBean goods) {
        binding.nickLabelView.setLabel(goods.getGoodsId(), goods.getGoodsType(), 0);
        saveGoods(goods, 2);
    }
    private void onRoomDoorGoods(ShopInfoBean goods) {
        saveGoods(goods, 3);
    }

    /**
     * Overwrites any earlier pick for that page. The index comes from the calling listener, not
     * from selectedPosition, so each pick is stored under its own page.
     */
    private void saveGoods(ShopInfoBean goods, int position) {
        goodsByPosition.put(position, goods);
        showSendPanel();
        showGoodsInfo(goods);
    }

    private void showSendPanel() {
        // Returning early when already visible stops the slide-in from replaying on every pick.
        // The panel enters from 90 dp below its place over 200 ms.
        if (binding.llBottom.getVisibility() == View.VISIBLE) return;

        binding.llBottom.setVisibility(View.VISIBLE);
        TranslateAnimation anim = new TranslateAnimation(0f, 0f, DimenUtil.dp2px(90f), 0f);
        anim.setDuration(200);
        binding.llBottom.startAnimation(anim);
    }

    private void hideSendPanel() {
        if (binding.llBottom.getVisibility() == View.GONE) return;

        // During the 200 ms slide-out the panel is still VISIBLE. A showSendPanel call in that
        // window therefore returns early, and the delayed check below decides the outcome.
        TranslateAnimation anim = new TranslateAnimation(0f, 0f, 0f, DimenUtil.dp2px(90f));
        anim.setDuration(200);
        binding.llBottom.startAnimation(anim);
        // The panel is hidden only after the 200 ms slide-out ends, matching the animation length.
        // The null check covers binding being cleared before the delayed run; a page that has a
        // pick again by then keeps the panel.
        binding.llBottom.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null || goodsByPosition.get(selectedPosition) != null) return;
                binding.llBottom.setVisibility(View.GONE);
            }
        }, 200);
    }

    private void refreshGoodsCounts() {
        binding.packageView.refreshNum();
        binding.packageView.refreshView();
    }

    private void showGoodsInfo(ShopInfoBean goods) {
        // An expiry time of 0 gets the fixed "never expires" text. Otherwise the remaining time is
        // formatted and the ranges from SpanUtil.findRanges are drawn at 0.9 of the text size. The
        // result is then wrapped between the fixed before and after phrases.
        if (goods.getGoodsExpireTime() == 0) {
            binding.tvExpireDesc.setText("佩戴永久有效");
        } else {
            String time = TimeUtil.formatRemainTime(goods.getGoodsExpireTime());
            SpannableString text = SpanUtil.relativeSize(time, 0.9f, SpanUtil.findRanges(time));
            binding.tvExpireDesc.setText(TextUtils.concat("佩戴", text, "后失效"));
        }
    }

    @Override
    public void getGoodsNumFailed(int code) {
        refreshGoodsCounts();
    }

    @Override
    public void getGoodsNumSuccess(List<GoodsNumInfoBean> pkGoodsList) {
        // The cache is filled before the refresh so the package view reads the new counts.
        GoodsCountCache.getInstance().setGoodsNum(pkGoodsList);
        refreshGoodsCounts();
    }

    @Override
    public void exchangeFailed(int code) {
        LoadingHelper.with(this).dismiss();

        switch (code) {
            // Code 60003 gets its own toast about too few fragments; all other codes go to
            // CommonUtil.showErrorCode.
            case 60003:
                ToastUtil.showText("碎片数量不足");
                break;
            default:
                CommonUtil.showErrorCode(code);
                break;
        }
    }
    @Override
    public void exchangeSuccess(List<GoodsNumInfoBean> numInfoBeanList) {
        LoadingHelper.with(this).dismiss();
        ToastUtil.showRes(R.string.text_room_op_success);

        // Only goods types 100, 101 and 106 update GoodsCountCache, and other entries are skipped.
        // An empty list updates nothing, but the event below is still posted.
        for (GoodsNumInfoBean bean : numInfoBeanList) {
            switch (bean.getGoodsType()) {
                case 100:
                    GoodsCountCache.getInstance().setType100Num(bean.getGoodsNum());
                    break;
                case 101:
                    GoodsCountCache.getInstance().setType101Num(bean.getGoodsNum());
                    break;
                case 106:
                    GoodsCountCache.getInstance().setType106Num(bean.getGoodsNum());
                    break;
                default:
                    break;
            }
        }
        // Every subscriber refreshes its counts from the cache, including this activity's onEvent
        // when it is registered.
        EventBus.getDefault().post(new GoodsCountEvent());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsCountEvent event) {
        refreshGoodsCounts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackageGoodsEvent event) {
        // Marks the package view as new right away and stores the flag under "new_packagegood" for
        // onResume to restore.
        binding.packageView.setNewFlag(true);
        PrefsStore.getInstance().putBoolean("new_packagegood", true);
    }

    @Override
    public void getShopListFailed(int goodsType) {
    }

    @Override
    public void buyGoodsSuccess(ShopInfoBean goodsInfo, int num, List<GoodsNumInfoBean> pkGoodsList) {
    }

    @Override
    public void updateGoodsNum(List<GoodsNumInfoBean> pkGoodsList) {
    }
    @Override
    public void getShopListSuccess(List<ShopInfoBean> list) {

    }

    @Override
    public void buyGoodsFailed(int situation) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the stored new-package flag each time the screen resumes, so a change made
        // while it was paused shows up.
        binding.packageView.setNewFlag(PrefsStore.getInstance().getFlag("new_packagegood"));
    }


    /**
     * Serves the prebuilt fragments from pageFragments instead of creating new ones in getItem,
     * with titles in the same page order.
     */
    public class ShopPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Holds one title per slot of pageFragments. The two arrays must stay the same length,
         * since getCount uses pageFragments while getPageTitle indexes this one.
         */
        private final String[] pageTitles = new String[] {
                CommonUtil.getString(R.string.pic_headgear),
                getString(R.string.chat_bubble),
                getString(R.string.nick_tag),
                CommonUtil.getString(R.string.room_door)
        };

        public ShopPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null skips saving the adapter's fragment states, so restoreState has
            // nothing to bring back.
            return null;
        }

        @Override
        public int getCount() {
            return pageFragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position must be 0 to 3; the same instance is returned on every call.
            return pageFragments[position];
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }

    }

}
