/*
 * Puts the ZegoStrategy room-audio contract on a ZegoPublisher, which enters the room, publishes,
 * mutes and refreshes tokens, and a ZegoPlayer, which plays streams. It also receives both
 * objects' callbacks. init must run first: it creates the publisher, but it only initializes it
 * and creates the player when a user session exists. Nearly every other method checks its object
 * for null and quietly does nothing when it is missing, and that includes every call after
 * release. pause and resume share the volume field to remember the playback level. Errors and
 * token renewal are handed on to LantaRenManager and the loggers.
 */
package app.room2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import api.service.VoiceApi;

import app.api.ApiObserver;
import app.cylara.log.CylaRaLogger;
import app.constants.AppConfig;
import app.event.EnabledEvent;
import app.event2.RoomEvent;
import app.gift2.PlayerManager;
import app.gift2.LantaRenManager;
import app.session.UserSession;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.SafeTypeParser;

import org.greenrobot.eventbus.EventBus;

import jump.JumpContext;
import app.track.RoomLeaveLogger;
import tracking.ZegoLogger;

import zego.ZegoPlayer;
import zego.ZegoPublisher;

public class ZegoSdkStrategy implements ZegoStrategy, ZegoPublisher.PublisherCallback, ZegoPlayer.PlayerCallback {

    public static final String TAG = "ZegoSdkStrategy_";

    /**
     * Created in init and destroyed and nulled in release.
     */
    public ZegoPublisher publisher;

    public RoomInfo roomInfo;

    /**
     * The remembered playback volume. 0 means none is known yet, and resume then reads it from the
     * player.
     */
    public int volume;

    /**
     * Created only in init when a user is logged in. Set to null in release.
     */
    public ZegoPlayer player;

    public ZegoSdkStrategy(RoomInfo roomInfo) {
        super();
        this.roomInfo = roomInfo;
    }

    @Override
    public void seekPlayback(long milliseconds) {
        if (player != null) {
            player.seek(milliseconds);
        }
    }

    @Override
    public void setCaptureVolume(int volume) {
        if (publisher != null) {
            publisher.setCaptureVolume(String.valueOf(volume));
        }
    }

    @Override
    public int getVolume() {
        if (player != null) {
            return player.getVolume();
        }
        // 50 is the fallback when there is no player. getPublishVolume uses the same fallback.
        return 50;
    }

    @Override
    public void setUserMicMute(String account, boolean mute) {
        // Goes through the room's mic seats and not the publisher: the account is parsed as a user
        // id, mapped to its mic id, and a mute is dispatched for that seat.
        int micId = LantaRenManager.getInstance().findMicIdOfUser(SafeTypeParser.INSTANCE.toInt(account));
        LantaRenManager.getInstance().dispatchMicMute(micId, mute);
    }

    @Override
    public void stopPublishing() {
        if (player != null) player.stopPublishing();
    }

    @Override
    public void stopPublishingAndMute() {
        if (publisher != null) {
            publisher.stopPublish();
            setMute(false);
        }
    }

    @Override
    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public void setAudioMode(int audioMode) {
        if (publisher != null) {
            publisher.setAudioMode(audioMode);
        }
    }

    @Override
    public void release() {
        // The publisher is destroyed and the player stopped, and both are nulled. Later calls
        // become no-ops until init runs again.
        if (publisher != null) {
            publisher.destroy();
            publisher = null;
        }
        if (player != null) {
            player.stopPlayback();
            player = null;
        }
    }

    @Override
    public void setMicMode(int micMode) {
        if (publisher != null) {
            publisher.setMicMode(micMode);
        }
    }

    @Override
    public void setPlayVolume(int volume) {
        if (publisher != null) {
            publisher.setPlayVolume(String.valueOf(volume));
        }
    }

    @Override
    public void setVideoMode(int videoMode) {
        if (publisher != null) {
            publisher.setVideoMode(videoMode);
        }
    }

    @Override
    public void stopPlay() {
        if (publisher != null) {
            publisher.stop();
        }
    }

