package contract;

import android.content.Context;

import com.brarito.guigui.bussinessModel.bean.SongInfo;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import java.util.List;

/**
 * The room music list: the saved songs, adding and deleting songs, and the songs found on the
 * device.
 */
public interface SongListContract {

    interface SongListView extends BaseView {
        void onSongListLoaded(List<SongInfo> songs);

        void onSongListLoadFailed();

        void onSongsAdded(List<SongInfo> songs);

        void onAddSongsFailed();

        void onSongAdded(SongInfo song);

        void onAddSongFailed();

        void onSongDeleted(SongInfo song);

        void onDeleteSongFailed();

        void onLocalSongsLoaded(List<SongInfo> songs);

        void onLocalSongsLoadFailed();
    }

    interface SongListPresenterContract {
        void loadSongList();

        void addSongs(List<SongInfo> songs);

        void addSong(SongInfo song);

        void deleteSong(SongInfo song);

        /** Scans the device for songs. */
        void loadLocalSongs(Context context);
    }

    /** Model backed by the stored song list. */
    interface SongModel {
        void getSongs(ApiObserver<List<SongInfo>> observer);

        void addSongs(List<SongInfo> songs, ApiObserver observer);

        void addSong(SongInfo song, ApiObserver<Integer> observer);

        void removeSong(SongInfo song, ApiObserver observer);

        void scanLocalSongs(Context context, ApiObserver<List<SongInfo>> observer);
    }
}
