/*
 * Runs a voice room screen that is built from many view slices. supportSlice creates the slices
 * and stores each one in a field, and bindSlice and initPresenter then read those fields, so both
 * depend on supportSlice having run first. injectFields registers a room-state listener with
 * AccountManager, and onDestroy removes it; the listener turns room callbacks into toasts,
 * finish() calls or EventBus events for the slices. Every touch also passes through
 * LongPressHelper, where a still press of two seconds either asks to exit or leaves at once. Back
 * presses close the first open panel in a fixed order before the exit transition runs.
 */
package com.telvavan.yindui.lantaren.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.SliceActivity;
import com.telvavan.yindui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import config.AppConfigManager;

import dialog.BaseDialog;

import event.BackgroundPanelEvent;
import event.CancelLongPressEvent;
import event.CloseSideBarEvent;
import event.MessagePanelStateEvent;
import event.MicDownEvent;
import event.MicLockEvent;
import event.MicPositionEvent;
import roomevent.MicStateEvent;
import event.SideBarClosedEvent;
import event.StopLongPressEvent;
import event.UserJoinEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import account.AccountManager;
import manager.EmojiManager;
import manager.KeyValueStore;

import org.greenrobot.eventbus.ThreadMode;

import roomhelper.ExitRoomDialog;
import roomhelper.RoomSetupHelper;
import roomhelper.RoomStartHelper;

import slice.BackgroundSlice;
import slice.BannerSlice;
import slice.BottomBarSlice;
import slice.ChatSlice;
import slice.DialogSlice;
import slice.EmojiSlice;
import slice.FloatSlice;
import slice.FlowerSlice;
import slice.FriendSlice;
import slice.GameSlice;
import slice.GiftSlice;
import slice.HeaderSlice;
import slice.InputSlice;
import slice.MessageSlice;
import slice.MicSlice;
import slice.NoticeSlice;
import slice.OnlineUserSlice;
import slice.RankSlice;
import slice.RedPacketSlice;
import slice.RoomSettingSlice;
import slice.SeatSlice;
import slice.SideBarSlice;
import slice.SongSlice;
import slice.TipSlice;
import slice.ToolbarSlice;
import slice.UserCardSlice;

import transition.EnterExitTransition;

import account.UserManager;

import util.DimenUtil;
import util.ResUtils;
import util.SpUtil;
import util.ToastUtil;

import viewslice.ViewSlice;

public class RoomActivity extends SliceActivity {

    /**
     * Captured in injectFields; onPause compares both against AccountManager and finishes this
     * screen once either differs, for example after the user has moved to another room.
     */
    public int savedRoomId;
    public int savedRoomMode;
    /**
     * Created in setupLayout; onBackPressed runs its exit transition instead of the default back
     * behaviour whenever it is non-null.
     */
    public EnterExitTransition layoutHelper;

    public HeaderSlice headerPanel;
    public MessageSlice messagePanel;
    public SeatSlice seatPanel;
    public UserCardSlice userCardPanel;
    public BackgroundSlice backgroundPanel;
    public MicSlice micPanel;
    public SideBarSlice sideBarPanel;
    public FriendSlice friendPanel;
    public ToolbarSlice toolbarPanel;
    public FloatSlice floatPanel;
    public DialogSlice dialogPanel;
    public BannerSlice bannerPanel;
    public GiftSlice giftPanel;
    public ChatSlice chatPanel;
    public EmojiSlice emojiPanel;
    public FlowerSlice flowerPanel;
    public BottomBarSlice bottomBar;
    public RankSlice rankPanel;
    public SongSlice songPanel;
    public GameSlice gamePanel;
    public InputSlice inputPanel;
    public NoticeSlice noticePanel;
    public TipSlice tipPanel;
    public OnlineUserSlice onlineUserPanel;
    public RoomSettingSlice roomSettingPanel;
    public RedPacketSlice redPacketPanel;

    /**
     * Typed as a plain ViewSlice because supportSlice gets it from the app config factory rather
     * than constructing a concrete class.
     */
    public ViewSlice voiceSeatPanel;

