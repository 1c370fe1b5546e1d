/*
 * Runs a full-screen room-matching page for the room type passed in the intent extras. It starts a
 * match request through the presenter, tagged with the launch timestamp, shows the room art and
 * title, and loops a matching sound while it waits. A RoomMatchResultEvent whose key equals that
 * timestamp either enters the found room or shows a no-room message. The cancel button and the
 * back key both cancel the presenter's match and close the page, and the sound is released on
 * success and on destroy.
 */
package com.telvavan.yindui.main.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import contract.RoomMatchContract;

import utils.LoadingManager;
import app.image.ImageLoader;
import utils.SvgaLoader;
import utils.ToastUtil;
import utils.UserInfoNavigator;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityRoomMatchBinding;

import storage.KeyValueStore;

import presenter.RoomMatchPresenter;

import events.RoomMatchResultEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import listener.ClickListener;

import helper.ImageUrlHelper;

public class RoomMatchActivity extends BaseActivity<ActivityRoomMatchBinding> implements ClickListener<View>, RoomMatchContract.View {

    public static final String ROOM_TAG_KEY = "DATA_ROOM_TAG";
    public static final String ROOM_TITLE_KEY = "DATA_ROOM_TITLE";
    public static final String PIC_URL_KEY = "DATA_PIC_URL";

    public String roomTag;
    public String picUrl;
    // also serves as the key that identifies this match request in the result event
    public long   startTime;

    public MediaPlayer mediaPlayer;

    @Override
    public ActivityRoomMatchBinding createBinding() {
        return ActivityRoomMatchBinding.inflate(getLayoutInflater());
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

    public RoomMatchContract.Presenter presenter;

    @Override
    public void onCreate5(@Nullable Bundle savedInstanceState) {
        if (getIntent() == null) {
            ToastUtil.show("请传递要匹配的房间类型");
            return;
        }
        // Set before startMatch so that the value sent as the request key and the value onEvent
        // compares against are the same, e.g. 12345 is sent and a result with requestKey "12345"
        // is accepted.
        startTime = System.currentTimeMillis();
        presenter = new RoomMatchPresenter(this);
        roomTag = getIntent().getStringExtra(ROOM_TAG_KEY);
        picUrl = getIntent().getStringExtra(PIC_URL_KEY);
        SvgaLoader.load(binding.ivSvga, "room_random_match.svga");
        String svgPath = null;
        // Tags 1 to 7 and 9 map to bundled SVGA files; any other number, such as 8, leaves svgPath
        // null and drops to the picUrl image below.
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
        binding.tvTitle.setText(getIntent().getStringExtra(ROOM_TITLE_KEY));
        // The result arrives later and asynchronously as a RoomMatchResultEvent, not as a return
        // value.
        presenter.startMatch(roomTag, startTime);
        // MediaPlayer.create hands back a prepared player, so start can follow at once; it loops
        // until refreshTopNotice releases it.
        mediaPlayer = MediaPlayer.create(this, R.raw.room_match);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        ViewClickBinder.bind(binding.tvCancel, this);
    }

    @Override
    public void onClick(View v) throws Exception {
        // Cancels the match before leaving so that no result for this request enters a room after
        // the page closes, then records the cancel key.
        if (v.getId() == R.id.tv_cancel) {
            presenter.cancelMatch();
            onBackPressed();
            KeyValueStore.getInstance().record("home_random_cancel");
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes after any shared-element return transition has run.
        supportFinishAfterTransition();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshTopNotice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMatchResultEvent event) {
        // Drops results meant for another match request, whose key differs from this page's
        // startTime.
        if (!String.valueOf(startTime).equals(event.requestKey)) {
            return;
        }
        if (event.success) {
            // Stops the sound before the 500 ms loading overlay and the room entry.
            refreshTopNotice();
            LoadingManager.getInstance().show(500L);
            UserInfoNavigator.enterRoom(this, event.roomId, event.roomType, "", event.requestKey, true);
        } else {
            // The page stays open and the sound keeps looping; the user can still cancel.
            binding.tvDesc.setText("暂时没有空房间，去创建一个？");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true, so the default handling never runs and the
        // match is always cancelled first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.cancelMatch();
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Nulls the player after releasing it, so the second call (after success, then again in
     * onDestroy) does nothing.
     */
    private void refreshTopNotice() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
