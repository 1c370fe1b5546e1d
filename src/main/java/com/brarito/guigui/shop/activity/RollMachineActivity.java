/*
 * Runs a lucky-roll screen. It loads the user's free roll count and the diamond price for each
 * roll size through a LuckContract presenter, then lets the user start a single or ten-roll draw.
 * A tap disables both roll buttons, swaps the idle animation for a spinning one and calls
 * presenter.roll. onRollSuccess stores the reply in rollResult, and showRollResult displays it
 * when a spin animation finishes or a spinning view is tapped. rollResult is the hand-off shared
 * by those callbacks, and resetRollState clears it and restores the idle view. Three MediaPlayers
 * give looping sounds; they are muted at startup when LantaRenManager reports the user in a room,
 * and unmuted on RoomExitEvent.
 */
package com.brarito.guigui.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import app.chat.payload.PackageGoodsMessage;

import app.download.BalanceManager;

import app.api.ApiObserver;

import app.binding.ActivityRollMachineBinding;

import app.event2.RoomExitEvent;

import app.events.EventSender;

import app.gift.dialog.LuckRollDialog;

import app.gift2.BackpackManager;
import app.gift2.GoodsManager;
import app.gift2.LantaRenManager;

import app.image2.UrlManager;

import app.mall.LuckPresenter;

import app.rongcloud.RongCloudManager;

import app.util.GuiHelper;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.RouteHelper;
import app.util.RxHelper;
import app.util.SafeTypeParser;
import app.util.ViewClicks;

import com.opensource.svgaplayer.SVGACallback;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.telvavan.yindui.shop.bean.RollResultBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.hjq.toast.Toaster;

import dialog.LoadingDialog;

import event.GoodsChangedEvent;
import goods.GoodsUpdateEvent;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import activity.ActivityStack;

