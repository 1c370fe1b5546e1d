/*
 * Shows the room background behind a mask and picks how to draw it: a looping muted video when the
 * URL matches an active entry whose file is already cached, a static image, a fixed image for
 * party rooms, or a dark colour when nothing is configured. onContentReady registers for events,
 * loads the mask animation and applies the current room's background. BackgroundChangedEvent and
 * RoomUserEvent apply it again, and LevelEvent changes the mask alpha. videoPlaying is shared by
 * playBackgroundVideo, stopVideo, onPause and onResume. currentBackground lets a repeated URL
 * return early.
 */
package lantaren.panel;

import android.app.Activity;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.BackgroundItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.dialog.RoomTopTipsDialog;

import app.base.slice.BaseSlice;
import app.binding.RoomBackgroundBinding;
import app.download.ResourceDownloadManager;
import app.event.BackgroundChangedEvent;
import app.event.LevelEvent;
import app.event.RecordEvent;
import app.event.RoomUserEvent;
import app.gift2.LantaRenManager;
import app.image2.UrlManager;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.HashUtils;
import app.util.ImageUtil;
import app.util.PathUtils;
import plugin.loader.PluginLoader;
import ui.dialog.RoomTimedActivityDialog;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Controls the background layer of the room page: static images, looping video
 * backgrounds and the alpha of the mask above them.
 */
public class RoomBackgroundPage extends BaseSlice<RoomActivity, RoomBackgroundBinding> {

    /**
     * Cleared at the end of each completed applyBackground. While it is true, loadStaticBackground
     * skips the mask animation.
     */
    public boolean firstBind = true;
    /**
     * Loaded only when a current room exists at onContentReady, so it can be null and every use
     * checks it first.
     */
    public Animation maskAnimation;
    /**
     * Mask alpha for roomType 0 and 2. Other room types take the dim factor from the skin plugin.
     */
    public static final float BG_MASK_ALPHA = 0.7f;
    /**
     * Last URL that applyBackground finished with. It is stored even when empty, but the early
     * return only compares non-empty URLs outside party rooms.
     */
    public String currentBackground;
    public String lastIconUrl;
    public User roomOwner;
    /**
     * Set at the start of playBackgroundVideo and cleared only when setting the data source
     * throws. stopVideo and the pause and resume hooks read it together with the video view's
     * visibility.
     */
    public boolean videoPlaying = false; // 视频播放标志
    public RoomTimedActivityDialog bgInfo;
    /**
     * Stays -1 until a LevelEvent arrives, so the first applyBackground takes the plugin dim
     * factor branch.
     */
    public int roomType = -1;

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Unregistering here stops later background events from touching views after teardown.
        EventBusUtil.unregisterSafely(this);
        binding.backgroundImage.clearAnimation();

