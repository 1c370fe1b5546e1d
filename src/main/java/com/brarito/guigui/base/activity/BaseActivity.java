/*
 * Base for the app's activities. onCreate builds the view binding, styles the status bar, reads
 * the close animations and calls the subclass's initPage. It then wires three shared pieces: an
 * offline notice bar, a floating mini-window for the voice room tracked by LantaRenManager, and a
 * layout listener that detects the soft keyboard and posts EventBus events. The base context and
 * resources are both scaled by fontScale. onDestroy tears down the room listener, the EventBus
 * registrations of the activity and its cached presenters, and the global banners, while the hooks
 * useStatusBar, showNoticeBar, needRoomFloating and keepStateOnSave let subclasses opt out of
 * parts.
 */
package com.brarito.guigui.base.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.login.bean.UserInfo;
import com.telvavan.yindui.push.banner.manager.LowerGlobalNotifyManager;
import com.telvavan.yindui.push.banner.manager.TopBannerManager;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.view.WaveView;
import com.hjq.toast.Toaster;
import com.umeng.analytics.MobclickAgent;

import app.gift2.LantaRenManager;
import app.room.RoomHistoryCache;
import app.session.UserSession;
import app.state.FlagHolder;
import app.image2.UrlManager;
import app.mvp3.BasePresenter;
import app.mvp3.BaseView;
import contexts.ContextAndCode;
import contexts.ContextHolder;
import floating.FloatingWindow;
import io.reactivex.functions.Consumer;
import navigation.ActivityNavigator;
import androidx.viewbinding.ViewBinding;
import widget.NoticeBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.util.DisplayUtil;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.NetworkType;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;
import app.util.WindowUtils;

