/*
 * Runs a prize-wheel lottery screen where the user picks a 1, 10 or 100 draw tier and spins.
 * setupWheel chooses between spending draw tickets and paying diamonds, asks LuckDrawPresenter to
 * draw and starts the spin. The answer arrives through onGoodsInfo on success or showLuckState on
 * failure; each sends the wheel to a slot with spinTo, and onPrizeResult then shows the result
 * dialog and clears the drawing flag. Tier prices and ticket counts come in through onTimesInfo
 * and are cached in BackpackManager, and wheel contents come in through onTurntableData, which
 * must happen before any draw is allowed. initPage runs initViews before loadUserInfo because
 * initViews creates both presenters.
 */
package com.brarito.guigui.lantaren.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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

import androidx.annotation.Nullable;
import app.gift2.BackpackManager;
import app.download.BalanceManager;
import app.binding.DialogLuckyDrawBinding;
import app.binding.LuckDrawPanelBinding;
import app.binding.PopuIntegralBinding;
import ui.dialog.LuckRankDialog;
import ui.dialog.LuckyDrawDialog;
import app.event.GifPackageReadEvent;
import app.event.IndexEvent;
import app.event.RefreshEvent;
import app.event.UserTargetEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import functions.ClickConsumer;
import app.mvp.LuckContract;
import luckevent.DrawRefreshEvent;
import event.GoodsChangedEvent;
import app.event3.LuckyManager;
import luckpresenter.LuckDrawPresenter;
import popup.BindingPopup;
import app.presenter2.LuckPresenter;
import luckpresenter.RankContract;
import luckdraw.LuckDrawTracker;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.PrefsStore;
import app.util.RouteHelper;
import app.util.ShapeBuilder;
import app.util.ViewClicks;
import turntable.WheelTurntableCallback;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.common.views.lucyturntable.WheelSurfView;
import com.brarito.guigui.shop.activity.LuckyRoomActivity;
import com.brarito.guigui.userCenter.activity.MyWalletActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.lantaren.bean.resp.LuckGoodsTurntableDatas;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.brarito.guigui.lantaren.view.IntegralReadView;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class RoomLuckDrawPannelActivity extends BaseActivity<LuckDrawPanelBinding> implements ClickConsumer<View>, WheelTurntableCallback, RankContract.View2, LuckContract.View2 {

    /**
     * Created in initViews; every method that loads or draws through it must run after that.
     */
    public LuckDrawPresenter luckDrawPresenter;


    /**
     * True from the moment the wheel starts spinning until 500 ms after onPrizeResult. While it is
     * set, clicks are ignored, the back key is swallowed, any touch stops the rotation, and
     * setupWheel refuses to start another draw.
     */
    public boolean drawing;//是否正在抽奖 防止重复点击
    /**
     * Set by setupWheel to 2 for a ticket draw or 1 for a paid draw, and passed to
     * LuckDrawTracker.report with each result code.
     */
    public int drawMode;

    /**
     * Rebuilt for each successful draw in onGoodsInfo and set to null by showLuckState, so
     * onPrizeResult only shows a dialog belonging to the draw that just finished.
     */
    public LuckyDrawDialog luckyDrawDialog;


    /**
     * Created lazily on the first rank click and reused afterwards.
     */
    public LuckRankDialog luckRankDialog;
    /**
     * Null until onTurntableData runs; setupWheel refuses to draw while it is null, and
     * findLuckGoodsPosition searches it for the cheapest slot.
     */
    public List<LuckGoodsInfoBean> luckGoodsList;
    /**
     * The tier picked by the three draw buttons, always 1, 10 or 100; it sets the draw size, the
     * ticket check and the anchor of the points popup.
     */
    public int selectedDrawCount = 1;
    public int luckDrawFrom;

    public LuckPresenter luckPresenter;

    /**
     * Reads the stored flag rather than any event payload, so the dot stays visible until
     * something elsewhere writes false under the same key.
     */
    private void updateRedDot() {
        if (PrefsStore.getInstance().getBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT")) {
            binding.tvUnRead.setVisibility(View.VISIBLE);
        } else {
            binding.tvUnRead.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * All three launchers bind the tracker source first and then pass the source's from value
     * under "luck_draw_from"; this one wraps it in a "route_data" bundle, and initPage reads it
     * back through navigator.getExtras().
     */
    public static void launchFromActivity(Activity activity, LuckDrawTracker.Source source) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LuckDrawTracker.INSTANCE.bindSource(source);
        Bundle bundle = new Bundle();
        bundle.putInt("luck_draw_from", source.getFrom());
        Intent intent = new Intent(activity, RoomLuckDrawPannelActivity.class);
        intent.putExtra("route_data", bundle);
        activity.startActivity(intent);
    }

    /**
     * Starts through the activity's navigator and plays the slide-up enter animation; finish plays
     * the matching slide-down exit.
     */
    public static void launchWithSlideAnimation(BaseActivity activity, LuckDrawTracker.Source source) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LuckDrawTracker.INSTANCE.bindSource(source);
        Bundle bundle = new Bundle();
        bundle.putInt("luck_draw_from", source.getFrom());
        activity.navigator.startWithBundle(RoomLuckDrawPannelActivity.class, bundle);
        activity.overridePendingTransition(R.anim.anim_slide_open_from_bottom, 0);
    }

    public static void launchFromContext(Context context, LuckDrawTracker.Source source) {
        if (context == null) {
            return;
        }
        LuckDrawTracker.INSTANCE.bindSource(source);
        Bundle bundle = new Bundle();
        bundle.putInt("luck_draw_from", source.getFrom());
        Intent intent = new Intent(context, RoomLuckDrawPannelActivity.class);
        intent.putExtra("route_data", bundle);
        context.startActivity(intent);
    }

    @Override
    public LuckDrawPanelBinding createBinding() {
        return LuckDrawPanelBinding.inflate(getLayoutInflater());
    }

    /**
     * Must run after initViews, which creates both presenters; it requests ticket counts and wheel
     * goods, and shows the cached diamond balance right away.
     */
    public void loadUserInfo() {
        luckPresenter.onLuckSelected(3);
        luckDrawPresenter.loadLuckTimes();
        luckDrawPresenter.loadLuckGoods();
        binding.tvBalance.setText(BalanceManager.getInstance().getDiamondBalanceText());
    }

    @Override
    public void onEmpty() {

    }


    public void initViews() {
        // Wheel sizing is posted to run after layout, so it can be called before the views have a
        // size.
        adjustWheelSize();
        //我的礼物券
        ShapeBuilder.newBuilder().setCornerRadius(12.0F).setSolidColor(R.color.c_33ffffff).build(binding.llMyGiftCertificate);
        //我的余额
        ShapeBuilder.newBuilder().setCornerRadius(12.0F).setSolidColor(R.color.c_33ffffff).build(binding.llMyBalance);
        //Lucy规则说明
        ShapeBuilder.newBuilder().setCornerRadius(12.0F).setSolidColor(R.color.c_33ffffff).build(binding.tvLucyExplain);
        //我的积分
        ShapeBuilder.newBuilder().setCornerRadius(12.0F).setSolidColor(R.color.c_33ffffff).build(binding.llMyIntegral);

        // Routes clicks on the window root to accept as well; ids that accept does not list fall
        // through to its empty default branch.
        ViewClicks.clicks(getWindow().getDecorView(), this);
        ViewClicks.clicks(binding.vClose2, this);
        ViewClicks.clicks(binding.tvLucyExplain2, this);
        ViewClicks.clicks(binding.tvLuckdrawFreeButton, this);
        ViewClicks.clicks(binding.tvLuckdrawTwohundredButton, this);
        ViewClicks.clicks(binding.tvLuckdrawTwothousandButton, this);
        ViewClicks.clicks(binding.textIdGiftBackpack, this);
        ViewClicks.clicks(binding.textIdWinningRecord, this);
        ViewClicks.clicks(binding.textIdBlessedLand, this);
        ViewClicks.clicks(binding.llMyBalance, this);
        ViewClicks.clicks(binding.tvJumpShop, this);

        // Each configurable image below uses the bundled resource when its URL is empty and
        // otherwise loads the remote image into the same view.
        LuckyManager luckyConfig = LuckyManager.INSTANCE;
        String bgUrl = luckyConfig.getPageBackgroundPic();
        if (TextUtils.isEmpty(bgUrl)) {
            binding.ivBg.setBackgroundResource(R.mipmap.bg_lucky);
        }else {
            ImageUtil.loadBasic(binding.ivBg, UrlManager.getImageUrl(bgUrl));
        }

        String pointUrl = luckyConfig.getPageTitlePic();
        if (TextUtils.isEmpty(pointUrl)) {
            binding.ivIconSign.setBackgroundResource(R.mipmap.icon_sign_lucy);
        }else {
            ImageUtil.loadBasic(binding.ivIconSign, UrlManager.getImageUrl(pointUrl));
        }
        String bannerUrl = luckyConfig.getPageBannerPic();
        if (TextUtils.isEmpty(bannerUrl)) {
            binding.ivMarquee.setBackgroundResource(R.mipmap.bg_gradual_change);
        }else {
            ImageUtil.loadBasic(binding.ivMarquee, UrlManager.getImageUrl(bannerUrl));
        }

        String turntableBgUrl = luckyConfig.getPageTurntableBackgroundPic();
        if (TextUtils.isEmpty(turntableBgUrl)) {
            binding.wheelSurfViewBack.setBackgroundResource(R.mipmap.turntable_lucky);
        }else {
            ImageUtil.loadBasic(binding.wheelSurfViewBack, UrlManager.getImageUrl(turntableBgUrl));
        }

        String times1Url = luckyConfig.getPageTimes1ButtonPic();
        if (TextUtils.isEmpty(times1Url)) {
            binding.tvLuckdrawFreeButton.setBackgroundResource(R.mipmap.icon_lucky_one);
        }else {
            ImageUtil.loadBasic(binding.tvLuckdrawFreeButton, UrlManager.getImageUrl(times1Url));
        }

        String times10Url = luckyConfig.getPageTimes10ButtonPic();
        if (TextUtils.isEmpty(times10Url)) {
            binding.tvLuckdrawTwohundredButton.setBackgroundResource(R.mipmap.icon_lucky_ten);
        }else {
            ImageUtil.loadBasic(binding.tvLuckdrawTwohundredButton, UrlManager.getImageUrl(times10Url));
        }

        String times100Url = luckyConfig.getPageTimes100ButtonPic();
        if (TextUtils.isEmpty(times100Url)) {
            binding.tvLuckdrawTwothousandButton.setBackgroundResource(R.mipmap.icon_lucky_hundred);
        }else {
            ImageUtil.loadBasic(binding.tvLuckdrawTwothousandButton, UrlManager.getImageUrl(times100Url));
        }

        // Makes this activity the wheel's callback, so setupWheel, onPrizeResult and
        // onSpinAnimation are called on it.
        binding.wheelSurfView.setRotateListener(this);



        String wheelUrl = luckyConfig.getPagePointPic();
        if (TextUtils.isEmpty(wheelUrl)) {
            binding.wheelSurfView.setStartImg(R.mipmap.icon_node);
        }else {
            binding.wheelSurfView.setStartUrlImg(UrlManager.getImageUrl(wheelUrl));
        }
        // Both presenters are created at the end of initViews, so loadUserInfo must follow it.
        luckDrawPresenter = new LuckDrawPresenter(this);
        luckPresenter = new LuckPresenter();
        luckPresenter.attachView(this);


    }

    /** 按礼券数量刷新顶部数量与三个按钮的显示 */
    public final void updateDrawCountLabels(int luckTimes) {
        // Each tier shows the ticket label when the count covers it and the price label otherwise;
        // for example, 12 tickets shows tickets on the 1 and 10 buttons and the price on the 100
        // button.
        binding.tvCertificateNum.setText(luckTimes + "");
        if (luckTimes >= 1) {
            binding.llFreeDrawQuan.setVisibility(View.VISIBLE);
            binding.llFreeDraw.setVisibility(View.INVISIBLE);
            binding.textFreeDrawQuan.setText("1");
        } else {
            binding.llFreeDraw.setVisibility(View.VISIBLE);
            binding.llFreeDrawQuan.setVisibility(View.INVISIBLE);
        }
        if (luckTimes >= 10) {
            binding.llText10DrawQuan.setVisibility(View.VISIBLE);
            binding.llText10Draw.setVisibility(View.INVISIBLE);
            binding.text10DrawQuan.setText("10");
        } else {
            binding.llText10Draw.setVisibility(View.VISIBLE);
            binding.llText10DrawQuan.setVisibility(View.INVISIBLE);
        }
        if (luckTimes >= 100) {
            binding.llText100DrawQuan.setVisibility(View.VISIBLE);
            binding.llText100Draw.setVisibility(View.INVISIBLE);
            binding.text100DrawQuan.setText("100");
        } else {
            binding.llText100Draw.setVisibility(View.VISIBLE);
            binding.llText100DrawQuan.setVisibility(View.INVISIBLE);
        }
    }

    /** 同步 luckTimes 到缓存并刷新礼券按钮；缓存为空时重新加载次数 */
    public final void setLuckTimesAndRefresh(int luckTimes) {
        // Stored before the cache check so hasEnoughTimes sees the new count even when the labels
        // are not refreshed here.
        this.luckTimes = luckTimes;
        // With no cached tier info, the counts are requested again instead of updating the labels.
        if (BackpackManager.getInstance().getSecondaryLuckInfoOrDefault() == null) {
            luckDrawPresenter.loadLuckTimes();
        } else {
            BackpackManager.getInstance().getSecondaryLuckInfoOrDefault().setLuckTimes(luckTimes);
            updateDrawCountLabels(luckTimes);
        }
    }

    // region Integral popup

    /**
     * 在当前选中的抽奖按钮上方弹出获得积分的浮层。
     *
     * @param points 奖励积分总数
     */
    public final void showIntegralPopup(double points) {
        // Returns without a popup when selectedDrawCount is not one of the three tiers, since
        // there is no button to anchor it to.
        View anchor = null;
        switch (selectedDrawCount) {
            case 1:
                anchor = binding.tvLuckdrawFreeButton;
                break;
            case 10:
                anchor = binding.tvLuckdrawTwohundredButton;
                break;
            case 100:
                anchor = binding.tvLuckdrawTwothousandButton;
                break;
        }
        if (anchor == null) {
            return;
        }

        // Built on the base context; the popup takes neither focus nor touches, so the draw
        // buttons below it stay usable.
        IntegralPopup popup = new IntegralPopup(this.getBaseContext());
        ((TextView) popup.getContentView().findViewById(R.id.tv_integral_num))
                .setText("+" + points);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same exit animation is loaded twice, as enter and as exit; IntegralPopup hides
        // itself once the enter animation ends, so the popup lasts one run of it.
        popup.setAnimations(
                AnimationUtils.loadAnimation(this, R.anim.anim_activity_integral_close_exit),
                AnimationUtils.loadAnimation(this, R.anim.anim_activity_integral_close_exit));

        // 水平居中于 anchor，y 为负值把浮层放到 anchor 上方
        int x = (anchor.getWidth() / 2) - (popup.getContentWidth() / 2);
        // Centres the popup over the anchor and lifts it by its own height; for an anchor 300 wide
        // and a popup 120 wide, x = 150 - 60 = 90.
        int y = -popup.getContentHeight();
        popup.showAt(anchor, x, y);
    }

    /** 弹跳缩放动画 */
    public final void playBounceAnimation(View target) {
        // Scales the view from 0 to 1 on both axes at once, with a bounce at the end.
        List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(target, "scaleY", 0, 1));
        animators.add(ObjectAnimator.ofFloat(target, "scaleX", 0, 1));
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new BounceInterpolator());
        set.playTogether(animators);
        set.start();
    }

    /** 积分浮层，进入动画结束后自行关闭 */
    public class IntegralPopup extends BindingPopup<PopuIntegralBinding> {

        public IntegralPopup(Context context) {
            super(context, PopuIntegralBinding.inflate(LayoutInflater.from(context), null, false));
            setFocusable(false);
            setTouchable(false);
        }

        @Override
        public void setAnimations(Animation enterAnimation, Animation exitAnimation) {
            super.setAnimations(enterAnimation, exitAnimation);
            enterAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    IntegralPopup.this.hidePopup();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    // endregion

    public void setBalanceText(String text) {
        binding.tvBalance.setText(text);
    }


    public final void refreshBalance() {
        //积分显示数量
        BalanceManager balanceManager = BalanceManager.getInstance();
        // Shows the cached star count; onResume calls this, so returning from another screen
        // refreshes it.
        binding.tvIntegral.setText(balanceManager.getStarsText() + "");
    }


    @Override
    public void showLuckHistory(List<LuckHistoryInfoBean> list) {
        // Each record is formatted with the roll-title template from the user's nickname, the item
        // name and its number, and the result replaces the marquee content.
        List<String> aList = new ArrayList<>();
        for (LuckHistoryInfoBean item : list) {
            String template = GuiHelper.getAppString(R.string.text_roll_tile);
            String strRst = String.format(template, item.getUser().getNickName(), item.getName(), item.getNum());
            aList.add(strRst);
        }
        binding.marqueeView.startWithList(aList);
    }

    /**
     * Draw tickets the user holds, copied from each times or goods answer through
     * setLuckTimesAndRefresh.
     */
    public int luckTimes;//用于判断走免费流程还是付费流程

    public int freeDrawCount;

    /**
     * True when the tickets cover the whole tier; for example, 9 tickets with tier 10 gives false,
     * so setupWheel takes the paid path.
     */
    public final boolean hasEnoughTimes(int luckTime){
        return luckTimes >= luckTime;
    }

    @Override
    public void onSpinAnimation(ValueAnimator animator) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The touch is still passed on after the rotation is stopped.
        if (drawing) {
            binding.wheelSurfView.stopRotate();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide-down exit replaces the default close transition.
        overridePendingTransition(0,R.anim.anim_slide_close_to_bottom);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GifPackageReadEvent event) {
        // Same check as updateRedDot; the event payload is ignored and only the stored flag
        // decides.
        if (PrefsStore.getInstance().getBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT")) {
            binding.tvUnRead.setVisibility(View.VISIBLE);
        } else {
            binding.tvUnRead.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        // Shows the cached diamond text whenever goods change elsewhere.
        setBalanceText(BalanceManager.getInstance().getDiamondBalanceText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        // Any RefreshEvent closes this screen.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果正在抽卡不允许键盘 back
        if (drawing){
            // Returning false without calling super skips the default handling of every key while
            // drawing, not only back.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshBalance();
    }

    @Override
    public void onPrizeResult(int position, String result) {
        // A negative position shows no result. After a failure luckyDrawDialog is null, so no stale
        // result dialog appears. The tracker is told only when the result list is non-empty and
        // the dialog is not already showing.
        if (position >= 0) {
            if (luckyDrawDialog != null) {
                if (((DialogLuckyDrawBinding) luckyDrawDialog.binding).luckListView.getList().size() != 0 && !luckyDrawDialog.isShowing()) {
                    LuckDrawTracker.INSTANCE.onResultShown();
                }
                luckyDrawDialog.show();
            }
        }
        // drawing stays true for another 500 ms, so clicks and touches arriving while the result
        // dialog appears are still ignored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                drawing = false;
                // Guards against the binding's wheel being gone by the time the delayed task runs.
                if (binding.wheelSurfView != null) {
                    binding.wheelSurfView.stopRotate();
                }
            }
        }, 500L);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefreshFinished() {

    }

    @Override
    public void onRanksLoaded(UserAndRoomLuckRanks userAndRoomLuckRanks, int drawGoodPosition) {

    }

    @Override
    public void showLuckIndex(int finalGoodsIndex) {

    }

    @Override
    public void showLuckCount(int count) {

    }

    /**
     * Failure path of a draw. Every code is reported to the tracker first. The wheel was already
     * spinning, so it is still sent to the cheapest slot, letting onPrizeResult run and clear
     * drawing.
     */
    @Override
    public void showLuckState(int code) {
        LuckDrawTracker.INSTANCE.report(drawMode, code);
        if (code == 60003) {
            GuiHelper.showInsufficientBalanceToast(this);
        } else if (code == 120003) {
            Toaster.show(getString(R.string.text_there_are_not_enough_raffle_tickets));
        } else {
            GuiHelper.showRequestFailedToast(code);
        }
        // Drops any earlier result dialog so onPrizeResult shows nothing for this failed draw.
        luckyDrawDialog = null;
        // findLuckGoodsPosition returns 0 when the wheel goods are not loaded, so the wheel still
        // has a slot to stop on.
        int finalGoodsIndex = findLuckGoodsPosition();
        binding.wheelSurfView.spinTo(finalGoodsIndex, true);
    }


    @Override
    public void showLuckGoods(UserLuckGoodsInfoBean luckGoodsInfoBean) {

    }

    @Override
    public void showLuckResult(UserLuckGoodsInfoBean luckGoodsInfoBean) {

    }

    @Override
    public void onTimesInfo(UserLuckTimesInfoBean userLuckTimesInfoBean) {
        // Cached before setLuckTimesAndRefresh, which reads this cache to choose between updating
        // labels and reloading counts.
        BackpackManager.getInstance().setSecondaryLuckInfo(userLuckTimesInfoBean);
        // Entries for tiers 1, 10 and 100 fill the matching price labels; any other tier value is
        // ignored.
        for (UserLuckTimesInfoBean.LuckTimesInfoBean luckTimesInfoBean : userLuckTimesInfoBean.getLuckTimesInfoBeans()) {
            switch (luckTimesInfoBean.luckTimes) {
                case 1:
                    binding.textIdFreeDraw.setText("" + luckTimesInfoBean.goodsNum);
                    break;
                case 10:
                    binding.textId10DrawText.setText("" + luckTimesInfoBean.goodsNum);
                    break;
                case 100:
                    binding.textId100DrawText.setText("" + luckTimesInfoBean.goodsNum);
                    break;
            }
        }
        setLuckTimesAndRefresh(userLuckTimesInfoBean.getLuckTimes());
    }

    @Override
    public void onGoodsInfo(UserLuckGoodsInfoBean userLuckGoodsInfoBean) {
        // Every successful answer is reported to the tracker with code 0 before any parsing that
        // could fail.
        LuckDrawTracker.INSTANCE.report(drawMode, 0);
        try {
            // Creating the dialog here is what lets onPrizeResult show it once the wheel stops.
            luckyDrawDialog = new LuckyDrawDialog(this);
            luckyDrawDialog.setLuckItems(userLuckGoodsInfoBean.getLuckList());
            GuiHelper.updateGoodsNumList(userLuckGoodsInfoBean.getGoodsNumInfoBeanList());

            // 在 setLuckTimesAndRefresh 覆盖前捕获“本次抽奖是否用了抽奖次数”
            boolean hadTimesBefore = hasEnoughTimes(selectedDrawCount);
            setLuckTimesAndRefresh(userLuckGoodsInfoBean.getLuckTimes());

            // 仅当本次抽奖用了抽奖次数时广播抽奖刷新事件
            if (hadTimesBefore) {
                EventBus.getDefault().post(new DrawRefreshEvent(3));
            }
            // Only a non-empty prize list raises the unread flag, tells other screens and shows
            // the dot here.
            if (userLuckGoodsInfoBean.getLuckList().size() != 0) {
                PrefsStore.getInstance().putBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT", true);
                EventBus.getDefault().post(new GifPackageReadEvent(true));
                updateRedDot();
            }
            // Sums the amounts of every reward entry of goods type 107 and shows that sum as
            // points; for entries 5, 3 and one of another type, the popup shows +8.0.
            double rewardStars = 0;
            for (GoodsNumInfoBean bean : userLuckGoodsInfoBean.getLuckRewardGoodsInfoBeanList()) {
                if (bean.getGoodsType() == 107) {
                    rewardStars += bean.getGoodsNum();
                }
            }
            if (rewardStars > 0) {
                showIntegralPopup(rewardStars);
                // Adds the reward to the cached star count locally and redraws it.
                double fromStars = BalanceManager.getInstance().getStars();
                BalanceManager.getInstance().setStars(fromStars + rewardStars);
                refreshBalance();

            }

            // The cheapest slot is the fallback landing spot when no wheel slot maps to the
            // winning prize.
            int finalGoodsIndex = findLuckGoodsPosition();
            // Sorted by goodsWorth from high to low, so get(0) is the most valuable prize; an
            // empty list makes get(0) throw, which the catch block handles.
            Collections.sort(userLuckGoodsInfoBean.getLuckList(), new Comparator<UserLuckGoodsInfoBean.LuckInfoBean>() {
                @Override
                public int compare(UserLuckGoodsInfoBean.LuckInfoBean o1, UserLuckGoodsInfoBean.LuckInfoBean o2) {
                    return Integer.compare(o2.goodsWorth, o1.goodsWorth);
                }
            });
            UserLuckGoodsInfoBean.LuckInfoBean bean =
                    userLuckGoodsInfoBean.getLuckList().get(0);
            // Finds the wheel index whose key equals the winner's drawPosition; the first matching
            // entry wins.
            for (Map.Entry<Integer, Integer> item : binding.wheelSurfView.getDrawPositionmapping()) {
                if (item.getKey() == bean.drawPosition) {
                    finalGoodsIndex = item.getValue();
                    break;
                }
            }
            // Also passed through by the catch block, so the wheel always stops and onPrizeResult
            // can clear drawing.
            binding.wheelSurfView.spinTo(finalGoodsIndex, true);
        } catch (Throwable e) {
            // 出错时仍让转盘停下
            e.printStackTrace();
            Toaster.show(getString(R.string.text_Lottery_failure));
            binding.wheelSurfView.spinTo(findLuckGoodsPosition(), true);
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void onUserRankInfo(UserLuckRanksInfoBean userLuckRanksInfoBean) {

    }

    @Override
    public void onRoomRankInfo(RoomLuckRanksInfoBean roomLuckRanksInfoBean) {

    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Reads the launch source that the launchers put into the bundle.
        luckDrawFrom = navigator.getExtras().getInt("luck_draw_from");
        // 重置埋点状态
        LuckDrawTracker.INSTANCE.reset();
        // Order matters: initViews creates the presenters that loadUserInfo calls, and the red dot
        // is set from the stored flag last.
        setStatusBarStyle(105);
        initViews();
        loadUserInfo();
        updateRedDot();

    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void onTurntableData(LuckGoodsTurntableDatas datas) {
        // Setting this list is what allows setupWheel to start draws.
        luckGoodsList = datas.getLuckGoodsInfoBeans();
        // The slice count is taken from the processed bitmaps, so it follows whatever
        // processBitmaps returns.
        datas.setBitmaps(WheelSurfView.processBitmaps(datas.getBitmaps()));
        WheelSurfView.Builder builder = new WheelSurfView.Builder()
                .setDecs(datas.getDecs())
                .setBitmaps(datas.getBitmaps())
                .setCount(datas.getBitmaps().size())
                .setPrices(datas.getPrices())
                .setDrawPositionMapping(datas.getDrawPositionmapping())
                .setTextColor(Color.parseColor("#B7FFB9"))
                .build();
        binding.wheelSurfView.setConfig(builder);
        LuckDrawTracker.INSTANCE.onDataReady();
    }

    @Override
    public void onGoodsPage(PageBean<LuckGoodsInfoBean> pageBean) {

    }

    @Override
    public void onDraw() {

    }

    public final void adjustWheelSize() {
        binding.rlLucy.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Uses the smaller side so the wheel and its backdrop stay square; for a 1080
                    // by 900 container both become 900 by 900.
                    int width = binding.rlLucy.getWidth();
                    int height = binding.rlLucy.getHeight();
                    int size = Math.min(width, height);
                    ViewGroup.LayoutParams parames = binding.wheelSurfViewBack.getLayoutParams();
                    parames.width = size;
                    parames.height = size;
                    binding.wheelSurfViewBack.setLayoutParams(parames);

                    ViewGroup.LayoutParams wheelParames = binding.wheelSurfView.getLayoutParams();
                    wheelParames.width = size;
                    wheelParames.height = size;
                    binding.wheelSurfView.setLayoutParams(wheelParames);
                }catch (Throwable e){

                }

            }
        });
    }
    @Override
    public void setupWheel(ImageView startBtn, WheelSurfView wheelView) {
        // No draw until the wheel goods have arrived, since findLuckGoodsPosition and the landing
        // slot depend on them.
        if (luckGoodsList == null) {
            Toaster.show(getString(R.string.text_Please_wait_while_data_is_loading));
            return;
        }
        if (drawing) {
            return;
        }
        // The tracker records the attempt before the ticket and balance checks, so attempts
        // stopped for low balance are counted too.
        LuckDrawTracker.INSTANCE.onDraw(selectedDrawCount);
        // A ticket draw passes the count twice, while a paid draw passes 0 as the second argument.
        if (hasEnoughTimes(selectedDrawCount)) {
            drawMode = 2;
            luckDrawPresenter.draw(selectedDrawCount,selectedDrawCount);
        } else {
            if (isBalanceInsufficient(selectedDrawCount)) {
                // Reported with mode 0 and code -2 since no draw request is made; the wheel does
                // not spin and drawing stays false.
                LuckDrawTracker.INSTANCE.report(0, -2);
                GuiHelper.showInsufficientBalanceToast(this);
                return;
            }
            drawMode = 1;
            luckDrawPresenter.draw(selectedDrawCount, 0);
        }
        // The spin starts and drawing is set only after the request is made, and never on the
        // early returns above.
        wheelView.startSpin();
        drawing = true;
    }

    /** 钻石余额不足以支付该档位费用时返回 true */
    public final boolean isBalanceInsufficient(int count) {
        // Returns false with no cached tier info, so the paid draw is requested anyway and its
        // result arrives through showLuckState or onGoodsInfo.
        UserLuckTimesInfoBean bean = BackpackManager.getInstance().getSecondaryLuckInfoOrDefault();
        if (bean == null) {
            return false;
        }
        java.util.List<UserLuckTimesInfoBean.LuckTimesInfoBean> list = bean.getLuckTimesInfoBeans();
        if (list == null || list.isEmpty()) {
            return false;
        }
        // Compares the diamond balance with the goodsNum of the entry for this tier; for tier 10
        // priced 200 and a balance of 150, it returns true.
        for (UserLuckTimesInfoBean.LuckTimesInfoBean t : list) {
            if (t.luckTimes != count) {
                continue;
            }

            if (BalanceManager.getInstance().getDiamondBalance() < t.goodsNum) {
                return true;
            }
        }
        return false;
    }

    public final int findLuckGoodsPosition() {
        try {
            // Copies the list so sorting does not reorder the wheel goods; a null list makes the
            // copy throw, which ends in the fallback return of 0.
            List<LuckGoodsInfoBean> list = new ArrayList<LuckGoodsInfoBean>(luckGoodsList);
            Collections.sort(list, new Comparator<LuckGoodsInfoBean>() {
                @Override
                public int compare(LuckGoodsInfoBean o1, LuckGoodsInfoBean o2) {
                    // Ascending by price, so list.get(0) is the cheapest item.
                    return o1.getGoodsPrice() > o2.getGoodsPrice() ? 1 : (o1.getGoodsPrice() == o2.getGoodsPrice() ? 0 : -1);
                }
            });
            if (luckGoodsList != null && luckGoodsList.size() > 0) {
                // Maps the cheapest item back to its index in the unsorted list by goods id;
                // prices 50, 10 and 30 give index 1.
                for (int i = 0; i < luckGoodsList.size(); i++) {
                    if (luckGoodsList.get(i).getGoodsId() == list.get(0).getGoodsId()) {
                        return i;
                    }
                }
            }
        }catch (Throwable e){

        }
        return 0;
    }

    @Override
    public void accept(View view) throws Exception {
        // 抽奖期间忽略点击
        if (drawing) {
            return;
        }
        switch (view.getId()) {
            case R.id.ftv_id_blessedland:
                // The dialog is reused between clicks and always opens on tab 0.
                if (luckRankDialog == null){
                    luckRankDialog = new LuckRankDialog(this);
                }
                luckRankDialog.setCurrentTab(0).show();
                break;
            case R.id.ftv_id_giftbackpack:
                // Posts three events for other screens before closing, so they can switch to the
                // backpack once this screen is gone.
                EventBus.getDefault().post(new UserTargetEvent(null));
                EventBus.getDefault().post(new GifPackageReadEvent(false));
                EventBus.getDefault().post(new IndexEvent(10021));
                finish();
                break;
            case R.id.ftv_id_winningrecord:
                navigator.start(RoomPrizeHistoryActivity.class);
                break;
            case R.id.tv_luckdraw_twothousand_buttom:
                // The tier buttons only pick the tier, reset freeDrawCount and prepare the wheel;
                // the draw itself starts in setupWheel.
                selectedDrawCount = 100;
                freeDrawCount = 0;
                binding.wheelSurfView.prepareSpin();
                playBounceAnimation(view);
                break;
            case R.id.tv_Luckdraw_free_buttom:
                selectedDrawCount = 1;
                freeDrawCount = 0;
                binding.wheelSurfView.prepareSpin();
                playBounceAnimation(view);
                break;
            case R.id.tv_luckdraw_twohundred_buttom:
                selectedDrawCount = 10;
                freeDrawCount = 0;
                binding.wheelSurfView.prepareSpin();
                playBounceAnimation(view);
                break;
            case R.id.v_close2:
                finish();
                break;
            case R.id.ll_my_balance:
                navigator.start(MyWalletActivity.class);
                break;
            case R.id.tv_lucy_explain2:
                // Opens a web page at the URL resolved from the string resource key_first_charge.
                RouteHelper.openWebView(this, UrlManager.resolveUrlOrRelogin(GuiHelper.getAppString(R.string.key_first_charge)));
                break;
            case R.id.tv_jump_shop:
                navigator.start(LuckyRoomActivity.class);
                // Called after starting the shop screen, marking the shop entry as seen.
                IntegralReadView.markShownAndNotify();
                break;
            default:
                break;
        }

    }
}
