/*
 * Mediates between player views and a PlayerApiImpl model that holds the song list, play mode,
 * current index and progress. Commands are forwarded to the model, and view updates are read from
 * model getters, either on demand through refreshAll or when a SongListEvent, SongEvent or
 * SongProgressEvent arrives on the main thread. The constructor registers with the event bus, so
 * unregisterEvents must be called when the presenter is discarded to stop deliveries to it.
 */
package lantaren.presenter;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.bean.SongInfo;

import app.api.ApiObserver;
import app.event2.SongEvent;
import app.event2.SongListEvent;
import app.event2.SongProgressEvent;
import app.luck.PlayerApiImpl;
import app.mvp3.BasePresenter;
import app.util.EventBusUtil;
import lantaren.contract.PlayerContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicPlayerPresenter extends BasePresenter<PlayerContract.View2> implements PlayerContract.Presenter {
    public PlayerContract.PlayerModel model;

    public MusicPlayerPresenter(PlayerContract.View2 view) {
        super(view);
        model = new PlayerApiImpl();
        // Registration starts here rather than when a view attaches, so events arrive from
        // construction until unregisterEvents is called.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onPrepare() {
        model.switchPlayMode();
        // Pushes play mode and index right after the model call, so views show the result without
        // waiting for a SongEvent.
        forEachView(this::showPlayStateNow);
    }

    @Override
    public void onRelease() {
        model.play();
    }

    public void unregisterEvents() {
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    public void refreshAll() {
        // Each forEachView pass reads the model fresh, so views get the list first, then play
        // state, then progress.
        forEachView(this::showSongList);
        forEachView(this::showPlayState);
        forEachView(this::showProgress);
    }

    @Override
    public void playSong(SongInfo songInfo) {
        // Nothing is pushed to views on success; only onPlaySongFailed is reported.
        model.removeSong(songInfo, new ApiObserver() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(v -> v.onPlaySongFailed());
            }
        });
    }

    @Override
    public void play(SongInfo songInfo) {
        model.playSong(songInfo);
    }

    @Override
    public void pause() {
        model.pause();
    }

    @Override
    public void stop() {
        model.stop();
    }

    @Override
    public void next() {
        model.next();
    }

    @Override
    public void previous() {
        model.previous();
    }

    @Override
    public void setVolume(int volume) {
        model.setVolume(volume);
    }

    @Override
    public void seekTo(long time) {
        model.seekTo(time);
    }

    @Override
    public void clearPlayList() {
        // The cleared list is not pushed on success; views get it through refreshAll or a
        // SongListEvent.
        model.clearSongs(new ApiObserver() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(v -> v.onRefreshFailed());
            }
        });
    }

    @Override
    public void searchSongs(String keyword) {
        // An empty keyword or an empty song list returns without notifying views, so whatever list
        // they show stays in place.
        if (TextUtils.isEmpty(keyword)) return;
        if (model.getSongList() == null || model.getSongList().size() == 0) return;
        List<SongInfo> filteredSongs = new ArrayList<>();
        filteredSongs.clear();
        for (SongInfo songInfo : model.getSongList()) {
            // Matching is a case-insensitive substring test, so the keyword RAIN matches a song
            // named Summer rain.
            if (songInfo.getName().toLowerCase().contains(keyword.toLowerCase())) {
                filteredSongs.add(songInfo);
            }
        }
        // The result is sent even when nothing matched, so a search with no hits shows an empty
        // list. The model's own list is left unchanged.
        forEachView(v -> v.setSongList(filteredSongs));
    }

    @Override
    public int getPlayState() {
        return model.getVolume();
    }


    /**
     * Event payloads are ignored; each event only triggers a fresh read of the model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongListEvent event) {
        forEachView(this::showSongListUpdate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongEvent event) {
        forEachView(this::showPlayStateUpdate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongProgressEvent event) {
        forEachView(this::showProgressUpdate);
    }

    private void showSongList(PlayerContract.View2 view) {
        view.setSongList(model.getSongList());
    }

    private void showPlayState(PlayerContract.View2 view) {
        view.setPlayState(model.getPlayMode(), model.getCurrentIndex());
    }

    private void showProgress(PlayerContract.View2 view) {
        view.setProgress(model.getDuration(), model.getCurrentPosition());
    }

    /**
     * The Update helpers and showPlayStateNow read the same getters as showSongList, showPlayState
     * and showProgress.
     */
    private void showSongListUpdate(PlayerContract.View2 view) {
        view.setSongList(model.getSongList());
    }

    private void showPlayStateUpdate(PlayerContract.View2 view) {
        view.setPlayState(model.getPlayMode(), model.getCurrentIndex());
    }

    private void showProgressUpdate(PlayerContract.View2 view) {
        view.setProgress(model.getDuration(), model.getCurrentPosition());
    }

    private void showPlayStateNow(PlayerContract.View2 view) {
        view.setPlayState(model.getPlayMode(), model.getCurrentIndex());
    }
}
