/*
 * Keeps the user's saved songs in memory and in the greenDAO song table, and drives playback
 * through the voice session from LantaRenManager. The outer class handles the list (loading,
 * adding, removing, scanning device audio), while the nested Player holds the shared playback
 * state: current song, state, type, mode, volume and paused position. State changes made by
 * Player.setState restart the one-second progress tick and post a SongEvent; list changes post
 * SongListEvent. init should run once a user is signed in, because saved songs are filtered by the
 * current user id.
 */
package app.gift2;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.brarito.guigui.bussinessModel.bean.SongInfo;
import com.greendao.gen.SongInfoDao;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.api.ApiObserver;
import app.event2.SongEvent;
import app.event2.SongListEvent;
import app.event2.SongProgressEvent;
import app.room2.ZegoStrategy;
import app.session.UserSession;
import app.storage.DatabaseManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Music played into the voice room through the room's voice session: the user's saved song list
 * (type 1002) and the background atmosphere tracks (type 1001). State 2 is playing, 1 paused and
 * 0 stopped; each change is posted as a SongEvent(song, state, type).
 */
public class PlayerManager {

    public static final int TYPE_BACKGROUND = 1001;
    public static final int TYPE_SONG_LIST = 1002;

    public static final int STATE_STOPPED = 0;
    public static final int STATE_PAUSED = 1;
    public static final int STATE_PLAYING = 2;

    public static final PlayerManager INSTANCE = new PlayerManager();

    private final Player player = new Player();

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    private PlayerManager() {
    }

    public Player getPlayer() {
        return player;
    }

    /** Loads the signed-in user's saved songs. */
    public void init() {
        // Clearing first means calling init again after a user switch drops the previous user's
        // songs from memory.
        player.songs.clear();
        player.songs.addAll(loadSavedSongs());
        EventBus.getDefault().post(new SongListEvent());
    }

    public int getState() {
        return player.state;
    }

    public int getType() {
        return player.type;
    }

    /** The song now playing or paused, or null when nothing is. */
    public SongInfo getCurrentSong() {
        // current stays set after stop, so the state check is what hides it.
        return player.state == STATE_STOPPED ? null : player.current;
    }

    public int getCurrentIndex() {
        // Gives -1 when current is not in the list, e.g. a background track from playMusic or a
        // removed song.
        return player.songs.indexOf(player.current);
    }

    public boolean isPlaying() {
        return player.state == STATE_PLAYING;
    }

    public void stop() {
        player.stop();
    }

    /** Plays one background track from the local file at path, shown under name. */
    public void playMusic(String path, String name) {
        SongInfo song = new SongInfo();
        song.setName(name);
        song.setPath(path);
        // The background type makes onPlayComplete stop instead of moving on through the list.
        player.start(song, TYPE_BACKGROUND);
    }

    /** The voice session finished the file: the song list moves on by its play mode. */
    public void onPlayComplete() {
        // Single loop replays current; list loop and random both go through next(), which chooses
        // by playMode. A finished background track, or an empty list, ends in STATE_STOPPED.
        if (player.type == TYPE_SONG_LIST && !player.songs.isEmpty()) {
            if (player.playMode == Player.MODE_SINGLE) {
                player.start(player.current, TYPE_SONG_LIST);
            } else {
                player.next();
            }
        } else {
            player.setState(STATE_STOPPED);
        }
    }

    /** Re-reads whether the session still plays, and posts the state again. */
    public void refreshPlayState() {
        ZegoStrategy session = LantaRenManager.getInstance().getSession();
        // A PLAYING state with no session, or a session no longer playing, becomes STOPPED; any
        // other state is posted again unchanged, which also restarts the progress tick when
        // playing.
        if (player.state == STATE_PLAYING && (session == null || !session.isPlaying())) {
            player.setState(STATE_STOPPED);
        } else {
            player.setState(player.state);
        }
    }

    /** Deletes all of the user's saved songs, stopping the list if it plays. */
    public void clearSongs(ApiObserver callback) {
        // The rows deleted are those of the in-memory list, which init filled with the user's
        // saved songs.
        getDao().deleteInTx(player.songs);
        if (player.type == TYPE_SONG_LIST) {
            player.stop();
        }
        player.songs.clear();
        EventBus.getDefault().post(new SongListEvent());
        // The callback receives the now empty list.
        callback.onSuccess(player.songs);
    }

