/*
 * Covers two paths into a room's mini game. The first test logs a user in, creates a room they
 * own, enters it from Home and picks the second game from the function menu's list. It then checks
 * that both the backend and the app's current room hold the game and that the dialog closes. It
 * also checks that closing the game asks for confirmation in a tip laid out in order. The second
 * test builds a GameView directly, feeds it a null view and then a new one, and checks that its
 * own layout stays attached while the new view lands in its container.
 */
package app.lantaren.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.binding.DialogTitleBarWhiteTitleBinding;
import app.gift2.LantaRenManager;
import backend.BackendServer;
import backend.RoomApi;
import dialog.TipDialog;
import testsupport.AppRun;
import testsupport.Drawn;

/** The room's owner opens a mini game for the room from the room's function menu; a game after a teardown shows. */
@RunWith(RobolectricTestRunner.class)
public class GameSelectTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ownerOpensAGameInTheRoom() {
        RoomRun.logIn(server, "13800000048");
        // The room is created for the logged-in user, so the user who enters it is its owner.
        RoomApi.Room room = server.rooms.createRoom(server.accounts.user("13800000048"), "Game Night", 4);
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();

        RoomRun.tap(screen.findViewById(R.id.iv_func));
        RoomRun.clickMenu(screen, RuntimeEnvironment.getApplication().getString(R.string.mini_game));
        GameSelectDialog dialog = ShopRun.waitForDialog(GameSelectDialog.class);
        // Waits until the list holds both games before its rows are read.
        AppRun.waitFor(() -> dialog.adapter.getItemCount() == 2, 5_000);
        // Lets layout run so the view holders looked up below exist.
        AppRun.run(300);
        RecyclerView list = dialog.binding.listGame;
        assertTrue("the sheet is opaque", Drawn.opaque(dialog.binding.getRoot()));
        Drawn.assertReadable(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_game_name));
        // Position 1 is the list's second game, which the checks below expect to be stored as
        // 1002.
        RoomRun.tap(list.findViewHolderForAdapterPosition(1).itemView);
        RoomRun.tap(dialog.binding.btnStartGame);

        // The server side is waited on first, then the app's own current room, so both must agree
        // on the game.
        AppRun.waitFor(() -> server.roomEvents.roomGames.containsKey(room.roomId), 5_000);
        assertEquals("the stand-in holds the room's game", Long.valueOf(1002), server.roomEvents.roomGames.get(room.roomId));
        AppRun.waitFor(() -> LantaRenManager.getInstance().getCurrentRoom().getRoomGameId() == 1002, 5_000);
        assertEquals(1002, LantaRenManager.getInstance().getCurrentRoom().getRoomGameId());
        assertFalse(dialog.isShowing());

        RoomRun.tap(screen.findViewById(R.id.iv_func));
        RoomRun.clickMenu(screen, RuntimeEnvironment.getApplication().getString(R.string.mini_game));
        // A new selection dialog is opened; its close-game button leads to a TipDialog that asks
        // for confirmation.
        RoomRun.tap(ShopRun.waitForDialog(GameSelectDialog.class).binding.btnCloseGame);
        DialogTitleBarWhiteTitleBinding tip = ShopRun.waitForDialog(TipDialog.class).binding;
        assertTrue("the close box reads title, message, then Cancel and Confirm in one row, on its own background",
                AppRun.bottom(tip.tvTitle) <= AppRun.top(tip.tvDesc) && AppRun.bottom(tip.tvDesc) <= AppRun.top(tip.tvCancel)
                && AppRun.top(tip.tvCancel) == AppRun.top(tip.tvConfirm) && Drawn.opaque(tip.getRoot()));
    }

    @Test
    public void aGameAfterATeardownShowsInTheGameView() {
        GameView game = new GameView(RuntimeEnvironment.getApplication());
        // A null view stands for the old game being torn down.
        GameView.updateGameView(game, null);
        View next = new View(RuntimeEnvironment.getApplication());
        GameView.updateGameView(game, next);
        assertSame("the game view keeps its layout and buttons", game, game.binding.getRoot().getParent());
        // gameView is the container inside the binding; the new view must become its child without
        // displacing the GameView's own root.
        assertSame("the new game fills its container", game.binding.gameView, next.getParent());
    }
}
