/*
 * Runs a lucky-draw wheel panel. It loads draw prices, the user's ticket count, the wheel's prizes
 * and recent winners through two presenters, lets the user pick a batch of 1, 10 or 100, and spins
 * the wheel. A spin calls luckPresenter.draw. onDrawResultLoaded then turns the returned prizes
 * into a wheel stop position and updates tickets, integral and the gift-package unread flag, while
 * onDrawResult shows the result dialog and releases the drawing lock half a second later. The
 * drawing flag is shared by click, spin, touch and key handling to block input mid-spin, and the
 * LuckTimesCache and BalanceManager singletons hold prices, tickets, balance and integral across
 * calls. initViews must run before refreshTopNotice, because it creates the presenters that
 * refreshTopNotice calls.
 */
package com.telvavan.yindui.lantaren.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import accountevents.BalanceChangedEvent;
import accountevents.TicketChangedEvent;

import click.ClickListener;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.common.views.lucyturntable.WheelSurfView;
import com.telvavan.yindui.databinding.PopuIntegralBinding;
import com.telvavan.yindui.databinding.SliceRoomLuckdrawPannelBinding;
import com.telvavan.yindui.shop.activity.IntegralShopActivity;
import com.telvavan.yindui.userCenter.activity.MyWalletActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.lantaren.bean.resp.LuckGoodsTurntableDatas;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.telvavan.yindui.lantaren.view.IntegralReadView;

import ui.dialog.LuckRankDialog;
import dialog.LuckResultDialog;

import events.GiftPackageReadChangedEvent;
import events.GiftPanelTabEvent;
import events.LuckPanelCloseEvent;
import events.OpenGiftPanelEvent;

import androidx.annotation.Nullable;

import historycontract.LuckHistoryContract;

import historypresenter.LuckHistoryPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import luckcontract.LuckDrawContract;

import luckpresenter.LuckDrawPresenter;

import app.download.BalanceManager;

import org.greenrobot.eventbus.ThreadMode;

import popup.BindingPopupWindow;

import store.KeyValueStore;
import store.LuckTimesCache;

import turntable.RotateListener;

import url.ImageUrlHelper;

import utils.ResUtils;
import app.util.ShapeBuilder;
import utils.SpUtil;
import utils.ToastUtil;
import utils.UserInfoNavigator;
import utils.ViewClickBinder;

/**
 * Serves as the view for both the draw and history presenters and as the wheel's rotate listener,
 * so presenter and wheel results come back into this activity as callbacks rather than return
 * values.
 */
