/*
 * Runs room matching as an overlay view inside an activity layout, driven by EventBus.
 * showMatchFromScreen takes a snapshot of the activity window and posts a MatchRequestEvent. The
 * view registers while it is attached, so it receives that event, stores the snapshot, tag, title
 * and picture, then startMatching blurs the snapshot into the background, shows the room art,
 * starts the presenter match keyed by a timestamp, fades in and starts a once-a-second dot
 * animation. A RoomMatchResultEvent with the same key opens the room or shows a no-room message.
 * Cancelling hides the view and replaces the timestamp, so any result that arrives late is
 * ignored.
 */
package com.telvavan.yindui.main.activity;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import contract.RoomMatchContract;

import app.image.ImageLoader;
import utils.LogUtil;
import utils.SvgaLoader;
import utils.UserInfoNavigator;
import utils.ViewClickBinder;
import utils.ViewInjector;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.RandomDoorItemBean;
import com.telvavan.yindui.databinding.ActivityRoomMatchGuiBinding;

import storage.KeyValueStore;

import presenter.RoomMatchPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.RoomMatchResultEvent;

import listener.ClickListener;

import helper.ImageUrlHelper;

import blur.BitmapBlur;

public class RoomMatchView extends FrameLayout implements ClickListener<View>, RoomMatchContract.View {

    public ActivityRoomMatchGuiBinding binding;

    // also serves as the key that identifies the running match request
    public long startTime;
    /**
     * Index into dotFrames, cycling 0, 1, 2, 0 as the handler ticks.
     */
    public int  dotIndex;

    public BaseActivity  activity;
    public RoomMatchContract.Presenter presenter;
    public Bitmap currentback;
    public String title           = "";
    public String roomTag;
    public String[] dotFrames = new String[]{
            ".", "..", "..."
    };

    /**
     * Each message writes the current frame, advances the index and reposts itself one second
     * later. The loop runs until removeCallbacksAndMessages is called, e.g. ".", then "..", then
     * "...", then "." again.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            binding.tvDesc.setText(String.format("正在寻找房间%s", dotFrames[dotIndex]));
            dotIndex++;
            if (dotIndex >= dotFrames.length) {
                dotIndex = 0;
            }
            handler.sendEmptyMessageDelayed(0, 1000L);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard avoids registering twice when the view is detached and attached again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the dot loop so it does not keep reposting to a view that is off screen.
        handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setCurrentback(Bitmap currentback) {
        this.currentback = currentback;
    }

    public RoomMatchView(@NonNull Context context) {
        this(context, null);
    }

    public RoomMatchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomMatchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // unwrap the context chain until the hosting activity is found
        try {
            // Tests each context and then steps to its base. When the chain holds no BaseActivity,
            // the loop ends with an exception that the catch absorbs, leaving activity null, and
            // onEvent checks for that.
            while (activity == null) {
                if (context instanceof BaseActivity) {
                    activity = (BaseActivity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        } catch (Exception e) {
        }
        ViewInjector.inject(this);
        // Inflated with attachToRoot false and added explicitly on the next lines.
        binding = ActivityRoomMatchGuiBinding.inflate(LayoutInflater.from(getContext()), this, false);
        presenter = new RoomMatchPresenter(this);
        addView(binding.getRoot());
    }

    /**
     * blurBackground uses up the stored snapshot. The tag-to-animation mapping is the same as in
     * RoomMatchActivity: unmapped tags fall back to picUrl.
     */
    public void loadRoomImage() {
        blurBackground(binding.flRoot);
        SvgaLoader.load(binding.ivSvga, "room_random_match.svga");
        String svgPath = null;
        switch (Integer.valueOf(roomTag)) {
            case 1:
                svgPath = "room_match/1_1v1.svga";
                break;
            case 2:
                svgPath = "room_match/2_font_chat.svga";
                break;
            case 3:
                svgPath = "room_match/3_cp.svga";
                break;
            case 4:
                svgPath = "room_match/4_chat.svga";
                break;
            case 5:
                svgPath = "room_match/5_pia_xi.svga";
                break;
            case 6:
                svgPath = "room_match/6_fm.svga";
                break;
            case 7:
                svgPath = "room_match/7_game.svga";
                break;
            case 9:
                svgPath = "room_match/9_music.svga";
                break;
        }
        if (TextUtils.isEmpty(svgPath)) {
            ImageLoader.load(binding.ivPic, ImageUrlHelper.getUrl(picUrl));
        } else {
            SvgaLoader.load(binding.ivPic, svgPath);
        }

    }

