/*
 * Shared screen setup for the app's activities. onCreate inflates the subclass's binding and sets
 * it as content, applies a default status bar style, and reads the theme's close animations. It
 * then calls initPage and initToolbar and shows a top notice strip when StateUtil reports a
 * non-normal state. While a room is joined it also shows a floating room window driven by
 * AccountManager's room callbacks. A layout listener infers soft keyboard show and hide and posts
 * EventBus events, touches outside a focused EditText hide the keyboard, and per-activity modules
 * cached by getModule are unregistered on destroy.
 */
package com.telvavan.yindui.base.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.application.App;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.login.bean.UserInfo;
import com.telvavan.yindui.push.banner.manager.LowerGlobalNotifyManager;
import com.telvavan.yindui.push.banner.manager.TopBannerManager;
import com.telvavan.yindui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.view.WaveView;
import com.umeng.analytics.MobclickAgent;

import app.event.RefreshEvent;

import floating.BaseFloatingView;

import helper.ActivityHelper;

import image.ImageUrlHelper;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import keyboard.KeyboardHiddenEvent;
import keyboard.KeyboardShownEvent;

import account.AccountManager;
import manager.KeyValueStore;

import mvp.ActivityHost;
import mvp.ListenerRegistry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import account.UserManager;

import utils.DimenUtil;
import app.image.ImageLoader;
import utils.LifecycleRegistrar;
import utils.LogUtil;
import utils.ResUtils;
import utils.StateUtil;
import utils.StatusBarUtil;
import utils.UserInfoNavigator;
import utils.ViewClickBinder;

