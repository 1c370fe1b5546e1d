/*
 * Adapts the player model to the PlayerManager singleton. Clearing, removing and the current index
 * go through the manager itself, with clear and remove reporting to a callback. All other calls go
 * synchronously to the player returned by getPlayer(), which is fetched anew on each call, so they
 * act on whichever player the manager holds at that moment.
 */
package app.luck;

import app.api.ApiObserver;
import lantaren.contract.PlayerContract.PlayerModel;
import app.gift2.PlayerManager;

import com.brarito.guigui.bussinessModel.bean.SongInfo;

import java.util.List;

public class PlayerApiImpl implements PlayerModel {
    /**
     * Goes through the manager rather than the player, so the outcome reaches the callback.
     */
    @Override
    public void clearSongs(ApiObserver callback) {
        PlayerManager.getInstance().clearSongs(callback);
    }

    @Override
    public void removeSong(SongInfo song, ApiObserver callback) {
        PlayerManager.getInstance().removeSong(song, callback);
    }

    @Override
    public void play() {
        PlayerManager.getInstance().getPlayer().play();
    }

    /**
     * Returns the player's list as given, with no copy made here.
     */
    @Override
    public List<SongInfo> getSongList() {
        return PlayerManager.getInstance().getPlayer().getSongList();
    }

    @Override
    public void seekTo(long position) {
        // position is forwarded as a long with no range check here.
        PlayerManager.getInstance().getPlayer().seekTo(position);
    }

    @Override
    public void switchPlayMode() {
        PlayerManager.getInstance().getPlayer().switchPlayMode();
    }

    /**
     * volume is forwarded as is, and no clamping happens in this class.
     */
    @Override
    public void setVolume(int volume) {
        PlayerManager.getInstance().getPlayer().setVolume(volume);
    }

    @Override
    public void playSong(SongInfo song) {
        PlayerManager.getInstance().getPlayer().playSong(song);
    }

    /**
     * Read from the manager, unlike getPlayMode and the other getters, which read from the player.
     */
    @Override
    public int getCurrentIndex() {
        return PlayerManager.getInstance().getCurrentIndex();
    }

    @Override
    public int getPlayMode() {
        return PlayerManager.getInstance().getPlayer().getPlayMode();
    }

    @Override
    public int getVolume() {
        return PlayerManager.getInstance().getPlayer().getVolume();
    }

    @Override
    public void resume() {
        PlayerManager.getInstance().getPlayer().resume();
    }

    @Override
    public void next() {
        PlayerManager.getInstance().getPlayer().next();
    }

    @Override
    public void previous() {
        PlayerManager.getInstance().getPlayer().previous();
    }

    @Override
    public void stop() {
        PlayerManager.getInstance().getPlayer().stop();
    }

    @Override
    public long getDuration() {
        return PlayerManager.getInstance().getPlayer().getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return PlayerManager.getInstance().getPlayer().getCurrentPosition();
    }

    @Override
    public int getPlayState() {
        return PlayerManager.getInstance().getPlayer().getPlayState();
    }

    @Override
    public void pause() {
        PlayerManager.getInstance().getPlayer().pause();
    }
}