    /**
     * Image and title are set first. The new startTime is then taken before startMatch so the
     * result key matches it. The alpha goes from 0 to 1 over 1000 ms, and the dot loop starts at
     * once.
     */
    private void startMatching() {
        loadRoomImage();
        binding.tvTitle.setText(title);
        startTime = System.currentTimeMillis();
        presenter.startMatch(roomTag, startTime);
        ViewClickBinder.bind(binding.tvCancel, this);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 0, 1f);
        animator.setDuration(1000);
        animator.start();
        setVisibility(View.VISIBLE);
        handler.sendEmptyMessage(0);
    }

    public void cancelMatching() {
        // A fresh timestamp makes any in-flight result fail the key check in onEvent. The
        // presenter cancel and the cancel record happen only while the view is visible, so a
        // second cancel does neither.
        startTime = System.currentTimeMillis();
        handler.removeCallbacksAndMessages(null);
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
            presenter.cancelMatch();
            KeyValueStore.getInstance().record("home_random_cancel");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMatchResultEvent event) {
        // Ignores results for requests other than the current one.
        if (!String.valueOf(startTime).equals(event.requestKey)) {
            return;
        }
        if (event.success) {
            // Without a host activity no room is opened, but the view is still hidden and the
            // match cancelled.
            if (activity != null) {
                UserInfoNavigator.openRoom(activity, event.roomId, event.roomType, "", event.requestKey, false, false, null, true);
            }
            setVisibility(View.GONE);
            presenter.cancelMatch();
            handler.removeCallbacksAndMessages(null);
        } else {
            // Stops the dots so they do not overwrite the no-room text.
            handler.removeCallbacksAndMessages(null);
            binding.tvDesc.setText("暂时没有空房间，去创建一个？");
        }
    }

    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageStop() {

    }

    @Override
    public void onNetworkChanged(int state) {

    }

    @Override
    public void onClick(View v) throws Exception {
        if (v.getId() == R.id.tv_cancel) {
            cancelMatching();
        }
    }

    /**
     * Takes the snapshot and clears the field, so each snapshot is blurred at most once. The work
     * is posted so the target's left and top are known after layout. Example with factor 4: a
     * 1080x1920 snapshot gives a 270x480 bitmap; the canvas shifts by the target's offset divided
     * by 4 so the area under the target lines up, draws with filtering, then blurs with radius 2.
     * Any error is swallowed and the old background stays.
     */
    private void blurBackground(FrameLayout target) {
        final Bitmap source = this.currentback;
        this.currentback = null;
        if (source == null || target == null) {
            return;
        }
        target.post(new Runnable() {
            @Override
            public void run() {
                try {
                    long s = System.currentTimeMillis();
                    final float scaleFactor = 4;  //越大越花
                    Bitmap bitmap = Bitmap.createBitmap(
                            (int) (source.getWidth() / scaleFactor),
                            (int) (source.getHeight() / scaleFactor),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.translate(-target.getLeft() / scaleFactor, -target.getTop() / scaleFactor);
                    canvas.scale(1 / scaleFactor, 1 / scaleFactor);
                    Paint paint = new Paint();
                    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
                    canvas.drawBitmap(source, 0, 0, paint);
                    Bitmap blurBitmap = BitmapBlur.blur(bitmap, (int) 2, true);
                    target.setBackground(new BitmapDrawable(target.getResources(), blurBitmap));
                    LogUtil.d("jordan", "blur time:" + (System.currentTimeMillis() - s));
                } catch (Throwable e) {

                }
            }
        });
    }

    /**
     * Copies the drawing cache because the cache is destroyed right after; a null cache gives a
     * null screenshot, which blurBackground skips. The event reaches any RoomMatchView that is
     * attached at the time.
     */
    public static void showMatchFromScreen(Activity activity, RandomDoorItemBean bean) {
        try {
            View view = activity.getWindow().getDecorView();
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            Bitmap cache = view.getDrawingCache();
            Bitmap bitmap = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(false);
            MatchRequestEvent event = new MatchRequestEvent();
            event.screenshot = bitmap;
            event.roomTag = bean.getTag();
            event.title = bean.getName();
            event.picUrl = bean.getPic();
            EventBus.getDefault().post(event);
        } catch (Throwable e) {
        }
    }

    /**
     * Carries one match request from showMatchFromScreen to the view's onEvent.
     */
    public static class MatchRequestEvent {
        public Bitmap screenshot;
        public String title    = "";
        public String roomTag;
        public String picUrl;
    }

    /**
     * Resets the status text left from any earlier no-room result. The setters must run before
     * startMatching, which reads these fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MatchRequestEvent event) {
        binding.tvDesc.setText("正在寻找房间…");
        setCurrentback(event.screenshot);
        setRoomTag(event.roomTag);
        setTitle(event.title);
        setPicUrl(event.picUrl);
        startMatching();
    }


    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Used by loadRoomImage only when the room tag has no bundled animation.
     */
    public String         picUrl;

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

}