        // maskAnimation is null when no room was current at onContentReady.
        if (maskAnimation != null) {
            maskAnimation.cancel();
        }
    }

    /**
     * 重写 onPause 和 onResume，控制视频动态背景播放
     */
    @Override
    public void onPause() {
        if (binding.videoView.getVisibility() == View.VISIBLE) {
            // The isPlaying check skips a player that has not started yet, for example one still
            // waiting for onPrepared.
            if (videoPlaying && binding.videoView.isPlaying()) {
                binding.videoView.pause();
            }
        }
    }

    @Override
    public void onResume() {
        if (binding.videoView.getVisibility() == View.VISIBLE) {
            // A static background leaves the video view GONE, so resuming from a static background
            // starts nothing.
            if (videoPlaying) {
                binding.videoView.start();
            }
        }
    }

    @Override
    public RoomBackgroundBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RoomBackgroundBinding.inflate(inflater, parent, false);
    }

    /**
     * 设置背景，支持动态背景和静态图，默认图都没有就显示黑色
     * @param iconUrl 背景icon
     */
    public final void applyBackground(String iconUrl) {
        // First configured background bundle, or null. Its roomBgList supplies the default
        // background and the list that dynamic backgrounds are matched against.
        BackgroundItemBean bean = ResourceDownloadManager.getInstance().getFirstBackground();
        // Same alpha rule as onEvent(LevelEvent), applied at once without animation.
        if (roomType == 0 || roomType == 2) {
            binding.maskView.setAlpha(BG_MASK_ALPHA);
        } else {
            binding.maskView.setAlpha(PluginLoader.getInstance().getPlugin().getDimFactor());//从皮肤插件设置透明度
        }
        //后台背景icon为空
        if (TextUtils.isEmpty(iconUrl)) {
            // An empty URL means no background is assigned, so any running video is stopped before
            // the default is shown.
            stopVideo();
            if (bean != null) {
                //没有默认背景的话显示默认黑色背景色
                if (bean.roomBgList == null || bean.roomBgList.isEmpty() || bean.roomBgList.get(0) == null) {
                    binding.backgroundImage.setBackgroundColor(GuiHelper.getAppColor(R.color.c_0e0e0e));

                } else {
                    // In a party room the bundled image replaces the list's default entry.
                    if (LantaRenManager.getInstance().isPartyRoom()){
                        binding.backgroundImage.setImageResource(R.mipmap.bg_match_room);

                    }else {
                        //有默认图，设置默认图
                        BackgroundItemBean.BackgroundContentBean content = bean.roomBgList.get(0);
                        // isActive marks a dynamic entry. Its video plays, and its icon is the
                        // fallback if the cached file is missing.
                        if (content.isActive()) {
                            playBackgroundVideo(content.backgroundSvga, content.backgroundIcon);
                        } else {
                            Activity ctx = getActivity();
                            // The image load is skipped once the activity is destroyed or
                            // finishing.
                            if (ctx != null && ! ctx.isDestroyed() && ! ctx.isFinishing()) {
                                ImageUtil.loadUrlInContext(ctx, binding.backgroundImage, UrlManager.getImageUrl(content.backgroundIcon), R.mipmap.bg_default);
                            }
                        }
                    }

                }
            } else {
                binding.backgroundImage.setBackgroundColor(GuiHelper.getAppColor(R.color.c_0e0e0e));
            }

        } else {
            // Party rooms ignore the URL and also bypass the currentBackground check below.
            if (LantaRenManager.getInstance().isPartyRoom()){
                binding.backgroundImage.setImageResource(R.mipmap.bg_match_room);
            }else {
                // If the same URL arrives twice, for example "bg_a" from RoomUserEvent after it
                // was already applied, the method returns here. firstBind and currentBackground
                // stay as they were.
                if (iconUrl.equals(currentBackground)) {
                    return;
                }
                if (bean == null || bean.roomBgList == null || bean.roomBgList.size() == 0 || bean.roomBgList.get(0) == null) {
                    // 匹配不到动态背景，直接设置静态背景
                    loadStaticBackground(iconUrl);
                } else {
                    // 有可能是动态背景
                    boolean playLoop = false;
                    // The first entry whose icon equals the URL and is active wins. An entry with
                    // a matching icon that is inactive, or no matching entry at all, leads to a
                    // static load.
                    for (BackgroundItemBean.BackgroundContentBean backgroundContent : bean.roomBgList) {
                        // 动态背景，需要播放动态
                        if (iconUrl.equals(backgroundContent.backgroundIcon) && backgroundContent.isActive()) {
                            playLoop = true;
                            playBackgroundVideo(backgroundContent.backgroundSvga, backgroundContent.backgroundIcon);
                            break;
                        }
                    }
                    if (!playLoop) {
                        // 应该加载静态图
                        loadStaticBackground(iconUrl);
                    }
                }
            }

        }

        // Reached on every path except the early return, so the next call with this URL is
        // skipped.
        currentBackground = iconUrl;
        firstBind = false;
    }

    /**
     * 加载房间页静态背景
     * @param iconUrl 背景icon
     */
    public final void loadStaticBackground(String iconUrl) {
        // stopVideo makes the image view visible again before the image is loaded into it.
        stopVideo();
        if (LantaRenManager.getInstance().isPartyRoom()){
            binding.backgroundImage.setImageResource(R.mipmap.bg_match_room);

        }else {
            // R.drawable.bg_room is the placeholder for this load. Unlike the default-entry path,
            // the activity state is not checked here.
            ImageUtil.loadUrlInContext(getActivity(), binding.backgroundImage, UrlManager.getImageUrl(iconUrl), R.drawable.bg_room);
        }
        // maskAnimation is loaded in onContentReady before the first apply when a room is current.
        // The first static load skips the animation because firstBind is still true.
        if (!firstBind && maskAnimation != null) {
            binding.backgroundImage.startAnimation(maskAnimation);
        }
    }


    public final void showRecommendTips() {
        // Only the room owner sees the tip, and only when the current room has recommend info,
        // which onEvent(RecordEvent) can set.
        if (LantaRenManager.getInstance().isCurrentRoomOwner() && LantaRenManager.getInstance().getCurrentRoom().getRecommendRoomInfo() != null) {
            // The popup ignores the back key, closes on an outside touch and draws no shadow.
            new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(false)
                    .asCustom(new RoomTopTipsDialog(getActivity()))
                    .show();
        }
    }

    /**
     * 播放动态背景
     * @param svgaUrl svga资源链接
     * @param iconUrl 背景图标
     */
    public final void playBackgroundVideo(String svgaUrl, String iconUrl) {
        // The views are swapped before the file check. If the file is missing,
        // loadStaticBackground calls stopVideo, which swaps them back.
        binding.backgroundImage.setVisibility(View.GONE);
        binding.videoView.setVisibility(View.VISIBLE);
        try {
            videoPlaying = true;
            // Only a file already cached under the goods directory, named by hashing the URL, can
            // play. Nothing is downloaded here.
            String fileName = HashUtils.toFileName(svgaUrl);
            File file = new File(PathUtils.getGoodsDir(), fileName);
            if (file.exists()) {
                // setDataSource is the call that can throw the IOException caught below.
                binding.videoView.setDataSource(file.getPath());
                binding.videoView.setLooping(true);
                // Volume 0 on both channels keeps the background silent, and setLooping makes it
                // repeat.
                binding.videoView.setVolume(0.0F, 0.0F);
                // Playback starts from the prepared callback, not directly after the source is
                // set.
                binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        binding.videoView.start();
                    }
                });
            } else {
                loadStaticBackground(iconUrl);
            }
        } catch (IOException e) {
            // Clearing the flag stops onResume from restarting a view that has no usable source.
            videoPlaying = false;
            e.printStackTrace();
            loadStaticBackground(iconUrl);
        }
    }

    public final void stopVideo() {
        // stop runs only when the flag is set, and any exception it throws is caught and
        // discarded. The visibility swap below runs in every case.
        if (videoPlaying) {
            try {
                binding.videoView.stop();
            } catch (Exception e) {
            }
        }
        binding.videoView.setVisibility(View.GONE);
        binding.backgroundImage.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BackgroundChangedEvent event) {
        // Delivered on the main thread, so applyBackground can touch views directly.
        applyBackground(event.background);
    }

    @Override
    public void onContentReady() {
        // Registration happens before the null-room return, so background events still arrive even
        // if maskAnimation was never loaded.
        registerEventBus();
        if (LantaRenManager.getInstance().getCurrentRoom() == null) return;
        maskAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_room_bg_mask_default);
        applyBackground(LantaRenManager.getInstance().getCurrentRoom().getRoomBackground());
        showRecommendTips();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomUserEvent event) {
        // A room info update can bring a new background URL. An unchanged URL returns early inside
        // applyBackground.
        applyBackground(event.roomInfo.getRoomBackground());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RecordEvent event) {
        // Copies the recommend window and type from the message onto the current room, so
        // showRecommendTips finds non-null info.
        RoomInfo.RecommendRoomInfo recommendRoomInfo = new RoomInfo.RecommendRoomInfo();
        recommendRoomInfo.startTime = event.message.startTime;
        recommendRoomInfo.endTime = event.message.endTime;
        recommendRoomInfo.recommendType = event.message.recommendState;
        LantaRenManager.getInstance().getCurrentRoom().setRecommendRoomInfo(recommendRoomInfo);
        showRecommendTips();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LevelEvent event) {
        // Stored so that later applyBackground calls pick the same alpha. Here the change animates
        // over 300 ms.
        roomType = event.value;
        if (roomType == 0 || roomType == 2) {
            binding.maskView.animate().alpha(BG_MASK_ALPHA).setDuration(300L).start();
        } else {
            binding.maskView.animate().alpha(PluginLoader.getInstance().getPlugin().getDimFactor()).setDuration(300L).start();
        }
    }


}
