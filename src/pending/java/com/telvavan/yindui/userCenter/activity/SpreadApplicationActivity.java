/*
 * Invite-reward screen. initView registers the WeChat and statistics managers, which onDestroy
 * releases, binds the open-box, prize-history and share buttons, and gives the gift wall its
 * holder factory. initData has the presenter reset and load page 1. The presenter then calls back
 * onHistoryLoaded to fill the marquee and onLuckInfoLoaded to fill the gift wall and the remaining
 * draw count. Tapping the box plays an animation, and only when that ends is the box opening
 * requested; showLuckResult then applies each reward to local balances, levels or bag and lists it
 * in a result dialog.
 */
package com.telvavan.yindui.userCenter.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.image.ImageLoader;
import utils.ResUtils;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.AbstractBaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.telvavan.yindui.databinding.ActivitySpreadApplicationBinding;
import com.telvavan.yindui.databinding.ItemSpreadGiftWallBinding;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;

import dialog.LoadingDialog;

import goods.BagManager;
import app.gift2.GoodsManager;
import goods.KeyValueStore;

import java.util.ArrayList;
import java.util.List;

import app.download.BalanceManager;

import account.UserManager;

import app.level.LevelUtils;

import adapter.BaseListAdapter;

import contract.SpreadContract;

import popup.GiftResultDialog;
import app.dialog.ShareDialog;

import listener.ClickListener;

import presenter.SpreadPresenter;

import stats.StatisticsManager;

import url.ImageUrlHelper;

import wechat.WxApiManager;

/**
 * 邀请有礼
 */
