/*
 * initPage reads the tag, title and picture extras, picks the room-type animation, starts the
 * match through RoomMatchPresenter keyed by startTime and starts looping music. The cancel button
 * and the back key both call cancelMatch before finishing. A RoomAction tagged with startTime
 * either enters the room or shows a no-vacancy message, and the media player is released when a
 * room is joined or the activity is destroyed.
 */
package com.brarito.guigui.main.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.hjq.toast.Toaster;

import db.EventTracker;

import androidx.annotation.Nullable;

import app.binding.RoomMatchActivityBinding;

import helper.UrlHelper;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import contract.RoomMatchContract;

import utils.AppUtils;
import app.util.ViewClicks;
import app.util.RouteHelper;
import app.util.SvgaUtils;
import utils.VibrateHelper;
import app.image.ImageLoader;

import presenter.RoomMatchPresenter;

import app.message.bean.RoomAction;

import io.reactivex.functions.Consumer;

/**
 * A full-screen matching page. It plays looping music and animations, starts a match tagged with
 * its start time, and enters the room when a matching RoomAction arrives.
 */
public class RoomMatchActivity extends BaseActivity<RoomMatchActivityBinding> implements Consumer<View>, RoomMatchContract.RoomMatchViewContract {

    /**
     * 房间类型
     */
    public static final String EXTRA_ROOM_TAG = "DATA_ROOM_TAG";

    /**
     * Title shown in tvTitle; EXTRA_PIC_URL names the image used when the tag has no bundled
     * animation.
     */
    public static final String EXTRA_ROOM_TITLE = "DATA_ROOM_TITLE";

    public static final String EXTRA_PIC_URL = "DATA_PIC_URL";
    private String roomTag;
    private String picUrl;
    /**
     * This is also the match tag. Events whose actionId is not its decimal string are ignored.
     */
    private long startTime;
    private RoomMatchContract.RoomMatchPresenterContract presenter;
    private MediaPlayer mediaPlayer;

    @Override
    public RoomMatchActivityBinding createBinding() {
        return RoomMatchActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.tv_cancel) {
            presenter.cancelMatch();
            onBackPressed();

            EventTracker.getInstance().track("home_random_cancel");
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes with the exit transition; it does not cancel the match itself, so accept and
        // onKeyDown call cancelMatch first.
        supportFinishAfterTransition();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomAction event) {
        // Events tagged for any other match are ignored.
        if (!String.valueOf(startTime).equals(event.actionId)) {
            return;
        }

        if (event.enabled) {
            // Music stops before navigating into the room.
            releaseMediaPlayer();
            VibrateHelper.getInstance().vibrate(500);
            // Joins with an empty password and passes the match tag on as the action id.
            RouteHelper.joinRoomWithPassword(this, event.roomId, event.roomType, "", event.actionId, true);
        } else {
            // No room was found: only the status text changes; the music keeps playing and the
            // page stays open until cancelled.
            binding.tvMatchStatus.setText(R.string.text_there_are_no_vacant_rooms_at_the_moment);
        }
    }

    /**
     * 按返回键取消匹配
     *
     * @param keyCode keyCode
     * @param event   event
     * @return 是否拦截
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.cancelMatch();
            onBackPressed();
            // Consumes the back key so the default handling does not leave the page without
            // cancelling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The presenter's idle, progress and failure callbacks are not used by this page.
     */
    @Override
    public void onMatchIdle() {

    }

    @Override
    public void onMatchProgress(int matchCount) {
    }

    @Override
    public void onMatchFailed() {

    }

    @Override
    public void initPage(@Nullable Bundle intent) {
        // Without an intent there is no room tag, so the page shows a toast and stays without
        // matching or music.
        if (getIntent() == null) {
            Toaster.show(AppUtils.getString(R.string.text_the_type_of_room_to_match));
            return;
        }

        // Set before startMatch so the tag sent to the presenter is the same value onEvent
        // compares.
        startTime = System.currentTimeMillis();
        presenter = new RoomMatchPresenter(this);
        roomTag = getIntent().getStringExtra(EXTRA_ROOM_TAG);
        picUrl = getIntent().getStringExtra(EXTRA_PIC_URL);
        String svgaName = null;
        SvgaUtils.loadAsset(binding.svgaRandomMatch, "room_random_match.svga");
        // Integer.valueOf throws if the tag extra is missing or not numeric. Tags 1 to 7 and 9 map
        // to bundled assets; any other number, such as 8, leaves svgaName null.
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
        // Tags without an asset show the picture from EXTRA_PIC_URL, expanded to a full URL by
        // UrlHelper.
        if (TextUtils.isEmpty(svgaName)) {
            ImageLoader.load(binding.ivRoomType, UrlHelper.getFullUrl(picUrl));
        } else {
            SvgaUtils.loadAsset(binding.ivRoomType, svgaName);
        }
        binding.tvTitle.setText(getIntent().getStringExtra(EXTRA_ROOM_TITLE));

        // 开始匹配
        presenter.startMatch(roomTag, startTime);

        // 播放音乐
        mediaPlayer = MediaPlayer.create(this, R.raw.room_match);
        // Loops until releaseMediaPlayer runs.
        mediaPlayer.setLooping(true);
        mediaPlayer.start();

        ViewClicks.clicks(binding.tvCancel, this);
    }

    /**
     * 释放媒体播放器
     */
    private void releaseMediaPlayer() {
        // Null after release, so the call from onDestroy after a joined room does nothing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