import widget.TopNoticeView;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Created by createBinding in onCreate and set as content before initPage runs, so subclasses
     * may use it from initPage onward.
     */
    public T binding;

    /**
     * Static, so shared by all activities; onCreate logs its start before overwriting this with
     * the local class name, so that first line carries the tag left by the previously created
     * activity.
     */
    public static String logTag = "";

    public ViewGroup contentView;

    public FloatingRoomView floatingView;
    public TopNoticeView topNoticeView;

    public ActivityHelper activityHelper;

    /**
     * Theme close animations read by loadAnimationStyles, 0 when the theme defines none, and
     * applied in finish.
     */
    public int enterAnimRes;
    public int exitAnimRes;

    /**
     * When true, a touch-down outside a focused EditText hides the soft keyboard; see
     * dispatchTouchEvent.
     */
    public boolean touchHidesKeyboard = true;

    /**
     * One cached module per class, filled by getModule and unregistered from LifecycleRegistrar in
     * onDestroy.
     */
    public Map<Class, ListenerRegistry> loadedModules = new HashMap<>();

    public void initToolbar(BaseToolBar toolBar) {
    }

    public abstract void initPage(@Nullable Bundle savedInstanceState);

    public abstract T createBinding();

    /**
     * Called from onCreate, onStart and on RefreshEvent. In a normal state an existing notice is
     * hidden. Otherwise the notice is created once, added over the content 24dp tall and 21dp
     * below the top, and made visible. If shouldShowTopNotice returns false nothing changes.
     */
    private void refreshTopNotice() {
        if (!shouldShowTopNotice()) return;
        if (StateUtil.isNormal()) {
            if (topNoticeView != null) {
                topNoticeView.setVisibility(View.GONE);
            }
            return;
        }
        if (topNoticeView == null) {
            topNoticeView = new TopNoticeView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    DimenUtil.dpToPx(24.0F));
            layoutParams.topMargin = DimenUtil.dpToPx(21.0F);
            addContentView(topNoticeView, layoutParams);
        }
        topNoticeView.setVisibility(View.VISIBLE);
    }

    /**
     * Subclasses override this to opt out of the top notice.
     */
    public boolean shouldShowTopNotice() {
        return true;
    }

    /**
     * Two lookups: first the theme's windowAnimationStyle resource, then the close enter and exit
     * animations inside that style; each TypedArray is recycled after use and missing values fall
     * back to 0.
     */
    public void loadAnimationStyles() {
        TypedArray tabTypedArray;
        tabTypedArray = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int windowAnimationStyleResId = tabTypedArray.getResourceId(0, 0);
        tabTypedArray.recycle();

        tabTypedArray = getTheme().obtainStyledAttributes(windowAnimationStyleResId, new int[]{
                android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        enterAnimRes = tabTypedArray.getResourceId(0, 0);
        exitAnimRes = tabTypedArray.getResourceId(1, 0);
        tabTypedArray.recycle();
    }

    /**
     * Code 102 turns immersive mode off; 103, 106 and 108 go immersive with a solid colour; 104
     * and 105 go immersive with a transparent bar. Dark status text for 103, 104 and 106, light
     * for 105 and 108. Any other code does nothing. onCreate applies 105 unless
     * shouldApplyStatusBar returns false.
     */
    public void applyStatusBarStyle(int styleType) {
        switch (styleType) {
            case 102:
                StatusBarUtil.setImmersive(this, false);
                break;
            case 103:
                StatusBarUtil.setImmersive(this, true);
                StatusBarUtil.setStatusBarColor(this, ResUtils.getColor(R.color.c_text_main_color));
                StatusBarUtil.setDarkText(this, true);
                break;
            case 104:
                StatusBarUtil.setImmersive(this, true);
                StatusBarUtil.setStatusBarAlpha(this, 0);
                StatusBarUtil.setDarkText(this, true);
                break;
            case 105:
                StatusBarUtil.setImmersive(this, true);
                StatusBarUtil.setStatusBarAlpha(this, 0);
                StatusBarUtil.setDarkText(this, false);
                break;
            case 106:
                StatusBarUtil.setImmersive(this, true);
                StatusBarUtil.setStatusBarColor(this, ResUtils.getColor(R.color.c_f8f8f8));
                StatusBarUtil.setDarkText(this, true);
                break;
            case 108:
                StatusBarUtil.setImmersive(this, true);
                StatusBarUtil.setStatusBarColor(this, ResUtils.getColor(R.color.c_010827));
                StatusBarUtil.setDarkText(this, false);
                break;
            default:
                break;
        }
    }

    public void setTouchHidesKeyboard(boolean touchHidesKeyboard) {
        this.touchHidesKeyboard = touchHidesKeyboard;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Only touch-down events are checked for keyboard hiding; the event is then dispatched
            // normally whether or not the keyboard was hidden.
            if (event.getAction() == MotionEvent.ACTION_DOWN && touchHidesKeyboard) {
                View view = getCurrentFocus();
                if (isTouchOutsideEditText(view, event)) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                return super.dispatchTouchEvent(event);
            }
            // Other events go straight to the window; if no view consumes them, or dispatch
            // throws, the activity's onTouchEvent handles them.
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }
        } catch (Exception e) {
        }
        return this.onTouchEvent(event);
    }

    /**
     * Returns false for anything that is not an EditText, including null. The bounds are
     * exclusive: for an EditText at screen (100, 200) sized 300x50, a touch at raw (250, 225) is
     * inside, while (100, 225) on the left edge counts as outside.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getRawX() > left
                    && event.getRawX() < right
                    && event.getRawY() > top
                    && event.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing transition uses the theme's close animations
        // rather than the default ones.
        overridePendingTransition(enterAnimRes, exitAnimRes);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtil.e(logTag, "onCreate start:" + System.currentTimeMillis());
        super.onCreate(savedInstanceState);

        // android.R.id.content is the container that setContentView and addContentView fill; it is
        // also observed below for keyboard detection.
        contentView = (ViewGroup) findViewById(android.R.id.content);

        logTag = getLocalClassName();
        // Stores the application context only if none has been stored yet.
        if (App.context == null) {
            App.context = getApplicationContext();
        }
        LifecycleRegistrar.register(this);
        activityHelper = new ActivityHelper(this);
        // The binding is set as content before initPage, and the toolbar lookup runs after it, so
        // initPage may add views that include R.id.toolbar.
        binding = createBinding();
        setContentView(binding.getRoot());
        if (shouldApplyStatusBar()) {
            applyStatusBarStyle(105);
        }
        loadAnimationStyles();
        initPage(savedInstanceState);

        if (findViewById(R.id.toolbar) != null) {
            initToolbar((BaseToolBar) findViewById(R.id.toolbar));
        }
        refreshTopNotice();

        // The room listener is registered before the floating view exists; the view is then shown
        // at once only if a room is already joined and its owner is known.
        if (hasFloatingView()) {
            AccountManager.getInstance().addListener(roomEventListener);
            floatingView = new FloatingRoomView();
            floatingView.setClickListener((view) -> {
                UserInfoNavigator.openRoom(BaseActivity.this, AccountManager.getInstance().getRoomId(),
                        AccountManager.getInstance().getRoomType(), "");
                KeyValueStore.getInstance().report("room_floating_click");
            });
            floatingView.setCloseListener((view) -> {
                AccountManager.getInstance().exitRoom();
            });
            if (AccountManager.getInstance().isInRoom()) {
                RoomInfo roomInfo = AccountManager.getInstance().getRoomInfo();
                if (roomInfo != null && roomInfo.getOwner() != null) {
                    floatingView.loadHeadImage(roomInfo.getOwner().getHeadPic());
                    floatingView.show();
                }
            }
        }

        // 根据可见区域高度变化判断软键盘的弹出与收起
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);
                // heightDiff is the part of the root view outside the visible frame. Example: a
                // 2000px root with a 1200px visible frame gives 800, above the 600px threshold
                // (30%), so the keyboard counts as shown and the event reports 800 minus the last
                // height recorded while hidden, e.g. 800 − 100 = 700.
                int heightDiff = contentView.getRootView().getHeight() - (r.bottom - r.top);
                if (!keyboardShown && heightDiff > contentView.getRootView().getHeight() * 0.3) {
                    keyboardShown = true;
                    EventBus.getDefault().post(new KeyboardShownEvent(BaseActivity.this, heightDiff - savedKeyboardHeight));
                } else if (keyboardShown && heightDiff < contentView.getRootView().getHeight() * 0.3) {
                    keyboardShown = false;
                    // Recording the difference here and in the else branch means that at the next
                    // show the subtracted baseline is the last difference seen while hidden.
                    savedKeyboardHeight = heightDiff;
                    EventBus.getDefault().post(new KeyboardHiddenEvent(BaseActivity.this));
                } else {
                    savedKeyboardHeight = heightDiff;
                }
            }
        });

        LogUtil.e(logTag, "onCreate end:" + System.currentTimeMillis());
    }

    /**
     * Subclasses return false to skip the floating room view; onResume then skips it too.
     */
    public boolean hasFloatingView() {
        return true;
    }

    public boolean shouldApplyStatusBar() {
        return true;
    }

    /**
     * Keyboard state kept by the layout listener in onCreate.
     */
    public int savedKeyboardHeight;
    public boolean keyboardShown = false;

    @Override
    public void onDestroy() {
        if (activityHelper != null) {
            activityHelper.release();
        }
        LowerGlobalNotifyManager.getInstance().dismiss(true);
        TopBannerManager.getInstance().dismiss(true);
        LifecycleRegistrar.unregister(this);
        // For RoomActivity the room listener is left registered at destroy.
        if (!(this instanceof RoomActivity)) {
            AccountManager.getInstance().removeListener(roomEventListener);
        }

        // Each cached module from getModule is unregistered from LifecycleRegistrar before the
        // base teardown.
        for (ListenerRegistry registry : loadedModules.values()) {
            LifecycleRegistrar.unregister(registry);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        refreshTopNotice();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the floating view only while in a room; for the user's own room the head image
        // is reloaded from the current user's profile.
        if (hasFloatingView()) {
            if (AccountManager.getInstance().isInRoom()) {
                floatingView.resume();

                if (AccountManager.getInstance().isOwnRoom()) {
                    floatingView.refreshHead();
                }
            }
        }
        // Umeng page statistics, paired with the onPause call.
        MobclickAgent.onResume(this);
    }

    /**
     * 不保存Fragment状态，避免重建时恢复出重叠的Fragment
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshTopNotice();
    }

    /**
     * Returns one shared instance per module class. The first request builds it with its
     * no-argument constructor and caches it, and later requests reuse it. Every call registers the
     * given host, so two calls for the same class return the same object and register twice.
     */
    public <T extends ListenerRegistry> T getModule(Class moduleClass, ActivityHost host) {
        ListenerRegistry module = loadedModules.get(moduleClass);
        if (module == null) {
            try {
                module = (ListenerRegistry) moduleClass.newInstance();
                loadedModules.put(moduleClass, module);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        module.register(host);
        return (T) module;
    }

    /**
     * Drives the floating view from room events; the callbacks with empty bodies leave it
     * unchanged.
     */
    public AccountManager.RoomEventListener roomEventListener = new AccountManager.RoomEventListener() {
        @Override
        public void onRoomStateChanged(boolean isOnline) {
            floatingView.dismiss();
        }

        @Override
        public void onMicSpeaking(int userId, boolean isOpen) {
            MicInfo micInfo = AccountManager.getInstance().getMicInfo(userId);
            if (micInfo == null) {
                return;
            }

            // For the current user the wave stops when muted or when the mic state is 3, whatever
            // isOpen says; for anyone else it follows isOpen.
            if (userId == AccountManager.getInstance().getSelfUserId()
                    && (AccountManager.getInstance().isSelfMuted() || micInfo.getMicState() == 3)) {
                floatingView.waveView.stop();
            } else {
                if (isOpen) {
                    floatingView.waveView.start();
                } else {
                    floatingView.waveView.stop();
                }
            }
        }

        @Override
        public void onUserEnter(UserInfo userInfo, RoomInfo roomInfo) {

        }

        @Override
        public void onMicStateChanged(MicInfo info, int state, int opt) {

        }

        @Override
        public void onCountChanged(long count) {

        }

        @Override
        public void onRoomIdChanged(int roomId) {

        }

        @Override
        public void onRoomRefresh() {

        }

        @Override
        public void onRoomReset() {

        }

        @Override
        public void onRoomClosed() {
            floatingView.dismiss();
        }

        @Override
        public void onRoomExit() {
            floatingView.dismiss();
        }

        @Override
        public void onEnterRoom(RoomInfo roomInfo) {
            // Loads the owner's head image, or an empty URL when the room has no owner, then shows
            // the view.
            if (roomInfo.getOwner() != null) {
                floatingView.loadHeadImage(roomInfo.getOwner().getHeadPic());
            } else {
                floatingView.loadHeadImage("");
            }
            floatingView.show();
        }
    };

    public class FloatingRoomView extends BaseFloatingView {

        /**
         * Java runs these field initializers after the super constructor returns, so they rely on
         * rootView being set by then.
         */
        public ImageView headImage = (ImageView) rootView.findViewById(R.id.id_iv_head);
        public View.OnClickListener closeListener;
        public ImageView closeImage = (ImageView) rootView.findViewById(R.id.id_iv_close);
        public View.OnClickListener clickListener;
        public WaveView waveView = (WaveView) rootView.findViewById(R.id.id_wave_view);

        public FloatingRoomView() {
            super(BaseActivity.this, R.layout.view_room_floating, "audio_room_view",
                    DimenUtil.dpToPx(280.0F), DimenUtil.dpToPx(348.0F));
            // Taps on the close icon are forwarded to closeListener, which onCreate sets to leave
            // the room; taps on the body arrive in onViewClick instead.
            ViewClickBinder.bind(closeImage, new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    closeListener.onClick(v);
                }
            });
        }

        public void loadHeadImage(String imageUrl) {
            ImageLoader.loadCircle(headImage, ImageUrlHelper.getFullUrl(imageUrl), R.mipmap.ic_pic_default_oval);
        }

        public void setCloseListener(View.OnClickListener closeListener) {
            this.closeListener = closeListener;
        }

        /**
         * Shows the current user's own profile picture; onResume calls this only for the user's
         * own room.
         */
        public void refreshHead() {
            loadHeadImage(UserManager.getInstance().getUserInfo().getHeadPic());
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onViewClick() {
            // clickListener, set in onCreate, opens the current room and reports a click event.
            clickListener.onClick(rootView);
        }

    }
}
