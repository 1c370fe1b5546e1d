/*
 * Runs the voice room screen: it registers a listener with LantaRenManager, turns each room
 * callback into an EventBus post, a toast or finishing the activity, and builds the room's UI
 * slices once on first start. On a fresh start the content stays invisible until its first layout
 * and then enters through CircularRevealHelper. Back presses go first to the fragment manager,
 * then to each slice, then to a reveal-out. Every touch also feeds a wide-pinch detector and a
 * two-second still-press helper, and either can act as back. Timed popup rules are checked per
 * user and per day against dates stored in MMKV, scheduled on a single-thread executor and shown
 * on the main thread, and RoomTimedDialogListener re-runs the check after a selection.
 */
package com.brarito.guigui.lantaren.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.anim.reveal.CircularRevealHelper;
import app.base.slice.BaseSlice;
import app.chat.room.RoomPanelListener;
import app.constants.IdCheckHelper;
import event.MicDownEvent;
import app.event.IndexValueEvent;
import app.event.MicEvent;
import event.GameWindowClosedEvent;
import event.RoomStateEvent;
import app.event.RoomUserEvent;
import app.event.SelectionEvent;
import app.event.UserDataEvent;
import app.event.VolumeEvent;
import app.event2.GiftBagUpdatedEvent;
import app.event3.RoomActivityDialogManager;
import app.gift2.EmojManager;
import app.gift2.GiftBagManager;
import app.gift2.ModeState;
import app.gift2.LantaRenManager;
import jump.JumpContext;
import app.room.RoomFragmentManager;
import app.session.UserSession;
import app.storage.DatabaseManager;
import app.event.TimeFormatter;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.MmkvStore;
import app.util.PrefsStore;
import app.util.ScreenUtils;
import app.util.UrlParamUtils;
import app.util.WindowUtils;
import gameevent.GameShowEvent;
import app.lantaren.game.GameView;
import plugin.loader.PluginLoader;

import dialog.IdentityVerifyDialog;
import dialog.LoadingDialog;
import dialog.MessageDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.SliceActivity;
import com.brarito.guigui.common.bean.GameConfigItem;
import com.brarito.guigui.common.bean.PopupRulerItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.greendao.gen.GameConfigItemDao;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ui.dialog.RoomTimedActivityDialog;
import ui.dialog.SheetDialog;

import lantaren.panel.ContractBannerPanel;
import lantaren.panel.CountdownPanel;
import lantaren.panel.EmojiPanelFragment;
import lantaren.panel.GiftShowFragment;
import lantaren.panel.GraffitiFragment;
import lantaren.panel.HornFragment;
import lantaren.panel.PlayListFragment;
import lantaren.panel.RoomBackgroundPage;
import lantaren.panel.RoomDismissPage;
import lantaren.panel.RoomEffectPanel;
import lantaren.panel.RoomFinishFragment;
import lantaren.panel.RoomGiftPanelFragment;
import lantaren.panel.RoomMenuFragment;
import lantaren.panel.RoomMenuFragment2;
import lantaren.panel.RoomMicMenuFragment;
import lantaren.panel.RoomMuteMenu;
import lantaren.panel.RoomPagerFragment;
import lantaren.panel.RoomRankingDialog;
import lantaren.panel.RoomRankingFragment;
import lantaren.panel.RoomSendMessageSlice;
import lantaren.panel.RoomSettingsDialog;
import lantaren.panel.RoomSlidePanelFragment;
import lantaren.panel.TipFragment;
import lantaren.panel.TopicPanelFragment;
import lantaren.panel.UserMenuFragment;

public class RoomActivity extends SliceActivity implements RoomPanelListener {

