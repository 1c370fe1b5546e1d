/*
 * Overlay view that runs a room match over the current screen. sendMatchEvent screenshots the
 * window and posts a MatchEventData through EventBus; each registered RoomMatchView copies its
 * fields, blurs the screenshot into its background, loads the room-type animation, fades in and
 * starts the match keyed by matchStartTime while dotHandler animates the status text. A
 * RoomMatchEvent carrying that key either joins the room through the enclosing BaseActivity and
 * hides the view, or stops the dots and shows a no-vacancy message. cancelMatching hides the view
 * and changes the key so late results are ignored.
 */
package com.brarito.guigui.main.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.RandomDoorItemBean;

import db.EventTracker;

import blur.BitmapBlur;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RoomMatchViewBinding;

import image.ImageUrlBuilder;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import contract.RoomMatchContract;

import utils.ActionUtil;
import utils.AppUtils;
import utils.ClickBinder;
import app.util.EventBusUtil;
import utils.HeadgearNavigator;
import app.image.ImageLoader;
import app.util.SvgaUtils;

import presenter.RoomMatchPresenter;

import event.RoomMatchEvent;

import io.reactivex.functions.Consumer;

public class RoomMatchView extends FrameLayout implements Consumer<View>, RoomMatchContract.RoomMatchViewContract {

    private String roomTag;

