package com.brarito.guigui.lantaren.dialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GameCardItemBean;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.util.JsonUtil;
import backend.BackendServer;
import app.storage.DatabaseManager;
import testsupport.AppRun;

/** Job 18: "gang up" picks a game, zone and segment and enters a room playing it. */
@RunWith(RobolectricTestRunner.class)
public class GangUpTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        HomeRun.logIn(server, "13800000018");
        // The game card resource an earlier static-resource download stored.
        DatabaseManager.getInstance().getDaoSession().getGameCardItemBeanDao().insertOrReplace(JsonUtil.parseObject(
                "{\"gameId\":7,\"gameName\":\"Honor of Kings\","
                        + "\"gameZoneInfos\":[{\"id\":1,\"value\":\"WeChat zone\"},{\"id\":2,\"value\":\"QQ zone\"}],"
                        + "\"gameLevelInfos\":[{\"id\":3,\"value\":\"Diamond\"},{\"id\":4,\"value\":\"King\"}],"
                        + "\"gameLocationInfos\":[]}", GameCardItemBean.class));
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void entersARoomPlayingTheGame() {
        server.home.seedRoom("13900000001", "Diamond WeChat team").gameId = 7;
        backend.HomeApi.Room room = server.home.seedRoom("13900000002", "QQ kings");
        room.gameId = 7;
        room.gameZoneId = 2;
        room.gameLevelId = 4;
        HomeActivity home = HomeRun.openHome();
        home.findViewById(R.id.tvGangUp).performClick();
        AppRun.run(300);
        View panel = HomeRun.dialogShowing("Honor of Kings");
        assertNotNull("the matching dialog offers the game", panel);
        AppRun.findText(panel, "Honor of Kings", true).performClick();
        AppRun.findText(panel, "QQ zone", true).performClick();
        AppRun.findText(panel, "King", true).performClick();
        AppRun.findText(panel, home.getString(R.string.text_confirm), true).performClick();
        assertTrue("the stand-in's match is told: " + server.calls(),
                AppRun.waitFor(() -> HomeRun.toastShown("Matched: QQ kings"), 10_000));
        assertTrue("the matched room is entered: " + server.calls(), AppRun.waitFor(() -> {
            List<String> calls = server.calls();
            return calls.lastIndexOf("voice_info") > calls.lastIndexOf("voice_game_certification_match");
        }, 10_000));
    }
}