    /**
     * Game view laid full-size over the decor view by showMiniWindow and taken off again by
     * closeMiniWindow; onPause and onResume forward to it while it exists.
     */
    public GameView miniWindow;
    /**
     * Popup rules walked in list order by checkTimedPopups; it must hold a list before that method
     * runs.
     */
    public List<PopupRulerItemBean.RulersBean> rulerItems;
    /**
     * Its userId prefixes the MMKV key under which the last popup date of each rule is stored.
     */
    public User currentUser;
    /**
     * Carries the deferred slice creations from postShowPresenter; finish and onDestroy clear its
     * queue, so slices not yet built are never created.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Room id and room type recorded in initViews; onPause finishes the activity once the manager
     * reports a different pair.
     */
    public int startRoomId;
    public int startType;
    /**
     * Set by the first onStart so initPresenters runs only once, even though onStart repeats after
     * each stop.
     */
    public boolean started = false;
    /**
     * Recharge task id picked by the last popType 1 rule examined in checkTimedPopups.
     */
    public String taskId;
    /**
     * Built lazily on the first touch event in handleScaleTouch.
     */
    public ScaleGestureDetector scaleDetector;
    /**
     * Single-thread scheduler for the pending popup; scheduleTimedPopup replaces it, and the
     * listener or onDestroy shuts it down and clears it.
     */
    public ScheduledExecutorService timedExecutor;
    public RoomTimedActivityDialog timedPopupDialog;
    public RoomFragmentManager roomFragmentManager;
    public CircularRevealHelper revealHelper;
    /**
     * Receives every touch event through dispatchTouchEvent; onDestroy releases it and sets it to
     * null.
     */
    public LongClickHelper touchHelper = new LongClickHelper();
    /**
     * Created at most once, in initPopupDialog.
     */
    public RoomActivityDialogManager dialogManager;
    /**
     * Built synchronously in initPresenters, so it is already set when onDestroy or onKeyDown
     * reads it.
     */
    public RoomBackgroundPage backgroundPage;
    public RoomRankingFragment rankingFragment;
    public RoomPagerFragment pagerFragment;

    // Accessors used by RoomTimedDialogListener.
    public static RoomTimedActivityDialog getTimedPopupDialog(RoomActivity activity) {
        return activity.timedPopupDialog;
    }

    public static ScheduledExecutorService getTimedExecutor(RoomActivity activity) {
        return activity.timedExecutor;
    }

    public static CircularRevealHelper getRevealHelper(RoomActivity activity) {
        return activity.revealHelper;
    }

    public static void setTimedPopupDialog(RoomActivity activity, RoomTimedActivityDialog dialog) {
        activity.timedPopupDialog = dialog;
    }

    public static void setTimedExecutor(RoomActivity activity, ScheduledExecutorService executor) {
        activity.timedExecutor = executor;
    }

    /**
     * Lets the listener start a new popup check after the user selects a popup.
     */
    public static void runTimedPopupCheck(RoomActivity activity) {
        activity.checkTimedPopups();
    }

    @Override
    public void initViews() {
        setStatusBarStyle(105);
        // Keeps the display awake for as long as the room window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registered before the room id and type are recorded; onDestroy removes the same listener
        // instance.
        LantaRenManager.getInstance().addListener(roomEventListener);
        startRoomId = LantaRenManager.getInstance().getCurrentRoomId();
        startType = LantaRenManager.getInstance().getRoomType();
        roomFragmentManager = new RoomFragmentManager(this);
        // The verification dialog only opens on top of the room, and the rest of setup does not
        // wait for it.
        if (IdCheckHelper.INSTANCE.needsJoinCheck()) {
            IdentityVerifyDialog identityVerifyDialog = new IdentityVerifyDialog(this);
            identityVerifyDialog.show();
        }
    }

    @Override
    public void onRoomClosed() {
        roomFragmentManager.onRoomClosed();
    }