    private String picUrl;
    /**
     * Match tag sent to the presenter; a RoomMatchEvent is accepted only when its matchTag equals
     * this value as a decimal string.
     */
    private long matchStartTime;
    /**
     * Host found by unwrapping the context in the constructor; when it stays null, a match result
     * hides the view without joining a room.
     */
    private BaseActivity activity;
    private RoomMatchViewBinding binding;
    private RoomMatchContract.RoomMatchPresenterContract presenter;
    /**
     * Screenshot waiting to be blurred; blurBackground takes it and sets the field back to null.
     */
    private Bitmap blurBitmap;
    private int dotIndex;
    private String title = "";
    private String[] loadingDots = new String[]{".", "..", "..."};
    /**
     * Each message shows the next suffix from loadingDots and schedules another in 1000 ms, so the
     * text cycles through one, two and three dots until the callbacks are removed.
     */
    private Handler dotHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            binding.tvMatchStatus.setText(String.format(AppUtils.getString(R.string.text_looking_for_a_room), loadingDots[dotIndex]));
            dotIndex++;
            if (dotIndex >= loadingDots.length) {
                dotIndex = 0;
            }
            sendEmptyMessageDelayed(0, 1000);
        }
    };

    public RoomMatchView(@NonNull Context context) {
        this(context, null);
    }

    public RoomMatchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomMatchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            // Unwraps ContextWrapper layers until a BaseActivity is found. If a plain Context is
            // reached, the cast throws, which is caught and leaves activity null. The loop also
            // reassigns context, so the inflater below uses the view's own context instead.
            while (activity == null) {
                if (context instanceof BaseActivity) {
                    activity = (BaseActivity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        } catch (Exception ignored) {
        }
        // Registered here and again on attach, so a view attached again after detaching receives
        // events once more.
        EventBusUtil.registerSafely(this);
        binding = RoomMatchViewBinding.inflate(LayoutInflater.from(getContext()), this, false);
        presenter = new RoomMatchPresenter(this);
        addView(binding.getRoot());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusUtil.registerSafely(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the dot loop, which would otherwise keep rescheduling itself, before leaving the
        // event bus.
        dotHandler.removeCallbacksAndMessages(null);
        EventBusUtil.unregisterSafely(this);
        super.onDetachedFromWindow();
    }

    private void startMatching() {
        // Relies on roomTag, picUrl and blurBitmap having been set, which onEvent(MatchEventData)
        // does just before calling this.
        loadMatchAnimation();
        binding.tvTitle.setText(title);

        // 开始匹配
        matchStartTime = System.currentTimeMillis();
        // Sends the tag just assigned, which onEvent later compares against.
        presenter.startMatch(roomTag, matchStartTime);

        ClickBinder.bind(binding.tvCancel, this);

        // Fades the view in over 1000 ms while it is made visible.
        ObjectAnimator.ofFloat(this, "alpha", 0, 1).setDuration(1000).start();
        setVisibility(VISIBLE);

        // Starts the dot loop at once; each handled message posts the next.
        dotHandler.sendEmptyMessage(0);
    }

    /**
     * 发起匹配
     *
     * @param activity activity
     * @param bean     bean
     */
    public static void sendMatchEvent(Activity activity, RandomDoorItemBean bean) {
        try {
            // The drawing cache is copied into its own ARGB_8888 bitmap because it is destroyed
            // right after; a null cache sends a null screenshot, and blurBackground then skips the
            // blur.
            View decorView = activity.getWindow().getDecorView();
            decorView.setDrawingCacheEnabled(true);
            decorView.buildDrawingCache();
            Bitmap cache = decorView.getDrawingCache();
            Bitmap bitmap = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
            decorView.destroyDrawingCache();
            decorView.setDrawingCacheEnabled(false);
            MatchEventData data = new MatchEventData();
            data.blurBitmap = bitmap;
            data.roomTag = bean.getTag();
            data.title = bean.getName();
            data.picUrl = bean.getPic();
            // Any RoomMatchView registered on the default bus receives this and starts matching; a
            // failure anywhere above means nothing is posted.
            EventBus.getDefault().post(data);
        } catch (Throwable ignored) {
        }
    }

    private void blurBackground(FrameLayout rootView) {
        final Bitmap source = blurBitmap;
        // Cleared so each screenshot is blurred once; a later match without a new screenshot keeps
        // the background set before.
        blurBitmap = null;
        if (source == null || rootView == null) {
            return;
        }

        // Posted so it runs after layout, when rootView's left and top offsets are known; any
        // failure inside leaves the background unchanged.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    long startTime = System.currentTimeMillis();
                    // Works at quarter size: a 1080 by 2400 screenshot gives a 270 by 600 bitmap.
                    // Translating by minus left and top over 4 and then scaling by 0.25 maps a
                    // screenshot pixel at (x, y) to ((x - left) / 4, (y - top) / 4), so the part
                    // under rootView lands at the origin.
                    Bitmap scaledBitmap = Bitmap.createBitmap((int) (source.getWidth() / 4f), (int) (source.getHeight() / 4f), Bitmap.Config.ARGB_8888);
                    Canvas scaledCanvas = new Canvas(scaledBitmap);
                    scaledCanvas.translate(-rootView.getLeft() / 4f, -rootView.getTop() / 4f);
                    scaledCanvas.scale(0.25f, 0.25f);
                    Paint paint = new Paint();
                    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
                    scaledCanvas.drawBitmap(source, 0, 0, paint);
                    // Blurring the reduced bitmap keeps the work small; the result is stretched
                    // back to rootView's size as its background drawable.
                    Bitmap filtedBitmap = BitmapBlur.blur(scaledBitmap, (int) 2.0f, true);
                    rootView.setBackground(new BitmapDrawable(rootView.getResources(), filtedBitmap));
                    ActionUtil.logDebug("devuser", "blur time:" + (System.currentTimeMillis() - startTime));
                } catch (Throwable ignored) {
                }
            }
        });
    }

    /**
     * 加载匹配时的界面动画
     */
    public void loadMatchAnimation() {
        blurBackground(binding.flBackground);

        SvgaUtils.load(binding.svgaRandomMatch, "room_random_match.svga");
        String svgaName = null;
        // Same tag-to-asset mapping as RoomMatchActivity: tags 1 to 7 and 9 get an asset and
        // others fall back to picUrl; Integer.valueOf throws on a missing or non-numeric tag.
        switch (Integer.valueOf(roomTag)) {
            case 1:
                svgaName = "room_match/1_1v1.svga";
                break;
            case 2:
                svgaName = "room_match/2_font_chat.svga";
                break;
            case 3:
                svgaName = "room_match/3_cp.svga";
                break;
            case 4:
                svgaName = "room_match/4_chat.svga";
                break;
            case 5:
                svgaName = "room_match/5_pia_xi.svga";
                break;
            case 6:
                svgaName = "room_match/6_fm.svga";
                break;
            case 7:
                svgaName = "room_match/7_game.svga";
                break;
            case 9:
                svgaName = "room_match/9_music.svga";
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(svgaName)) {
            // The picture URL goes through ImageUrlBuilder before loading.
            ImageLoader.load(binding.ivRoomType, ImageUrlBuilder.build(picUrl));
        } else {
            SvgaUtils.load(binding.ivRoomType, svgaName);
        }
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.tv_cancel) {
            cancelMatching();
        }
    }

    @Override
    public void onMatchIdle() {

    }

    @Override
    public void onMatchProgress(int matchCount) {

    }

    @Override
    public void onMatchFailed() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMatchEvent event) {
        // Results for an earlier or cancelled match carry an old tag and are dropped.
        if (!String.valueOf(matchStartTime).equals(event.matchTag)) {
            return;
        }

        if (event.matched) {
            // Without a host activity the view is still hidden and matching ended, but no room is
            // joined.
            if (activity != null) {
                HeadgearNavigator.joinRoom(activity, event.roomId, event.roomType, "", event.matchTag, false, false, null, false, false);
            }
            setVisibility(GONE);
            // cancelMatch also runs after a success, so the presenter stops matching.
            presenter.cancelMatch();
            dotHandler.removeCallbacksAndMessages(null);
        } else {
            dotHandler.removeCallbacksAndMessages(null);
            // The view stays visible with this message until the user cancels.
            binding.tvMatchStatus.setText(R.string.text_there_are_no_vacant_rooms_at_the_moment);
        }
    }

    /**
     * 更新背景
     *
     * @param currentback 背景截图
     */
    public void setCurrentback(Bitmap currentback) {
        this.blurBitmap = currentback;
    }

    /**
     * 更新图片地址
     *
     * @param picUrl 图片地址
     */
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * 更新房间类型
     *
     * @param roomTag 房间类型
     */
    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    /**
     * 更新标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 取消匹配
     */
    public void cancelMatching() {
        // Changing the tag first makes onEvent reject any result still in flight for the cancelled
        // match.
        matchStartTime = System.currentTimeMillis();
        dotHandler.removeCallbacksAndMessages(null);
        // Acts only while visible, so a repeated cancel does not call the presenter or log the
        // event twice.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            presenter.cancelMatch();

            EventTracker.getInstance().track("home_random_cancel");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MatchEventData data) {
        // Resets the status text in place before the dot loop started by startMatching takes over.
        binding.tvMatchStatus.setText("正在寻找房间…");
        setCurrentback(data.blurBitmap);
        setRoomTag(data.roomTag);
        setTitle(data.title);
        setPicUrl(data.picUrl);
        startMatching();
    }

    /**
     * Carrier posted by sendMatchEvent; the private constructor means only the outer class creates
     * it, and the outer class reads its private fields directly.
     */
    public static class MatchEventData {
        private Bitmap blurBitmap;
        private String roomTag;
        private String picUrl;
        private String title = "";

        private MatchEventData() {
        }
    }
}