import contract.LuckContract;
import contract.LuckContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RollMachineActivity extends BaseActivity<ActivityRollMachineBinding>
        implements Consumer<View>, LuckContract.View {
    public static final String LOG_TAG = "RollMachineActivity___";

    /**
     * Launches from whatever activity ActivityStack reports on top; when it reports none, nothing
     * starts.
     */
    public static void start() {
        final Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, RollMachineActivity.class);
            activity.startActivity(intent);
        }
    }

    private LuckContract.Presenter presenter;
    /**
     * Free rolls the user holds, set by onLuckTimesSuccess and then by each shown roll result. At
     * 0, a single roll is sent as paid (second roll argument 0) after a diamond balance check.
     */
    private int luckTimes;
    /**
     * Maps roll count (1 or 10) to the diamond price, kept as text. It is shown in the price
     * labels and parsed back for the balance check. Null until onLuckTimesSuccess runs.
     */
    private SparseArray<String> goodsNumByLuckTimes;

    // 抽奖结果
    private RollResultBean rollResult;
    /**
     * Created on the first shown result and reused for later ones.
     */
    private LuckRollDialog resultDialog;

    // 声音
    MediaPlayer bgPlayer, machinePlayer, sunshinePlayer;

    @Override
    public ActivityRollMachineBinding createBinding() {
        return ActivityRollMachineBinding.inflate(getLayoutInflater());
    }

    /**
     * Refreshes the toolbar's diamond and gold balances; it runs at page start and on every
     * GoodsChangedEvent, and touches no animation.
     */
    private void resetRollAnimations() {
        ((ActivityRollMachineBinding) binding).shopToolbar.updateDiamond();
        ((ActivityRollMachineBinding) binding).shopToolbar.updateGold();
    }

    /**
     * Shows the loading dialog, builds the sound players through RxHelper.subscribeAsync, creates
     * the presenter, wires clicks and animation callbacks, and ends in the idle state. The luck
     * requests are sent only after the players exist, so setMuted can reach them;
     * onLuckTimesSuccess or onLuckTimesFailed dismisses the loading dialog.
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        LoadingDialog.getInstance(this).show();
        RxHelper.subscribeAsync(new ApiObserver<Boolean>() {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                setMuted(LantaRenManager.getInstance().isInRoom());

                // The info reply lands in onLuckTimesSuccess or onLuckTimesFailed; the list reply
                // feeds the history marquee in onLuckHistorySuccess.
                presenter.requestLuckInfo(2);
                presenter.requestLuckList(2);
            }
        }, new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // MediaPlayer.create returns null when the player cannot be created, so every
                // later use of these players checks for null first.
                bgPlayer = MediaPlayer.create(RollMachineActivity.this, R.raw.shop_roll_bg);
                if (bgPlayer != null)
                    bgPlayer.setLooping(true);

                machinePlayer = MediaPlayer.create(RollMachineActivity.this, R.raw.shop_roll_machine);
                if (machinePlayer != null)
                    machinePlayer.setLooping(true);

                sunshinePlayer = MediaPlayer.create(RollMachineActivity.this, R.raw.shop_roll_sunshine);
                if (sunshinePlayer != null)
                    sunshinePlayer.setLooping(true);

                // Emitting true runs onSuccess above, which applies the mute state and fires the
                // luck requests.
                emitter.onNext(true);
            }
        });

        presenter = new LuckPresenter(this);

        resetRollAnimations();

        // Each wired click lands in accept(View), which dispatches by view id.
        ViewClicks.clicks(binding.llPrizePreview, this);
        ViewClicks.clicks(binding.llRollHelp, this);
        ViewClicks.clicks(binding.ivRollOne, this);
        ViewClicks.clicks(binding.ivRollTen, this);

        // Tapping a spinning animation shows a stored result at once instead of waiting for the
        // animation to end.
        ViewClicks.clicks(binding.svgaRollPlayOne, this);
        ViewClicks.clicks(binding.svgaRollPlayTen, this);

        // One callback serves both spin views; only onFinished does any work.
        SVGACallback rollCallback = new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onFinished() {
                if (binding.llPrizePreview == null) {
                    return;
                }

                // While the server reply is still pending, y() is called on svgaRollPlayOne again.
                // Once onRollSuccess has stored a result, it is shown.
                if (rollResult == null) {
                    binding.svgaRollPlayOne.startAnimation();
                } else {
                    showRollResult();
                }
            }

            @Override
            public void onRepeat() {

            }
        };
        binding.svgaRollPlayTen.setCallback(rollCallback);
        binding.svgaRollPlayOne.setCallback(rollCallback);

        binding.shopToolbar.showSubView();

        // Starts idle: ready animation visible, spin views hidden, buttons enabled.
        resetRollState();
    }

    /**
     * Called from onDestroy; nulling each player after release makes the null checks elsewhere
     * skip it.
     */
    private void releasePlayers() {
        if (bgPlayer != null) {
            bgPlayer.release();
            bgPlayer = null;
        }
        if (machinePlayer != null) {
            machinePlayer.release();
            machinePlayer = null;
        }
        if (sunshinePlayer != null) {
            sunshinePlayer.release();
            sunshinePlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayers();
    }

    /**
     * A package-goods push shows the toolbar badge and persists the flag, so onResume can restore
     * the badge later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackageGoodsMessage goodsMessage) {
        binding.shopToolbar.setBadgeVisible(true);
        PrefsStore.getInstance().putBoolean("new_packagegood", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge follows the "new_packagegood" flag set by the package-goods event and by
        // showRollResult.
        binding.shopToolbar.setBadgeVisible(
                PrefsStore.getInstance().getBoolean("new_packagegood"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Background music follows visibility: started here and paused in onStop. The machine and
        // sunshine loops are driven by setRollButtonsEnabled instead.
        if (bgPlayer != null) {
            bgPlayer.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bgPlayer != null) {
            bgPlayer.pause();
        }
    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.svga_roll_play_one:
            case R.id.svga_roll_play_ten:
                // Before the server replies, tapping the spin does nothing; after onRollSuccess
                // the tap shows the result early.
                if (rollResult == null) return;

                showRollResult();
                break;
            case R.id.ll_prize_preview:
                navigator.startActivity(RollPrizePreviewActivity.class);
                break;
            case R.id.ll_roll_help:
                RouteHelper.openWebViewWithTitle(this,
                        UrlManager.resolveUrlOrRelogin("luck_desc"),
                        GuiHelper.getAppString(R.string.roll_help)
                );
                break;
            case R.id.ll_my_package:
                BackpackActivity.Companion.start(this);
                break;
            case R.id.iv_roll_one:
                // The diamond check runs only when no free roll is held and prices are loaded.
                // Example: luckTimes 0, price "100" for key 1 and balance 50 open the recharge
                // dialog and send no roll. While prices are null, the check is skipped and the
                // roll is sent.
                if (luckTimes == 0 && goodsNumByLuckTimes != null
                        && BalanceManager.getInstance().getDiamondBalance()
                        < SafeTypeParser.INSTANCE.toInt(goodsNumByLuckTimes.get(1))) {
                    GuiHelper.showRechargeWalletDialog(this);
                    return;
                }

                // Disabling the buttons starts the machine and sunshine loops and blocks a second
                // roll until resetRollState runs.
                setRollButtonsEnabled(false);
                binding.svgaRollPlayOne.startAnimation();
                binding.svgaRollPlayOne.setVisibility(View.VISIBLE);

                binding.svgaRollReady.stopAnimation(false);
                binding.svgaRollReady.setVisibility(View.INVISIBLE);

                // The second argument is the number of free rolls spent: 1 when any is held,
                // otherwise 0 for a paid roll.
                presenter.roll(1, luckTimes > 0 ? 1 : 0);
                break;
            case R.id.iv_roll_ten:
                // The price check is skipped only with at least 10 free rolls. Example: luckTimes
                // 7 checks the key-10 price against the balance, and the roll is sent as roll(10,
                // 0).
                if (luckTimes < 10 && goodsNumByLuckTimes != null
                        && BalanceManager.getInstance().getDiamondBalance()
                        < SafeTypeParser.INSTANCE.toInt(goodsNumByLuckTimes.get(10))) {
                    GuiHelper.showRechargeWalletDialog(this);
                    return;
                }

                setRollButtonsEnabled(false);
                binding.svgaRollPlayTen.setVisibility(View.VISIBLE);
                binding.svgaRollPlayTen.startAnimation();

                binding.svgaRollReady.stopAnimation(false);
                binding.svgaRollReady.setVisibility(View.INVISIBLE);

                presenter.roll(10, luckTimes >= 10 ? 10 : 0);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        resetRollAnimations();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomExitEvent event) {
        // Leaving a room restores full volume and starts the background music again.
        setMuted(false);
    }

    /**
     * Example: luckTimes 3 shows the egg and "1" on the single button, and the diamond price for
     * key 10 on the ten button. While goodsNumByLuckTimes is null, a price label is left empty.
     */
    private void refreshRollButtons() {
        if (luckTimes >= 1) {
            ((ActivityRollMachineBinding) binding).ivRollOneResource.setImageResource(R.mipmap.ic_gift_panel_roll_egg);
            ((ActivityRollMachineBinding) binding).tvRollOneNum.setText(String.valueOf(1));
        } else {
            ((ActivityRollMachineBinding) binding).ivRollOneResource.setImageResource(R.mipmap.ic_green_diamond);
            ((ActivityRollMachineBinding) binding).tvRollOneNum.setText(goodsNumByLuckTimes == null ? null : goodsNumByLuckTimes.get(1));
        }

        // At 10 or more free rolls, the ten button also switches to the no-sale image.
        if (luckTimes >= 10) {
            ((ActivityRollMachineBinding) binding).ivRollTenResource.setImageResource(R.mipmap.ic_gift_panel_roll_egg);
            ((ActivityRollMachineBinding) binding).ivRollTen.setImageResource(R.mipmap.ic_roll_ten_no_sale);
            ((ActivityRollMachineBinding) binding).tvRollTenNum.setText(String.valueOf(10));
        } else {
            ((ActivityRollMachineBinding) binding).ivRollTenResource.setImageResource(R.mipmap.ic_green_diamond);
            ((ActivityRollMachineBinding) binding).ivRollTen.setImageResource(R.mipmap.ic_roll_ten);
            ((ActivityRollMachineBinding) binding).tvRollTenNum.setText(goodsNumByLuckTimes == null ? null : goodsNumByLuckTimes.get(10));
        }

        ((ActivityRollMachineBinding) binding).shopToolbar.setBadgeCount(luckTimes);
    }

    /**
     * Volume 0 silences the players without stopping them, so position and looping are kept;
     * unmuting also calls start on bgPlayer.
     */
    private void setMuted(boolean muted) {
        if (muted) {
            if (machinePlayer != null)
                machinePlayer.setVolume(0, 0);
            if (sunshinePlayer != null)
                sunshinePlayer.setVolume(0, 0);
            if (bgPlayer != null)
                bgPlayer.setVolume(0, 0);
        } else {
            if (machinePlayer != null)
                machinePlayer.setVolume(1, 1);
            if (sunshinePlayer != null)
                sunshinePlayer.setVolume(1, 1);
            if (bgPlayer != null) {
                bgPlayer.setVolume(1, 1);
                bgPlayer.start();
            }
        }
    }

    /**
     * Covers only the machine and sunshine loops; bgPlayer is left to the lifecycle methods and
     * setMuted. pause keeps the position, so the next roll resumes the sound instead of restarting
     * it.
     */
    private void setLoopSoundsPlaying(boolean playing) {
        if (playing) {
            if (machinePlayer != null)
                machinePlayer.start();
            if (sunshinePlayer != null)
                sunshinePlayer.start();

        } else {
            if (machinePlayer != null)
                machinePlayer.pause();
            if (sunshinePlayer != null)
                sunshinePlayer.pause();
        }
    }

    /**
     * The button state also serves as the roll-in-progress flag. Disabled means a roll is running,
     * shown at alpha 0.5 with the loop sounds playing; enabled stops those sounds.
     */
    private void setRollButtonsEnabled(boolean enabled) {
        if (enabled) {
            ((ActivityRollMachineBinding) binding).ivRollOne.setAlpha(1.0f);
            ((ActivityRollMachineBinding) binding).ivRollTen.setAlpha(1.0f);
            setLoopSoundsPlaying(false);
        } else {
            ((ActivityRollMachineBinding) binding).ivRollOne.setAlpha(0.5f);
            ((ActivityRollMachineBinding) binding).ivRollTen.setAlpha(0.5f);
            setLoopSoundsPlaying(true);
        }

        ((ActivityRollMachineBinding) binding).ivRollOne.setEnabled(enabled);
        ((ActivityRollMachineBinding) binding).ivRollTen.setEnabled(enabled);
    }

    /**
     * Applies and shows the stored roll. It is called from the spin animation's onFinished and
     * from a tap on a spin view. Every path ends in resetRollState, so rollResult is used once and
     * cannot be shown twice.
     */
    private void showRollResult() {
        Logger.info(LOG_TAG, "展示结果");
        // A missing or empty prize list counts as a data error: a toast shows and the page returns
        // to idle without changing luckTimes.
        if (rollResult == null
                || rollResult.getLuckList() == null
                || rollResult.getLuckList().size() == 0) {
            Toaster.show(R.string.data_error);
            resetRollState();
            return;
        }

        // luckTimes is taken from the result only when a primary luck info exists; otherwise the
        // buttons keep the old count. The same value is written into that shared info so it
        // matches.
        if (BackpackManager.getInstance().getPrimaryLuckInfoOrDefault() != null) {
            luckTimes = rollResult.getLuckTimes();
            BackpackManager.getInstance().getPrimaryLuckInfoOrDefault().setLuckTimes(luckTimes);

            EventBus.getDefault().post(new GoodsUpdateEvent(2));

            refreshRollButtons();
        }

        if (resultDialog == null) {
            resultDialog = new LuckRollDialog(this);
        }
        resultDialog.setRollResults(rollResult.getLuckList());
        resultDialog.show();

        ((ActivityRollMachineBinding) binding).shopToolbar.setBadgeVisible(true);
        //记录
        PrefsStore.getInstance().putBoolean("new_packagegood", true);

        // 中的东西广播到公屏
        for (RollResultBean.LuckListBean rollInfo : rollResult.getLuckList()) {
            // One system message goes out per won item, so a ten-roll with ten items sends ten
            // messages. The null callback means a failed send is not reported here.
            final String broadcastContent = String.format(GuiHelper.getAppString(R.string.roll_result_system_tip),
                    rollInfo.getName());
            RongCloudManager.getInstance().sendSystemMessageWithCallback(broadcastContent, null);
        }
        resetRollState();
    }

    /**
     * Returns to idle: rollResult is cleared, the idle animation runs, both spins are stopped and
     * hidden, and the buttons are enabled with the loop sounds paused. It is used at start, after
     * each shown result and after a failed roll.
     */
    private void resetRollState() {
        rollResult = null;
        binding.svgaRollReady.startAnimation();
        binding.svgaRollReady.setVisibility(View.VISIBLE);

        binding.svgaRollPlayOne.stopAnimation(false);
        binding.svgaRollPlayOne.setVisibility(View.INVISIBLE);

        binding.svgaRollPlayTen.stopAnimation(false);
        binding.svgaRollPlayTen.setVisibility(View.INVISIBLE);

        setRollButtonsEnabled(true);
    }

    // region presenter callbacks
    @Override
    public void onLuckTimesFailed(int err) {
        // The info request is what dismisses the loading dialog, so its failure path must dismiss
        // it too.
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(err);
    }

    @Override
    public void onRollFailed(int err) {
        // The page returns to idle first, so the buttons work again whatever message follows.
        resetRollState();

        // 120003 shows the not-enough-tickets text and 60003 opens the recharge dialog; any other
        // code gets the generic failure toast.
        switch (err) {
            case 120003:
                Toaster.show(GuiHelper.getAppString(R.string.text_there_are_not_enough_raffle_tickets));
                break;
            case 60003:
                GuiHelper.showRechargeWalletDialog(this);
                break;
            default:
                GuiHelper.showRequestFailedToast(err);
                break;
        }
    }

    @Override
    public void onLuckTimesSuccess(UserLuckTimesInfoBean luckTimesInfo) {
        LoadingDialog.getInstance(this).dismiss();

        // The reply is stored in BackpackManager as the primary luck info, which showRollResult
        // updates later.
        BackpackManager.getInstance().setPrimaryLuckInfo(luckTimesInfo);
        luckTimes = luckTimesInfo.getLuckTimes();
        List<UserLuckTimesInfoBean.LuckTimesInfoBean>
                luckVos = luckTimesInfo.getLuckTimesInfoBeans();
        // Prices are rebuilt from scratch on each reply. Example: entries (1, 100) and (10, 900)
        // give {1:"100", 10:"900"}. For a repeated roll size, the last entry wins, because
        // SparseArray.put overwrites.
        goodsNumByLuckTimes = new SparseArray<>();
        for (UserLuckTimesInfoBean.LuckTimesInfoBean
                luckVo : luckVos) {
            goodsNumByLuckTimes.put(luckVo.getLuckTimes(), luckVo.getGoodsNum() + "");
        }

        refreshRollButtons();
    }

    @Override
    public void onRollSuccess(RollResultBean response) {
        // Only stores the result and updates inventory; display waits for the spin to finish or a
        // tap, both of which read rollResult.
        this.rollResult = response;

        // 同步物品数量
        GuiHelper.updateGoodsNumList(rollResult.getGoodsNumInfoBeanList());

        // A null list is treated as empty here, but showRollResult still reports it as a data
        // error.
        List<RollResultBean.LuckListBean> luckList = rollResult.getLuckList() == null
                ? new ArrayList<>() : rollResult.getLuckList();

        List<Integer> goodsIds = new ArrayList<>();
        for (RollResultBean.LuckListBean item : luckList) {
            goodsIds.add(item.getGoodsId());
        }
        // Goods details for all won ids are fetched in one lookup.
        HashMap<Integer, GoodsItemBean> goodsMap = GoodsManager.getInstance().getGoodsMap(goodsIds);

        if (luckList.size() > 0) {
            for (RollResultBean.LuckListBean item : luckList) {
                // Only goods types 2 and 112 are added to the backpack, with the won count. Items
                // whose id has no entry in goodsMap are skipped, and every other type is left
                // alone.
                switch (item.getGoodsType()) {
                    case 2:
                    case 112:
                        GoodsItemBean goodsInfo = goodsMap.get(item.getGoodsId());
                        if (goodsInfo == null) continue;

                        BackpackManager.getInstance().addPackage(goodsInfo, item.getNum());
                        break;
                }
            }
        }

        EventSender.postEvent();
    }

    @Override
    public void onLuckHistoryFailed(int i) {

    }

    @Override
    public void onLuckHistorySuccess(List<LuckHistoryInfoBean> data) {
        // Each history entry becomes one marquee line, formatted by text_roll_tile from nickname,
        // prize name and count.
        final List<String> historyList = new ArrayList<>();
        for (LuckHistoryInfoBean historyInfo : data) {
            historyList.add(String.format(getBaseContext().getResources().getString(R.string.text_roll_tile),
                    historyInfo.getUser().getNickName(), historyInfo.getName(), historyInfo.getNum()));
        }
        binding.marqueeView
                .startWithList(historyList);
    }
    // endregion
}
