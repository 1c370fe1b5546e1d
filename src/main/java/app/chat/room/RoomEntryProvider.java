/*
 * Supplies one slice, a RoomInviteFriendsFragment, to the ItemListFragment base and pins it to the
 * parent's top edge with a 76dp top margin converted to pixels. The two hooks for setup and
 * loading do nothing.
 */
package app.chat.room;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.base.slice.BaseSlice;
import app.mvp2.ItemListFragment;
import app.util.ScreenUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import lantaren.panel.RoomInviteFriendsFragment;

public class RoomEntryProvider extends ItemListFragment<RoomActivity> {

    public RoomInviteFriendsFragment listItem;


    @Override
    @NonNull
    public List<BaseSlice> createItems() {
        // constrainItem matches slices with equals against this field, so the field must be set
        // here before the constraints are applied.
        listItem = new RoomInviteFriendsFragment();
        List<BaseSlice> list = new ArrayList<>();
        list.add(listItem);
        return list;
    }

    @Override
    public void constrainItem(BaseSlice slice, ConstraintSet set, int id) {
        if (slice.equals(listItem)) {
            // Id 0 is ConstraintSet.PARENT_ID, so this ties the slice's top to the parent's top.
            set.connect(id, ConstraintSet.TOP, 0, ConstraintSet.TOP);
            set.setMargin(id, ConstraintSet.TOP, ScreenUtils.dp2pxSystem(76.0F));
        }

    }

    @Override
    public void setupItems() {

    }

    @Override
    public void onItemsLoaded() {

    }
}
