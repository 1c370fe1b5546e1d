/*
 * Checks profile editing from Home's Me tab through the profile page, its edit screen and their
 * sub-screens, both on screen and in the backend's stored profile. Each sub-screen is built with
 * ProfileRun.open from the intent the previous screen started. Robolectric does not route results
 * between activities, so each result is handed back with shadowOf(...).receiveResult. The tests
 * cover nickname and bio, a cleared bio mention, the city picker's index layout, and avatar and
 * photo uploads with a drag that reorders the photos. fromAlbum, startedForResult and drag drive
 * the picker dialog, result-started activities and touch gestures; photoAt reads the server's
 * photo order.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.photos.album.entity.Photo;
import com.brarito.guigui.shop.activity.ShopRun;
import com.telvavan.yindui.userCenter.activity.CitySelectActivityGui;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import app.session.UserSession;
import app.userdetail.UserPicWallFragment;
import backend.BackendServer;
import backend.ProfileApi;
import dialog.ListDialog;
import testsupport.AppRun;

/**
 * From Home's Me tab, own profile -> Edit: a new nickname is submitted, a bio saved from its own screen, and
 * the purpose-of-friends screen lists its labels; the server stores nickname and bio, and the profile shows both. A
 * new avatar (Edit) and two photos (the photo wall) are uploaded, the second photo dragged before the first; the
 * profile opened again shows them so. The city row's picker shows its A-Z index beside the cities, in the window.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /**
     * Backend started before each test and stopped after it; accounts and profiles are read
     * through it.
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
    public void newNicknameAndBioAreStoredAndShown() {
        HomeActivity home = ProfileRun.meFromHome(server, "13800000074");
        int myId = server.accounts.user("13800000074").userId;
        home.findViewById(R.id.rl_user_info).performClick();
        NewUserDetailActivity page = ProfileRun.open(NewUserDetailActivity.class,
                ProfileRun.started(NewUserDetailActivity.class));
        // The returned flag is ignored; if the detail never loads, the later steps fail instead.
        AppRun.waitFor(() -> page.userDetail != null, 10_000);
        // The Photos tab offers my empty wall its add tile, with room to tap it.
        page.binding.viewPager.setCurrentItem(NewUserDetailActivity.TAB_PICTURES, false);
        UserPicWallFragment wall = (UserPicWallFragment) page.fragments.get(NewUserDetailActivity.TAB_PICTURES);
        // One child of nonzero height is the add tile alone on the empty wall.
        assertTrue("the add tile takes room", AppRun.waitFor(() -> wall.binding != null
                && wall.binding.recyclerView.getChildCount() == 1
                && wall.binding.recyclerView.getChildAt(0).getHeight() > 0, 5_000));
        // Switches back so that the profile tab's toolbar menu and fields are the ones used below.
        page.binding.viewPager.setCurrentItem(NewUserDetailActivity.TAB_PROFILE, false);

        page.binding.toolbar.binding.toolBarMenu.performClick();
        EditUserInfoActivity edit = ProfileRun.open(EditUserInfoActivity.class, ProfileRun.started(EditUserInfoActivity.class));
        assertNotNull("the toolbar names the screen",
                AppRun.findText(edit.findViewById(R.id.toolbar), edit.getString(R.string.edit_profile_title), true));
        // An unset item's row names what it is: the birthday row shows its caption beside "Not set".
        View birthday = edit.findViewById(R.id.rl_birthday);
        TextView birthdayCaption = AppRun.findText(birthday, edit.getString(R.string.caption_birthday), true);
        assertNotNull("the birthday row's caption", birthdayCaption);
        assertTrue("the caption has room", birthdayCaption.getWidth() > 0 && birthday.getHeight() > 0);
        edit.findViewById(R.id.rl_nick_name).performClick();
        AppRun.run(300);
        // Pops the intent the edit screen started for a result; the same intent builds the name
        // screen and routes its result back.
        ShadowActivity.IntentForResult forName = shadowOf(edit).getNextStartedActivityForResult();
        EditNameActivity name = ProfileRun.open(EditNameActivity.class, forName.intent);
        EditText field = name.findViewById(R.id.et_name);
        int[] toolbarAt = new int[2];
        int[] fieldAt = new int[2];
        name.binding.toolbar.getLocationInWindow(toolbarAt);
        field.getLocationInWindow(fieldAt);
        // Index 1 of a location is the y coordinate in the window; the field must start at or
        // below the toolbar's bottom edge.
        assertTrue("the name field lies under the toolbar", fieldAt[1] >= toolbarAt[1] + name.binding.toolbar.getHeight());
        assertTrue("the red-name switch is named", name.binding.text.getWidth() > 0);
        field.setText("Mei");
        name.binding.toolbar.binding.toolBarMenu.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(name).getResultCode());
        // Hands the name screen's result intent to the edit screen, which would otherwise never
        // receive it.
        shadowOf(edit).receiveResult(forName.intent, Activity.RESULT_OK, shadowOf(name).getResultIntent());
        AppRun.run(300);

        edit.findViewById(R.id.rl_desc).performClick();
        AppRun.run(300);
        ShadowActivity.IntentForResult forBio = shadowOf(edit).getNextStartedActivityForResult();
        EditDescActivity bio = ProfileRun.open(EditDescActivity.class, forBio.intent);
        ((EditText) bio.findViewById(R.id.et_desc)).setText("Loves jazz");
        bio.findViewById(R.id.toolBarMenu).performClick();
        // The bio screen saves on its own, so the server holds the bio before the edit screen is
        // saved.
        assertTrue("the server stores the bio", AppRun.waitFor(
                () -> "Loves jazz".equals(server.profile.profile(myId).userDesc), 10_000));
        assertTrue("the bio screen closes", AppRun.waitFor(bio::isFinishing, 5_000));
        // Passes on whatever result code and intent the bio screen set.
        shadowOf(edit).receiveResult(forBio.intent, shadowOf(bio).getResultCode(), shadowOf(bio).getResultIntent());
        AppRun.run(300);
        assertEquals("the Bio row shows it at once", "Loves jazz",
                ((TextView) edit.findViewById(R.id.tv_desc)).getText().toString());

        edit.findViewById(R.id.rl_friend_purpose).performClick();
        EditFriendPurposeActivity purpose = ProfileRun.open(EditFriendPurposeActivity.class,
                ProfileRun.started(EditFriendPurposeActivity.class));
        // Only the presence of a label is checked; the screen is closed without a choice.
        assertNotNull("the purpose screen lists its labels",
                AppRun.findText(purpose.getWindow().getDecorView(), "Friends", false));
        purpose.finish();

        // Saving the edit screen is what brings the nickname typed earlier to the server, as the
        // next assertion waits for.
        edit.findViewById(R.id.toolbar).findViewById(R.id.toolBarMenu).performClick();
        assertTrue("the server stores the nickname",
                AppRun.waitFor(() -> "Mei".equals(server.profile.profile(myId).nickName), 10_000));
        assertTrue("the edit screen closes", AppRun.waitFor(edit::isFinishing, 5_000));
        // The session's user must carry the new nickname too, not only the server.
        assertEquals("Mei", UserSession.getInstance().getUser().nickName);
        assertTrue("the profile shows the new name",
                AppRun.waitFor(() -> "Mei".equals(page.binding.includeUserInfo.tvNickName.getText()), 10_000));
        assertNotNull("and the bio", AppRun.findText(page.binding.includeUserInfo.tvUserDesc, "Loves jazz", false));
    }

    @Test
    public void clearedBioKeepsNoOldMention() {
        ProfileRun.logIn(server, "13800000474");
        int myId = server.accounts.user("13800000474").userId;
        // A stored description of a text part "Hi " and a mention part "Bob" with a user id; the
        // bio screen renders it as "Hi @Bob ".
        UserSession.getInstance().getUser().userDesc2 = "[{\"type\":1,\"tempText\":\"Hi \"},{\"type\":2,\"tempText\":\"Bob\",\"userId\":7}]";
        EditDescActivity bio = ProfileRun.open(EditDescActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditDescActivity.class));
        EditText field = bio.findViewById(R.id.et_desc);
        assertEquals("Hi @Bob ", field.getText().toString());
        // Clearing the field and typing new text must not bring the old mention back into the
        // field.
        field.setText("");
        field.setText("Loves jazz");
        assertEquals("the cleared mention stays gone", "Loves jazz", field.getText().toString());
        bio.findViewById(R.id.toolBarMenu).performClick();
        assertTrue("the server stores the new bio", AppRun.waitFor(
                () -> "Loves jazz".equals(server.profile.profile(myId).userDesc), 10_000));
    }

    /**
     * Runs at 411 by 891 dp with native graphics so that views get real sizes and window
     * positions.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cityPickersIndexLiesBesideItsCities() {
        HomeActivity home = ProfileRun.meFromHome(server, "13800000274");
        home.findViewById(R.id.rl_user_info).performClick();
        NewUserDetailActivity page = ProfileRun.open(NewUserDetailActivity.class,
                ProfileRun.started(NewUserDetailActivity.class));
        AppRun.waitFor(() -> page.userDetail != null, 10_000);
        // Touched through the window rather than clicked, so the menu must be reachable where it
        // is drawn.
        AppRun.touch(page, page.binding.toolbar.binding.toolBarMenu);
        EditUserInfoActivity edit = ProfileRun.open(EditUserInfoActivity.class, ProfileRun.started(EditUserInfoActivity.class));
        edit.findViewById(R.id.rl_city).performClick();
        CitySelectActivityGui cities = ProfileRun.open(CitySelectActivityGui.class,
                ProfileRun.started(CitySelectActivityGui.class));
        RecyclerView list = cities.findViewById(R.id.recycler_view);
        assertTrue("the cities are listed", AppRun.waitFor(() -> list.getChildCount() > 0, 10_000));
        View index = cities.findViewById(R.id.side_bar);
        int[] listAt = new int[2];
        int[] indexAt = new int[2];
        list.getLocationInWindow(listAt);
        index.getLocationInWindow(indexAt);
        // The index's left edge lies at or after the list's right edge, and their vertical ranges
        // overlap.
        assertTrue("the index lies beside the list, at its right", indexAt[0] >= listAt[0] + list.getWidth()
                && AppRun.top(index) < AppRun.bottom(list) && AppRun.bottom(index) > AppRun.top(list));
        // Every letter is in view: the index starts at or below the window top and ends no lower
        // than the decor view's height.
        assertTrue("all its letters in the window: " + AppRun.bottom(index),
                AppRun.top(index) >= 0 && AppRun.bottom(index) <= cities.getWindow().getDecorView().getHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures are decoded and compressed before upload
    public void newAvatarAndPhotosAreKeptAndMoved() throws Exception {
        // Granted up front so that opening the album asks for no permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = ProfileRun.meFromHome(server, "13800000174");
        int myId = server.accounts.user("13800000174").userId;
        home.findViewById(R.id.rl_user_info).performClick();
        NewUserDetailActivity page = ProfileRun.open(NewUserDetailActivity.class,
                ProfileRun.started(NewUserDetailActivity.class));
        AppRun.waitFor(() -> page.userDetail != null, 10_000);

        // The avatar, from the album on the edit screen.
        page.binding.toolbar.binding.toolBarMenu.performClick();
        EditUserInfoActivity edit = ProfileRun.open(EditUserInfoActivity.class, ProfileRun.started(EditUserInfoActivity.class));
        edit.findViewById(R.id.rl_user_pic).performClick();
        fromAlbum(edit);
        ShadowActivity.IntentForResult pick = startedForResult(edit);
        // Discards other activities started for a result until the album pick; each call waits up
        // to 5 s, and the loop ends on null if none comes.
        while (pick != null && !Intent.ACTION_PICK.equals(pick.intent.getAction())) {
            pick = startedForResult(edit);
        }
        // Returns a test picture's file Uri as the picked image, which leads the edit screen to
        // start the crop screen.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(ChatRun.albumPicture("face.png"))));
        ShadowActivity.IntentForResult crop = startedForResult(edit);
        // The crop screen's intent says where the cropped file must go; the test writes the
        // cropped picture there itself and returns that Uri, as a real crop would.
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(ChatRun.albumPicture("face-cropped.png").toPath(), new File(output.getPath()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        // headPic stops being empty once the backend stores the uploaded avatar.
        assertTrue("the avatar is kept", AppRun.waitFor(
                () -> !server.accounts.userById(myId).headPic.isEmpty(), 10_000));
        String avatar = server.accounts.userById(myId).headPic;
        assertTrue("the session shows it", AppRun.waitFor(
                () -> avatar.equals(UserSession.getInstance().getUser().getHeadPic()), 10_000));
        edit.finish();

        // Two photos, from the album on the photo wall.
        int calls = server.calls().size();
        page.binding.viewPager.setCurrentItem(NewUserDetailActivity.TAB_PICTURES, false);
        UserPicWallFragment wall = (UserPicWallFragment) page.fragments.get(NewUserDetailActivity.TAB_PICTURES);
        // The wall reloads the profile as it opens; the user picks once it has (its list numbers the new photos).
        AppRun.waitFor(() -> server.calls().subList(calls, server.calls().size()).contains("cache_user_detail"), 10_000);
        AppRun.waitFor(() -> wall.adapter != null && wall.binding.recyclerView.getChildCount() == 1, 10_000);
        AppRun.run(500);
        // Child 0 is the add tile, the wall's only child at this point.
        wall.binding.recyclerView.getChildAt(0).performClick();
        fromAlbum(page);
        ShadowActivity.IntentForResult album = startedForResult(page);
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(ChatRun.albumPicture("beach.png").getPath()));
        picked.add(new Photo(ChatRun.albumPicture("forest.png").getPath()));
        // The album's picks come back as an ArrayList of Photo under this extra key.
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        // Waits up to 20 s for the server to hold three pictures, for the wall to list two, and
        // for the second's uploadStatus to equal 100.
        assertTrue("both photos are kept", AppRun.waitFor(
                () -> server.profile.profile(myId).pics.size() == 3 && wall.picList.size() == 2
                        && wall.picList.get(1).uploadStatus == 100, 20_000));
        // The URLs are kept to check the order after the drag and after reopening.
        String beach = wall.picList.get(0).url;
        String forest = wall.picList.get(1).url;

        // The second photo dragged before the first.
        AppRun.run(500);
        // Drags the second cell, forest, onto the first.
        drag(wall.binding.recyclerView, wall.binding.recyclerView.getChildAt(1), wall.binding.recyclerView.getChildAt(0));
        // Waits until the server's picture at index 2 is the forest photo.
        assertTrue("the move is kept", AppRun.waitFor(() -> forest.equals(photoAt(myId, 2)), 10_000));
        page.finish();

        // Opened again, the profile shows the avatar and the photos in their new order.
        home.findViewById(R.id.rl_user_info).performClick();
        // A fresh profile page reads from the server, so the avatar and the order must come back
        // from it.
        NewUserDetailActivity again = ProfileRun.open(NewUserDetailActivity.class,
                ProfileRun.started(NewUserDetailActivity.class));
        AppRun.waitFor(() -> again.userDetail != null, 10_000);
        assertEquals(avatar, again.userDetail.headPic);
        again.binding.viewPager.setCurrentItem(NewUserDetailActivity.TAB_PICTURES, false);
        UserPicWallFragment wallAgain = (UserPicWallFragment) again.fragments.get(NewUserDetailActivity.TAB_PICTURES);
        assertTrue("the photos show in their order", AppRun.waitFor(() -> wallAgain.picList.size() == 2
                && forest.equals(wallAgain.picList.get(0).url) && beach.equals(wallAgain.picList.get(1).url), 10_000));
    }

    /** The photo kept at this index on the server, or null. */
    private String photoAt(int userId, int index) {
        // Walks a copy of the server's list and returns the URL of the first picture whose index
        // matches.
        for (ProfileApi.Pic pic : new ArrayList<>(server.profile.profile(userId).pics)) {
            if (pic.index == index) {
                return pic.picUrl;
            }
        }
        return null;
    }

    /** Chooses the album in the picture source dialog that shows. */
    private static void fromAlbum(Activity page) {
        Dialog picker = ShopRun.waitForDialog(ListDialog.class);
        ChatRun.clickText(picker.getWindow().getDecorView(), page.getString(R.string.from_album));
    }

    /** The activity the page started for a result, waiting up to 5 s for it; null if none. */
    private static ShadowActivity.IntentForResult startedForResult(Activity page) {
        // A one-element array, because the lambda cannot assign a local variable; each poll pops
        // the next result-started intent until one is found or 5 s pass.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AppRun.waitFor(() -> (started[0] = shadowOf(page).getNextStartedActivityForResult()) != null, 5_000);
        return started[0];
    }

    /** A finger held on one cell until the drag starts, moved half a cell past the other one and lifted. */
    private static void drag(RecyclerView list, View from, View to) {
        // Coordinates are relative to the list, since getLeft and getTop are measured in the
        // cells' parent.
        float x0 = from.getLeft() + from.getWidth() / 2f;
        float y0 = from.getTop() + from.getHeight() / 2f;
        // The end point overshoots the target centre by half the distance between the cells.
        // Example: from at left 300, to at left 0, both 300 wide: x0 = 450, x1 = 150 + (0 - 300) /
        // 2 = 0.
        float x1 = to.getLeft() + to.getWidth() / 2f + (to.getLeft() - from.getLeft()) / 2f;
        float y1 = to.getTop() + to.getHeight() / 2f + (to.getTop() - from.getTop()) / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Holds still past the long-press timeout, plus 300 ms, so that the drag starts before any
        // move.
        AppRun.run(ViewConfiguration.getLongPressTimeout() + 300);
        // Ten moves 50 ms apart, each a tenth of the way from the start to the end point.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * step / 10, y0 + (y1 - y0) * step / 10, 0));
            AppRun.run(50);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
        // Gives the drop a second to settle and reach the server.
        AppRun.run(1_000);
    }
}
