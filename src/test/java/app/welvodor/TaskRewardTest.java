/*
 * Checks that the room-browsing task created at login pays its reward after 30 pulls for more
 * rooms. The test first waits for the task record, the first room load and the reward lookup. It
 * then triggers load-more 30 times, each time waiting for a new voice_search call and an idle
 * list. After that it checks the task state, the reward dialog and its close, and that the goods
 * were received exactly once. It also checks that the goods appear in BackpackManager, on the gift
 * panel's backpack page, and in the helper's message. roomLoads measures progress by counting
 * voice_search calls.
 */
package app.welvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.dialog2.RewardDialog;
import app.gift2.BackpackManager;
import backend.BackendServer;
import backend.HomeApi;
import testsupport.AppRun;

/**
 * The room-browsing task set up at login pays its reward once the user has pulled up the home's room list
 * for more rooms 30 times: the reward is shown with its goods, and the stand-in marks the task received and gives the
 * goods, which the app's backpack and the gift panel's backpack page then hold and the helper's message names.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRewardTest {

    /**
     * Logs in and is the key for reading back the task and the user's owned goods.
     */
    private static final String MOBILE = "13800000024";

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private int roomLoads() {
        // Counts every room-list request so far, the first load included, so 30 pulls take the
        // count to at least 31.
        return Collections.frequency(server.calls(), "voice_search");
    }

    @Test
    public void browsingTheRoomListEarnsTheTaskReward() {
        server.home.seedRoom("13900000024", "Browse me");
        HomeActivity home = LoginRun.startLoggedIn(server, MOBILE);
        assertTrue("the task is set up at login: " + server.calls(),
                AppRun.waitFor(() -> server.home.task(MOBILE, HomeApi.TASK_GROUP_BROWSE) != null, 5_000));
        HomeVoiceFragment voice = null;
        // The last HomeVoiceFragment found is used; if none is attached, voice stays null and
        // reading its binding throws.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeVoiceFragment) {
                voice = (HomeVoiceFragment) fragment;
            }
        }
        SmartRefreshLayout list = voice.binding.refreshLayout;
        // State None means no refresh or load is running, so the next autoLoadMore is not refused.
        assertTrue("the first rooms load", AppRun.waitFor(() -> roomLoads() >= 1
                && list.getState() == RefreshState.None && HomeRun.shows(home, "Browse me"), 10_000));
        // The pulls start only after the reward info has been fetched.
        assertTrue("the reward is looked up: " + server.calls(),
                AppRun.waitFor(() -> server.calls().contains("task_list_task_reward_info"), 5_000));

        for (int i = 1; i <= 30; i++) {
            // Taken fresh each round, so every pull must add a new request rather than count an
            // earlier one.
            int before = roomLoads();
            // autoLoadMore returns false when the layout will not start a load, which fails at
            // that pull's number.
            assertTrue("pull up " + i, list.autoLoadMore());
            assertTrue("more rooms " + i, AppRun.waitFor(
                    () -> roomLoads() > before && list.getState() == RefreshState.None, 5_000));
        }
        assertTrue("the stand-in pays the reward: " + server.calls(), AppRun.waitFor(() -> server.home.task(MOBILE,
                HomeApi.TASK_GROUP_BROWSE).state == HomeApi.TASK_RECEIVED, 5_000));
        // Is null if no RewardDialog is showing, which the next assertion reports.
        Dialog reward = AppRun.latestShowing(RewardDialog.class);
        assertTrue("the reward is shown", reward != null);
        assertTrue("with its goods' name", AppRun.waitFor(
                () -> AppRun.findText(reward.getWindow().getDecorView(), "Rocket", true) != null, 5_000));
        ImageView close = reward.findViewById(R.id.close_view);
        // A nonzero height shows the close image is laid out, not only set.
        assertTrue("its close shows a picture", close.getDrawable() != null && close.getHeight() > 0);
        close.performClick();
        assertTrue("and closes it", AppRun.waitFor(() -> !reward.isShowing(), 3_000));
        // Exactly one receive call: showing and closing the reward must not claim the goods a
        // second time.
        assertEquals(1, Collections.frequency(server.calls(), "task_receive_goods"));
        assertNotNull("and the goods given", server.shop.owned(server.accounts.user(MOBILE).userId,
                HomeApi.BROWSE_REWARD_GOODS_ID));
        // Polled because the app's backpack refreshes from the server after the goods are given.
        assertTrue("the app's backpack holds the Rocket", AppRun.waitFor(
                () -> BackpackManager.getInstance().findPackageById(HomeApi.BROWSE_REWARD_GOODS_ID) != null, 5_000));

        // The gift panel's backpack page shows it.
        RoomActivity screen = RoomRun.enterFromHome(home, "Browse me").get();
        RoomRun.tap(screen.findViewById(R.id.iv_gift));
        GiftPanelView panel = screen.findViewById(R.id.gift_panel_view);
        RoomRun.tap(panel.findViewById(R.id.rl_my_package));
        // The Rocket is looked for on the last of the panel's pages once any page exists.
        assertTrue("the backpack shows the Rocket", AppRun.waitFor(() -> !panel.pages.isEmpty()
                && AppRun.findText(panel.pages.get(panel.pages.size() - 1), "Rocket", true) != null, 5_000));
        // The helper's conversation on the Messages tab tells what was got.
        home.findViewById(R.id.rl_message).performClick();
        // The helper's text joins the goods name and its count, here one Rocket.
        assertTrue("the helper tells of the Rocket", AppRun.waitFor(
                () -> AppRun.findText(home.getWindow().getDecorView(), "You got: Rocketx1", true) != null, 5_000));
    }
}