    @Override
    public void resumePlayback() {
        // Resumes only from the paused state, so calling it while playing or stopped has no
        // effect.
        if (player != null && player.isPaused()) {
            player.resume();
        }
    }

    @Override
    public long getPlayTime() {
        if (player != null) {
            return player.getPlayTime();
        } else {
            return 0;
        }
    }

    @Override
    public void startPublishing() {
        if (publisher != null) {
            publisher.startPublish();
        }
    }

    @Override
    public void stopPlayback() {
        if (player != null) player.stopPlayback();
    }

    @Override
    public void setPlayMode(int playMode) {
        if (publisher != null) {
            publisher.setPlayMode(playMode);
        }
    }

    @Override
    public int getPublishVolume() {
        if (publisher != null) {
            return publisher.getPublishVolume();
        }
        return 50;
    }

    @Override
    public void onTokenExpiring(String streamId, int lifeTime) {
        Logger.log(TAG, "Token即将过期：roomId:" + streamId + "::剩余时间：" + lifeTime);
        // lifeTime is the remaining lifetime the SDK reports. Renewal starts at once.
        requestToken();
    }

    public final void requestToken() {
        int roomId = LantaRenManager.getInstance().getCurrentRoomId();
        // A room id of 0 means the user has left the room. This check also ends the retry loop
        // below.
        if (roomId == 0) {
            Logger.log(TAG, "用户已不在房间，取消本次更新");
            return;
        }
        VoiceApi.refreshOrganToken(roomId, LantaRenManager.getInstance().getRoomType(), new ApiObserver<String>() {
            @Override
            public void onSuccess(String retToken) {
                Logger.log(TAG, "更新鉴权Token成功:" + retToken);
                if (publisher != null) {
                    // The new token is applied only if the publisher has not been released in the
                    // meantime.
                    publisher.updateToken(retToken);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                Logger.log(TAG, "更新鉴权Token失败:" + e.getCode());
                // 延迟五秒在重试
                if (e.getCode() != 40070) {
                    new Handler(Looper.myLooper()).postDelayed(this::retryRequestToken, 5000);
                }
            }

            public final void retryRequestToken() {
                requestToken();
            }
        });
    }

    @Override
    public void startPlayback(String streamId) {
        if (player == null) return;
        // Any current playback is stopped first, so only one stream plays at a time.
        player.stopPlayback();
        player.startPlayback(streamId);
    }

    @Override
    public void onPlayComplete() {
        PlayerManager.getInstance().onPlayComplete();
    }

    @Override
    public void onLog(String tag, String message) {
        ZegoLogger.INSTANCE.log(tag, message);
    }

    @Override
    public void onError(int errorCode) {
        ZegoLogger.INSTANCE.logError(String.valueOf(errorCode));
        CylaRaLogger.getInstance().logZegoError(errorCode + "");
        // Code 1 tears down the publisher and player and asks the manager to refresh voice. Any
        // other code logs a room-leave reason, gives up the mic and signals an RTC disconnect.
        if (errorCode == 1) {
            release();
            LantaRenManager.getInstance().dispatchVoiceRefresh();
        } else {
            RoomLeaveLogger.INSTANCE.log(RoomLeaveLogger.Reason.ZEGO_ERROR, String.valueOf(errorCode), LantaRenManager.getInstance().buildLogKey());
            LantaRenManager.getInstance().leaveMic();
            LantaRenManager.getInstance().dispatchRtcDisconnect();
        }
    }

    @Override
    public void onPlayTimeUpdate(long playTime) {

    }

    @Override
    public void init(BaseActivity bindActivity) {
        publisher = new ZegoPublisher();
        // Without a logged-in user the publisher is created but never initialized or given a
        // listener, and no player is made. Only a refresh of the user info is requested.
        if (UserSession.getInstance().getUser() != null) {
            // 通过配置来读取配置项
            int mode = PrefsStore.getInstance().getInt("KEY_ROOM_CALL_MODE_STATE", 1);
            publisher.init(App.appContext, AppConfig.APP_ID, AppConfig.KEY_BYTES,
                    String.valueOf(UserSession.getInstance().getUser().userId),
                    UserSession.getInstance().getUser().nickName,
                    mode);
            publisher.setListener(this);
            player = null;
            player = new ZegoPlayer(this);
        } else {
            UserSession.getInstance().refreshSelfUserInfo(false);
        }
    }

    @Override
    public void resume() {
        if (publisher != null) {
            publisher.resume();
        }
        // The first resume takes the player's current volume, or 50 without a player. The volume
        // is then applied with isSetVolume false, so the saved value stays as it is.
        if (volume == 0) {
            volume = getVolume();
        }
        setPlayerVolume(volume, false);
        EventBus.getDefault().post(new EnabledEvent(false));
    }

    @Override
    public void enterRoom(int roomId, int role, Bundle extra, LantaRenManager.RoomJoinCallback callback) {
        // extra must hold the "token" string. publisher is not checked for null here, so init must
        // have run.
        String token = extra.getString("token");
        boolean firstTips = extra.getBoolean("firstTips");
        long jumpTime = System.currentTimeMillis();

        // 正常加入房间
        publisher.enterRoom(roomId, token, new ZegoPublisher.EnterRoomCallback() {
            @Override
            public void onSuccess() {
                JumpContext.INSTANCE.recordResult(0, roomId);
                // Success is reported by posting a RoomEvent that carries the callback. The
                // callback is not called directly here.
                EventBus.getDefault().post(new RoomEvent(3, roomInfo, firstTips, callback));
            }

            @Override
            public void onFailure(int errorCode) {
                JumpContext.INSTANCE.recordResult(errorCode, roomId);
                CylaRaLogger.getInstance().logEnterRoomBySdk(3, roomId, errorCode);
                // A failed join resets the room state before the optional callback hears the error
                // code.
                LantaRenManager.getInstance().resetRoom(true);
                if (callback != null) {
                    callback.onFailure(errorCode, null);
                }
            }
        });
    }

    @Override
    public void setLoopback(int loopback) {
        if (publisher != null) {
            publisher.setLoopback(loopback);
        }
    }

    @Override
    public void pause() {
        if (publisher != null) {
            publisher.pausePublishing();
        }
        // The room owner's publishing is paused, but their playback volume is left alone.
        if (LantaRenManager.getInstance().isCurrentRoomOwner()) return;
        int publishVolume = getVolume();
        // Only a nonzero volume is saved. Example: at 70, pause saves 70 and mutes the player. A
        // second pause reads 0 and keeps 70, so resume restores 70.
        if (publishVolume != 0) {
            volume = publishVolume;
        }
        setPlayerVolume(0, false);
        EventBus.getDefault().post(new EnabledEvent(true));
    }

    @Override
    public void setTalkMode(int talkMode) {
        if (publisher != null) {
            publisher.setTalkMode(talkMode);
            if (LantaRenManager.getInstance().isAccompanyEnabled()) {
                // When accompaniment is enabled, changing the talk mode also mutes the publisher.
                setMute(true);
            }
        }
    }

    @Override
    public long getPlayDuration() {
        if (player != null) {
            return player.getPlayDuration();
        }
        return 0L;
    }

    @Override
    public void setPlayerVolume(int volume, boolean isSetVolume) {
        if (player != null) {
            player.setVolume(volume);
        }
        // true makes this the remembered volume. pause and resume pass false to change the output
        // without losing what was saved.
        if (isSetVolume) {
            this.volume = volume;
        }
    }

    @Override
    public void setMute(boolean mute) {
        if (publisher != null) {
            publisher.setMute(mute);
        }
    }

    @Override
    public void openUserVoice(int userId) {
        if (publisher != null) {
            // The user id in string form is the stream key for muting. banUserVoice passes true
            // instead.
            publisher.mutePlayStreamAudio(String.valueOf(userId), false);
        }
    }

    @Override
    public void banUserVoice(int userId) {
        if (publisher != null) {
            publisher.mutePlayStreamAudio(String.valueOf(userId), true);
        }
    }

    @Override
    public void startPlay() {
        if (player == null) return;
        player.startPlay();
    }


}
