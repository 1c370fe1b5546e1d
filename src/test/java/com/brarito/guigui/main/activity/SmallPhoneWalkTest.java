/*
 * Walks the login screen and each home tab on a 360 x 740 dp configuration with native graphics,
 * so layout and drawing behave as on a small device. Every step goes through tap. tap first calls
 * shows, which checks that the control is drawn with a size and with its centre inside the window.
 * tap then sends a touch through the window and polls a condition tied to what the click should
 * cause. visible finds views inside the tab container, and inWindow does the centre-in-bounds
 * arithmetic that shows relies on.
 */
package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.friend.activity.FriendApplyActivity;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.login.activity.LoginRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.BooleanSupplier;

import app.dialog2.CreateRoomDialog;
import app.dialog2.LabelFilterDialog;
import backend.BackendServer;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * On a phone of 360 x 740 dp, the screens a user reaches from the start are walked by touch: each control has a size,
 * lies in the window, and a tap at its centre reaches it (what its click does happens).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallPhoneWalkTest {

    /**
     * The account the home walk signs in with.
     */
    private static final String MOBILE = "13800000021";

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
    public void signInByTouch() {
        LoginActivity login = LoginRun.openLoginFromSplash(server);
        Window window = login.getWindow();
        View agree = login.findViewById(R.id.check_view);
        // The tap counts as reached when the agreement view becomes selected.
        tap(window, agree, agree::isSelected);
        shows(login.findViewById(R.id.iv_login_weChat));
        shows(login.findViewById(R.id.iv_login_qq));
        ((TextView) login.findViewById(R.id.et_phone)).setText("13912345678");
        tap(window, login.findViewById(R.id.tv_get_code), () -> login.binding.viewPager.getCurrentItem() == 1);
        // The code field belongs to the code input fragment's view, so it is looked up there and
        // not on the activity.
        shows(login.codeInputFragment.getView().findViewById(R.id.et_code));
    }

    @Test
    public void homeTabsByTouch() {
        HomeActivity home = LoginRun.startLoggedIn(server, MOBILE);
        Window window = home.getWindow();
        // The tap is reached once a CreateRoomDialog is showing; the dialog is then fetched to
        // check its fields and dismissed before the next tab.
        tap(window, home.findViewById(R.id.tx_add_room), () -> AppRun.showing(CreateRoomDialog.class) != null);
        Dialog create = AppRun.showing(CreateRoomDialog.class);
        shows(create.findViewById(R.id.et_room_Name));
        shows(create.findViewById(R.id.tv_create_room));
        create.dismiss();

        tap(window, home.findViewById(R.id.rl_find_cp), () -> home.getCurrentTab() == HomeActivity.HOME_CP_LINE_INDEX);
        // findViewById on the activity can return a view of the same id on a hidden tab, so the
        // filter icon is found through visible, which searches only shown views in the container.
        tap(window, visible(home, R.id.iv_screen), () -> AppRun.showing(LabelFilterDialog.class) != null);
        Dialog filter = AppRun.showing(LabelFilterDialog.class);
        TextView label = AppRun.findText(filter.getWindow().getDecorView(), null, true);
        shows(label);
        assertTrue("the filter's labels read on the dialog", Drawn.readable(label));
        filter.dismiss();

        tap(window, home.findViewById(R.id.rl_message), () -> home.getCurrentTab() == HomeActivity.HOME_MSG_LIST_INDEX);
        TextView title = AppRun.findText(home.findViewById(R.id.appBar), null, true);
        assertTrue("the messages title reads on its bar", Drawn.readable(title));
        // Earlier steps may have queued started activities; clearing them makes the peek below see
        // only what the apply-list tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(window, visible(home, R.id.ll_apply_list), () -> {
            // Peeking leaves the intent in the queue instead of removing it.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && FriendApplyActivity.class.getName().equals(next.getComponent().getClassName());
        });

        tap(window, home.findViewById(R.id.rl_me), () -> home.getCurrentTab() == HomeActivity.HOME_MINE_INDEX);
        shows(visible(home, R.id.rl_user_info));
        tap(window, home.findViewById(R.id.rl_voice), () -> home.getCurrentTab() == HomeActivity.HOME_PAGE_INDEX);
    }

    /** The shown view of this id under the tab fragments. */
    private static View visible(HomeActivity home, int id) {
        // A view counts only if its id matches; a null result fails with the id's resource name in
        // the message.
        View found = AppRun.find(home.findViewById(R.id.id_fl_container), View.class, true, view -> view.getId() == id);
        assertNotNull("a shown view " + home.getResources().getResourceEntryName(id), found);
        return found;
    }

    /**
     * The view shows with a size, its centre in its window. A page that slides in is waited for, its window drawn as a
     * device draws its frames (a sliding pager moves on as it draws).
     */
    private static void shows(View view) {
        // Views without an id are named by toString, so failure messages still identify them.
        String name = view.getId() == View.NO_ID ? String.valueOf(view) : view.getResources().getResourceEntryName(view.getId());
        // The wait's result is ignored; the asserts below report which condition failed.
        AppRun.waitFor(() -> Drawn.window(view) != null && inWindow(view), 2_000);
        assertTrue(name + " shows", view.isShown());
        assertTrue(name + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " lies in the window", inWindow(view));
    }

    /**
     * Tests the view's centre against the root view's size. Example: a view at (300, 700) sized
     * 100 x 40 has centre (350, 720), which lies inside a 400 x 800 root; a view of zero height
     * always fails.
     */
    private static boolean inWindow(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        return view.getHeight() > 0 && x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight();
    }

    /** The view shows, and a tap at its centre through the window does what its click does. */
    private static void tap(Window window, View view, BooleanSupplier clicked) {
        shows(view);
        AppRun.touch(window, view);
        assertTrue(view.getResources().getResourceEntryName(view.getId()) + " is reached by a tap",
                AppRun.waitFor(clicked, 3_000));
        // Gives 500 ms after each tap so posted work and transitions can finish before the next
        // step.
        AppRun.run(500);
    }
}
