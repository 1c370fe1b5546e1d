package lantaren.contract;

import com.brarito.guigui.bussinessModel.bean.SongInfo;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * The room music player panel: the song list, the transport buttons, the play mode, the volume
 * and the progress of the song playing.
 */
public interface PlayerContract {

    interface View2 extends BaseView {
        void setSongList(List<SongInfo> songs);

        /** mode is 0 list loop, 1 random, 2 single loop; playingIndex is the row playing. */
        void setPlayState(int mode, int playingIndex);

        /** Both in milliseconds. */
        void setProgress(long duration, long position);

        /** Removing a song failed. */
        void onPlaySongFailed();

        /** Clearing the list failed. */
        void onRefreshFailed();
    }

    interface Presenter {
        /** Switches to the next play mode. */
        void onPrepare();

        /** Starts playing. */
        void onRelease();

        void refreshAll();

        /** Removes the song from the list. */
        void playSong(SongInfo songInfo);

        void play(SongInfo songInfo);

        void pause();

        void stop();

        void next();

        void previous();

        void setVolume(int volume);

        void seekTo(long time);

        void clearPlayList();

        void searchSongs(String keyword);

        /** The playing volume. */
        int getPlayState();
    }

    /** Model backed by the room music player. */
    interface PlayerModel {
        void clearSongs(ApiObserver observer);

        void removeSong(SongInfo song, ApiObserver observer);

        void play();

        void switchPlayMode();

        List<SongInfo> getSongList();

        void seekTo(long position);

        void setVolume(int volume);

        void playSong(SongInfo song);

        int getCurrentIndex();

        int getPlayMode();

        int getVolume();

        void resume();

        void next();

        void previous();

        void stop();

        long getDuration();

        long getCurrentPosition();

        int getPlayState();

        void pause();
    }
}
