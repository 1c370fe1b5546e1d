/*
 * Runs the egg-roll lottery screen. Through the presenter it loads the user's free roll count and
 * the gold price per roll, and shows the single and ten-roll buttons to match. A tap in accept
 * disables the buttons, starts an SVGA animation with looping sounds and calls presenter.roll.
 * onRollResult only stores the result in rollResult; showRollResult shows it later, when an
 * animation loop ends or the running animation is tapped. resetRollState then clears rollResult
 * and re-enables the buttons, and it also runs after every failure.
 */
package com.telvavan.yindui.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import app.AppManager;

import app.api.ApiObserver;

import chat.ChatMessageManager;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.telvavan.yindui.databinding.ActivityRollMachineBinding;
import com.telvavan.yindui.shop.bean.RollResultBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;

import config.ImageUrlHelper;

import contract.RollMachineContract;

import dialog.RollResultDialog;

import event.NewPackageGoodsEvent;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import account.AccountManager;
import app.gift2.GoodsManager;
import manager.KeyValueStore;
import manager.LuckInfoManager;

import notifier.PackageNotifier;

import org.greenrobot.eventbus.ThreadMode;

import rollpresenter.RollMachinePresenter;

import shopevent.BalanceChangedEvent;
import shopevent.UserInfoUpdateEvent;

import soundevent.SoundResumeEvent;

import io.reactivex.functions.Consumer;

import utils.AsyncUtils;
import utils.LogUtil;
import utils.ResUtils;
import utils.SpUtil;
import utils.ToastUtil;
import utils.UserInfoNavigator;
import utils.ViewClickBinder;

import app.download.BalanceManager;

import dialog.LoadingDialog;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Serves as the presenter's view and as the click handler for every bound view, so one accept
 * method dispatches all taps by view id.
 */
public class RollMachineActivity extends BaseActivity<ActivityRollMachineBinding> implements Consumer<View>, RollMachineContract.RollView {

    public static final String TAG = "RollMachineActivity___";
    public RollMachineContract.RollPresenter presenter;
    public int luckTimes; //抽奖次数
    /**
     * Gold price as text, keyed by number of rolls and filled in onLuckTimesLoaded; it stays null
     * until the first load, and the price checks in accept are skipped while it is null.
     */
    public SparseArray<String> goodsPrices;
    /**
     * Created on the first shown result and reused for later ones.
     */
    public RollResultDialog resultDialog;

    /**
     * Looping background music. It is null until the setup block in init has run, and null again
     * after onDestroy releases it, so every use checks for null.
     */
    public MediaPlayer bgPlayer;

    public MediaPlayer machinePlayer; //旋转声音

    public MediaPlayer sunshinePlayer; //旋转2声音

