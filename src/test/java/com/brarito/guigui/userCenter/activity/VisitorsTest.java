/*
 * Runs the visitor flow against a fake backend that is started before the test and stopped after
 * it. A second account opens the first user's profile, and the backend records one home-page
 * visit. The owner then logs back in, reads a visitor count of 1 and opens the visitor list. There
 * the listed name, the tips text and both of its clickable links must read on the drawn page.
 * Tapping apply on the visitor's row must open a confirm dialog whose button text fits inside the
 * button and its parent.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import backend.ProfileApi;
import dialog.ConfirmDialog;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * A user who opens my profile is recorded as a visitor; my profile counts them and its visitor entry lists
 * them, in colours that read on the list's page (the code paints names and the membership offer's links white).
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {

    /**
     * Created fresh in startBackend and stopped in stopBackend, so each test starts from empty
     * backend state.
     */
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
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void visitorIsCountedAndListed() {
        server.accounts.registeredLogin("13800000076");
        // The owner's id is needed before the visitor opens the profile, because the visit is
        // looked up under it.
        int myId = server.accounts.user("13800000076").userId;

        User visitor = ProfileRun.logIn(server, "13800000176");
        // The nickname is set on the server before the profile is opened, so the later list is
        // searched for a name the test controls.
        server.profile.profile(visitor.userId).nickName = "Curious Cat";
        // Opened while the visitor is the logged-in user, so this view is what records the visit.
        NewUserDetailActivity theirView = ProfileRun.profileOf(myId, NewUserDetailActivity.TAB_PROFILE);
        // waitFor returns whether the condition came true within 10 s, so a missing visit fails
        // here rather than further on.
        assertTrue("the visit is recorded", AppRun.waitFor(
                () -> server.profile.visitsOf(myId, ProfileApi.VISIT_HOME_PAGE).size() == 1, 10_000));
        assertEquals(visitor.userId, server.profile.visitsOf(myId, 0).get(0).visitorId);
        // The visitor's page is closed before the owner logs back in.
        theirView.finish();

        ProfileRun.logIn(server, "13800000076");
        NewUserDetailActivity page = ProfileRun.ownProfileFromMe();
        // The count loads asynchronously, so the test polls until the label reads exactly 1.
        assertTrue("my visitors are counted", AppRun.waitFor(
                () -> "1".equals(page.binding.includeUserInfo.tvVisitorNum.getText().toString()), 10_000));
        page.binding.includeUserInfo.llVisitor.performClick();
        VisitorActivity visitors = ProfileRun.open(VisitorActivity.class, ProfileRun.started(VisitorActivity.class));
        assertTrue("the visitor is listed", AppRun.waitFor(
                () -> AppRun.findText(visitors.getWindow().getDecorView(), "Curious Cat", false) != null, 10_000));
        // The lookup is repeated because the polling lambda above does not keep the view it found.
        TextView name = AppRun.findText(visitors.getWindow().getDecorView(), "Curious Cat", false);
        assertNotNull(name);
        // Lets the list settle and draw for 300 ms, since assertReadable checks pixels that are
        // actually drawn.
        AppRun.run(300);
        Drawn.assertReadable(name);
        TextView tips = AppRun.find(visitors.getWindow().getDecorView(), TextView.class, true,
                shown -> shown.getId() == R.id.tv_tips);
        Drawn.assertReadable(tips);
        // The tips text must be a Spanned, so the cast fails the test if it is plain text.
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class);
        assertEquals("the offer links its two agreements", 2, links.length);
        for (ClickableSpan link : links) {
            // A fresh paint is filled by the link's own updateDrawState, which gives the colour
            // the link is drawn in.
            TextPaint paint = new TextPaint();
            link.updateDrawState(paint);
            // Each link colour must reach a contrast ratio of at least 4.5 against the tips view's
            // drawn background.
            assertTrue("its links read", Drawn.textContrast(tips, paint.getColor()) >= 4.5);
        }
        // Apply on the visitor's row asks me first to complete my profile: the button shows that whole, in its row.
        View row = name;
        // findViewById also matches the view itself and its children, so the walk stops at the
        // first ancestor that holds the apply button, which is the visitor's row.
        while (row.findViewById(R.id.tv_apply) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_apply).performClick();
        // The confirm dialog appears asynchronously after the tap, so the test waits up to 5 s for
        // it.
        assertTrue(AppRun.waitFor(() -> AppRun.showing(ConfirmDialog.class) != null, 5_000));
        AppRun.run(300);
        TextView complete = AppRun.showing(ConfirmDialog.class).getConfirmView();
        assertEquals(visitors.getString(R.string.text_supplementary_information), complete.getText().toString());
        // The text layout must fit within the button's height minus its padding, and the button's
        // bottom must lie within its parent.
        assertTrue("'Complete my profile' shows whole", complete.getLayout().getHeight()
                <= complete.getHeight() - complete.getTotalPaddingTop() - complete.getTotalPaddingBottom()
                && complete.getBottom() <= ((View) complete.getParent()).getHeight());
    }
}
