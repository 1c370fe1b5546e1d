/*
 * Builds the room screen from twelve slice fragments and positions each one with ConstraintSet
 * rules. createItems creates the slices, keeps each in a field and returns them as a list.
 * constrainItem finds a slice by comparing it with those fields and anchors it to the parent or to
 * other slices' view ids. A vertical chain runs header → seat → invite → footer → host, with the
 * manager slice pinned to the parent's bottom; the other slices branch off it. onItemsLoaded and
 * onDestroy pass their events on to particular slices.
 */
package app.lantaren.match;

import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.slice.RoomSkyReadPackgeShowSlice;

import androidx.constraintlayout.widget.ConstraintSet;

import app.mvp2.ItemListFragment;

import app.base.slice.BaseSlice;

import app.room.fragment.RoomLuckDrawFragment;
import app.room.fragment.RoomMatchLinkFragment;
import app.room.fragment.RoomMatchWheatClearingFragment;
import app.room.fragment.RoomMusicFragment;
import app.room.fragment.RoomStatusFragment;

import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import lantaren.panel.GiftHistoryFragment;
import lantaren.panel.NobleEntranceFragment;
import lantaren.panel.RoomChatFragment;
import lantaren.panel.RoomControlBar;
import lantaren.panel.RoomOnlineFragment;
import lantaren.panel.SkyJumpPanel;

/**
 * 直播间Slice
 **/
public class RoomSliceController extends ItemListFragment<RoomActivity> {

    /**
     * Null until createItems runs; constrainItem, onItemsLoaded and onDestroy read these fields.
     */
    public RoomMusicFragment headerSlice;
    public RoomMatchLinkFragment seatSlice;
    public NobleEntranceFragment ownerSlice;
    public RoomOnlineFragment inviteSlice;
    public GiftHistoryFragment footerSlice;
    public RoomControlBar hostSlice;
    public RoomChatFragment managerSlice;
    public RoomLuckDrawFragment giftSlice;
    public RoomSkyReadPackgeShowSlice skyPackageSlice;
    public SkyJumpPanel micPlaceSlice;
    public RoomMatchWheatClearingFragment bottomSlice;
    public RoomStatusFragment cleanupHelper;

    @Override
    public List<BaseSlice> createItems() {
        // Each call replaces every field with a new instance, so later anchors and destroy calls
        // point at the latest set.
        headerSlice = new RoomMusicFragment();
        seatSlice = new RoomMatchLinkFragment();
        hostSlice = new RoomControlBar();
        ownerSlice = new NobleEntranceFragment();
        inviteSlice = new RoomOnlineFragment();
        managerSlice = new RoomChatFragment();
        giftSlice = new RoomLuckDrawFragment();
        skyPackageSlice = new RoomSkyReadPackgeShowSlice();
        micPlaceSlice = new SkyJumpPanel();
        cleanupHelper = new RoomStatusFragment();
        footerSlice = new GiftHistoryFragment();
        bottomSlice = new RoomMatchWheatClearingFragment();
        // The list order differs from construction order; positions come from the view-id anchors
        // in constrainItem, not from list index.
        List<BaseSlice> slices = new ArrayList<>();
        slices.add(headerSlice);
        slices.add(seatSlice);
        slices.add(inviteSlice);
        slices.add(footerSlice);
        slices.add(managerSlice);
        slices.add(hostSlice);
        slices.add(giftSlice);
        slices.add(skyPackageSlice);
        slices.add(micPlaceSlice);
        slices.add(cleanupHelper);
        slices.add(ownerSlice);
        slices.add(bottomSlice);
        return slices;
    }

    @Override
    public void setupItems() {

    }

    @Override
    public void onItemsLoaded() {
        // Relies on createItems having run; the field would otherwise be null.
        micPlaceSlice.init();
    }

