/*
 * Checks what the profile screen shows, using a BackendServer started before and stopped after
 * each test. The first test logs in, changes the server's copy of the profile, and opens the own
 * profile from the Me tab. It checks the texts, the header's layout through window boxes, the city
 * with its caption, and a game card in the profile tab. The second test stores a game card on
 * another user's profile and opens that profile as every user list does, expecting the card's
 * value and no user card.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.GameCardView;
import com.brarito.guigui.lantaren.view.UserCardViewNew;
import com.brarito.guigui.login.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.binding.UserDetailTopContainerBinding;
import backend.BackendServer;
import backend.ProfileApi;
import testsupport.AppRun;

/**
 * Home -> Me -> own profile shows the detail the server holds and my game card; another user's profile shows
 * their game card.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Where a view lies in its window: left, top, right, bottom. */
    private static int[] box(View view) {
        // getLocationInWindow fills only the top-left corner; the width and height give the other
        // edges, so a 64x64 view at (16, 80) gives {16, 80, 80, 144}.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[]{at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()};
    }

    @Test
    public void ownProfileShowsServerDetail() {
        // The server's profile is changed after login, yet the page shows it, because the page
        // loads its detail when it opens.
        User me = ProfileRun.logIn(server, "13800000073");
        ProfileApi.Profile profile = server.profile.profile(me.userId);
        profile.nickName = "Lan";
        profile.userDesc = "likes night walks";
        profile.city = "Hangzhou";

        NewUserDetailActivity page = ProfileRun.ownProfileFromMe();
        assertTrue("the detail is loaded", AppRun.waitFor(() -> page.userDetail != null, 10_000));
        assertEquals("Lan", page.binding.includeUserInfo.tvNickName.getText());
        assertEquals("likes night walks", page.binding.includeUserInfo.tvUserDesc.descText.getText().toString());
        // Lets layout settle before any view is measured.
        AppRun.run(500);
        // The header: the avatar at the top start, the name beside it with the ID under the name, the counts below.
        UserDetailTopContainerBinding header = page.binding.includeUserInfo;
        int[] avatar = box(header.ivPic);
        int[] name = box(header.tvNickName);
        int[] id = box(header.tvUserSurfing);
        int[] charm = box(header.llCharm);
        // The name's left edge is at or past the avatar's right edge, and its top lies above the
        // avatar's bottom, so the two share a row.
        assertTrue("the name beside the avatar", name[0] >= avatar[2] && name[1] < avatar[3]);
        // All four edges must be equal, so the picture is neither smaller than nor offset within
        // its frame.
        assertTrue("the picture fills the avatar's frame", Arrays.equals(avatar, box(header.ivPic.binding.ivUserPicViewPic)));
        assertFalse("with no under-review mark", header.ivPic.binding.ivPicChecking.isShown());
        // The ID's top is at or below the name's bottom, and its left is at or past the avatar's
        // right edge.
        assertTrue("the ID under the name, beside the avatar", id[1] >= name[3] && id[0] >= avatar[2]);
        assertTrue("Charm below the avatar and the ID, and wide enough to tap",
                charm[1] >= avatar[3] && charm[1] >= id[3] && charm[2] - charm[0] > 0);
        TextView city = page.findViewById(R.id.tv_city);
        assertEquals("Hangzhou", city.getText().toString());
        assertNotNull("the city has its caption before it",
                AppRun.findText((View) city.getParent(), page.getString(R.string.caption_city), true));
        // The page's fragments are indexed by the tab constants.
        View tab = page.fragments.get(NewUserDetailActivity.TAB_PROFILE).getView();
        // A card with zero height does not count, so this waits until one is laid out.
        assertTrue("the profile tab shows my game card", AppRun.waitFor(
                () -> AppRun.find(tab, GameCardView.class, true, card -> card.getHeight() > 0) != null, 10_000));
        assertNull("not a user card", AppRun.find(tab, UserCardViewNew.class, false, card -> true));
    }

    @Test
    public void anotherUsersProfileShowsTheirGameCard() {
        server.accounts.registeredLogin("13800000173");
        int other = server.accounts.user("13800000173").userId;
        Map<String, String> card = new HashMap<>();
        card.put("0", "KingSlayer");
        card.put("1", "2");
        card.put("2", "12");
        // The card's fields go on the other user's server profile under this key; only the
        // "KingSlayer" value is checked on screen.
        server.profile.profile(other).gameCards.put(601, card);
        // The viewer logs in only after the other user and the card exist on the server.
        ProfileRun.logIn(server, "13800000073");

        NewUserDetailActivity page = ProfileRun.profileOf(other, NewUserDetailActivity.TAB_PROFILE);
        View tab = page.fragments.get(NewUserDetailActivity.TAB_PROFILE).getView();
        assertTrue("their profile tab shows their game card", AppRun.waitFor(() -> {
            GameCardView shown = AppRun.find(tab, GameCardView.class, true, view -> true);
            return shown != null && AppRun.findText(shown, "KingSlayer", true) != null;
        }, 10_000));
        assertNull("not a user card", AppRun.find(tab, UserCardViewNew.class, false, view -> true));
    }
}