public class SpreadApplicationActivity extends AbstractBaseActivity<SpreadPresenter,
        ActivitySpreadApplicationBinding> implements ClickListener<View>, SpreadContract.View {

    /**
     * Created on the first share tap from either the toolbar menu or the bottom button, then
     * reused by both.
     */
    public ShareDialog shareDialog;


    @Override
    public ActivitySpreadApplicationBinding createBinding() {
        return ActivitySpreadApplicationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.setBackgroundToolbar(R.color.c_transparent);
        toolbar.setTitleColor(R.color.c_text_main_color);
        toolbar.setTitle(ResUtils.getString(R.string.share_app));
        toolbar.setBackIcon(R.mipmap.ic_back_white);
        // The top menu shares the same dialog as the bottom button but records its own click key.
        toolbar.setMenuIcon(R.mipmap.ic_spread, new ClickListener<View>() {
            @Override
            public void onClick(View data) throws Exception {
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(SpreadApplicationActivity.this);
                }
                shareDialog.show();
                KeyValueStore.getInstance().record("mine_shareapp_topinvite_click");
            }
        });

        // In the dark theme the transparent background is kept and a divider line is added;
        // otherwise the toolbar is recolored and the title set to white, replacing the title color
        // set above.
        if (!ResUtils.isThemeDark()) {
            toolbar.setBackgroundColor(ResUtils.getColor(R.color.c_00DBB4));
            toolbar.setTitleColor(R.color.c_ffffff);
        } else {
            toolbar.setLineColor(R.color.c_line_color);
        }
    }

    @Override
    public void initView() {
        // Each register here is matched by an unregister in onDestroy.
        WxApiManager.getInstance().register(this);
        StatisticsManager.getInstance().register(this);
        ViewClickBinder.bind(binding.ivButtonCheckone, this);
        ViewClickBinder.bind(binding.tvButtonPrizehistory, this);
        ViewClickBinder.bind(binding.ivShareMoney, this);

        // Every row of the gift wall gets a new GiftWallViewHolder; the index is not used.
        binding.tvIdWealList.setFactory(new BaseListAdapter.HolderFactory() {
            @Override
            public BaseListAdapter.BaseHolder createHolder(int index, ViewGroup parent) {
                return new GiftWallFactory(parent).createViewHolder();
            }
        });
    }

    @Override
    public void onClick(View v) throws Exception {

        switch (v.getId()) {
            case R.id.iv_button_checkone:
                // The presenter call waits for onAnimationEnd, so the box finishes animating
                // before the loading dialog covers it.
                Animation animationOpen = AnimationUtils.loadAnimation(this, R.anim.anim_dialog_bottom_open_enter);
                animationOpen.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        LoadingDialog.with(SpreadApplicationActivity.this).show();
                        // The answer comes back through showLuckResult or onError, and each of
                        // them dismisses this loading dialog.
                        presenter.startOpenBox();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                binding.ivButtonCheckone.startAnimation(animationOpen);
                KeyValueStore.getInstance().record("mine_shareapp_openBox_click");
                break;
            case R.id.tv_button_prizehistory:
                activityHelper.start(PrizeHistoryActivity.class);
                break;
            case R.id.iv_share_money:
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(this);
                }

                shareDialog.show();
                KeyValueStore.getInstance().record("mine_shareapp_bottominvite_click");
                break;
        }
    }

    @Override
    public void initData() {
        // Resets presenter state before asking for the first page, so a repeat of initData starts
        // from page 1 again.
        presenter.resetData();
        presenter.loadPage(1);
    }

    /**
     * Failures leave the marquee and gift wall as they were, with no message.
     */
    @Override
    public void onHistoryFailed(int code) {

    }

    @Override
    public void onLuckInfoFailed(int code) {

    }

    @Override
    public void onHistoryLoaded(List<LuckHistoryInfoBean> items) {
        // Each record becomes one marquee line built from the text_roll_tile format with nickname,
        // prize name and count, in list order; an empty list gives an empty marquee.
        List<String> srtList = new ArrayList<>();
        for (LuckHistoryInfoBean historyInfoBean : items) {
            String str = String.format(getBaseContext().getResources().getString(R.string.text_roll_tile), historyInfoBean.getUser().getNickName(), historyInfoBean.getName(), historyInfoBean.getNum());
            srtList.add(str);
        }
        binding.marqueeView.startWithList(srtList);
    }

    @Override
    public void onLuckInfoLoaded(UserLuckGoodsInfoBean data) {
        // The count decides whether the open-box button or the share button is visible.
        updateLuckyPrizeCount(data.getLuckTimes());
        binding.tvIdWealList.setNewDate(data.getLuckList());
        updateLuckyPrizeCount(data.getLuckTimes());
    }

    @Override
    public void showLuckResult(UserLuckGoodsInfoBean data) {
        // Closes the loading dialog opened when the box animation ended.
        LoadingDialog.with(SpreadApplicationActivity.this).dismiss();
        // Returned by the getEnterAnimation override, so the result dialog enters with the same
        // animation the box used.
        Animation anim = AnimationUtils.loadAnimation(getBaseContext(), R.anim.anim_dialog_bottom_open_enter);
        GiftResultDialog level = new GiftResultDialog(this) {
            @Override
            public Animation getEnterAnimation() {
                return anim;
            }
        };
        List<UserLevelBean> userLevelBeans;
        // Rewards are applied to local state by goods type. Type 110 with goods id 2 adds to charm
        // and id 1 to wealth in the user's levels; 100 adds to coins; 101 adds to diamonds. Types
        // 2 and 112 go to the bag only when GoodsManager finds the item. Any other type is only
        // shown in the dialog.
        for (UserLuckGoodsInfoBean.LuckInfoBean historyInfoBean : data.getLuckList()) {
            if (historyInfoBean.getGoodsType() == 110) {
                if (historyInfoBean.getGoodsId() == 2) {
                    userLevelBeans = UserManager.getInstance().getUserLevels();
                    // Adds the reward count to the current value; for example, charm 500 with num
                    // 20 becomes 520.
                    LevelUtils.setCharmValue(userLevelBeans, LevelUtils.getCharmValue(userLevelBeans) + historyInfoBean.getNum());
                } else if (historyInfoBean.getGoodsId() == 1) {
                    userLevelBeans = UserManager.getInstance().getUserLevels();
                    LevelUtils.setWealthValue(userLevelBeans, LevelUtils.getWealthValue(userLevelBeans) + historyInfoBean.getNum());
                }
            }
            if (historyInfoBean.getGoodsType() == 100) {
                BalanceManager balanceManager = BalanceManager.getInstance();
                balanceManager.setCoins(balanceManager.getCoins() + historyInfoBean.getNum());
            }
            if (historyInfoBean.getGoodsType() == 101) {
                BalanceManager balanceManager = BalanceManager.getInstance();
                balanceManager.setDiamonds(balanceManager.getDiamonds() + historyInfoBean.getNum());
            }
            if (historyInfoBean.getGoodsType() == 2
                    || historyInfoBean.getGoodsType() == 112) {
                GoodsItemBean itemBean = GoodsManager.getInstance().findGoods(historyInfoBean.getGoodsType(), historyInfoBean.getGoodsId());
                if (itemBean != null) {
                    BagManager.getInstance().addGoods(itemBean, historyInfoBean.getNum());
                }
            }
            // A positive count is shown as the name plus x and the count, for example Rose x3;
            // zero or below shows the name alone.
            if (historyInfoBean.getNum() > 0) {
                level.addItem(historyInfoBean.getName() + "x" + historyInfoBean.getNum(), historyInfoBean.getPic());
            } else {
                level.addItem(historyInfoBean.getName(), historyInfoBean.getPic());
            }

        }
        level.show();
        // Refreshes the buttons from the draw count left after this opening.
        updateLuckyPrizeCount(data.getLuckTimes());
    }

    /**
     * Fills text_have_luckcount with the count as text. Above zero, the open-box button and lit
     * image show. At zero or below, the grey image and share button take their place, so 0 draws
     * leaves only the invite path.
     */
    private void updateLuckyPrizeCount(int count) {
        binding.tvLuckyprizeNum.setText(String.format(getBaseContext().getResources().getString(R.string.text_have_luckcount), ("" + count)));
        if (count > 0) {
            binding.ivButtonCheckone.setVisibility(View.VISIBLE);
            binding.ivWealthShow.setVisibility(View.VISIBLE);
            binding.ivWealthAsh.setVisibility(View.INVISIBLE);
            binding.ivShareMoney.setVisibility(View.INVISIBLE);
        } else {
            binding.ivButtonCheckone.setVisibility(View.INVISIBLE);
            binding.ivWealthShow.setVisibility(View.INVISIBLE);
            binding.ivWealthAsh.setVisibility(View.VISIBLE);
            binding.ivShareMoney.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only dismisses the loading dialog; the box state and count stay as they were.
     */
    @Override
    public void onError(int code) {
        LoadingDialog.with(this).dismiss();
    }

    /**
     * Releases the managers registered in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WxApiManager.getInstance().unregister();
        StatisticsManager.getInstance().unregister();
    }

    /**
     * Inflates the gift-wall item without attaching it, using the inflater and parent held by the
     * Creator base, and wraps it in a GiftWallViewHolder.
     */
    public class GiftWallFactory extends BaseListAdapter.BaseHolder.Creator {

        public GiftWallFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseListAdapter.BaseHolder createViewHolder() {
            return new GiftWallViewHolder(ItemSpreadGiftWallBinding.inflate(inflater, parent, false));
        }

        public class GiftWallViewHolder extends BaseListAdapter.BaseHolder<UserLuckGoodsInfoBean.LuckInfoBean, ItemSpreadGiftWallBinding> {

            public GiftWallViewHolder(ItemSpreadGiftWallBinding binding) {
                super(binding);
            }

            @Override
            public void bind(UserLuckGoodsInfoBean.LuckInfoBean data, int position) {
                // The picture path is resolved through ImageUrlHelper before loading.
                ImageLoader.load(itemBinding.ivPic, ImageUrlHelper.resolve(data.getPic()));
                itemBinding.tvTitle.setText(data.getName());
            }
        }
    }
}
