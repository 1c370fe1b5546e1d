/*
 * Queues users who have a noble level and a local entrance PAG file, then shows them one at a time
 * as an overlay. Each slot shows the user's name, plays the PAG and fades the text in and out, and
 * lasts DISPLAY_DURATION_MS before the next user is taken. pendingUsers and isShowing are the
 * shared state. showNext both starts a slot and, through a delayed runnable, chains to the next
 * one. Entries come from BanStatusMessage events, and once from the current user shortly after
 * onContentReady.
 */
package lantaren.panel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.base.slice.BaseSlice;
import app.binding.SliceRoomYonghuJoinBinding;
import chat.message2.BanStatusMessage;
import app.gift2.LantaRenManager;
import app.level.LevelCache;
import app.level.LevelUtils;
import app.levelcard.LevelCardInfo;
import app.session.UserSession;
import app.util.PagUtils;
import app.util.PathUtils;

import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class NobleEntranceFragment extends BaseSlice<RoomActivity, SliceRoomYonghuJoinBinding> {
    /**
     * Fade length in ms, used by both alpha animations in initAnimations.
     */
    public static final int ANIM_DURATION_MS = 300; // 动画时长
    /**
     * Length in ms of one entrance slot; once it has elapsed, the posted runnable clears isShowing
     * and moves on to the next queued user.
     */
    public static final int DISPLAY_DURATION_MS = 5000;

    /**
     * Built once in initAnimations and restarted on llTextContainer for every entrance.
     */
    public AnimationSet animationSet; // 动画集合

    @Override
    public SliceRoomYonghuJoinBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomYonghuJoinBinding.inflate(inflater, container, false);
    }

    /**
     * FIFO queue: enqueueNoble appends to it and showNext removes index 0.
     */
    public List<UserInfo> pendingUsers = new ArrayList<>();

    /**
     * True while a slot is running; it makes showNext return early, so a user enqueued during a
     * slot only waits in the queue.
     */
    public boolean isShowing = false;


    /**
     * Fade-in runs from 500 to 800 ms and fade-out from 4000 to 4300 ms, both inside the 5000 ms
     * slot. fillAfter keeps the text transparent after the fade-out until the set starts again.
     */
    private void initAnimations() {
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(ANIM_DURATION_MS);
        fadeIn.setStartOffset(500);

        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(ANIM_DURATION_MS);
        fadeOut.setStartOffset(4000);

        animationSet = new AnimationSet(false);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(fadeIn);
        animationSet.addAnimation(fadeOut);
    }

    public final void enqueueSelfNoble() {
        UserInfo selfUser = UserInfo.buildSelf();
        // The level of type 3 from the session's level list is passed on as the noble level.
        int nobleLevel = LevelUtils.getLevelByType(UserSession.getInstance().getUserLevels(), (byte) 3);
        enqueueNoble(selfUser, nobleLevel);
    }

    /**
     * Only queues users whose level is non-zero and whose join-room PAG file name is set and
     * exists under the level directory, so every queued entry has a playable file when it is
     * enqueued.
     */
    public final void enqueueNoble(UserInfo userInfo, int nobleLevel) {
        //用户没有贵族身份
        if (nobleLevel == 0) {
            return;
        }

        LevelCardInfo levelCardInfo = LevelCache.getInstance().getNobleLevel(nobleLevel);
        // nobleFile is null when the name is empty. The isEmpty test below runs first, so exists()
        // is never reached on null.
        File nobleFile = TextUtils.isEmpty(levelCardInfo.getJoinRoomTrackPag()) ? null
                : new File(PathUtils.getLevelDir(), levelCardInfo.getJoinRoomTrackPag());
        if (TextUtils.isEmpty(levelCardInfo.getJoinRoomTrackPag()) || !nobleFile.exists()) { //没有文件
            return;
        }
        // If nothing is showing, the user is displayed at once; otherwise they wait in the queue.
        pendingUsers.add(userInfo);
        showNext();
    }

    public final void showNobleImage(UserInfo userInfo) {
        // Looks up the file by userInfo.getNobleLevel(), not by the level passed to enqueueNoble.
        LevelCardInfo levelCardInfo = LevelCache.getInstance().getNobleLevel(userInfo.getNobleLevel());
        File nobleFile = new File(PathUtils.getLevelDir(), levelCardInfo.getJoinRoomTrackPag());
        if (nobleFile.exists()) { //有文件
            binding.pagView.setVisibility(View.VISIBLE);
            PagUtils.play(binding.pagView, nobleFile.getPath()); //播放贵族进场pag
        } else {
            // isShowing is already true at this point, so this call returns at once and the slot
            // still runs its full time with only the name.
            showNext();
        }
    }

    public final void showNext() {
        // A null rootRl means the view is gone; the flag is reset and the queue is left as
        // is.
        if (binding.rootRl == null) {
            isShowing = false;
            return;
        }
        if (isShowing) {
            return;
        }
        // An empty queue hides the PAG view and the whole overlay.
        if (pendingUsers.size() <= 0) {
            binding.pagView.setVisibility(View.GONE);
            binding.rootRl.setVisibility(View.GONE);
            return;
        }
        // Set before showNobleImage so that its fallback call to showNext cannot start a second
        // entry.
        isShowing = true;
        binding.rootRl.setVisibility(View.VISIBLE);
        UserInfo userInfo = pendingUsers.remove(0);
        binding.tvUserName.setUserName(userInfo);
        showNobleImage(userInfo);
        binding.llTextContainer.startAnimation(animationSet);
        binding.llTextContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.rootRl == null) {
                    return;
                }
                isShowing = false;
                showNext();
            }
        }, DISPLAY_DURATION_MS);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BanStatusMessage message) {
        int nobleLevel = LevelUtils.getLevelByType(message.userInfo.getLevelList(), (byte) 3);
        enqueueNoble(message.userInfo, nobleLevel);
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        // Plays the PAG once per entrance.
        PagUtils.setRepeatCount(binding.pagView, 1);
        // Must run before anything is shown, because showNext starts animationSet.
        initAnimations();
        binding.tvUserName.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The reconnecting flag on LantaRenManager gates the self entrance. The first call
                // that sees it false sets it and enqueues; later calls skip while it stays true.
                if (!LantaRenManager.getInstance().isReconnecting()) {
                    LantaRenManager.getInstance().setReconnecting(true);
                    enqueueSelfNoble();
                }
            }
        }, 1000);
    }
}
