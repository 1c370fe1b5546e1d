/*
 * Implements the song list model on the PlayerManager singleton: adding, removing and scanning
 * local songs go through the manager with callbacks, while listing reads from the current player.
 */
package app.luck;

import app.api.ApiObserver;
import contract.SongListContract.SongModel;
import app.gift2.PlayerManager;

import com.brarito.guigui.bussinessModel.bean.SongInfo;

import android.content.Context;

import java.util.List;

public class SongApiImpl implements SongModel {

    @Override
    public void removeSong(SongInfo song, ApiObserver callback) {
        PlayerManager.getInstance().removeSong(song, callback);
    }

    /**
     * Completes synchronously: onSuccess runs on the calling thread before getSongs returns.
     * callback must be non-null.
     */
    @Override
    public void getSongs(ApiObserver<List<SongInfo>> callback) {
        callback.onSuccess(PlayerManager.getInstance().getPlayer().getSongList());
    }

    @Override
    public void addSongs(List<SongInfo> songs, ApiObserver callback) {
        PlayerManager.getInstance().addSongs(songs, callback);
    }

    /**
     * Single-song add reports an Integer to its callback, whereas addSongs takes an untyped
     * callback.
     */
    @Override
    public void addSong(SongInfo song, ApiObserver<Integer> callback) {
        PlayerManager.getInstance().addSong(song, callback);
    }

    /**
     * context is handed to the manager for the scan and is not held by this class.
     */
    @Override
    public void scanLocalSongs(Context context, ApiObserver<List<SongInfo>> callback) {
        PlayerManager.getInstance().scanLocalSongs(context, callback);
    }
}