    /**
     * Starts the roll screen from whatever activity AppManager reports on top, and does nothing
     * when there is none.
     */
    public static void launch() {
        Activity activity = AppManager.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, RollMachineActivity.class));
        }
    }

    @Override
    public ActivityRollMachineBinding createBinding() {
        return ActivityRollMachineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // The loading dialog stays up until onLuckTimesLoaded or onError dismisses it.
        LoadingDialog.get(this).show();
        // The subscribe block creates the three looping players and then emits true; only after
        // that does onSuccess start the background music and request roll counts and history, both
        // with argument 2.
        AsyncUtils.run(new ApiObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (bgPlayer != null) {
                    bgPlayer.start();
                }
                presenter.loadLuckTimes(2);
                presenter.loadLuckHistory(2);
            }

            @Override
            public void onFailure(ApiException e) {

            }
        }, new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // MediaPlayer.create returns null when the resource cannot be prepared, which is
                // why each player is checked before use.
                bgPlayer = MediaPlayer.create(RollMachineActivity.this, R.raw.shop_roll_bg);
                if (bgPlayer != null) {
                    bgPlayer.setLooping(true);
                }
                //  机器转动的声音
                machinePlayer = MediaPlayer.create(RollMachineActivity.this, R.raw.shop_roll_machine);
                if (machinePlayer != null) {
                    machinePlayer.setLooping(true);
                }
                // 转动里的光效声音
                sunshinePlayer = MediaPlayer.create(RollMachineActivity.this, R.raw.shop_roll_sunshine);
                if (sunshinePlayer != null) {
                    sunshinePlayer.setLooping(true);
                }
                emitter.onNext(true);
            }
        });
        presenter = new RollMachinePresenter(this);
        refreshToolbar();
        ViewClickBinder.bind(binding.llPrizePreview, this);
        ViewClickBinder.bind(binding.llRollHelp, this);
        ViewClickBinder.bind(binding.ivRollOne, this);
        ViewClickBinder.bind(binding.ivRollTen, this);
        ViewClickBinder.bind(binding.svgaRollPlayOne, this);
        ViewClickBinder.bind(binding.svgaRollPlayTen, this);
        // Shared by both roll animations. onRepeat fires each time an animation finishes a loop,
        // and that is where the screen waits for the server result.
        SVGACallback svgaCallback = new SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onRepeat() {
                if (binding.llPrizePreview == null) {
                    return;
                }
                // No result yet, so svgaRollPlayOne is started again and the result is checked on
                // the next loop.
                if (rollResult == null) {
                    binding.svgaRollPlayOne.startAnimation();
                    return;
                }
                // A stored result ends the wait and is shown.
                showRollResult();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }
        };

        binding.svgaRollPlayTen.setCallback(svgaCallback);
        binding.svgaRollPlayOne.setCallback(svgaCallback);
        binding.shopToolbar.enableRollMode();
        // 重置摇一摇页面
        resetRollState();
    }

    /**
     * Chooses, for each button, between spending free rolls and paying gold. With luckTimes 3 the
     * single button shows the egg icon and 1, while the ten button shows the gold coin and
     * goodsPrices.get(10). With 10 or more, both buttons show the egg icon.
     */
    private void refreshRollButtons() {
        if (luckTimes >= 1) {
            binding.ivRollOneResource.setImageResource(R.mipmap.ic_gift_panel_roll_egg);
            binding.tvRollOneNum.setText(String.valueOf(1));
        } else {
            binding.ivRollOneResource.setImageResource(R.mipmap.ic_gold_coin);
            // Until prices load, a null is passed and the label shows no price.
            binding.tvRollOneNum.setText(goodsPrices == null ? null : goodsPrices.get(1));
        }

        if (luckTimes >= 10) {
            binding.ivRollTenResource.setImageResource(R.mipmap.ic_gift_panel_roll_egg);
            binding.ivRollTen.setImageResource(R.mipmap.ic_roll_ten_no_sale);
            binding.tvRollTenNum.setText(String.valueOf(10));
        } else {
            binding.ivRollTenResource.setImageResource(R.mipmap.ic_gold_coin);
            binding.ivRollTen.setImageResource(R.mipmap.ic_roll_ten);
            binding.tvRollTenNum.setText(goodsPrices == null ? null : goodsPrices.get(10));
        }

        binding.shopToolbar.setLuckTimes(luckTimes);
    }

    private void refreshToolbar() {
        binding.shopToolbar.refreshBalance();
        binding.shopToolbar.refreshGoodsNum();
    }

    @Override
    public void onError(int code) {
        // Closes the dialog opened in init so a failed load does not leave it on screen.
        LoadingDialog.get(this).dismiss();
        ResUtils.showErrorCode(code);
    }

    @Override
    public void onDataChanged(int code) {

    }

    @Override
    public void onLuckTimesLoaded(UserLuckTimesInfoBean data) {
        LoadingDialog.get(this).dismiss();
        // Caches the info in LuckInfoManager; showRollResult later updates the count only when
        // this cache exists.
        LuckInfoManager.getInstance().setLuckTimesInfo(data);
        List<UserLuckTimesInfoBean.LuckTimesInfoBean> beans;
        luckTimes = data.getLuckTimes();
        beans = data.getLuckTimesInfoBeans();
        // Rebuilt on every load so older entries do not linger. Each entry maps a roll count to
        // its goods number as a string: an entry with luckTimes 10 and goodsNum 900 makes
        // goodsPrices.get(10) return "900".
        goodsPrices = new SparseArray<>();
        for (UserLuckTimesInfoBean.LuckTimesInfoBean bean : beans) {
            goodsPrices.put(bean.getLuckTimes(), bean.getGoodsNum() + "");
        }
        refreshRollButtons();
    }

    @Override
    public void showLuckHistory(List<LuckHistoryInfoBean> data) {
        // One marquee line per history entry, built from the nickname, prize name and count.
        List<String>tips = new ArrayList<>();
        for (LuckHistoryInfoBean bean : data) {
            tips.add(String.format(getBaseContext().getResources().getString(R.string.text_roll_tile),
                    bean.getUser().getNickName(), bean.getName(), bean.getNum()));
        }
        binding.marqueeView.startWithList(tips);
    }
    /**
     * Set by onRollResult and cleared by resetRollState; a non-null value means a result is
     * waiting to be shown.
     */
    public RollResultBean rollResult;

    @Override
    public void onRollResult(RollResultBean bean) {
        // Only records the result, and showing it waits for the animation loop or a tap.
        rollResult = bean;
        ResUtils.updateGoodsNum(bean.getGoodsNumInfoBeanList());
        List<RollResultBean.LuckListBean> luckList = bean.getLuckList();
        if (luckList != null && luckList.size() > 0) {
            for (RollResultBean.LuckListBean luckListBean : luckList) {
                // Only goods types 2 and 112 are added to LuckInfoManager, and only when
                // GoodsManager knows the goods; other types are skipped.
                switch (luckListBean.getGoodsType()) {
                    case 2:
                    case 112:
                        GoodsItemBean itemBean = GoodsManager.getInstance().getGoods(luckListBean.getGoodsType(), luckListBean.getGoodsId());
                        if (itemBean != null) {
                            LuckInfoManager.getInstance().addGoods(itemBean, luckListBean.getNum());
                        }
                        break;
                }
            }
        }
        // Runs even when the luck list is empty.
        PackageNotifier.notifyChanged();
    }

    /**
     * 重置摇一摇的页面状态
     */
    private void resetRollState(){
        // Clearing the result first keeps the next animation loop from showing it again.
        rollResult = null;
        binding.svgaRollReady.startAnimation();
        binding.svgaRollReady.setVisibility(View.VISIBLE);
        binding.svgaRollPlayOne.stopAnimation(false);
        binding.svgaRollPlayOne.setVisibility(View.INVISIBLE);
        binding.svgaRollPlayTen.stopAnimation(false);
        binding.svgaRollPlayTen.setVisibility(View.INVISIBLE);
        // Re-enabling the buttons also pauses the machine and sunshine sounds.
        setRollButtonsEnabled(true);
    }

    /**
     * 抽奖动画完成结果展示
     */
    private void showRollResult() {
        LogUtil.d(TAG, "展示结果");
        // A missing or empty result gets a toast and a reset, so the buttons come back instead of
        // the animation looping on.
        if(rollResult == null || rollResult.getLuckList() ==null || rollResult.getLuckList().size() ==0){
            ToastUtil.show(R.string.data_error);
            resetRollState();
            return;
        }

        // The count from the result replaces the cached one only when the cache exists;
        // UserInfoUpdateEvent(2) is posted for any subscribers.
        if (LuckInfoManager.getInstance().getLuckTimesInfo() != null) {
            luckTimes = rollResult.getLuckTimes();
            //  更新本地数据的砸蛋次数
            LuckInfoManager.getInstance().getLuckTimesInfo().setLuckTimes(luckTimes);
            EventBus.getDefault().post(new UserInfoUpdateEvent(2));
            refreshRollButtons();
        }

        if (resultDialog == null) {
            resultDialog = new RollResultDialog(this);
        }
        resultDialog.setLuckList(rollResult.getLuckList());
        resultDialog.show();

        // 设置有新包裹物品
        binding.shopToolbar.showNewPackageTip(true);
        // The flag is persisted so onResume can restore the new-package tip when the screen comes
        // back.
        SpUtil.getInstance().putBoolean("new_packagegood", true);
        // Sends one system chat tip per prize, formatted with the prize name.
        for (RollResultBean.LuckListBean luckListBean : rollResult.getLuckList()) {
            String systemTip = String.format(ResUtils.getString(R.string.roll_result_system_tip), luckListBean.getName());
            ChatMessageManager.getInstance().sendSystemTip(systemTip, null);
        }
        // 重置摇一摇的页面状态
        resetRollState();
    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.iv_roll_one:
                KeyValueStore.getInstance().record("roll_egg_one");
                // With no free rolls the single roll is paid in gold; a balance below
                // goodsPrices.get(1) stops the roll before any animation or request starts.
                if (luckTimes == 0 && goodsPrices != null) {
                    if (BalanceManager.getInstance().getGoldNum() < Integer.parseInt(goodsPrices.get(1))) {
                        // dialog提示金币不足
                        ResUtils.showGoldNotEnoughDialog(this);
                        return;
                    }
                }
                // Buttons are disabled before the request so a second tap cannot send another roll
                // while this one is pending.
                setRollButtonsEnabled(false);
                binding.svgaRollPlayOne.startAnimation();
                binding.svgaRollPlayOne.setVisibility(View.VISIBLE);
                binding.svgaRollReady.stopAnimation(false);
                binding.svgaRollReady.setVisibility(View.INVISIBLE);
                // The second argument is 1 when any free roll is left and 0 otherwise.
                presenter.roll(1, luckTimes > 0 ? 1 : 0);
                break;
            case R.id.iv_roll_ten:
                KeyValueStore.getInstance().record("roll_egg_ten");
                // With fewer than ten free rolls the ten-roll is paid fully in gold: with
                // luckTimes 7 the balance is checked against goodsPrices.get(10) and the request
                // passes 0.
                if (luckTimes < 10 && goodsPrices != null) {
                    if (BalanceManager.getInstance().getGoldNum() < Integer.parseInt(goodsPrices.get(10))) {
                        // dialog提示金币不足
                        ResUtils.showGoldNotEnoughDialog(this);
                        return;
                    }
                }
                setRollButtonsEnabled(false);
                binding.svgaRollPlayTen.setVisibility(View.VISIBLE);
                binding.svgaRollPlayTen.startAnimation();
                binding.svgaRollReady.stopAnimation(false);
                binding.svgaRollReady.setVisibility(View.INVISIBLE);
                presenter.roll(10, luckTimes >= 10 ? 10 : 0);
                break;
            // Tapping a running animation skips straight to the result once it has arrived.
            case R.id.svga_roll_play_ten:
            case R.id.svga_roll_play_one:
                // 如果抽奖结果为空 直接return
                if(rollResult == null){
                    return;
                }
                showRollResult();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_roll_help:
                KeyValueStore.getInstance().record("roll_egg_help");
                // The help page URL is resolved by ImageUrlHelper from the key luck_desc.
                UserInfoNavigator.openWeb(RollMachineActivity.this, ImageUrlHelper.getUrl("luck_desc"), ResUtils.getString(R.string.roll_help));
                break;
            case R.id.ll_prize_preview:
                launcher.open(RollPrizePreviewActivity.class);
                break;
            case R.id.ll_my_package:
                KeyValueStore.getInstance().record("roll_egg_package");
                launcher.open(MyPackageActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 设置是否可以摇一摇
     *
     * @param enabled true 可以摇一摇， false 停止摇一摇
     */
    private void setRollButtonsEnabled(boolean enabled) {
        // Half alpha marks the buttons as busy, and the machine sounds play exactly while the
        // buttons are disabled.
        if (enabled) {
            binding.ivRollOne.setAlpha(1.0f);
            binding.ivRollTen.setAlpha(1.0f);
            playMachineSounds(false);
        } else {
            binding.ivRollOne.setAlpha(0.5f);
            binding.ivRollTen.setAlpha(0.5f);
            playMachineSounds(true);
        }
        binding.ivRollOne.setEnabled(enabled);
        binding.ivRollTen.setEnabled(enabled);
    }

    /**
     * The sounds are paused rather than stopped, so the same players can be started again on the
     * next roll.
     */
    private void playMachineSounds(boolean start) {
        if (start) {
            if (machinePlayer != null) {
                machinePlayer.start();
            }
            if (sunshinePlayer != null) {
                sunshinePlayer.start();
            }
        } else {
            if (machinePlayer != null) {
                machinePlayer.pause();
            }
            if (sunshinePlayer != null) {
                sunshinePlayer.pause();
            }
        }
    }

    @Override
    public void onRollFailed(int code) {
        // Resets first, so the buttons and ready animation are back before the error is shown.
        resetRollState();
        switch (code) {
            case 60003:
                // dialog提示金币不足
                ResUtils.showGoldNotEnoughDialog(this);
                break;
            case 120003:
                // 提示抽奖券不足
                ToastUtil.show("抽奖券不足");
                break;
            default:
                ResUtils.showErrorCode(code);
                break;
        }
    }

    /**
     * Sets all three players to zero or full volume; unmuting also starts the background music
     * again.
     */
    private void applyVolume(boolean isMuted) {
        if (isMuted) {
            if (machinePlayer != null) {
                machinePlayer.setVolume(0, 0);
            }
            if (sunshinePlayer != null) {
                sunshinePlayer.setVolume(0, 0);
            }
            if (bgPlayer != null) {
                bgPlayer.setVolume(0, 0);
            }
        } else {
            if (machinePlayer != null) {
                machinePlayer.setVolume(1, 1);
            }
            if (sunshinePlayer != null) {
                sunshinePlayer.setVolume(1, 1);
            }
            if (bgPlayer != null) {
                bgPlayer.setVolume(1, 1);
                bgPlayer.start();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewPackageGoodsEvent packageEvent) {
        // The flag is stored as well, so the tip survives leaving the screen; onResume reads it
        // back.
        binding.shopToolbar.showNewPackageTip(true);
        SpUtil.getInstance().putBoolean("new_packagegood", true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangedEvent blankEvent) {
        refreshToolbar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SoundResumeEvent mutedEvent) {
        applyVolume(false);
    }

    /**
     * Releases all three players and nulls them, so the null checks elsewhere turn any later call
     * into a no-op; onDestroy calls this.
     */
    private void refreshTopNotice() {
        if (bgPlayer != null){
            bgPlayer.release();
            bgPlayer = null;
        }
        if (machinePlayer != null){
            machinePlayer.release();
            machinePlayer = null;
        }
        if (sunshinePlayer != null){
            sunshinePlayer.release();
            sunshinePlayer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.shopToolbar.showNewPackageTip(SpUtil.getInstance().getBoolean("new_packagegood"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // If init's setup has not created the player yet, nothing happens here, and init's
        // onSuccess starts it instead.
        if (bgPlayer != null) {
            bgPlayer.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paused while the screen is hidden; onStart resumes it.
        if (bgPlayer != null) {
            bgPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshTopNotice();
    }
}
