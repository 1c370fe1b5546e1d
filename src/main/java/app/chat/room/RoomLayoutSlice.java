/*
 * Builds the room screen from a fixed set of slices and pins each one into a ConstraintLayout.
 * createItems creates the slices and returns them in a fixed order, picking one of two host bars
 * by room type. constrainItem anchors a slice, given its view id, to the parent or to view ids of
 * sibling slices, so it depends on the fields that createItems filled. onItemsLoaded finishes
 * setup of two slices. isTeamRoom is read again at each step, so the room type must not change
 * between creation and constraining, or the host field it picks would be null.
 */
package app.chat.room;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.slice.RoomSkyReadPackgeShowSlice;

import app.mvp2.ItemListFragment;

import app.gift2.LantaRenManager;

import java.util.ArrayList;
import java.util.List;

import lantaren.panel.NobleEntranceFragment;
import lantaren.panel.RoomChatFragment;
import lantaren.panel.RoomControlBar;
import lantaren.panel.RoomControlFragment;
import lantaren.panel.RoomGameEntry;
import lantaren.panel.RoomMicsSlice;
import lantaren.panel.RoomMusicGiftFragment;
import lantaren.panel.RoomOnlineFragment;
import lantaren.panel.RoomTopicFragment;
import lantaren.panel.HornMessageSlice;
import lantaren.panel.SkyJumpPanel;

import app.util.ScreenUtils;

import app.base.slice.BaseSlice;

public class RoomLayoutSlice extends ItemListFragment<RoomActivity> {
    public RoomMusicGiftFragment headerSlice; // 0
    public RoomMicsSlice infoSlice; // 1
    public RoomOnlineFragment bottomBarSlice; // 2
    public HornMessageSlice bannerSlice; // 3
    public RoomTopicFragment micSlice; // 4
    /**
     * Only one of teamHostSlice and soloHostSlice is ever created and the other stays null; both
     * take list index 5.
     */
    public RoomControlFragment teamHostSlice; // 5
    public RoomControlBar soloHostSlice; // 5
    public RoomChatFragment seatSlice; // 6
    public RoomGameEntry giftSlice; // 7
    public RoomSkyReadPackgeShowSlice skyReadPackageSlice; // 8
    public SkyJumpPanel footerSlice; //9
    public NobleEntranceFragment spacerSlice; // 10

    @androidx.annotation.NonNull
    @Override
    public List<BaseSlice> createItems() {
        headerSlice = new RoomMusicGiftFragment();
        infoSlice = new RoomMicsSlice();
        micSlice = new RoomTopicFragment();
        seatSlice = new RoomChatFragment();
        if (isTeamRoom()) {
            teamHostSlice = new RoomControlFragment();
        } else {
            soloHostSlice = new RoomControlBar();
        }
        bottomBarSlice = new RoomOnlineFragment();
        spacerSlice = new NobleEntranceFragment();
        giftSlice = new RoomGameEntry();
        skyReadPackageSlice = new RoomSkyReadPackgeShowSlice();
        footerSlice = new SkyJumpPanel();
        bannerSlice = new HornMessageSlice();

        // List order follows the index comments on the fields, not the creation order above; index
        // 5 is teamHostSlice in a team room and soloHostSlice otherwise.
        List<BaseSlice> roomSlices = new ArrayList<>();
        roomSlices.add(headerSlice);
        roomSlices.add(infoSlice);
        roomSlices.add(bottomBarSlice);
        roomSlices.add(bannerSlice);
        roomSlices.add(micSlice);
        if (isTeamRoom()) {
            roomSlices.add(teamHostSlice);
        } else {
            roomSlices.add(soloHostSlice);
        }
        roomSlices.add(seatSlice);
        roomSlices.add(giftSlice);
        roomSlices.add(skyReadPackageSlice);
        roomSlices.add(footerSlice);
        roomSlices.add(spacerSlice);
        return roomSlices;
    }

