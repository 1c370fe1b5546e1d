/*
 * Plays a one-off level-up animation for the current user from a NobleRewardMessage. bindData
 * sends levelType 1, 2 or 9 to showWealthLevel, showCharmLevel or showCollectionLevel. Each of
 * these gathers a title bitmap, an effect bitmap and, for the first two, an "LV." label, then
 * calls showAnimation, which loads the matching PAG asset and schedules a dismiss after
 * displayDuration. Every early exit and the timed dismiss post a NobleAnimFinishedEvent so
 * listeners can move on. dismiss removes this view through the WindowManager, so it must be shown
 * by adding it there; clicks arrive through accept.
 */
package app.noble.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.binding.NobleAnimViewBinding;

import app.charm.CharmLevelInfo;

import app.chat.payload.NobleRewardMessage;

import functions.ClickConsumer;

import app.image2.UrlManager;

import app.level.LevelCache;

import app.noble.NobleRewardDialog;

import event.NobleAnimFinishedEvent;

import app.util.BitmapUtils;
import app.util.Logger;
import app.util.PagUtils;
import app.util.PathUtils;
import app.util.RouteHelper;

import wealth.ResourceItem;

import org.greenrobot.eventbus.EventBus;

/**
 * 自己的等级动画弹窗
 */
public class NobleAnimView2 extends FrameLayout implements ClickConsumer<View> {
    public static final String TAG = "SelfNobleAnimView_";
    public NobleAnimViewBinding binding;
    public Context context;
    /**
     * Message code for the delayed auto-dismiss, also used to cancel it.
     */
    public final int dismissWhat = 111;
    public Handler dismissHandler;
    /**
     * Milliseconds the animation stays up before the handler dismisses it.
     */
    public long displayDuration = 4000;
    /**
     * Set by bindData and read by showDetail to choose between opening the reward dialog and
     * posting the finished event.
     */
    public NobleRewardMessage levelInfo;
    /**
     * Passed to NobleRewardDialog.showRewards in showDetail.
     */
    public String userId;

