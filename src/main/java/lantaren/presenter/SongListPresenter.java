/*
 * Passes song-list actions to a SongModel and reports each outcome to the views: loading the list,
 * adding one or many songs, deleting a song and scanning the device. The two loads pass the
 * model's result through. Add and delete return the same objects the caller passed in. Every
 * failure maps to a no-argument callback, so the ApiException details are dropped.
 */
package lantaren.presenter;

import android.content.Context;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.bean.SongInfo;

import java.util.List;

import app.api.ApiObserver;

import app.luck.SongApiImpl;

import app.mvp3.BasePresenter;

import contract.SongListContract;

public class SongListPresenter extends BasePresenter<SongListContract.SongListView> implements SongListContract.SongListPresenterContract {
    public SongListContract.SongModel model = new SongApiImpl();
    public final static String musicIdKey = "music_id";
    public final static String songNameKey = "song_name";
    public final static String singerKey = "singer";
    public SongListPresenter(SongListContract.SongListView view) {
        super(view);
    }

    @Override
    public void loadSongList() {
        // The list received from the model goes to the views as is; an empty list still counts as
        // a success.
        model.getSongs(new ApiObserver<List<SongInfo>>() {
            @Override
            public void onSuccess(List<SongInfo> songs) {
                forEachView(view->{
                    view.onSongListLoaded(songs);
                });
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(view->{
                    view.onSongListLoadFailed();
                });
            }
        });
    }

    @Override
    public void addSongs(List<SongInfo> songs) {
        model.addSongs(songs,new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                forEachView(view->{
                    // The server response is ignored; views get back the caller's own list, not a
                    // server-confirmed one.
                    view.onSongsAdded(songs);
                });
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(view->{
                    view.onAddSongsFailed();
                });
            }
        });
    }

    @Override
    public void addSong(SongInfo song) {
        model.addSong(song, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                forEachView(view->{
                    // As with addSongs, the song passed in is echoed back, so any fields the
                    // server might set are not reflected.
                    view.onSongAdded(song);
                });
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(view->{
                    view.onAddSongFailed();
                });
            }
        });
    }

    @Override
    public void deleteSong(SongInfo song) {
        // The model method is removeSong; success reports the original object, so the view can
        // find it by identity or equality.
        model.removeSong(song, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                forEachView(view->{
                    view.onSongDeleted(song);
                });
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(view->{
                    view.onDeleteSongFailed();
                });
            }
        });
    }

    @Override
    public void loadLocalSongs(Context context) {
        // The Context goes to the model for scanning local songs; nothing here uses it otherwise.
        model.scanLocalSongs(context, new ApiObserver<List<SongInfo>>() {
            @Override
            public void onSuccess(List<SongInfo> result) {
                forEachView(view->{
                    view.onLocalSongsLoaded(result);
                });
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(view->{
                    view.onLocalSongsLoadFailed();
                });
            }
        });
    }
}