    /** Saves the song for the user; answers its place in the list. */
    public void addSong(SongInfo song, ApiObserver<Integer> callback) {
        // The song is bound to the signed-in user (0 when none) before insertOrReplace, so
        // loadSavedSongs finds it next time.
        song.setUserId(currentUserId());
        getDao().insertOrReplace(song);
        // contains goes by SongInfo.equals, so a song already in memory is not listed twice even
        // though its row is replaced.
        if (!player.songs.contains(song)) {
            player.songs.add(song);
        }
        EventBus.getDefault().post(new SongListEvent());
        callback.onSuccess(player.songs.indexOf(song));
    }

    public void addSongs(List<SongInfo> songs, ApiObserver callback) {
        for (SongInfo song : songs) {
            song.setUserId(currentUserId());
        }
        getDao().insertOrReplaceInTx(songs);
        for (SongInfo song : songs) {
            if (!player.songs.contains(song)) {
                player.songs.add(song);
            }
        }
        EventBus.getDefault().post(new SongListEvent());
        callback.onSuccess(player.songs);
    }

    /** Deletes the saved song; removing the one playing stops it. */
    public void removeSong(SongInfo song, ApiObserver callback) {
        getDao().delete(song);
        // Only the list song playing or paused is stopped; a background track equal to it keeps
        // playing.
        if (song.equals(player.current) && player.type == TYPE_SONG_LIST) {
            player.stop();
        }
        player.songs.remove(song);
        EventBus.getDefault().post(new SongListEvent());
        callback.onSuccess(song);
    }

    /** Lists the music files on the device, read off the main thread. */
    public void scanLocalSongs(Context context, ApiObserver<List<SongInfo>> callback) {
        Context appContext = context.getApplicationContext();
        // fromCallable runs the MediaStore query on the io scheduler; the callback receives the
        // list, or the error, on the main thread.
        Observable.fromCallable(() -> queryDeviceSongs(appContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    private List<SongInfo> queryDeviceSongs(Context context) {
        List<SongInfo> result = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA};
        // Rows whose IS_MUSIC is not 0, sorted by title; try-with-resources closes the cursor, and
        // a null cursor gives an empty list.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                columns, MediaStore.Audio.Media.IS_MUSIC + " != ?", new String[]{"0"}, MediaStore.Audio.Media.TITLE)) {
            if (cursor == null) {
                return result;
            }
            int userId = currentUserId();
            while (cursor.moveToNext()) {
                // Column indexes follow the columns array: 0 id, 1 title, 2 artist, 3 file path.
                result.add(new SongInfo(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), userId));
            }
        }
        return result;
    }

    private List<SongInfo> loadSavedSongs() {
        // Without a signed-in user no query runs and the list is empty.
        if (UserSession.getInstance().getUser() == null) {
            return new ArrayList<>();
        }
        return getDao().queryBuilder().where(SongInfoDao.Properties.UserId.eq(currentUserId())).list();
    }

    private static SongInfoDao getDao() {
        return DatabaseManager.getInstance().getDaoSession().getSongInfoDao();
    }

    private static int currentUserId() {
        return UserSession.getInstance().getUser() == null ? 0 : UserSession.getInstance().getUser().userId;
    }

    /**
     * The playing side: the song list, the play mode (0 list loop, 1 random, 2 single loop), the
     * volume and the position. Sound goes through the room's voice session; without one nothing
     * plays.
     */
    public static class Player {
        public static final int MODE_LIST = 0;
        public static final int MODE_RANDOM = 1;
        public static final int MODE_SINGLE = 2;

        private static final long PROGRESS_TICK_MS = 1000L;

        private final List<SongInfo> songs = new ArrayList<>();
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Random random = new Random();
        private SongInfo current;
        private int state = STATE_STOPPED;
        private int type = TYPE_SONG_LIST;
        private int playMode = MODE_LIST;
        private int volume = 50;
        private long pausedAt;

        /**
         * Posts SongProgressEvent every second while playing and ends itself once the state leaves
         * PLAYING; setState removes pending ticks before posting a new one, so only one chain
         * runs.
         */
        private final Runnable progressTick = new Runnable() {
            @Override
            public void run() {
                if (state != STATE_PLAYING) {
                    return;
                }
                EventBus.getDefault().post(new SongProgressEvent());
                handler.postDelayed(this, PROGRESS_TICK_MS);
            }
        };

        public List<SongInfo> getSongList() {
            return songs;
        }

        /** Plays the current song of the list, or its first one. */
        public void play() {
            // Restarts the current list song from its beginning, not from a paused position;
            // otherwise the first song plays, and an empty list does nothing.
            if (current != null && type == TYPE_SONG_LIST && songs.contains(current)) {
                start(current, TYPE_SONG_LIST);
            } else if (!songs.isEmpty()) {
                start(songs.get(0), TYPE_SONG_LIST);
            }
        }