/**
 * 基础的Activity
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * The field is static, so every activity shares it, and each onCreate overwrites it with that
     * activity's local class name.
     */
    public static String TAG = "BaseActivity__";

    public ViewGroup contentView;
    public int enterAnim;
    public int exitAnim;
    public ActivityNavigator navigator;

    public T binding;

    /**
     * Read only by dispatchTouchEvent; when false, a down event skips the keyboard check.
     */
    public boolean touchEnabled = true;

    /**
     * Holds one presenter per class, filled by obtainInjected; onDestroy unregisters each of them
     * from EventBus.
     */
    public Map<Class, BasePresenter> serviceCache = new HashMap<>();

    public NoticeBarView noticeView;

    /**
     * 小房间窗口
     */
    public BaseActivity.CylaRaFloatingWindow floatingWindow;

    /**
     * 键盘弹起的高度
     */
    public int keyboardHeight;

    /**
     * 键盘是否弹起
     */
    public boolean keyboardShown = false;

    public abstract void initPage(@Nullable Bundle savedInstanceState);

    public abstract T createBinding();

    /**
     * 是否显示Statusbar
     */
    public boolean useStatusBar() {
        return true;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Log.i(TAG, "getResources");
        super.attachBaseContext(DisplayUtil.applyFontScale(newBase, fontScale));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A down event with touchEnabled hides the keyboard if it lands outside the focused
        // EditText, then dispatches normally. Every other event, including a down while touch is
        // disabled, goes straight to the window. It falls back to onTouchEvent when the window
        // does not consume it or an exception is thrown.
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN && touchEnabled) {
                View v = getCurrentFocus();
                if (isOutsideEditText(v, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // v is non-null here, because isOutsideEditText returns true only for an
                        // EditText.
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        } catch (Exception e) {
        }
        return onTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after finish so the close transition uses the animations read in readAnimations;
        // zero ids mean no animation.
        overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public Resources getResources() {
        Log.i(TAG, "getResources");
        Resources resources = super.getResources();
        // Each call passes the resources through the same font scaling as the context from
        // attachBaseContext.
        return DisplayUtil.applyFontScaleToResources(this, resources, fontScale);
    }

    public <T extends BasePresenter> T obtainInjected(Class clazz, BaseView view) {
        // Cached per class: the first call creates the presenter through its no-argument
        // constructor and later calls reuse it. Every call attaches the given view again.
        BasePresenter presenter = serviceCache.get(clazz);
        if (presenter == null) {
            try {
                presenter = (BasePresenter) clazz.newInstance();
                serviceCache.put(clazz, presenter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        presenter.attachView(view);
        return (T) presenter;
    }

    public void readAnimations() {
        // Uses a two-step lookup: first the theme's window animation style, then the close enter
        // and exit animations inside that style. A missing entry yields 0.
        TypedArray b = getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.windowAnimationStyle,
        });
        int windowAnimationStyleResId = b.getResourceId(0, 0);
        b.recycle();
        b = getTheme().obtainStyledAttributes(windowAnimationStyleResId, new int[]{
                android.R.attr.activityCloseEnterAnimation,
                android.R.attr.activityCloseExitAnimation
        });
        enterAnim = b.getResourceId(0, 0);
        exitAnim = b.getResourceId(1, 0);
        b.recycle();
    }

    public final void refreshNoticeBar() {
        if (!showNoticeBar()) {
            return;
        }
        // When online, the bar is hidden if it exists. When offline, it is created once, 24dp high
        // with a 21dp top margin over the content, and shown. Called from onCreate, onResume and
        // each FlagHolder event.
        if (NetworkType.isConnected()) {
            if (noticeView != null) {
                noticeView.setVisibility(View.GONE);
            }
        } else {
            if (noticeView == null) {
                noticeView = new NoticeBarView(this);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        ScreenUtils.dp2pxSystem(24));
                params.topMargin = ScreenUtils.dp2pxSystem(21);
                addContentView(noticeView, params);
            }
            noticeView.setVisibility(View.VISIBLE);
        }
    }

    public boolean showNoticeBar() {
        return true;
    }

    public boolean isOutsideEditText(View v, MotionEvent event) {

        // Only an EditText can be outside; for null or any other view the result is false and the
        // keyboard is left as it is.
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside. An EditText
            // at x 100 with width 200 spans 100 to 300, and a rawX of 300 hides the keyboard.
            return !(event.getRawX() > left
                    && event.getRawX() < right
                    && event.getRawY() > top
                    && event.getRawY() < bottom);
        }
        return false;
    }

    /**
     * 是否需要显示小房间，有的非房间页面可能不需要显示
     */
    public boolean needRoomFloating() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        String startTime = "onCreate start:" + System.currentTimeMillis();
        Logger.log(TAG,  startTime);
        // On API 26, a translucent or floating activity has its orientation unlocked before
        // super.onCreate; setPortrait also skips that release.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && ScreenUtils.isTranslucentOrFloating(this)) {
            ScreenUtils.unlockOrientation(this);
        }
        super.onCreate(savedInstanceState);
        contentView = findViewById(android.R.id.content);
        TAG = getLocalClassName();
        // Fills the app-wide context only if nothing has set it yet.
        if (App.appContext == null) {
            App.appContext = this.getApplicationContext();
        }
        EventBusUtil.registerSafely(this);
        navigator = new ActivityNavigator(this);
        try {
            // If building the binding fails, a generic error toast is shown and the activity
            // finishes. Returning here skips initPage, the floating window and the keyboard
            // listener.
            binding = createBinding();
            setContentView(binding.getRoot());
        } catch (Exception e) { e.printStackTrace(System.out);
            Toaster.show(R.string.text_error_common_tip);
            finish();
            return;
        }

        if (useStatusBar()) {
            // Style 105 sets immersive mode, a fully transparent status bar and a light font.
            setStatusBarStyle(105);
        }
        readAnimations();
        // Runs after setContentView so subclasses can use binding; the view with id toolbar is
        // looked up only afterwards.
        initPage(savedInstanceState);
        if (findViewById(R.id.toolbar) != null) {
            initToolbar(findViewById(R.id.toolbar));
        }
        refreshNoticeBar();
        if(needRoomFloating()){
            // roomListener's callbacks drive this window, so it is registered only together with
            // the window.
            LantaRenManager.getInstance().addListener(roomListener);
            floatingWindow = new CylaRaFloatingWindow();
            floatingWindow.setOnRootClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击进入房间
                    RouteHelper.joinRoom(BaseActivity.this,  LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(), "");
                }
            });

            floatingWindow.setOnCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
                    //如果当前在房间，非房主，并且没有关注房间主播，则需要显示弹框提示
                    if (!LantaRenManager.getInstance().isCurrentRoomOwner() && roomInfo != null && !roomInfo.isFollow()) {
                        GuiHelper.showFollowToLeaveDialog(roomInfo);

                        // In this branch the room is not quit here; only the dialog is shown and
                        // the room history cache is cleared.
                        RoomHistoryCache.instance.clearCache();
                    } else {
                        LantaRenManager.getInstance().quitRoom();
                    }
                }
            });
            // When the activity opens while already in a room, the window gets the owner's head
            // picture and a dismiss listener at once instead of waiting for onRoomEnter.
            if (LantaRenManager.getInstance().isInRoom()) {
                RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
                if (roomInfo != null && roomInfo.getOwner() != null) {
                    floatingWindow.loadHeadImage(roomInfo.getOwner().getHeadPic());
                    floatingWindow.setOnDismissListener(new FloatingWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            LantaRenManager.getInstance().quitRoom();
                        }
                    });
                }
            }
        }

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                contentView.getWindowVisibleDisplayFrame(rect);
                // The gap is the root view height minus the visible frame height. A 2000px root
                // with a 1200px visible frame gives 800.
                int curKeyboardHeight = contentView.getRootView().getHeight() - (rect.bottom - rect.top);
                // The keyboard counts as shown once the gap exceeds 30% of the root height, which
                // is 600 for a 2000px root, so 800 qualifies. The posted value subtracts
                // keyboardHeight, the gap last recorded before showing: 800 − 100 = 700.
                if (!keyboardShown && curKeyboardHeight > contentView.getRootView().getHeight() * 0.3) {
                    keyboardShown = true;
                    EventBus.getDefault().post(new ContextAndCode(BaseActivity.this,
                            curKeyboardHeight - keyboardHeight));
                } else if (keyboardShown && curKeyboardHeight < contentView.getRootView().getHeight() * 0.3) {
                    // The keyboard counts as hidden once the gap drops below 30%. The gap at that
                    // moment becomes the baseline for the next show.
                    keyboardShown = false;
                    keyboardHeight = curKeyboardHeight;
                    EventBus.getDefault().post(new ContextHolder(BaseActivity.this));
                } else {
                    // Every other layout pass only updates the baseline, including passes while
                    // the keyboard stays up.
                    keyboardHeight = curKeyboardHeight;
                }
            }
        });

        String endTime = "onCreate end:" + System.currentTimeMillis();
        Logger.log(TAG,  endTime);
    }

    //房间里的监听
    public LantaRenManager.RoomEventListener roomListener = new LantaRenManager.RoomEventListener() {
        @Override
        public void onRoomEnter(RoomInfo roomInfo) {
            // When the room has no owner, the image is loaded with an empty url instead.
            if (roomInfo.getOwner() != null) {
                floatingWindow.loadHeadImage(roomInfo.getOwner().getHeadPic());
            } else {
                floatingWindow.loadHeadImage("");
            }
            // Dismissing the window quits the room.
            floatingWindow.setOnDismissListener(new FloatingWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    LantaRenManager.getInstance().quitRoom();
                }
            });
        }

        @Override
        public void onRoomUserUpdated(UserInfo userInfo, RoomInfo roomInfo) {

        }

        @Override
        public void onMicChanged(MicInfo micInfo, int micId, int micState) {

        }

        @Override
        public void onMicMuteChanged(int micId, boolean muted) {
            // If there is no mic info for the id, the wave is left as it is.
            MicInfo micInfo = LantaRenManager.getInstance().findMicInfo((micId));
            if (micInfo == null) {
                return;
            }
            // On the user's own mic, the wave stays stopped while speaking is paused or the mic
            // state is 3, whatever the mute flag says.
            if (micId == LantaRenManager.getInstance().currentMicId() &&
                    (LantaRenManager.getInstance().isPausedSpeaking() || micInfo.getMicState() == 3)) {
                floatingWindow.waveView.stop();
            } else {
                if (!muted) {
                    floatingWindow.waveView.start();
                } else {
                    floatingWindow.waveView.stop();
                }
            }
        }

        @Override
        public void onRtcDisconnected() {

        }

        @Override
        public void onVoiceStop() {

        }

        @Override
        public void onVoiceRefresh() {
            // A voice refresh, being kicked out and releasing services all close the window.
            floatingWindow.dismiss();
        }

        @Override
        public void onKickedOut() {
            floatingWindow.dismiss();
        }

        @Override
        public void onReleaseServices(boolean forceUpdateVoice) {
            floatingWindow.dismiss();
        }

        @Override
        public void onVoiceTime(long leftTime) {

        }

        @Override
        public void onMicProfitChanged(int profit) {

        }

    };

    @Override
    public void onDestroy() {
        if (navigator != null) {
            // Teardown runs before super.onDestroy: the navigator, the global banners, then
            // EventBus for the activity and for each cached presenter.
            navigator.dismiss();
        }
        LowerGlobalNotifyManager.getInstance().dismiss(true);
        TopBannerManager.getInstance().dismiss(true);
        EventBusUtil.unregisterSafely(this);
        // A RoomActivity keeps its room listener registered here.
        if(!(this instanceof RoomActivity)) {
            LantaRenManager.getInstance().removeListener(roomListener);
        }
        for (BasePresenter presenter : serviceCache.values()) {
            EventBusUtil.unregisterSafely(presenter);
        }
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder event) {
        // Each FlagHolder event, on the main thread, re-checks connectivity for the notice bar.
        refreshNoticeBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the analytics resume call in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshNoticeBar();
        // The window is shown on every resume while in a room. When the current user owns the
        // room, the head picture is reloaded from their session.
        if (needRoomFloating() && LantaRenManager.getInstance().isInRoom()) {
            floatingWindow.show();
            if (LantaRenManager.getInstance().isCurrentRoomOwner()) {
                floatingWindow.refreshHead();
            }
        }
        MobclickAgent.onResume(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // With keepStateOnSave false the bundle is emptied, so nothing, fragments included, is
        // restored.
        if (!keepStateOnSave()) {
            //取消 Activity 保存状态
            outState.clear();
        }
    }

    /**
     * 当Activity恢复时，是否恢复Fragments
     */
    public boolean keepStateOnSave() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 设置界面竖屏
     */
    public final void setPortrait() {
        // Skipped on API 26, matching the orientation unlock in onCreate.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Writes the same flag as setTouchEnabled.
     */
    public void setInputEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setStatusBarStyle(int barStyle) {
        // Unknown codes change nothing, and 102 only turns immersive mode off. The other cases all
        // set immersive mode and differ in status bar colour or alpha and in font darkness, where
        // true means dark.
        switch (barStyle) {
            case 103:
                WindowUtils.setImmersive(this, true);
                WindowUtils.setStatusBarColor(this, GuiHelper.getAppColor(R.color.c_text_main_color));
                WindowUtils.setDarkFont(this, true);
                break;
            case 105:
                WindowUtils.setImmersive(this, true);
                WindowUtils.setStatusBarAlpha(this, 0);
                WindowUtils.setDarkFont(this, false);
                break;
            case 104:
                WindowUtils.setImmersive(this, true);
                WindowUtils.setStatusBarAlpha(this, 0);
                WindowUtils.setDarkFont(this, true);
                break;
            case 108:
                WindowUtils.setImmersive(this, true);
                WindowUtils.setStatusBarColor(this, GuiHelper.getAppColor(R.color.web_toolbar_bg));
                WindowUtils.setDarkFont(this, false);
                break;
            case 110:
                WindowUtils.setImmersive(this, true);
                WindowUtils.setStatusBarColor(this, GuiHelper.getAppColor(R.color.c_000000));
                WindowUtils.setDarkFont(this, false);
                break;
            case 106:
                WindowUtils.setImmersive(this, true);
                WindowUtils.setStatusBarColor(this, GuiHelper.getAppColor(R.color.c_f8f8f8));
                WindowUtils.setDarkFont(this, true);
                break;
            case 102:
                WindowUtils.setImmersive(this, false);
        }
    }

    public void initToolbar(BaseToolBar toolbar) {

    }

    /**
     * Room mini-window holding the owner's head picture, a close button and a wave view. Clicks
     * are forwarded to listeners that onCreate sets, and these must be set before the first click.
     */
    public class CylaRaFloatingWindow extends FloatingWindow {
        public View.OnClickListener onRootClickListener;
        public View.OnClickListener onCloseClickListener;
        public ImageView headImage;
        public ImageView closeButton;
        public WaveView waveView;

        public CylaRaFloatingWindow() {
            super(BaseActivity.this, R.layout.view_room_floating, "audio_room_view", ScreenUtils.dp2pxSystem(280), ScreenUtils.dp2pxSystem(348));
            headImage = rootView.findViewById(R.id.id_iv_head);
            closeButton = rootView.findViewById(R.id.id_iv_close);
            waveView = rootView.findViewById(R.id.id_wave_view);
            ViewClicks.clicks(closeButton, new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    // Forwards to the listener from setOnCloseClickListener.
                    onCloseClickListener.onClick(v);
                }
            });
        }

        @Override
        public void onRootClick() {
            onRootClickListener.onClick(rootView);
        }

        public void setOnRootClickListener(View.OnClickListener listener) {
            this.onRootClickListener = listener;
        }

        public void setOnCloseClickListener(View.OnClickListener listener) {
            this.onCloseClickListener = listener;
        }

        public void loadHeadImage(String headUrl) {
            // Requests the picture url at size 200, passing the default oval mipmap along.
            ImageUtil.loadUrl(headImage, UrlManager.buildImageUrl(headUrl, 200), R.mipmap.ic_pic_default_oval);
        }

        public void refreshHead() {
            // Uses the logged-in user's picture; onResume calls this only when that user owns the
            // room.
            loadHeadImage(UserSession.getInstance().getUser().getHeadPic());
        }
    }

    /**
     * Used by attachBaseContext and getResources; 1f leaves sizes unchanged.
     */
    public float fontScale = 1f;
}
