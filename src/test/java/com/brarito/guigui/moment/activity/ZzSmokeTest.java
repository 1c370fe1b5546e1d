package com.brarito.guigui.moment.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.moment.bean.PostBean;
import com.brarito.guigui.photos.album.entity.Photo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.BackendServer;
import backend.MomentApi;
import testsupport.AppRun;

@RunWith(RobolectricTestRunner.class)
public class ZzSmokeTest {
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private void tryRun(String name, Runnable r) {
        try {
            r.run();
            System.out.println("SMOKE OK " + name);
        } catch (Throwable t) {
            System.out.println("SMOKE FAIL " + name + " " + t);
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().startsWith("com.brarito") || e.getClassName().startsWith("app.") || e.getClassName().startsWith("moment")) {
                    System.out.println("SMOKE    at " + e);
                }
            }
            Throwable c = t.getCause();
            while (c != null) { System.out.println("SMOKE  cause " + c); c = c.getCause(); }
        }
    }

    @Test
    public void smoke() throws Exception {
        User me = AppRun.logIn(server, "13800000001");
        MomentApi.Post media = server.moments.publishAs(me.userId, "pics", "moment/1.jpg", "moment/2.jpg");
        server.moments.publishAs(me.userId + 1, "other");
        tryRun("permission", () -> {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), PostSeePermissionActivity.class);
            i.putExtra("DATA_LAST_LIMIT", 0).putExtra("DATA_LAST_LIMIT_IDS", "");
            PostSeePermissionActivity a = Robolectric.buildActivity(PostSeePermissionActivity.class, i).setup().get();
            AppRun.run(300);
            System.out.println("SMOKE perm texts " + MomentScreens.texts(a.getWindow().getDecorView()));
            AppRun.run(300);
        });
        tryRun("picpreview", () -> {
            ArrayList<Photo> photos = new ArrayList<>();
            try { photos.add(new Photo(MomentScreens.picture("x.png").getPath())); } catch (Exception e) { throw new RuntimeException(e); }
            Intent i = new Intent(RuntimeEnvironment.getApplication(), PostSendPicPreviewActivity.class);
            i.putParcelableArrayListExtra("DATA_PHOTO_LIST", photos);
            PostSendPicPreviewActivity a = Robolectric.buildActivity(PostSendPicPreviewActivity.class, i).setup().get();
            AppRun.run(300);
            System.out.println("SMOKE picprev texts " + MomentScreens.texts(a.getWindow().getDecorView()));
            AppRun.run(300);
        });
        tryRun("postlist->preview->addcomment", () -> {
            PostListActivity posts = Robolectric.buildActivity(PostListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PostListActivity.class)
                            .putExtra(PostListActivity.EXTRA_USER_ID, me.userId)).setup().get();
            AppRun.waitFor(() -> MomentScreens.texts(posts.binding.recyclerView).contains("pics"), 5000);
            System.out.println("SMOKE texts " + MomentScreens.texts(posts.binding.recyclerView));
            MomentScreens.ancestor(MomentScreens.findText(posts.binding.recyclerView, "pics"), R.id.content_layout).performClick();
            PostListPreviewActivity preview = MomentScreens.startNext(PostListPreviewActivity.class);
            AppRun.run(500);
            System.out.println("SMOKE preview texts " + MomentScreens.texts(preview.getWindow().getDecorView()));
            MomentScreens.findText(preview.getWindow().getDecorView(), "Comment").performClick();
            AppRun.run(300);
            Intent next = AppRun.nextStartedActivity();
            System.out.println("SMOKE next " + next);
            if (next != null) {
                PostAddCommentActivity add = Robolectric.buildActivity(PostAddCommentActivity.class, next).setup().get();
                AppRun.run(300);
                System.out.println("SMOKE addcomment texts " + MomentScreens.texts(add.getWindow().getDecorView()));
            }
        });
        tryRun("postsetting", () -> {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), PostSettingActivity.class).putExtra("KEY_USER_ID", String.valueOf(me.userId + 1));
            PostSettingActivity a = Robolectric.buildActivity(PostSettingActivity.class, i).setup().get();
            AppRun.run(500);
            System.out.println("SMOKE setting texts " + MomentScreens.texts(a.getWindow().getDecorView()));
        });
        tryRun("seerange", () -> {
            MomentSeeRangeSettingActivity a = Robolectric.buildActivity(MomentSeeRangeSettingActivity.class).setup().get();
            AppRun.run(300);
            a.binding.llHalfYear.performClick();
            a.binding.toolbar.binding.toolBarMenu.performClick();
            AppRun.waitFor(() -> "3".equals(server.moments.setting(me.userId, 3)), 3000);
            System.out.println("SMOKE range " + server.moments.setting(me.userId, 3));
        });
        tryRun("addcomment", () -> {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), PostAddCommentActivity.class);
            Robolectric.buildActivity(PostAddCommentActivity.class, i).setup();
        });
        tryRun("map", () -> {
            Robolectric.buildActivity(MapDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), MapDetailActivity.class)).setup();
        });
        tryRun("friend", () -> {
            Robolectric.buildActivity(PostFriendActivity.class, new Intent(RuntimeEnvironment.getApplication(), PostFriendActivity.class)).setup();
        });
        tryRun("noseeremove", () -> {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), NoSeeListRemoveActivity.class).putExtra("DATA_TYPE", 5);
            Robolectric.buildActivity(NoSeeListRemoveActivity.class, i).setup();
        });
    }
}
