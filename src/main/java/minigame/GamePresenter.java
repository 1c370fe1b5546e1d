package minigame;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.brarito.guigui.common.bean.GameConfigItem;
import com.greendao.gen.GameConfigItemDao;

import java.util.List;

import app.storage.DatabaseManager;
import app.util.Logger;

/**
 * Drives the mini game shown inside a room. enter asks the host, through GameCallback, for a
 * login code for the game server; once the code arrives (onSuccess) the game is started and its
 * view is posted to resultLiveData. A null value posted there means the game was torn down.
 */
public final class GamePresenter {
    private static final String TAG = "GamePresenter";
    /** How many times a failed login-code request is asked for again before giving up. */
    private static final int MAX_CODE_RETRIES = 2;

    public final MutableLiveData<View> resultLiveData = new MutableLiveData<>();
    private final GameCallback callback;
    /** True for the dev and test flavors: the game then runs against the test game server. */
    private final boolean testEnv;

    private AppCompatActivity activity;
    private String roomId;
    private long gameId;
    private String gameName;
    private TextView statusView;
    private boolean running;
    private boolean paused;
    private boolean exited;
    private int codeRetries;

    public GamePresenter(GameCallback callback, boolean testEnv) {
        this.callback = callback;
        this.testEnv = testEnv;
    }

    /**
     * Remembers the room and game, then asks the host for a login code. The game itself starts
     * in onSuccess.
     */
    public void enter(AppCompatActivity act, String roomId, long gameId) {
        this.activity = act;
        this.roomId = roomId;
        this.gameId = gameId;
        this.gameName = findGameName(gameId);
        this.running = false;
        this.paused = false;
        this.exited = false;
        this.codeRetries = 0;
        Logger.log(TAG, "enter room " + roomId + " game " + gameId);
        requestCode();
    }

    private void requestCode() {
        callback.onRequestGameCode(callback.getUserId(), String.valueOf(gameId));
    }

    /**
     * The login code arrived: the game is started, unless it was left meanwhile. An empty code
     * counts as a failed request.
     */
    public void onSuccess(String code) {
        if (activity == null) {
            return;
        }
        if (code == null || code.isEmpty()) {
            onFailure();
            return;
        }
        startGame();
    }

    /** The login code request failed: it is asked for again a few times, then given up. */
    public void onFailure() {
        if (activity == null) {
            return;
        }
        if (codeRetries < MAX_CODE_RETRIES) {
            codeRetries++;
            Logger.log(TAG, "login code failed, retry " + codeRetries);
            requestCode();
        } else {
            Logger.log(TAG, "login code failed, giving up on game " + gameId);
        }
    }

    private void startGame() {
        FrameLayout gameView = new FrameLayout(activity);
        statusView = new TextView(activity);
        statusView.setGravity(Gravity.CENTER);
        gameView.addView(statusView, new FrameLayout.LayoutParams(-1, -1));
        running = true;
        paused = false;
        exited = false;
        updateStatus();
        Logger.log(TAG, "game " + gameId + " started in room " + roomId + (testEnv ? " (test env)" : ""));
        publish(gameView);
    }

    /** Pauses a running game; pausing twice in a row is harmless. */
    public void pause() {
        if (!running || paused) {
            return;
        }
        paused = true;
        updateStatus();
    }

    /** Resumes a paused game. */
    public void resume() {
        if (!running || !paused) {
            return;
        }
        paused = false;
        updateStatus();
    }

    /** Tells the game that this player left it on their own. */
    public void notifyServerSelfExit() {
        if (!running || exited) {
            return;
        }
        exited = true;
        Logger.log(TAG, "user " + callback.getUserId() + " left game " + gameId + " in room " + roomId);
        updateStatus();
    }

    /** Ends the game: its view is dropped (null posted) and the room is forgotten. */
    public void onGameDestroyed() {
        running = false;
        paused = false;
        statusView = null;
        activity = null;
        publish(null);
    }

    private void updateStatus() {
        if (statusView == null) {
            return;
        }
        String title = testEnv ? gameName + " (test server)" : gameName;
        if (exited) {
            statusView.setText(title + " - left the game");
        } else if (paused) {
            statusView.setText(title + " - paused");
        } else {
            statusView.setText(title);
        }
    }

    private void publish(View view) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(view);
        } else {
            resultLiveData.postValue(view);
        }
    }

    private static String findGameName(long gameId) {
        if (gameId > 0L) {
            List<GameConfigItem> items = DatabaseManager.getInstance().getDaoSession().getGameConfigItemDao().queryBuilder().where(GameConfigItemDao.Properties.GameId.eq(gameId)).list();
            if (items != null && !items.isEmpty() && items.get(0).getGameName() != null) {
                return items.get(0).getGameName();
            }
        }
        return "Game " + gameId;
    }
}