public class RoomLuckDrawPannelActivity extends BaseActivity<SliceRoomLuckdrawPannelBinding> implements ClickListener<View>,
        RotateListener, LuckDrawContract.LuckDrawView, LuckHistoryContract.LuckHistoryView {


    /* 当前抽奖个数 */
    public int drawCount = 1;
    /**
     * Set beside drawCount by setDrawCount; every call in this class passes 0.
     */
    public int selectedIndex;
    /* 防滑 */
    public boolean drawing;

    /**
     * Created in initViews with this activity as its view; it is used to request ticket info,
     * wheel data and draws.
     */
    public LuckDrawPresenter luckPresenter;

    /**
     * Created and attached in initViews; refreshTopNotice asks it for recent history, which feeds
     * the winner marquee.
     */
    public LuckHistoryPresenter drawPresenter;

    /**
     * Built lazily on the first rank click and reused afterwards.
     */
    public LuckRankDialog rankDialog;
    /**
     * Rebuilt for each draw result and shown by onDrawResult; onDrawError sets it to null so a
     * failed draw shows no dialog.
     */
    public LuckResultDialog luckDialog;
    /**
     * Stays null until onTurntableDataLoaded runs, and onSpinClick refuses to spin while it is
     * null.
     */
    public List<LuckGoodsInfoBean> luckGoods;
    /**
     * Ticket count from the latest load or draw result; a batch is paid with tickets only when
     * this is at least drawCount.
     */
    public int luckTimes;

    /**
     * Pairs a slide-up entry with the slide-down exit that finish sets.
     */
    public static void start(BaseActivity activity) {
        activity.activityHelper.open(RoomLuckDrawPannelActivity.class);
        activity.overridePendingTransition(R.anim.anim_slide_open_from_bottom, 0);
    }

    @Override
    public SliceRoomLuckdrawPannelBinding createBinding() {
        return SliceRoomLuckdrawPannelBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        applyStatusBarStyle(105);
        // initViews comes first because it creates the presenters that refreshTopNotice calls.
        initViews();
        refreshTopNotice();
        refreshUnreadBadge();
        // Ten stops, transparent at both ends and brightest in the middle, so the marquee
        // background fades out toward its left and right edges.
        List<Integer> colors = new ArrayList<>();
        colors.add(R.color.c_transparent);
        colors.add(R.color.c_0dffffff);
        colors.add(R.color.c_4dffffff);
        colors.add(R.color.c_4dffffff);
        colors.add(R.color.c_4dffffff);
        colors.add(R.color.c_4dffffff);
        colors.add(R.color.c_4dffffff);
        colors.add(R.color.c_4dffffff);
        colors.add(R.color.c_0dffffff);
        colors.add(R.color.c_transparent);
        ShapeBuilder shapeBuilder = ShapeBuilder.create();
        shapeBuilder.setGradient(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        shapeBuilder.into(((SliceRoomLuckdrawPannelBinding) binding).marqueeView);
    }

    /**
     * The post defers measuring until rlLucy has been laid out. The wheel and its backdrop both
     * get the shorter side, so a 1080×900 area gives a 900×900 square. Any error is swallowed and
     * leaves the sizes unchanged.
     */
    private void adjustWheelSize() {
        ((SliceRoomLuckdrawPannelBinding)binding).rlLucy.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int width = ((SliceRoomLuckdrawPannelBinding)binding).rlLucy.getWidth();
                    int height = ((SliceRoomLuckdrawPannelBinding)binding).rlLucy.getHeight();
                    final int side = Math.min(width, height);
                    ViewGroup.LayoutParams layoutParams = ((SliceRoomLuckdrawPannelBinding)binding).wheelSurfViewBack.getLayoutParams();
                    layoutParams.width = side;
                    layoutParams.height = side;
                    ((SliceRoomLuckdrawPannelBinding)binding).wheelSurfViewBack.setLayoutParams(layoutParams);
                    layoutParams = ((SliceRoomLuckdrawPannelBinding)binding).wheelSurfView.getLayoutParams();
                    layoutParams.width = side;
                    layoutParams.height = side;
                    ((SliceRoomLuckdrawPannelBinding)binding).wheelSurfView.setLayoutParams(layoutParams);
                }catch (Throwable throwable) {

                }
            }
        });
    }

    @Override
    public void showWinnerMarquee(List<LuckHistoryInfoBean> winners) {
        // Each winner becomes one marquee line, built from the text_roll_tile format with
        // nickname, prize name and count.
        List<String> winnerStrs = new ArrayList<>();
        for (LuckHistoryInfoBean item : winners) {
            winnerStrs.add(String.format(ResUtils.getString(R.string.text_roll_tile), item.getUser().getNickName(),
                    item.getName(), item.getNum()));
        }
        ((SliceRoomLuckdrawPannelBinding) binding).marqueeView.startWithList(winnerStrs);
    }

    /**
     * 刷新当前界面的基本信息
     */
    public void refreshTopNotice() {
        drawPresenter.loadHistory(3);
        luckPresenter.loadLuckTimes();
        luckPresenter.loadTurntableData();
        ((SliceRoomLuckdrawPannelBinding) binding).idTvBalance.setText(BalanceManager.getInstance().getBalanceText());
    }

    /**
     * 初始化界面
     */
    public void initViews() {
        adjustWheelSize();
        ShapeBuilder.create().setRadius(12).setSolidColor(R.color.c_33ffffff).into(((SliceRoomLuckdrawPannelBinding) binding).llMyGiftCertificate);
        ShapeBuilder.create().setRadius(12).setSolidColor(R.color.c_33ffffff).into(((SliceRoomLuckdrawPannelBinding) binding).llMyBalance);
        ShapeBuilder.create().setRadius(12).setSolidColor(R.color.c_33ffffff).into(((SliceRoomLuckdrawPannelBinding) binding).tvLucyExplain);
        ShapeBuilder.create().setRadius(12).setSolidColor(R.color.c_33ffffff).into(((SliceRoomLuckdrawPannelBinding) binding).llMyIntegral);
        // Binding the decor view as well as each control routes clicks to onViewClick; the spin
        // itself is handled by onSpinClick, not here.
        ViewClickBinder.bind(getWindow().getDecorView(), this);
        ViewClickBinder.bind(((SliceRoomLuckdrawPannelBinding) binding).vClose2, this);
        ViewClickBinder.bind(((SliceRoomLuckdrawPannelBinding) binding).tvLucyExplain2, this);
        ViewClickBinder.bind(((SliceRoomLuckdrawPannelBinding) binding).tvLuckdrawFreeButtom, this);
        ViewClickBinder.bind(((SliceRoomLuckdrawPannelBinding) binding).tvLuckdrawTwohundredButtom, this);
        ViewClickBinder.bind(((SliceRoomLuckdrawPannelBinding) binding).tvLuckdrawTwothousandButtom, this);
        ViewClickBinder.bind(((SliceRoomLuckdrawPannelBinding) binding).ftvIdGiftbackpack, this);
        ViewClickBinder.bind(((SliceRoomLuckdrawPannelBinding) binding).ftvIdWinningrecord, this);
        ViewClickBinder.bind(((SliceRoomLuckdrawPannelBinding) binding).ftvIdBlessedland, this);
        ViewClickBinder.bind(((SliceRoomLuckdrawPannelBinding) binding).llMyBalance, this);
        ViewClickBinder.bind(((SliceRoomLuckdrawPannelBinding) binding).tvJumpShop, this);
        ((SliceRoomLuckdrawPannelBinding) binding).wheelSurfView.setRotateListener(this);

        // Both presenters must exist before refreshTopNotice runs, which initData ensures by
        // calling this first.
        luckPresenter = new LuckDrawPresenter(this);
        drawPresenter = new LuckHistoryPresenter();
        drawPresenter.attachView(this);
    }

    @Override
    public void onViewClick(View v) throws Exception {
        // Every button is inert during a spin, so the batch size and the screen cannot change
        // mid-draw.
        if (drawing) {
            return;
        }
        switch (v.getId()) {
            case R.id.v_close2: //退出
                finish();
                break;
            case R.id.ftv_id_giftbackpack: //我的背包
                // Posts three events for the gift panel, records the action, then closes this
                // panel.
                org.greenrobot.eventbus.EventBus.getDefault().post(new OpenGiftPanelEvent(null));
                org.greenrobot.eventbus.EventBus.getDefault().post(new GiftPackageReadChangedEvent(false));
                org.greenrobot.eventbus.EventBus.getDefault().post(new GiftPanelTabEvent(10021));
                KeyValueStore.getInstance().record("room_roll_gift_my_package");
                finish();
                break;
            case R.id.ftv_id_winningrecord: //获奖记录
                activityHelper.open(RoomPrizeHistoryActivity.class);
                KeyValueStore.getInstance().record("room_roll_gift_my_history");
                break;
            case R.id.ftv_id_blessedland:
                KeyValueStore.getInstance().record("room_roll_gift_luck_area_rank");
                // Created once and reused; tab 0 is selected on every open.
                if (rankDialog == null) {
                    rankDialog = new LuckRankDialog(this);
                }
                rankDialog.selectTab(0).show();
                break;

            case R.id.tv_jump_shop: //积分商场
                activityHelper.open(IntegralShopActivity.class);
                IntegralReadView.markReadAndNotify();
                break;
            case R.id.ll_my_balance: //我的金币
                activityHelper.open(MyWalletActivity.class);
                break;

            // The batch buttons only choose the count and reset the wheel; the draw itself starts
            // from onSpinClick.
            case R.id.tv_Luckdraw_free_buttom://单个抽
                setDrawCount(1, 0, v);
                KeyValueStore.getInstance().record("room_roll_gift_select_one");
                break;
            case R.id.tv_luckdraw_twohundred_buttom://十个抽
                setDrawCount(10, 0, v);
                KeyValueStore.getInstance().record("room_roll_gift_select_ten");
                break;
            case R.id.tv_luckdraw_twothousand_buttom://100个抽

                setDrawCount(100, 0, v);
                KeyValueStore.getInstance().record("room_roll_gift_select_hundred");
                break;
            case R.id.tv_lucy_explain2:
                UserInfoNavigator.openUrl(this, ImageUrlHelper.getUrl(ResUtils.getString(R.string.key_first_charge)));
                break;
        }
    }

    /**
     * Copies luckGoods, sorts the copy by ascending price and returns the index in the original
     * list of the cheapest item's goodsId; prices 50, 10, 30 give 1. A null list makes the copy
     * throw, which is caught, and an empty list skips the search, so both return 0. Used as the
     * fallback stop position after errors.
     */
    private int getCheapestGoodsIndex() {
        try {
            ArrayList<LuckGoodsInfoBean> sortedGoods = new ArrayList<>(luckGoods);
            Collections.sort(sortedGoods, new Comparator<LuckGoodsInfoBean>() {
                @Override
                public int compare(LuckGoodsInfoBean lhs, LuckGoodsInfoBean rhs) {
                    return lhs.getGoodsPrice() > rhs.getGoodsPrice() ? 1 : (lhs.getGoodsPrice() == rhs.getGoodsPrice() ? 0 :
                            -1);
                }
            });
            if (luckGoods != null && luckGoods.size() > 0) {
                for (int i = 0; i < luckGoods.size(); i++) {
                    if (luckGoods.get(i).getGoodsId() == sortedGoods.get(0).getGoodsId()) {
                        return i;
                    }
                }
            }
        } catch (Throwable throwable) {

        }
        return 0;
    }

    /**
     * Stores the chosen batch, resets the wheel and plays the bounce on the pressed button.
     */
    private void setDrawCount(int count, int index, View view) {
        drawCount = count;
        selectedIndex = index;
        ((SliceRoomLuckdrawPannelBinding) binding).wheelSurfView.reset();
        playButtonBounce(view);
    }

    /**
     * Grows the pressed button from zero to full size on both axes together, ending with a bounce.
     */
    private void playButtonBounce(View v) {
        List<Animator> animatorList = new ArrayList<>();
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 0f, 1f);
        animatorList.add(scaleY);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 0f, 1f);
        animatorList.add(scaleX);
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new BounceInterpolator());
        set.playTogether(animatorList);
        set.start();
    }

    @Override
    public void onSpinClick(ImageView imageView, WheelSurfView wheelSurfView) {

        // Spins are refused until onTurntableDataLoaded has set luckGoods.
        if (luckGoods == null) {
            ToastUtil.show("转盘数据加载中请稍等");
            return;
        }

        if (drawing) {
            return;
        }

        // Three cases. With enough tickets it draws with drawCount as the second argument. When a
        // cached price for this batch is above the balance, it opens recharge and returns before
        // the wheel turns. Otherwise it draws with 0. For example, luckTimes 5, drawCount 10, a
        // 10-draw price of 2000 and a balance of 1500 lead to the recharge dialog.
        if (isLuckTimesEnough(drawCount)) {
            luckPresenter.draw(drawCount, drawCount);
        } else if (isDrawAffordable(drawCount)) {
            ResUtils.showRechargeDialog(this);
            return;
        } else {
            luckPresenter.draw(drawCount, 0);
        }
        // The wheel starts and the lock is set before any result arrives, so repeated taps are
        // dropped until onDrawResult clears it.
        wheelSurfView.startRotate();
        drawing = true;
        KeyValueStore.getInstance().record("room_roll_gift_go");
    }

    /**
     * True when stored tickets cover the batch, for example 10 tickets for drawCount 10.
     */
    private boolean isLuckTimesEnough(int count) {
        return luckTimes >= count;
    }

    /**
     * Returns true only when the cache has an entry whose luckTimes equals count and whose
     * goodsNum is above the balance. With no cache or no matching entry it returns false, and the
     * caller goes on to the paid draw.
     */
    private boolean isDrawAffordable(int count) {
        if (LuckTimesCache.getInstance().getLuckTimesInfo() != null) {
            for (UserLuckTimesInfoBean.LuckTimesInfoBean info : LuckTimesCache.getInstance().getLuckTimesInfo().getLuckTimesInfoBeans()) {
                if (info.luckTimes == count && BalanceManager.getInstance().getBalance() < info.goodsNum) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onLuckTimesLoaded(UserLuckTimesInfoBean timesBean) {
        // Cached before updateLuckTimes, which would otherwise find the cache empty and request
        // the times again.
        LuckTimesCache.getInstance().setLuckTimesInfo(timesBean);
        for (UserLuckTimesInfoBean.LuckTimesInfoBean info : timesBean.getLuckTimesInfoBeans()) {
            // Only counts 1, 10 and 100 have price labels; other entries stay in the cache only.
            switch (info.luckTimes) {
                case 1:
                    ((SliceRoomLuckdrawPannelBinding) binding).ftvIdFreeDraw.setText("" + info.goodsNum);
                    break;
                case 10:
                    ((SliceRoomLuckdrawPannelBinding) binding).ftvId10DrawText.setText("" + info.goodsNum);
                    break;
                case 100:
                    ((SliceRoomLuckdrawPannelBinding) binding).ftvId100DrawText.setText("" + info.goodsNum);
                    break;
            }
        }
        updateLuckTimes(timesBean.getLuckTimes());
    }

    /**
     * luckTimes is always set. With no cached info, this requests a reload and leaves the buttons
     * untouched until onLuckTimesLoaded delivers it.
     */
    private void updateLuckTimes(int num) {
        luckTimes = num;
        if (LuckTimesCache.getInstance().getLuckTimesInfo() == null) {
            luckPresenter.loadLuckTimes();
            return;
        }
        LuckTimesCache.getInstance().getLuckTimesInfo().setLuckTimes(num);
        updateDrawButtons(num);
    }

    /**
     * Each batch button shows its ticket layout when num covers the batch and its price layout
     * otherwise; num 15 switches the 1 and 10 buttons to tickets and leaves 100 on price.
     * INVISIBLE keeps the hidden layout's space, so the buttons do not shift.
     */
    private void updateDrawButtons(int num) {
        ((SliceRoomLuckdrawPannelBinding) binding).idTvCertificateNum.setText("" + num);
        if (num >= 1) {
            ((SliceRoomLuckdrawPannelBinding) binding).llFreeDrawQuan.setVisibility(View.VISIBLE);
            ((SliceRoomLuckdrawPannelBinding) binding).llFreeDraw.setVisibility(View.INVISIBLE);
            ((SliceRoomLuckdrawPannelBinding) binding).ftvFreeDrawQuan.setText("1");
        } else {
            ((SliceRoomLuckdrawPannelBinding) binding).llFreeDraw.setVisibility(View.VISIBLE);
            ((SliceRoomLuckdrawPannelBinding) binding).llFreeDrawQuan.setVisibility(View.INVISIBLE);
        }
        if (num >= 10) {
            ((SliceRoomLuckdrawPannelBinding) binding).ll10DrawTextQuan.setVisibility(View.VISIBLE);
            ((SliceRoomLuckdrawPannelBinding) binding).ll10DrawText.setVisibility(View.INVISIBLE);
            ((SliceRoomLuckdrawPannelBinding) binding).ftv10DrawTextQuan.setText("10");
        } else {
            ((SliceRoomLuckdrawPannelBinding) binding).ll10DrawText.setVisibility(View.VISIBLE);
            ((SliceRoomLuckdrawPannelBinding) binding).ll10DrawTextQuan.setVisibility(View.INVISIBLE);
        }
        if (num >= 100) {
            ((SliceRoomLuckdrawPannelBinding) binding).ll100DrawTextQuan.setVisibility(View.VISIBLE);
            ((SliceRoomLuckdrawPannelBinding) binding).ll100DrawText.setVisibility(View.INVISIBLE);
            ((SliceRoomLuckdrawPannelBinding) binding).ftv100DrawTextQuan.setText("100");
        } else {
            ((SliceRoomLuckdrawPannelBinding) binding).ll100DrawText.setVisibility(View.VISIBLE);
            ((SliceRoomLuckdrawPannelBinding) binding).ll100DrawTextQuan.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTurntableDataLoaded(LuckGoodsTurntableDatas data) {
        // Set first; from here on onSpinClick accepts spins.
        luckGoods = data.getLuckGoodsInfoBeans();
        // The processed bitmaps are written back so that setIcons and setTypeNum both use them,
        // giving one wheel segment per icon.
        data.setBitmaps(WheelSurfView.processBitmaps(data.getBitmaps()));
        WheelSurfView.Builder con = new WheelSurfView.Builder()
                .setDescriptions(data.getDecs())
                .setIcons(data.getBitmaps())
                .setTypeNum(data.getBitmaps().size())
                .setPrices(data.getPrices())
                .setDrawPositionMapping(data.getDrawPositionmapping())
                .build();
        ((SliceRoomLuckdrawPannelBinding) binding).wheelSurfView.setConfig(con);
    }

    @Override
    public void onDrawResultLoaded(UserLuckGoodsInfoBean luckGoodsInfoBean) {
        try {
            luckDialog = new LuckResultDialog(this);
            luckDialog.setLuckList(luckGoodsInfoBean.getLuckList());
            ResUtils.updateGoodsNum(luckGoodsInfoBean.getGoodsNumInfoBeanList());
            // Read before updateLuckTimes replaces luckTimes with the new count; with 10 tickets
            // and drawCount 10 this is true even if the result leaves 0.
            boolean hasUseCertificate = isLuckTimesEnough(drawCount);
            updateLuckTimes(luckGoodsInfoBean.getLuckTimes());
            if (hasUseCertificate) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new TicketChangedEvent(3));
            }
            // The persisted flag is written before the event is posted, so the
            // GiftPackageReadChangedEvent handler reads it as true.
            if (luckGoodsInfoBean.getLuckList().size() != 0) {
                SpUtil.getInstance().putBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT", true);
                org.greenrobot.eventbus.EventBus.getDefault().post(new GiftPackageReadChangedEvent(true));
                refreshUnreadBadge();
            }

            // 统计奖励中的积分（类型 107）
            int integralTotal = 0;
            // For example, two type-107 rewards of 5 and 20 give 25.
            for (GoodsNumInfoBean item : luckGoodsInfoBean.getLuckRewardGoodsInfoBeanList()) {
                if (item.getGoodsType() == 107) {
                    integralTotal += item.getGoodsNum();
                }
            }
            // 商品积分数大于0
            if (integralTotal > 0) {
                // The popup shows the gain, and the stored integral is raised locally by the same
                // amount rather than reloaded.
                showIntegralReward(integralTotal);
                int finalIntegral = BalanceManager.getInstance().getIntegralAmount() + integralTotal;
                BalanceManager.getInstance().setIntegral(finalIntegral);
                refreshIntegral();
            }

            // Default stop is the cheapest prize, kept when no mapping key matches the winning
            // drawPosition.
            int position = getCheapestGoodsIndex();
            // Sorts prizes by goodsWorth, highest first, so the wheel lands on the most valuable
            // one; worths 10, 500, 50 put 500 first. Its drawPosition is then looked up in the
            // wheel's mapping to get the wheel index.
            Collections.sort(luckGoodsInfoBean.getLuckList(), new Comparator<UserLuckGoodsInfoBean.LuckInfoBean>() {
                @Override
                public int compare(UserLuckGoodsInfoBean.LuckInfoBean o1, UserLuckGoodsInfoBean.LuckInfoBean o2) {
                    return Integer.compare(o2.goodsWorth, o1.goodsWorth);
                }
            });
            // An empty prize list throws here; the catch shows a toast and stops on the cheapest
            // prize, so the spin still ends.
            UserLuckGoodsInfoBean.LuckInfoBean first = luckGoodsInfoBean.getLuckList().get(0);
            for (Map.Entry<Integer, Integer> item : ((SliceRoomLuckdrawPannelBinding) binding).wheelSurfView.getDrawPositionmapping()) {
                if (item.getKey() == first.drawPosition) {
                    position = item.getValue();
                    break;
                }
            }
            ((SliceRoomLuckdrawPannelBinding) binding).wheelSurfView.rotateTo(position, true);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            ToastUtil.show("抽奖失败！");
            ((SliceRoomLuckdrawPannelBinding) binding).wheelSurfView.rotateTo(getCheapestGoodsIndex(), true);
        }
    }

    /**
     * Anchors the popup on the button of the current batch; any other drawCount returns without
     * showing anything.
     */
    private void showIntegralReward(int integral) {
        View target = null;
        switch (drawCount) {
            case 1:
                target = ((SliceRoomLuckdrawPannelBinding) binding).tvLuckdrawFreeButtom;
                break;
            case 10:
                target = ((SliceRoomLuckdrawPannelBinding) binding).tvLuckdrawTwohundredButtom;
                break;
            case 100:
                target = ((SliceRoomLuckdrawPannelBinding) binding).tvLuckdrawTwothousandButtom;
                break;
        }
        if (target == null) {
            return;
        }

        final IntegralPopup popup = new IntegralPopup(getBaseContext());
        TextView textView = popup.getContentView().findViewById(R.id.tv_integral_num);
        textView.setText("+" + integral);
        // -2 is WRAP_CONTENT, so the popup sizes itself to its content in both directions.
        popup.setHeight(-2);
        popup.setWidth(-2);
        Animation exitAnim = AnimationUtils.loadAnimation(this, R.anim.anim_activity_integral_close_exit);
        // Enter and exit use the same resource but separately loaded instances, so the listener
        // placed on the enter animation reacts only to it.
        popup.playEnterAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_activity_integral_close_exit), exitAnim);
        // Centers the popup over the anchor: a 300 px button and a 120 px popup give an x offset
        // of 90, and the y offset is minus the popup height.
        popup.showAt(target, target.getWidth() / 2 - popup.getPopupWidth() / 2, -popup.getPopupHeight());
    }

    /**
     * Left empty; drawCount changes only through setDrawCount.
     */
    @Override
    public void onCountChanged(int count) {

    }

    @Override
    public void onDrawResult(int reward, String msg) {
        // A negative reward shows nothing; otherwise the dialog built in onDrawResultLoaded is
        // shown if one exists.
        if (reward >= 0) {
            if (luckDialog != null) {
                luckDialog.show();
            }
        }

        // The lock stays set for another 500 ms, so a tap right after the result cannot start
        // another spin.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                drawing = false;
                if (binding.wheelSurfView != null) {
                    binding.wheelSurfView.stopRotate();
                }
            }
        },500);
    }

    /**
     * Left empty; ticket totals arrive through onLuckTimesLoaded and the draw result instead.
     */
    @Override
    public void onTimesChanged(int total) {

    }

    @Override
    public void onDrawError(int code) {
        // 60003 opens the recharge dialog and 120003 reports too few tickets; every other code
        // goes to the shared error toast.
        if (code == 60003) {
            ResUtils.showRechargeDialog(this);
        } else if (code == 120003) {
            ToastUtil.show("抽奖券不足");
        } else {
            ResUtils.showErrorToast(code);
        }
        // Cleared so that a later onDrawResult does not show the dialog of an earlier draw.
        luckDialog = null;
        ((SliceRoomLuckdrawPannelBinding) binding).wheelSurfView.rotateTo(getCheapestGoodsIndex(), true);
    }

    /**
     * Wheel animation progress is not used by this panel.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the exit transition is replaced by the slide down.
        overridePendingTransition(0, R.anim.anim_slide_close_to_bottom);
    }

    /**
     * Closes the panel whenever this event is posted on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LuckPanelCloseEvent recharge) {
        finish();
    }
    /**
     * 刷新奖品包的未读状态
     */
    private void refreshUnreadBadge() {
        // Reads the flag that onDrawResultLoaded persists; true shows the unread badge.
        if (SpUtil.getInstance().getBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT")) {
            ((SliceRoomLuckdrawPannelBinding) binding).tvUnRead.setVisibility(View.VISIBLE);
        } else {
            ((SliceRoomLuckdrawPannelBinding) binding).tvUnRead.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 奖品包状态更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftPackageReadChangedEvent event) {
        // Ignores the event's payload; the badge follows only the persisted flag, just as in
        // refreshUnreadBadge.
        if (SpUtil.getInstance().getBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT")) {
            ((SliceRoomLuckdrawPannelBinding) binding).tvUnRead.setVisibility(View.VISIBLE);
        } else {
            ((SliceRoomLuckdrawPannelBinding) binding).tvUnRead.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch during a spin stops the wheel, but the touch is still passed on.
        if (drawing) {
            binding.wheelSurfView.stopRotate();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // During a spin, key presses skip the super handling, including back, so the panel cannot
        // close mid-draw.
        if (drawing) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, for example after returning from the shop opened by
        // tv_jump_shop.
        refreshIntegral();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangedEvent event) {
        // Reads the text from BalanceManager rather than from the event.
        updateBalanceText(BalanceManager.getInstance().getBalanceText());
    }

    /**
     * Shows the integral held by BalanceManager, which onDrawResultLoaded raises locally after a
     * reward.
     */
    private void refreshIntegral() {
        BalanceManager manager = BalanceManager.getInstance();
        ((SliceRoomLuckdrawPannelBinding) binding).idTvIntegral.setText(manager.getIntegral() + "");
    }

    /**
     * 金币余额 显示
     */
    public void updateBalanceText(String balance) {
        ((SliceRoomLuckdrawPannelBinding) binding).idTvBalance.setText(balance);
    }

    @Override
    public void onRulesClosed() {

    }

    @Override
    public void onWalletUpdated() {

    }

    /**
     * Small popup for the integral gain; it neither takes focus nor accepts touches, so the panel
     * underneath keeps receiving input.
     */
    public class IntegralPopup extends BindingPopupWindow<PopuIntegralBinding> {

        public IntegralPopup(Context context) {
            super(context, PopuIntegralBinding.inflate(LayoutInflater.from(context), null, false));
            setFocusable(false);
            setTouchable(false);
        }

        @Override
        public void playEnterAnimation(Animation enterAnim, final Animation exitAnim) {
            super.playEnterAnimation(enterAnim, exitAnim);
            enterAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dismissPopup();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * These contract callbacks have empty bodies; the panel reacts only to the callbacks
     * implemented above.
     */
    @Override
    public void onUserLuckGoodsReceived(com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean userLuckInfoBean) {

    }

    @Override
    public void onRoomRanksLoaded(RoomLuckRanksInfoBean ranks) {

    }

    @Override
    public void onUserRoomRanksLoaded(UserAndRoomLuckRanks userLuckRanks, int userOnMicId) {

    }

    @Override
    public void onUserRanksLoaded(UserLuckRanksInfoBean userRanks) {

    }

    @Override
    public void onUserGoodsUpdated(com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean userGoods) {

    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onPageLoaded(PageBean<LuckGoodsInfoBean> pageBean) {

    }

    @Override
    public void onRefreshRequired() {

    }

    @Override
    public void onLoadStarted() {

    }

    @Override
    public void onLoadFinished() {

    }
}