    @Override
    public void constrainItem(BaseSlice slice, ConstraintSet constraintSet, int viewId) {
        // Shared 8 dp gap used by hostSlice, micPlaceSlice and bottomSlice.
        final float topMargin = 8f;
        // Top of the chain: 70 dp below the parent's top edge.
        if (slice.equals(headerSlice)) {
            constraintSet.connect(viewId, ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP);
            constraintSet.setMargin(viewId, ConstraintSet.TOP,ScreenUtils.dp2pxSystem(70f));
        }
        if (slice.equals(seatSlice)) {
            constraintSet.connect(viewId, ConstraintSet.TOP,headerSlice.getViewId() ,ConstraintSet.BOTTOM);
        }
        if (slice.equals(inviteSlice)) {
            constraintSet.connect(viewId, ConstraintSet.TOP, seatSlice.getViewId(), ConstraintSet.BOTTOM);
        }
        if (slice.equals(footerSlice)) {
            constraintSet.connect(viewId, ConstraintSet.TOP, inviteSlice.getViewId(), ConstraintSet.BOTTOM);
        }
        // Also hangs from seat's bottom, like inviteSlice, but pushed 40 dp further down.
        if (slice.equals(ownerSlice)) {
            constraintSet.connect(viewId, ConstraintSet.TOP,seatSlice.getViewId() , ConstraintSet.BOTTOM);
            constraintSet.setMargin(viewId, ConstraintSet.TOP, ScreenUtils.dp2pxSystem(40));
        }
        // Connected at both top (footer) and bottom (manager), so it sits in the space between
        // them, 8 dp below the footer.
        if (slice.equals(hostSlice)) {
            constraintSet.connect(viewId, ConstraintSet.TOP,footerSlice.getViewId() , ConstraintSet.BOTTOM);
            constraintSet.connect(viewId, ConstraintSet.BOTTOM,managerSlice.getViewId() , ConstraintSet.TOP);
            constraintSet.setMargin(viewId, ConstraintSet.TOP, ScreenUtils.dp2pxSystem(topMargin));
        }
        // cleanupHelper and giftSlice both sit under inviteSlice against the right edge; the gift
        // slice gets an extra 60 dp top margin.
        if (slice.equals(cleanupHelper)) {
            constraintSet.connect(viewId, ConstraintSet.TOP,inviteSlice .getViewId(), ConstraintSet.BOTTOM);
            constraintSet.connect(viewId, ConstraintSet.RIGHT,ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        }
        if (slice.equals(giftSlice)) {
            constraintSet.connect(viewId, ConstraintSet.TOP,inviteSlice .getViewId(), ConstraintSet.BOTTOM);
            constraintSet.connect(viewId, ConstraintSet.RIGHT,ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            constraintSet.setMargin(viewId, ConstraintSet.TOP, ScreenUtils.dp2pxSystem(60));
        }
        // 9 dp below inviteSlice; micPlaceSlice stacks from here.
        if (slice.equals(skyPackageSlice)) {
            constraintSet.connect(viewId, ConstraintSet.TOP,inviteSlice .getViewId(), ConstraintSet.BOTTOM);
            constraintSet.setMargin(viewId, ConstraintSet.TOP, ScreenUtils.dp2pxSystem(9f));
        }
        // Below the sky package slice, pinned to the left edge with a 10 dp inset.
        if (slice.equals(micPlaceSlice)) {
            constraintSet.connect(viewId, ConstraintSet.TOP,skyPackageSlice.getViewId() , ConstraintSet.BOTTOM);
            constraintSet.setMargin(viewId, ConstraintSet.TOP, ScreenUtils.dp2pxSystem(topMargin));
            constraintSet.connect(viewId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);

            constraintSet.setMargin(viewId, ConstraintSet.LEFT, ScreenUtils.dp2pxSystem(10));

        }
        // Anchored upward from the bottom: its bottom edge sits 8 dp above managerSlice's top, 10
        // dp from the right edge.
        if (slice.equals(bottomSlice)) {
            constraintSet.connect(viewId,ConstraintSet.BOTTOM,managerSlice.getViewId(), ConstraintSet.TOP);
            constraintSet.setMargin(viewId, ConstraintSet.BOTTOM, ScreenUtils.dp2pxSystem(topMargin));
            constraintSet.connect(viewId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            constraintSet.setMargin(viewId, ConstraintSet.RIGHT, ScreenUtils.dp2pxSystem(10));
        }
        // Only bottom anchor to the parent; hostSlice and bottomSlice both rely on it for their
        // lower edges.
        if (slice.equals(managerSlice)) {
            constraintSet.connect(viewId,ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
         }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks cover a destroy before createItems ran. Only these two slices get an
        // explicit onDestroy here.
        if (cleanupHelper != null) {
            cleanupHelper.onDestroy();
        }
        if (giftSlice != null) {
            giftSlice.onDestroy();
        }
    }

}