    public NobleAnimView2(@NonNull Context context) {
        super(context);
        this.context = context;
        // Bound to the main looper, so the timed dismiss touches the view on the UI thread
        // whichever thread built it.
        dismissHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == dismissWhat) {
                    dismiss();
                    EventBus.getDefault().post(new NobleAnimFinishedEvent());
                    // Clears any other pending dismiss, for example one from a second
                    // showAnimation call, so the finished event is posted once per timeout.
                    getHandler(NobleAnimView2.this).removeMessages(dismissWhat);
                }
            }
        };
        initView(context);
    }


    private void initView(Context context) {
        binding = NobleAnimViewBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        // Asks PagUtils for a repeat count of 1 on the PAG view.
        PagUtils.setRepeatCount(binding.pagView, 1);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            // Cancels the timer first so the timed path cannot post a second finished event after
            // this manual close; here the event comes only from showDetail when no levelInfo is
            // bound.
            dismissHandler.removeMessages(dismissWhat);
            dismiss();
            showDetail();
        } else if (id == R.id.tv_see) {
            // Opens the nobility page in a web view; the animation keeps running and the timer
            // stays set.
            RouteHelper.openWebView(getContext(), UrlManager.resolveUrlOrRelogin("nobility"));
        }
    }


    public void dismiss() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        try {
            // All three steps share one catch, so the first failing step skips the rest and is
            // swallowed; removing a view that is not attached, as on a second call, does not throw
            // out of here.
            PagUtils.stop(binding.pagView);
            binding.getRoot().setVisibility(GONE);
            windowManager.removeViewImmediate(this);
        } catch (Exception ignored) {
        }

    }

    public final void showAnimation(Bitmap[] bitmaps, List<PagUtils.TextItem> textDescList, int type) {
        // No bitmaps means nothing to draw, so it closes and reports finished at once.
        if (bitmaps == null || bitmaps.length == 0) {
            this.dismiss();
            EventBus.getDefault().post(new NobleAnimFinishedEvent());
            return;
        }
        switch (type) {
            case 1:
            case 2:
                // Wealth and charm types need the level label, so a missing or empty list ends the
                // same way.
                if (textDescList == null || textDescList.isEmpty()) {
                    this.dismiss();
                    EventBus.getDefault().post(new NobleAnimFinishedEvent());
                    return;
                }
                binding.getRoot().setVisibility(VISIBLE);
                PagUtils.loadAssetWithContent(binding.pagView, "wealth_charm_upgrades.pag", bitmaps, textDescList);
                // This delayed message is what ends the animation unless the confirm button
                // removes it first.
                dismissHandler.sendEmptyMessageDelayed(dismissWhat, displayDuration);
                break;
            // Collection levels play without text, so textDescList may be null here; any other
            // type returns without showing, scheduling or posting anything.
            case 9:
                binding.getRoot().setVisibility(VISIBLE);
                PagUtils.loadAssetWithContent(binding.pagView, "collection_level_upgraded.pag", bitmaps, textDescList);
                dismissHandler.sendEmptyMessageDelayed(dismissWhat, displayDuration);
            default:
                break;
        }
    }


    /**
     * With a bound message it opens the reward dialog for its reward list; otherwise it posts the
     * finished event so the sequence is not left waiting.
     */
    public final void showDetail() {
        if (levelInfo != null) {
            // 打开显示详情界面
            new NobleRewardDialog(getContext()).showRewards(userId, levelInfo.nobleRewardList);
        } else {
            EventBus.getDefault().post(new NobleAnimFinishedEvent());
        }
    }


    public static Handler getHandler(NobleAnimView2 animView) {
        return animView.dismissHandler;
    }

    /**
     * levelInfo must be non-null because levelType is read directly; it is stored before dispatch,
     * and a levelType other than 1, 2 or 9 is stored but shows nothing.
     */
    public void bindData(NobleRewardMessage levelInfo) {
        this.levelInfo = levelInfo;
        switch (levelInfo.levelType) {
            case 1:
                showWealthLevel(levelInfo);
                break;
            case 2:
                showCharmLevel(levelInfo);
                break;
            case 9:
                showCollectionLevel(levelInfo);
                break;
            default:
                break;
        }
    }

    public final void showCharmLevel(NobleRewardMessage levelInfo) {
        // The upgrade background name of the cached charm level is used as a file name inside the
        // level directory, so an empty name and a missing file both abort with the finished event.
        CharmLevelInfo charmLevelInfo = LevelCache.getInstance().getCharmLevel(levelInfo.level);
        if (TextUtils.isEmpty(charmLevelInfo.getUpgradeBgUrl())) {
            this.dismiss();
            EventBus.getDefault().post(new NobleAnimFinishedEvent());
            Logger.log(TAG, "魅力等级资源为空");
            return;
        }

        Bitmap bg = BitmapUtils.decodeResource(context, R.mipmap.ic_charm_upgrades_title);
        File file = new File(PathUtils.getLevelDir(), charmLevelInfo.getUpgradeBgUrl());
        if (!file.exists()) {
            this.dismiss();
            EventBus.getDefault().post(new NobleAnimFinishedEvent());
            Logger.log(TAG, "魅力等级资源为空");
            return;
        }
        // The bitmaps go in title-then-effect order, and the label reads the cached level, so
        // level 5 gives "LV.5" in the app colour c_ffe381.
        Bitmap effectImg = BitmapUtils.decodeFile(context, file);
        Bitmap[] bitmaps = new Bitmap[]{bg, effectImg};
        List<PagUtils.TextItem> desc = new ArrayList<>();
        PagUtils.TextItem descItem = new PagUtils.TextItem();
        descItem.text = "LV." + charmLevelInfo.getLevel();
        descItem.color = app.util.GuiHelper.getAppColor(R.color.c_ffe381);
        desc.add(descItem);
        showAnimation(bitmaps, desc, levelInfo.levelType);
    }


    public final void showCollectionLevel(NobleRewardMessage levelInfo) {
        if (levelInfo == null) {
            this.dismiss();
            EventBus.getDefault().post(new NobleAnimFinishedEvent());
            Logger.log(TAG, "典藏等级资源为空");
            return;
        }
        // Resource names come from the level number, so level 3 looks up mipmap
        // icon_collect_level_3 and icon_collection_diamond_3.
        String gradeImgName = "icon_collect_level_" + levelInfo.level;
        String gradeDiamondImg = "icon_collection_diamond_" + levelInfo.level;
        int resId = app.util.GuiHelper.getResourceId(this.context, gradeImgName, "mipmap");
        Bitmap titleBg = BitmapUtils.decodeResource(context, resId);
        int diamondResId = app.util.GuiHelper.getResourceId(this.context, gradeDiamondImg, "mipmap");
        Bitmap effectImg = BitmapUtils.decodeResource(context, diamondResId);
        Bitmap[] bitmaps = new Bitmap[]{titleBg, effectImg};
        List<PagUtils.TextItem> desc = new ArrayList<>();

        // Passes null text, which showAnimation accepts only for type 9.
        showAnimation(bitmaps, null, levelInfo.levelType);
    }

    public final void showWealthLevel(NobleRewardMessage levelInfo) {
        // Same flow as showCharmLevel, but the file name comes from the wealth entry's upgrade
        // image and the title uses the wealth title bitmap.
        ResourceItem wealthLevelInfo = LevelCache.getInstance().getWealthLevel(levelInfo.level);
        if (TextUtils.isEmpty(wealthLevelInfo.getUpgradeImage())) {
            this.dismiss();
            EventBus.getDefault().post(new NobleAnimFinishedEvent());
            Logger.log(TAG, "财富等级资源为空");
            return;
        }

        Bitmap titleBg = BitmapUtils.decodeResource(context, R.mipmap.ic_wealth_upgrades_title);
        File file = new File(PathUtils.getLevelDir(), wealthLevelInfo.getUpgradeImage());
        if (!file.exists()) {
            this.dismiss();
            EventBus.getDefault().post(new NobleAnimFinishedEvent());
            Logger.log(TAG, "财富等级资源为空");
            return;
        }
        Bitmap effectImg = BitmapUtils.decodeFile(context, file);
        Bitmap[] bitmaps = new Bitmap[]{titleBg, effectImg};
        List<PagUtils.TextItem> desc = new ArrayList<>();
        PagUtils.TextItem descItem = new PagUtils.TextItem();
        descItem.text = "LV." + wealthLevelInfo.getLevel();
        descItem.color = app.util.GuiHelper.getAppColor(R.color.c_ffe381);
        desc.add(descItem);
        showAnimation(bitmaps, desc, levelInfo.levelType);
    }
}