        public void playSong(SongInfo song) {
            start(song, TYPE_SONG_LIST);
        }

        public void next() {
            step(1);
        }

        public void previous() {
            step(-1);
        }

        private void step(int direction) {
            if (songs.isEmpty()) {
                return;
            }
            int index = songs.indexOf(current);
            if (playMode == MODE_RANDOM) {
                // Random mode ignores direction and may pick the same song again.
                index = random.nextInt(songs.size());
            } else {
                // Adding the size before the modulo keeps the index non-negative: with 5 songs,
                // previous from index 0 gives (0 - 1 + 5) % 5 = 4, and when current is not listed
                // (index -1), next gives 0 and previous gives 3.
                index = (index + direction + songs.size()) % songs.size();
            }
            start(songs.get(index), TYPE_SONG_LIST);
        }

        private void start(SongInfo song, int playType) {
            ZegoStrategy session = LantaRenManager.getInstance().getSession();
            // Without a session or a song nothing changes: current, type and state keep their old
            // values.
            if (session == null || song == null) {
                return;
            }
            current = song;
            type = playType;
            session.startPlayback(song.getPath());
            // Volume is set again after each start so a new file plays at the kept level.
            session.setPlayerVolume(volume, true);
            setState(STATE_PLAYING);
        }

        public void pause() {
            ZegoStrategy session = LantaRenManager.getInstance().getSession();
            if (state != STATE_PLAYING || session == null) {
                return;
            }
            // The position is saved before stopping, because pause ends playback fully and resume
            // has to seek back to it.
            pausedAt = session.getPlayTime();
            session.stopPlayback();
            setState(STATE_PAUSED);
        }

        /** Goes on from where pause stopped. */
        public void resume() {
            ZegoStrategy session = LantaRenManager.getInstance().getSession();
            if (state != STATE_PAUSED || session == null || current == null) {
                return;
            }
            session.startPlayback(current.getPath());
            // The seek comes after startPlayback, as the file is opened again from its start.
            session.seekPlayback(pausedAt);
            session.setPlayerVolume(volume, true);
            setState(STATE_PLAYING);
        }

        public void stop() {
            ZegoStrategy session = LantaRenManager.getInstance().getSession();
            if (session != null) {
                session.stopPlayback();
            }
            // pausedAt is reset but current is kept, so play() can start the same song again.
            pausedAt = 0;
            setState(STATE_STOPPED);
        }

        public void seekTo(long position) {
            ZegoStrategy session = LantaRenManager.getInstance().getSession();
            // While paused only the saved position moves, and resume applies it; when stopped the
            // call does nothing.
            if (state == STATE_PAUSED) {
                pausedAt = position;
            } else if (session != null && state == STATE_PLAYING) {
                session.seekPlayback(position);
            }
        }

        public int getPlayMode() {
            return playMode;
        }

        /** List loop, then random, then single loop, then list loop again. */
        public void switchPlayMode() {
            // Cycles 0, 1, 2 and back to 0; the unchanged state is posted so listeners can re-read
            // getPlayMode.
            playMode = (playMode + 1) % 3;
            EventBus.getDefault().post(new SongEvent(current, state, type));
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            // Kept even without a session, so the next start or resume applies it.
            this.volume = volume;
            ZegoStrategy session = LantaRenManager.getInstance().getSession();
            if (session != null) {
                session.setPlayerVolume(volume, true);
            }
        }

        public int getPlayState() {
            return state;
        }

        /** Length of the current song in milliseconds, 0 when unknown. */
        public long getDuration() {
            ZegoStrategy session = LantaRenManager.getInstance().getSession();
            return session == null || state == STATE_STOPPED ? 0 : session.getPlayDuration();
        }

        public long getCurrentPosition() {
            // The session has stopped while paused, so the saved position is returned instead of
            // its play time.
            if (state == STATE_PAUSED) {
                return pausedAt;
            }
            ZegoStrategy session = LantaRenManager.getInstance().getSession();
            return session == null || state == STATE_STOPPED ? 0 : session.getPlayTime();
        }

        private void setState(int newState) {
            state = newState;
            // Pending ticks are cancelled on each change, and the tick is restarted only for
            // PLAYING.
            handler.removeCallbacks(progressTick);
            if (newState == STATE_PLAYING) {
                handler.post(progressTick);
            }
            EventBus.getDefault().post(new SongEvent(current, state, type));
        }
    }
}