    //房间状态监听
    public AccountManager.RoomStateListener roomListener = new AccountManager.RoomStateListener() {
        @Override
        public void onRoomError() {
            ToastUtil.show(R.string.text_room_error);
            finish();
        }

        @Override
        public void onMicError() {
            ToastUtil.show(R.string.text_mic_error);
            EventBus.getDefault().post(new MicDownEvent());
        }

        @Override
        public void onLeaveRoom() {
            finish();
        }

        @Override
        public void onKicked(long onTime) {
            // onTime at or above this threshold selects the permanent-kick message; anything lower
            // selects the other kick message. Both cases then finish the activity.
            if (onTime >= 1471228928L) {
                ToastUtil.show(ResUtils.getString(R.string.text_join_room_kick_error_forever));
            } else {
                ToastUtil.show(ResUtils.getString(R.string.text_join_room_kick_error_desc));
            }
            finish();
        }

        @Override
        public void onKickedOffMic() {
            ToastUtil.show(R.string.text_be_kick_mic_down);
            EventBus.getDefault().post(new MicDownEvent());
        }

        @Override
        public void onMicPositionChanged(int position) {
            EventBus.getDefault().post(new MicPositionEvent(position));
        }

        @Override
        public void onFamilyGuaranteeChanged(boolean isFamilyGuaranteeGiving) {
            // Only true closes the room; false is ignored.
            if (isFamilyGuaranteeGiving) {
                finish();
            }
        }

        @Override
        public void onRoomInfoChanged(RoomInfo info) {

        }

        @Override
        public void onMicStateChanged(MicInfo micInfo, int status, int onlineStatus) {

            //麦位状态刷新
            EventBus.getDefault().post(new MicStateEvent(micInfo, status, onlineStatus));

        }

        @Override
        public void onUserJoined(UserInfo user, RoomInfo RoomInfo) {

            //用户进入房间
            EventBus.getDefault().post(new UserJoinEvent(user, RoomInfo));
        }

        @Override
        public void onMicLockChanged(int i, boolean isLock) {
            EventBus.getDefault().post(new MicLockEvent(i, isLock));
        }
    };
    /**
     * Fed every touch by dispatchTouchEvent. onDestroy releases it and sets it to null.
     */
    public LongPressHelper longPressHelper = new LongPressHelper();

    /**
     * 处理长按事件
     */
    public class LongPressHelper {
        /**
         * Delay in milliseconds between ACTION_DOWN and the long-press message, 2000 ms here;
         * touchSlop is the pixel distance on either axis that cancels the press.
         */
        public long longPressTimeout = 2 * 1000;
        public int touchSlop = 20;
        public int downX;
        public int downY;
        public boolean longPressFired;
        public boolean moved;

        /**
         * Created with only a callback, so it posts to the looper of the thread that constructs
         * the activity. handleTouch queues message 0 on it after the timeout, and movement,
         * lifting the finger or cancelLongPress removes that message before it arrives.
         */
        public Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                //回调处理长按事件

                boolean isFirstLongClick = firstLongClickFlag();


                if (!isFirstLongClick) {
                    ExitRoomDialog dialog = new ExitRoomDialog(RoomActivity.this);
                    dialog.setOnCancelClickListener(new BaseDialog.OnCancelClickListener() {
                        @Override
                        public void onCancelClick() {
                            firstLongClickFlag(true);
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnExitClickListener(new ExitRoomDialog.OnExitClickListener() {
                        @Override
                        public void onExitClick() {
                            dialog.dismiss();
                            // Goes through the same panel-closing chain as the back key, so a long
                            // press first closes any open panel rather than leaving the room at
                            // once.
                            onBackPressed();
                        }
                    });
                    dialog.show();
                } else {
                    onBackPressed();
                }

                return false;
            }
        });

        /**
         * Called with no argument it only reads; called with one argument it writes value[0] and
         * then reads it back. The preference key is the simple class name plus a suffix, i.e.
         * "LongPressHelper_isFirstLongClick".
         */
        private boolean firstLongClickFlag(boolean... value) {
            String key = LongPressHelper.class.getSimpleName() + "_isFirstLongClick";
            if (value.length != 0) {
                SpUtil.getInstance().putBoolean(key, value[0]);
            }
            return SpUtil.getInstance().getBoolean(key);
        }

        /**
         * Uses only the first pointer, and the action is not masked, so pointer-down and other
         * actions fall to default. Example: down at (100,100), then a move to (115,100) stays
         * within the 20 px slop; a move to (125,100) sets moved and drops the pending message.
         * Further moves are ignored until the next ACTION_DOWN resets the state.
         */
        public void handleTouch(MotionEvent event) {
            int x = (int) event.getX(0);
            int y = (int) event.getY(0);
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    longPressFired = false;
                    moved = false;
                    downX = x;
                    downY = y;
                    // Each ACTION_DOWN queues a fresh long-press message that fires after
                    // longPressTimeout unless something removes it first.
                    handler.sendEmptyMessageDelayed(0, longPressTimeout);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!moved && (Math.abs(downX - x) > touchSlop || Math.abs(downY - y) > touchSlop)) {
                        moved = true;
                        handler.removeCallbacksAndMessages(null);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    handler.removeCallbacksAndMessages(null);
                    break;
                default:
                    break;
            }
        }