    /**
     * Defers createSlice to a later main-loop message, so each slice is built in its own turn, in
     * posting order, after the caller has returned.
     */
    public final void postShowPresenter(final Class<? extends BaseSlice> presenter) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                createSlice(presenter);
            }
        });
    }

    /**
     * Reaches into Activity's private mActivityInfo by reflection and sets its screenOrientation
     * to -1, which is SCREEN_ORIENTATION_UNSPECIFIED. It returns false and prints the trace if the
     * field cannot be found or read. On API 26 the platform rejects a fixed orientation for
     * translucent or floating activities, and onCreate calls this only in that case.
     */
    public final boolean clearFixedOrientation() {
        try {
            Field declaredField = Activity.class.getDeclaredField("mActivityInfo");
            declaredField.setAccessible(true);
            ActivityInfo info = (ActivityInfo) declaredField.get(this);
            info.screenOrientation = -1;
            declaredField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public EmojInfo getEmojInfo(int id) {
        return EmojManager.getInstance().findEmojById(id);
    }

    @Override
    public void setTopMargin(int topMargin) {
        this.roomFragmentManager.setTopMargin(topMargin);
    }

    public Handler getMainHandler() {
        return this.mainHandler;
    }

    public final void checkTimedPopups() {
        int uuid = this.currentUser.userId;
        //当前的时间Date
        String todayDate = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        Log.d("RoomTimedActivityDialog", "todayDate=" + todayDate);

        for (int i = 0; i < this.rulerItems.size(); i++) {
            PopupRulerItemBean.RulersBean itemBean = this.rulerItems.get(i);
            Log.d("RoomTimedActivityDialog", "itemBean=" + itemBean.toString());
            // Returns null for a rule that has never been shown to this user, and that counts as
            // due.
            String oldDate = MmkvStore.INSTANCE.getString("" + uuid + itemBean.url);
            if (oldDate == null || !oldDate.equals(todayDate)) {
                // A delay of 0 still schedules the rule, to fire at once; only a negative delay
                // turns it off.
                if (itemBean.delayTime >= 0) {
                    String moneyUrl;
                    switch (itemBean.popType) {
                        case 1:
                            if (itemBean.url.equals("recharge://1")) {
                                this.taskId = "recharge_100";
                            } else if (itemBean.url.equals("recharge://2")) {
                                this.taskId = "recharge_600";
                            } else {
                                this.taskId = "recharge_3000";
                            }

                            // The popup is scheduled only when UserSession reports the task as not
                            // enabled; an enabled task is logged and the loop goes on to the next
                            // rule.
                            if (!UserSession.getInstance().isRechargeTaskEnabled(this.taskId)) {
                                this.scheduleTimedPopup(itemBean);
                                return;
                            }

                            Log.d("RoomTimedActivityDialog", "taskId=" + this.taskId + "====已充值");
                            break;
                        case 2:
                            // The scheme prefix is stripped and the rest parsed into parameters;
                            // bagId is null if that parameter is absent.
                            moneyUrl = itemBean.url.replace("giftBag://", "");
                            Map<?, ?> paramsMap = UrlParamUtils.parse(moneyUrl);
                            String bagId = (String) paramsMap.get("bagId");
                            // Here the condition is the reverse of the recharge case: a bag that
                            // GiftBagManager reports as unlocked is the one that gets its popup
                            // scheduled.
                            if (GiftBagManager.getInstance().isGiftBagUnlocked(bagId)) {
                                this.scheduleTimedPopup(itemBean);
                                return;
                            }

                            Log.d("RoomTimedActivityDialog", "giftBagId=" + bagId + "====已购买");
                            break;
                        // Any popType other than 1 or 2 ends the whole check, and later rules are
                        // not looked at in this run.
                        default:
                            return;
                    }
                } else {
                    Log.d("RoomTimedActivityDialog", "delayTime=" + itemBean.delayTime);
                }
            } else {
                Log.d("RoomTimedActivityDialog", "oldDate=" + oldDate + "今日已经弹出过");
            }
        }
    }

    public boolean isCurrentUserOwner() {
        // With no logged-in user, uid 0 is compared against the room's owner id.
        return this.isRoomOwner(UserSession.getInstance().getUser() == null ? 0 : UserSession.getInstance().getUser().userId);
    }

    public boolean isRoomOwner(int uid) {
        RoomInfo current = LantaRenManager.getInstance().getCurrentRoom();
        // Returns false when the manager has no current room.
        return current == null ? false : LantaRenManager.getInstance().getCurrentRoom().getUserId() == uid;
    }

    /**
     * Creates the detector on first use. Any Throwable it raises is swallowed, so a bad event
     * cannot stop normal touch dispatch.
     */
    public final void handleScaleTouch(MotionEvent event) {
        if (this.scaleDetector == null) {
            this.scaleDetector = new ScaleGestureDetector(this, new ScaleListener());
        }

        try {
            this.scaleDetector.onTouchEvent(event);
        } catch (Throwable e) {
            ;
        }

    }

    /**
     * Both gesture helpers see every event before the views do, including events a child view
     * later consumes; the dispatch result itself is not changed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        this.handleScaleTouch(event);
        this.touchHelper.onTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // Clears pending deferred slice creations as soon as finishing starts, without waiting for
        // onDestroy.
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * The reveal setup and the dialog manager are in place before the base class initPage runs.
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        this.initViewHelper(savedInstanceState);
        this.initPopupDialog();
        super.initPage(savedInstanceState);
    }

    /**
     * Reads the hidden Window styleable array through reflection, gets this theme's values for it,
     * and passes them to the hidden static ActivityInfo.isTranslucentOrFloating. Any reflection
     * failure leaves the result false. The TypedArray is recycled in the finally block whether or
     * not the call succeeded.
     */
    public final boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        TypedArray ta = null;

        try {
            Class<?> objectClass = Class.forName("com.android.internal.R$styleable");
            Field objectField = objectClass.getField("Window");
            int[] window = (int[]) objectField.get((Object) null);
            ta = this.obtainStyledAttributes(window);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (Boolean) m.invoke((Object) null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }

        return isTranslucentOrFloating;
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    /**
     * The reveal helper must exist before hideUntilLayout, because the layout listener calls
     * revealIn on it.
     */
    public final void initViewHelper(Bundle savedInstanceState) {
        View contentView = this.findViewById(android.R.id.content);
        this.revealHelper = new CircularRevealHelper(contentView, this);
        this.hideUntilLayout(savedInstanceState, contentView);
    }

    /**
     * On a fresh start the content is hidden and revealed after the first global layout, once the
     * view has its size. The listener removes itself, so revealIn runs only once. On a restore
     * with saved state, the content is simply shown.
     */
    public final void hideUntilLayout(Bundle savedInstanceState, final View contentView) {
        if (savedInstanceState == null) {
            contentView.setVisibility(View.INVISIBLE);
            ViewTreeObserver vto = contentView.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        RoomActivity.this.revealHelper.revealIn();
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else {
            contentView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * No slices are built at page setup; initPresenters creates them on the first onStart.
     */
    @Override
    @NonNull
    public List<BaseSlice> initSlices() {
        return new ArrayList();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(TimeFormatter event) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before super.onCreate, and only on API 26 with a translucent or floating theme.
        if (Build.VERSION.SDK_INT == 26 && this.isTranslucentOrFloating()) {
            this.clearFixedOrientation();
        }

        super.onCreate(savedInstanceState);
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        if (roomInfo != null) {
            // FLAG_SECURE is set only while the room's password state is 1, and is cleared for
            // any other state.
            if (roomInfo.getPasswordState() == 1) {
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }

        }
    }

    /**
     * Shuts the popup executor with shutdownNow, so a popup that has not fired yet is cancelled,
     * and dismisses a popup already on screen. It also resets ModeState, unregisters from EventBus
     * and clears mainHandler's queue, so nothing posted earlier runs against the destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LantaRenManager.getInstance().removeListener(this.roomEventListener);
        if (this.touchHelper != null) {
            this.touchHelper.release();
            this.touchHelper = null;
        }

        if (this.timedExecutor != null) {
            this.timedExecutor.shutdownNow();
            this.timedExecutor = null;
        }

        if (this.timedPopupDialog != null) {
            this.timedPopupDialog.dismiss();
            this.timedPopupDialog = null;
        }

        if (this.rankingFragment != null) {
            this.rankingFragment.cancelRefresh();
        }

        if (this.backgroundPage != null) {
            this.backgroundPage.onDestroy();
        }

        if (this.dialogManager != null) {
            // Drops a timed popup still queued, so it is not shown after the room is left.
            this.dialogManager.release();
            this.dialogManager = null;
        }

        ModeState.INSTANCE.reset();
        EventBus.getDefault().unregister(this);
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public boolean keepStateOnSave() {
        return false;
    }

    /**
     * If the manager now reports a different room id or room type than the ones recorded in
     * initViews, this screen finishes. For example, a screen opened for room 100 ends when the
     * current room becomes 200.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.miniWindow != null) {
            this.miniWindow.onPause();
        }
        if (startRoomId != LantaRenManager.getInstance().getCurrentRoomId() || startType != LantaRenManager.getInstance().getRoomType()) {
            this.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        JumpContext.INSTANCE.handleResume();
        if (this.miniWindow != null) {
            this.miniWindow.onResume();
        }
    }

    /**
     * Detaches the game view and forgets it. Even when no view exists, it still posts
     * GameWindowClosedEvent, resets ModeState and calls WindowUtils.setWindowHidden with true.
     */
    public void closeMiniWindow() {
        if (this.miniWindow != null) {
            ((ViewGroup) this.miniWindow.getParent()).removeView(this.miniWindow);
            this.miniWindow = null;
        }

        EventBus.getDefault().post(new GameWindowClosedEvent());
        ModeState.INSTANCE.reset();
        WindowUtils.setWindowHidden(this.getWindow(), true);
    }

    /**
     * Back does nothing while the mini game view is visible. Otherwise the fragment manager gets
     * the first chance, then each slice in list order until one reports it handled the press. If
     * none does, the activity animates out through revealOut, or takes the default back action
     * when there is no reveal helper.
     */
    @Override
    public void onBackPressed() {
        if (this.miniWindow != null && this.miniWindow.getVisibility() == View.VISIBLE) {
        } else {
            if (this.roomFragmentManager != null && this.roomFragmentManager.handleBack()) {
                return;
            }

            Iterator iterator = this.slices.iterator();

            BaseSlice presenter;
            do {
                if (!iterator.hasNext()) {
                    if (this.revealHelper != null) {
                        this.revealHelper.revealOut();
                    } else {
                        super.onBackPressed();
                    }

                    return;
                }

                presenter = (BaseSlice) iterator.next();
            } while (!presenter.handleBackPress());
        }

    }

    /**
     * The game view is created and enters the current room only on the first call; later calls
     * just make it visible again. Every call sets mode 1, posts GameShowEvent and calls
     * WindowUtils.setWindowHidden with false.
     */
    public void showMiniWindow(long gameId) {
        if (this.miniWindow == null) {
            this.miniWindow = new GameView(this);
            this.miniWindow.setRoomActivity(this);
            ((FrameLayout) this.getWindow().getDecorView()).addView(this.miniWindow, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            String roomId = String.valueOf(LantaRenManager.getInstance().getCurrentRoomId());
            this.miniWindow.enterRoom(gameId, roomId, this);
        } else {
            this.miniWindow.setVisibility(View.VISIBLE);
        }

        ModeState.INSTANCE.setMode(1);
        EventBus.getDefault().post(new GameShowEvent());
        WindowUtils.setWindowHidden(this.getWindow(), false);
        // For a positive gameId, the first GameConfigItem row with that id provides the view's
        // tag; a zero or negative gameId, or no matching row, leaves the tag unchanged.
        if (gameId > 0L) {
            List<GameConfigItem> gameConfigItemList = DatabaseManager.getInstance().getDaoSession().getGameConfigItemDao().queryBuilder().where(GameConfigItemDao.Properties.GameId.eq(gameId)).list();
            if (gameConfigItemList != null && !gameConfigItemList.isEmpty()) {
                GameConfigItem gameConfigItem = gameConfigItemList.get(0);
                this.miniWindow.setTag(gameConfigItem.getGameName());
            }
        }

    }

    public final void initPopupDialog() {
        Log.d("RoomTimedActivityDialog", "弹窗数据准备");
        if (this.dialogManager == null) {
            this.dialogManager = new RoomActivityDialogManager(this);
        }

    }

    /**
     * Each call starts a fresh single-thread scheduler and stores it in timedExecutor. It fires
     * after delayTime seconds, for example after 30 s when delayTime is 30.
     */
    public final void scheduleTimedPopup(final PopupRulerItemBean.RulersBean itemBean) {
        Log.d("RoomTimedActivityDialog", "倒计时" + itemBean.delayTime);
        this.timedExecutor = new ScheduledThreadPoolExecutor(1);
        this.timedExecutor.schedule(() -> {
            postTimedPopup(itemBean);
        }, (long) itemBean.delayTime, TimeUnit.SECONDS);
    }

    public final void postTimedPopup(PopupRulerItemBean.RulersBean itemBean) {
        // The task runs on the executor's thread, so the dialog is created on the main looper
        // instead.
        new Handler(Looper.getMainLooper()).post(() -> showTimedPopup(itemBean));
    }

    /**
     * Wires the listener after the dialog is shown. Today's yyyyMMdd date is stored under the same
     * userId-plus-url key that checkTimedPopups reads, so this rule is not offered again for the
     * rest of the day.
     */
    public final void showTimedPopup(PopupRulerItemBean.RulersBean itemBean) {
        timedPopupDialog = new RoomTimedActivityDialog(RoomActivity.this);
        timedPopupDialog.setRuler(itemBean);
        timedPopupDialog.show();
        timedPopupDialog.setListener(new RoomTimedDialogListener(RoomActivity.this));

        String todayDate = android.text.format.DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        int uuid = currentUser.userId;
        MmkvStore.INSTANCE.putValue("" + uuid + itemBean.url, todayDate);
        Log.d("RoomTimedActivityDialog", "倒计时结束弹窗成功");
    }

    /**
     * Background and pager slices are built synchronously because fields keep them. Every other
     * slice is deferred, one main-loop message each, in the order listed.
     */
    public final void initPresenters() {
        LoadingDialog.getInstance(this).dismiss();
        this.backgroundPage = this.createSlice(RoomBackgroundPage.class);
        this.pagerFragment = this.createSlice(RoomPagerFragment.class);
        this.postShowPresenter(RoomRankingFragment.class);
        this.postShowPresenter(RoomDismissPage.class);
        this.postShowPresenter(RoomSendMessageSlice.class);
        this.postShowPresenter(RoomSlidePanelFragment.class);
        this.postShowPresenter(RoomFinishFragment.class);
        this.postShowPresenter(ContractBannerPanel.class);
        this.postShowPresenter(EmojiPanelFragment.class);
        this.postShowPresenter(GraffitiFragment.class);
        this.postShowPresenter(RoomMenuFragment2.class);
        this.postShowPresenter(RoomMicMenuFragment.class);
        this.postShowPresenter(RoomMenuFragment.class);
        this.postShowPresenter(UserMenuFragment.class);
        // Builds a slice from the plugin only to learn its class; postShowPresenter then creates a
        // separate instance of it.
        this.postShowPresenter(PluginLoader.getInstance().getPlugin().createSlice().getClass());
        this.postShowPresenter(RoomSettingsDialog.class);
        this.postShowPresenter(RoomRankingDialog.class);
        this.postShowPresenter(CountdownPanel.class);
        this.postShowPresenter(HornFragment.class);
        this.postShowPresenter(TipFragment.class);
        this.postShowPresenter(TopicPanelFragment.class);
        this.postShowPresenter(GiftShowFragment.class);
        this.postShowPresenter(RoomGiftPanelFragment.class);
        this.postShowPresenter(PlayListFragment.class);
        this.postShowPresenter(RoomMuteMenu.class);
        this.postShowPresenter(RoomEffectPanel.class);

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating window, the orientation request is dropped;
        // everywhere else it is passed through.
        if (Build.VERSION.SDK_INT != 26 || !this.isTranslucentOrFloating()) {
            super.setRequestedOrientation(requestedOrientation);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (!this.started) {
            this.started = true;
            this.initPresenters();
        }

    }

    /**
     * Turns room manager callbacks into EventBus events, toasts or finish. Kicks and RTC loss post
     * MicDownEvent, while voice errors and voice stop end the screen.
     */
    public LantaRenManager.RoomEventListener roomEventListener = new LantaRenManager.RoomEventListener() {
        @Override
        public void onKickedOut() {
            Toaster.show(R.string.text_be_kick_mic_down);
            EventBus.getDefault().post(new MicDownEvent());
        }

        @Override
        public void onRoomEnter(RoomInfo room) {
        }

        @Override
        public void onVoiceTime(long time) {
            // A time at or above 1471228928 shows the permanent-kick message, and anything lower
            // shows the descriptive one; both cases then finish the screen.
            if (time >= 1471228928L) {
                Toaster.show(GuiHelper.getAppString(R.string.text_join_room_kick_error_forever));
            } else {
                Toaster.show(GuiHelper.getAppString(R.string.text_join_room_kick_error_desc));
            }

            RoomActivity.this.finish();
        }

        @Override
        public void onMicChanged(MicInfo info, int err, int position) {
            EventBus.getDefault().post(new MicEvent(info, err, position));
        }

        @Override
        public void onRtcDisconnected() {
            Toaster.show(R.string.text_mic_error);
            EventBus.getDefault().post(new MicDownEvent());
        }

        @Override
        public void onRoomUserUpdated(UserInfo me, RoomInfo room) {
            EventBus.getDefault().post(new RoomUserEvent(me, room));
        }

        @Override
        public void onVoiceRefresh() {
            Toaster.show(R.string.text_room_error);
            RoomActivity.this.finish();
        }

        @Override
        public void onMicProfitChanged(int change) {
            EventBus.getDefault().post(new IndexValueEvent(change));
        }

        @Override
        public void onMicMuteChanged(int change, boolean selected) {
            EventBus.getDefault().post(new SelectionEvent(change, selected));
        }

        @Override
        public void onReleaseServices(boolean x) {
            // Finishes the screen only when the flag is true; false is ignored.
            if (x) {
                RoomActivity.this.finish();
            }

        }

        @Override
        public void onVoiceStop() {
            RoomActivity.this.finish();
        }
    };

    @Override
    public void onRoomLeft() {
        this.roomFragmentManager.onRoomLeft();
    }

    @Override
    public void onRoomJoined() {
        this.roomFragmentManager.onRoomJoined();
    }

    /**
     * Cancels any armed long-press timeout, so it does not fire while user data is refreshed.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(UserDataEvent event) {
        this.touchHelper.cancelLongClick();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(RoomStateEvent event) {
        this.touchHelper.cancelLongClick();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(RoomUserEvent event) {
        // A room without game ids enabled closes the game view, and closeMiniWindow also resets
        // the mode and window state.
        if (!event.roomInfo.gameIdEnable()) {
            this.closeMiniWindow();
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(GiftBagUpdatedEvent event) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, a VolumeEvent is posted instead when the pager is not on page 1.
        // This consumes the key, so onBackPressed is reached only on page 1 or before the pager
        // exists.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.pagerFragment != null && this.pagerFragment.getCurrentPage() != 1) {
            EventBus.getDefault().post(new VolumeEvent(1));
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Turns a wide two-finger pinch-in into one back press per gesture. Because onScale returns
     * false, the detector keeps measuring from the span at begin, so the factor is relative to
     * where the gesture started. For example, from a 1300 px starting span, back fires once the
     * span drops below 650 px.
     */
    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        private boolean backTriggered;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float factor = detector.getScaleFactor();
            Logger.debug("RoomActivity_双指缩放比例", factor);
            if (factor < 0.5 && !this.backTriggered) {
                this.backTriggered = true;
                RoomActivity.this.onBackPressed();
            }
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Resetting here allows one back press per new gesture.
            this.backTriggered = false;
            float currentSpan = detector.getCurrentSpan();
            Logger.debug("RoomActivity", "currentSpan:" + currentSpan);

            int halfScreenHeight;
            try {
                halfScreenHeight = ScreenUtils.getRealScreenHeight() / 2;
            } catch (Throwable e) {
                return false;
            }

            // Accepts the gesture only when the fingers start at least half the real screen height
            // apart, for example at least 1200 px on a 2400 px screen. If the height lookup
            // throws, the gesture is rejected.
            return currentSpan < halfScreenHeight ? false : true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }

    /**
     * Treats a touch held for timeoutMs (2000 ms) without moving more than touchSlop (20 px) as a
     * request to leave. The handler is bound to the looper of the thread that builds the
     * activity's field.
     */
    public class LongClickHelper {
        public int downX;
        public int downY;
        public boolean moved;
        public long timeoutMs;
        public int touchSlop;
        public boolean released;
        public Handler timeoutHandler;

        public LongClickHelper() {
            this.timeoutMs = 2000L;
            this.touchSlop = 20;
            this.timeoutHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    // Once the stored flag is true, a long press goes straight to back. Before
                    // that, a sheet is shown: confirming stores true and dismisses it, and any
                    // dismissal then runs back. So the first long press still leaves, but only
                    // after the sheet closes.
                    if (LongClickHelper.this.firstLongClickFlag(new boolean[0])) {
                        RoomActivity.this.onBackPressed();
                    } else {
                        final SheetDialog sheet = new SheetDialog(RoomActivity.this);
                        sheet.setClickAction(new MessageDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                LongClickHelper.this.firstLongClickFlag(new boolean[]{true});
                                sheet.dismiss();
                            }
                        });
                        sheet.setDismissListener(new SheetDialog.DismissListener() {
                            @Override
                            public void onDismiss() {
                                RoomActivity.this.onBackPressed();
                            }
                        });
                        sheet.show();
                    }

                    return false;
                }
            });
        }

        /**
         * Only pointer 0 is tracked. For example, with a down at (100,100), a move to (115,125)
         * cancels the timeout because dy 25 exceeds 20, while a move to (115,118) keeps it armed.
         */
        public void onTouch(MotionEvent event) {
            int x = (int) event.getX(0);
            int y = (int) event.getY(0);
            // Down arms the timeout, up cancels it, and the first move beyond the slop on either
            // axis cancels it.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.released = false;
                    this.moved = false;
                    this.downX = x;
                    this.downY = y;
                    this.timeoutHandler.sendEmptyMessageDelayed(0, this.timeoutMs);
                    break;
                case MotionEvent.ACTION_UP:
                    this.timeoutHandler.removeCallbacksAndMessages(null);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The moved flag makes only the first move past the slop do the cancel.
                    if (!this.moved && (Math.abs(this.downX - x) > this.touchSlop || Math.abs(this.downY - y) > this.touchSlop)) {
                        this.moved = true;
                        this.timeoutHandler.removeCallbacksAndMessages(null);
                    }
            }

        }

        /**
         * Drops pending timeouts and the handler; onDestroy calls this before nulling the helper.
         */
        public void release() {
            if (this.timeoutHandler != null) {
                this.timeoutHandler.removeCallbacksAndMessages(null);
                this.timeoutHandler = null;
            }

        }

        public void cancelLongClick() {
            this.timeoutHandler.removeCallbacksAndMessages(null);
        }

        /**
         * With no argument it only reads the flag; with one, it stores value[0] first and then
         * reads it back. The key is "LongClickHelper_isFirstLongClick", taken from the inner
         * class's simple name.
         */
        public final boolean firstLongClickFlag(boolean... value) {
            String key = this.getClass().getSimpleName() + "_isFirstLongClick";
            if (value.length != 0) {
                PrefsStore.getInstance().putBoolean(key, value[0]);
            }

            return PrefsStore.getInstance().getBoolean(key);
        }
    }
}