    /**
     * Each branch matches one slice. The integers are ConstraintSet sides (1 LEFT, 2 RIGHT, 3 TOP,
     * 4 BOTTOM) and 0 is PARENT_ID; margins go from dp to px through ScreenUtils.dp2pxSystem.
     */
    @Override
    public void constrainItem(BaseSlice slice, ConstraintSet constraintSet, int id) {
        // The top of the stack sits 70dp below the parent top. infoSlice, bottomBarSlice and
        // bannerSlice then chain beneath it at 8, 8 and 6dp.
        if (slice.equals(headerSlice)) {
            constraintSet.connect(id, 3, 0, 3);
            constraintSet.setMargin(id, 3, ScreenUtils.dp2pxSystem(70.0F));
        }
        if (slice.equals(infoSlice)) {
            constraintSet.connect(id, 3, headerSlice.getViewId(), 4);
            constraintSet.setMargin(id, 3, ScreenUtils.dp2pxSystem(8.0F));
        }

        if (slice.equals(bottomBarSlice)) {
            constraintSet.connect(id, 3, infoSlice.getViewId(), 4);
            constraintSet.setMargin(id, 3, ScreenUtils.dp2pxSystem(8.0F));
        }
        if (slice.equals(bannerSlice)) {
            constraintSet.connect(id, 3, bottomBarSlice.getViewId(), 4);
            constraintSet.setMargin(id, 3, ScreenUtils.dp2pxSystem(6.0F));
        }
        // spacerSlice is anchored to infoSlice at 40dp, not to the end of the header chain.
        if (slice.equals(spacerSlice)) {
            constraintSet.connect(id, 3, infoSlice.getViewId(), 4);
            constraintSet.setMargin(id, 3, ScreenUtils.dp2pxSystem(40.0F));
        }

        // micSlice continues the chain 9dp under bannerSlice and is pinned 8dp from the parent's
        // left edge.
        if (slice.equals(micSlice)) {
            constraintSet.connect(id, 3, bannerSlice.getViewId(), 4);
            constraintSet.connect(id, 1, 0, 1);
            constraintSet.setMargin(id, 3, ScreenUtils.dp2pxSystem(9.0F));
            constraintSet.setMargin(id, 1, ScreenUtils.dp2pxSystem(8.0F));
        }

        // The host bars sit on the parent bottom. equals against the null one is false, so only
        // the existing bar matches.
        if (slice.equals(soloHostSlice)) {
            constraintSet.connect(id, 4, 0, 4);
        }
        if (slice.equals(teamHostSlice)) {
            constraintSet.connect(id, 4, 0, 4);
        }
        // seatSlice spans from micSlice's bottom to the host bar's top. It uses the same
        // isTeamRoom test as createItems, so it reads the view id of the non-null host field.
        if (slice.equals(seatSlice)) {
            constraintSet.connect(id, 3, micSlice.getViewId(), 4);
            if (isTeamRoom()) {
                constraintSet.connect(id, 4, teamHostSlice.getViewId(), 3);
            } else {
                constraintSet.connect(id, 4, soloHostSlice.getViewId(), 3);
            }
        }
        // giftSlice sits with its bottom 48dp above the host bar's top and 8dp in from the
        // parent's right edge.
        if (slice.equals(giftSlice)) {
            if (isTeamRoom()) {
                constraintSet.connect(id, 4, teamHostSlice.getViewId(), 3);
            } else {
                constraintSet.connect(id, 4, soloHostSlice.getViewId(), 3);
            }
            constraintSet.connect(id, 2, 0, 2);
            constraintSet.setMargin(id, 4, ScreenUtils.dp2pxSystem(48.0F));
            constraintSet.setMargin(id, 2, ScreenUtils.dp2pxSystem(8.0F));
        }
        // A second column hangs under bottomBarSlice: skyReadPackageSlice at 9dp, then footerSlice
        // 8dp below it and 10dp from the parent's left edge.
        if (slice.equals(skyReadPackageSlice)) {
            constraintSet.connect(id, 3, bottomBarSlice.getViewId(), 4);
            constraintSet.setMargin(id, 3, ScreenUtils.dp2pxSystem(9.0F));
        }
        if (slice.equals(footerSlice)) {
            constraintSet.connect(id, 3, skyReadPackageSlice.getViewId(), 4);
            constraintSet.setMargin(id, 3, ScreenUtils.dp2pxSystem(8.0F));
            constraintSet.connect(id, 1, 0, 1);
            constraintSet.setMargin(id, 1, ScreenUtils.dp2pxSystem(10.0F));
        }
    }

    @Override
    public void setupItems() {

    }

    @Override
    public void onItemsLoaded() {
        // The footer's init and the mic slice's hide(false) run here rather than in createItems.
        footerSlice.init();
        micSlice.hide(false);
    }

    /**
     * Nothing is cached; every call reads the current room type, and type 2 selects the team host
     * bar.
     */
    public boolean isTeamRoom() {
        return LantaRenManager.getInstance().getRoomType() == 2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are only assigned in createItems, so they may still be null here. Only
        // giftSlice and bannerSlice get an explicit onDestroy.
        if (giftSlice != null) {
            giftSlice.onDestroy();
        }
        if (bannerSlice != null) bannerSlice.onDestroy();
    }
}