        /**
         * Drops any pending message and discards the handler; onDestroy calls this when the
         * activity goes away.
         */
        public void release() {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }

        /**
         * Removes the pending long-press message without resetting the down position or the moved
         * flag.
         */
        public void cancelLongPress() {
            handler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public void injectFields() {
        applyStatusBarStyle(105);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //初始化房间状态监听
        AccountManager.getInstance().addRoomListener(roomListener);
        savedRoomId = AccountManager.getInstance().getRoomId();
        savedRoomMode = AccountManager.getInstance().getRoomMode();

        KeyValueStore.getInstance().save("room");

        RoomStartHelper.init(this);

        RoomSetupHelper.init(this);
    }


    @Override
    public void initPresenter() {
        dialogPanel.setActive(false);
        sideBarPanel.setActive(false);
        floatPanel.setActive(false);
        bannerPanel.setActive(false);
        voiceSeatPanel.setActive(false);
        giftPanel.setActive(false);
        emojiPanel.setActive(false);
        bottomBar.setActive(false);
        chatPanel.setActive(false);
        songPanel.setActive(false);
        rankPanel.setActive(false);
        gamePanel.setActive(false);
        noticePanel.setActive(false);
        tipPanel.setActive(false);
        flowerPanel.setActive(false);
        inputPanel.setActive(false);
        micPanel.setActive(false);
        roomSettingPanel.setActive(false);
        redPacketPanel.setActive(false);
        onlineUserPanel.setActive(false);
        userCardPanel.setActive(false);
        backgroundPanel.setActive(false);
    }

    //判断自己是否是房主
    public boolean isSelfRoomOwner() {
        // A missing user info maps to id 0, which isRoomOwner then compares against the room
        // owner's id.
        return isRoomOwner(UserManager.getInstance().getUserInfo() == null ? 0 : UserManager.getInstance().getUserInfo().userId);
    }

    /**
     * 绑定所有 ViewSlice
     *
     * @return slice
     */
    @NonNull
    @Override
    public List<ViewSlice> supportSlice() {
        headerPanel = new HeaderSlice();
        messagePanel = new MessageSlice();
        backgroundPanel = new BackgroundSlice();
        userCardPanel = new UserCardSlice();
        seatPanel = new SeatSlice();
        micPanel = new MicSlice();
        sideBarPanel = new SideBarSlice();
        bannerPanel = new BannerSlice();
        friendPanel = new FriendSlice();
        toolbarPanel = new ToolbarSlice();
        floatPanel = new FloatSlice();
        dialogPanel = new DialogSlice();
        rankPanel = new RankSlice();
        giftPanel = new GiftSlice();
        // The voice seat slice comes from the app config, so its concrete type depends on that
        // configuration.
        voiceSeatPanel = AppConfigManager.getInstance().getConfig().createVoiceSeatSlice();
        emojiPanel = new EmojiSlice();
        bottomBar = new BottomBarSlice();
        chatPanel = new ChatSlice();
        songPanel = new SongSlice();
        noticePanel = new NoticeSlice();
        tipPanel = new TipSlice();
        flowerPanel = new FlowerSlice();
        inputPanel = new InputSlice();
        onlineUserPanel = new OnlineUserSlice();
        gamePanel = new GameSlice();

        roomSettingPanel = new RoomSettingSlice();
        redPacketPanel = new RedPacketSlice();

        // Returns all 27 slices in this order, which is not the construction order above.
        // bindSlice identifies each slice by comparing it against these same field instances.
        List<ViewSlice> list = new ArrayList();
        list.add(headerPanel);
        list.add(messagePanel);
        list.add(seatPanel);
        list.add(userCardPanel);
        list.add(backgroundPanel);
        list.add(micPanel);
        list.add(sideBarPanel);
        list.add(friendPanel);
        list.add(toolbarPanel);
        list.add(bannerPanel);
        list.add(floatPanel);
        list.add(dialogPanel);
        list.add(rankPanel);
        list.add(giftPanel);
        list.add(voiceSeatPanel);
        list.add(emojiPanel);
        list.add(bottomBar);
        list.add(chatPanel);
        list.add(flowerPanel);
        list.add(songPanel);
        list.add(roomSettingPanel);
        list.add(redPacketPanel);
        list.add(gamePanel);
        list.add(onlineUserPanel);
        list.add(noticePanel);
        list.add(tipPanel);
        list.add(inputPanel);

        return list;
    }

    /**
     * 为 Slice 设置布局属性
     *
     * @param slice Slice
     * @param attrs 布局属性
     * @param id    Slice Id
     */
    @Override
    public void bindSlice(ViewSlice slice, androidx.constraintlayout.widget.ConstraintSet attrs, int id) {

        if (slice.equals(backgroundPanel)) {
            // Background panel: top edge pinned to the parent top with a 330 dp top margin.
            attrs.connect(id, 3, 0, 3);
            attrs.setMargin(id, 3, DimenUtil.dp2px(330));
        }

        //用户资料卡片
        if (slice.equals(userCardPanel)) {
            attrs.connect(id, 3, 0, 3);
        }

        //房间在线人数面板
        if (slice.equals(onlineUserPanel)) {
            attrs.connect(id, 4, 0, 4);
        }

        //麦位列表区域
        if (slice.equals(seatPanel)) {
            attrs.connect(id, 3, 0, 3);
            // Seat list sits 34 dp below the parent top.
            attrs.setMargin(id, 3, DimenUtil.dp2px(34));
        }

        //消息区域
        if (slice.equals(messagePanel)) {
            attrs.connect(id, 3, 0, 3);
        }

        if (slice.equals(noticePanel)) {
            attrs.connect(id, 4, 0, 4);
        }

        if (slice.equals(tipPanel)) {
            attrs.connect(id, 4, 0, 4);
        }
        //语音麦位视图
        if (ResUtils.isCompactMode()) {
            if (slice.equals(voiceSeatPanel)) {
                attrs.connect(id, 4, 0, 4);
            }
        } else {
            if (slice.equals(voiceSeatPanel)) {
                attrs.connect(id, 4, 0, 4);
                attrs.connect(id, 1, 0, 1);
                attrs.connect(id, 2, 0, 2);
                attrs.connect(id, 3, 0, 3);
            }
        }

        //底部状态栏
        if (slice.equals(bottomBar)) {
            attrs.connect(id, 4, 0, 4);
        }

        if (slice.equals(chatPanel)) {
        }

        //输入框
        if (slice.equals(inputPanel)) {
            attrs.connect(id, 4, 0, 4);
        }

        //表情面板
        if (slice.equals(emojiPanel)) {
            attrs.connect(id, 4, 0, 4);
        }

        if (slice.equals(bannerPanel)) {
            attrs.connect(id, 4, 0, 4);
        }

        //麦位面板
        if (slice.equals(micPanel)) {
            // Mic panel is anchored to the parent's bottom-right corner, 16 dp from the right edge
            // and 53 dp from the bottom.
            attrs.connect(id, 2, 0, 2);
            attrs.connect(id, 4, 0, 4);
            attrs.setMargin(id, 2, DimenUtil.dp2px(16));
            attrs.setMargin(id, 4, DimenUtil.dp2px(53));
        }

        if (slice.equals(sideBarPanel)) {
        }

        if (slice.equals(friendPanel)) {
        }

        if (slice.equals(toolbarPanel)) {
        }

        if (slice.equals(floatPanel)) {
            attrs.connect(id, 4, 0, 4);
        }

        if (slice.equals(dialogPanel)) {
            attrs.connect(id, 4, 0, 4);
        }

        if (slice.equals(rankPanel)) {
            attrs.connect(id, 4, 0, 4);
        }

        if (slice.equals(giftPanel)) {
            attrs.connect(id, 4, 0, 4);
        }

        //游戏主面板
        if (slice.equals(gamePanel)) {
            attrs.connect(id, 4, 0, 4);
        }

        //点歌模块
        if (slice.equals(songPanel)) {
            attrs.connect(id, 4, 0, 4);
        }
    }

    /**
     * Wraps the content root in EnterExitTransition and arranges for its enter animation to play;
     * initPage calls this before the base page setup.
     */
    private void setupLayout(Bundle savedInstanceState) {
        View root = findViewById(android.R.id.content);
        layoutHelper = new EnterExitTransition(root, this);
        setupGlobalLayoutListener(savedInstanceState, root);
    }

    private void setupGlobalLayoutListener(Bundle savedInstanceState, View root) {
        // On a fresh launch at API 21 or higher, the root stays invisible until the first global
        // layout, then runEnter plays and the listener removes itself so it fires once. When the
        // activity is recreated from saved state, or runs below API 21, the root is simply made
        // visible with no enter animation.
        if (savedInstanceState == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            root.setVisibility(View.INVISIBLE);
            ViewTreeObserver treeObserver = root.getViewTreeObserver();
            if (treeObserver.isAlive()) {
                treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getLayoutHelper(RoomActivity.this).runEnter();
                        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else {
            root.setVisibility(View.VISIBLE);
        }
    }

    public static EnterExitTransition getLayoutHelper(RoomActivity activity) {
        return activity.layoutHelper;
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    /**
     * Starting with a scene-transition bundle needs an Activity, so on API 21 and higher the cast
     * throws ClassCastException if context is any other kind of Context.
     */
    public static void launch(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ContextCompat.startActivity(context, intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
        } else {
            ContextCompat.startActivity(context, intent, new Bundle());
        }
    }

    @Override
    public void onBackPressed() {

        if (sideBarPanel.isShowing()) {
            // Closing the side bar is signalled through two events rather than by calling hide on
            // the slice.
            EventBus.getDefault().post(new CloseSideBarEvent());
            EventBus.getDefault().post(new SideBarClosedEvent());
            return;
        }

        if (backgroundPanel != null && backgroundPanel.isShowing()) {
            // The background panel is closed by an event carrying false rather than by calling
            // hide.
            EventBus.getDefault().post(new BackgroundPanelEvent(false));
            return;
        }

        if (noticePanel != null && noticePanel.isShowing()) {
            noticePanel.hide();
            return;
        }

        if (floatPanel != null && floatPanel.isShowing()) {
            floatPanel.hide();
            return;
        }

        if (dialogPanel != null && dialogPanel.isShowing()) {
            dialogPanel.hide();
            return;
        }

        if (bannerPanel != null && bannerPanel.isShowing()) {
            bannerPanel.hide();
            return;
        }

        if (flowerPanel != null && flowerPanel.isShowing()) {
            flowerPanel.hide();
            return;
        }

        if (chatPanel != null && chatPanel.isShowing()) {
            chatPanel.hide();
            return;
        }

        if (giftPanel != null && giftPanel.isShowing()) {
            giftPanel.hide();
            return;
        }

        if (layoutHelper != null) {
            layoutHelper.runExit();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Creates layoutHelper and the layout listener before the base page initialisation runs.
        setupLayout(savedInstanceState);
        super.initPage(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        //Android 8.0 透明主题下不固定屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            clearFixedOrientation();
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

        // A change in either the room id or the room mode since injectFields finishes this screen.
        if (savedRoomId != AccountManager.getInstance().getRoomId() || savedRoomMode != AccountManager.getInstance().getRoomMode()) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While the message panel's show state is anything other than 1, the back key posts an
        // event asking for state 1 and consumes the key event instead of passing it on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (messagePanel != null && messagePanel.getShowState() != 1) {
                EventBus.getDefault().post(new MessagePanelStateEvent(1));
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Unregisters the room listener and stops the long-press handler, so neither a room
        // callback nor a delayed exit dialog can reach this finished activity.
        super.onDestroy();
        AccountManager.getInstance().removeRoomListener(roomListener);
        if (longPressHelper != null) {
            longPressHelper.release();
            longPressHelper = null;
        }
    }

    /**
     * Uses reflection to read the framework's internal Window styleable array and to call the
     * hidden static ActivityInfo.isTranslucentOrFloating on it. Any exception is printed and
     * yields false, and the TypedArray is recycled in every case.
     */
    private boolean isWindowTranslucent() {
        boolean result = false;
        TypedArray typedArray = null;
        try {
            typedArray = this.obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", new Class[]{TypedArray.class});
            method.setAccessible(true);
            result = (boolean) method.invoke(null, new Object[]{typedArray});
            method.setAccessible(false);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

        return result;
    }

    /**
     * Sets the screenOrientation of the activity's private mActivityInfo to
     * SCREEN_ORIENTATION_UNSPECIFIED through reflection. Returns true on success, or false after
     * printing the exception.
     */
    private boolean clearFixedOrientation() {
        boolean result = false;
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Under the same API 26 translucent-window condition as onCreate, requested orientation
        // changes are dropped.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Returns false when no room info is loaded; otherwise compares the room's owner user id with
     * id.
     */
    public boolean isRoomOwner(int id) {
        RoomInfo roomInfo = AccountManager.getInstance().getRoomInfo();
        if (roomInfo == null) {
            return false;
        } else {
            return AccountManager.getInstance().getRoomInfo().getUserId() == id;
        }
    }

    public EmojInfo getEmojInfo(int emoj) {

        // Delegates directly to EmojiManager's lookup for the given id.
        return EmojiManager.getInstance().getEmojInfo(emoj);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch passes through the long-press tracker before normal dispatch; the tracker
        // never consumes the event.
        longPressHelper.handleTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CancelLongPressEvent event) {
        longPressHelper.cancelLongPress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StopLongPressEvent event) {
        longPressHelper.cancelLongPress();
    }
}
