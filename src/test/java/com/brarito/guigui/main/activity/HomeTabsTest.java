package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import testsupport.AppRun;

/** Home opens for a logged-in user with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        HomeRun.logIn(server, "13800000015");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void opensWithTabs() {
        Thread testThread = Thread.currentThread();
        Thread dog = new Thread(() -> {
            for (int i = 0; i < 8; i++) {
                try { Thread.sleep(6000); } catch (InterruptedException e) { return; }
                System.out.println("DUMP " + i);
                for (StackTraceElement e : testThread.getStackTrace()) System.out.println("  " + e);
            }
        });
        dog.setDaemon(true);
        dog.start();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        AppRun.run(3000);
        assertNotNull(home);
        System.out.println("CALLS " + server.calls());
        home.findViewById(com.brarito.guigui.R.id.rl_find_cp).performClick();
        System.out.println("CLICKED");
        AppRun.run(1000);
        home.findViewById(com.brarito.guigui.R.id.rl_message).performClick();
        System.out.println("CLICKED");
        AppRun.run(1000);
        home.findViewById(com.brarito.guigui.R.id.rl_me).performClick();
        System.out.println("CLICKED");
        AppRun.run(1000);
        home.findViewById(com.brarito.guigui.R.id.rl_voice).performClick();
        System.out.println("CLICKED");
        AppRun.run(1000);
        System.out.println("CALLS " + server.calls());
        assertTrue(home.getCurrentTab() == HomeActivity.HOME_PAGE_INDEX);
    }
}
