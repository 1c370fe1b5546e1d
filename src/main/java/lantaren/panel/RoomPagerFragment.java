/*
 * Hosts a three-page ViewPager in the room: an entry provider on the left, a seat provider on the
 * right and, in the centre, a room body chosen by whether the room is a party room. The pager
 * opens on the centre page. The pages are created once in onContentReady and served by a state
 * adapter on the activity's fragment manager, and onDestroy removes them from that manager.
 * VolumeEvent jumps to the page index it carries, ToggleEvent either locks swiping and returns to
 * the centre or unlocks it, and each page selection is posted as a LevelEvent.
 */
package lantaren.panel;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.base.slice.BaseSlice;
import app.binding.RoomPagerBinding;
import app.chat.room.RoomEntryProvider;
import app.chat.room.RoomLayoutSlice;
import app.chat.room.RoomSeatProvider;
import app.gift2.LantaRenManager;
import app.lantaren.match.RoomSliceController;
import app.event.LevelEvent;
import app.event.ToggleEvent;
import app.event.VolumeEvent;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomPagerFragment extends BaseSlice<RoomActivity, RoomPagerBinding> {

    /**
     * These constants are both indexes into pages and pager positions.
     */
    public static final int PAGE_LEFT = 0;
    public static final int PAGE_CENTER = 1;
    public static final int PAGE_RIGHT = 2;
    private Fragment[] pages;
    private RoomPagerAdapter pagerAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter works on the activity's fragment manager rather than a child manager, so the
        // pages stay added to the activity until they are removed here. Allowing state loss lets
        // the removal go through even after the activity state is saved.
        if (pages != null && pages.length > 0) {
            for (Fragment page : pages) {
                // Each page is removed from the activity's fragment manager when the slice is destroyed.
                if (page != null && page.isAdded()) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(page).commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onPopupEvent(ConstraintSet set, int id) {
        super.onPopupEvent(set, id);
        // Attaches the slice's top to the parent's top.
        set.connect(id, ConstraintSet.TOP, 0, ConstraintSet.TOP);
    }

    public int getCurrentPage() {
        // Falls back to the centre page when the pager view is missing.
        if (binding.viewPager == null) {
            return PAGE_CENTER;
        }
        return binding.viewPager.getCurrentItem();
    }

    @Override
    public RoomPagerBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RoomPagerBinding.inflate(inflater, parent, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VolumeEvent event) {
        // The event value is used directly as a page index; RoomOnlineFragment posts 2 for the
        // right page.
        binding.viewPager.setCurrentItem(event.value);
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        pages = new Fragment[3];
        pages[PAGE_LEFT] = new RoomEntryProvider();
        pages[PAGE_CENTER] = LantaRenManager.getInstance().isPartyRoom() ? new RoomSliceController() : new RoomLayoutSlice();
        pages[PAGE_RIGHT] = new RoomSeatProvider();
        pagerAdapter = new RoomPagerAdapter(getActivity().getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(PAGE_CENTER);
        // A limit of 3 covers both neighbours of any of the three pages, so every page stays
        // created while the user swipes.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setNoScroll(false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Posts the new position, 0 to 2, whether the user swiped or an event set it.
                EventBus.getDefault().post(new LevelEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToggleEvent event) {
        // Enabling locks swiping and forces the centre page. Disabling only unlocks swiping and
        // stays on the current page.
        if (event.enabled) {
            binding.viewPager.setNoScroll(true);
            binding.viewPager.setCurrentItem(PAGE_CENTER);
        } else {
            binding.viewPager.setNoScroll(false);
        }
    }

    private class RoomPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        public RoomPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Always 3, the size of the array built in onContentReady.
            return pages.length;
        }

        // No page state is saved.
        @Nullable
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances, so the adapter never creates fragments of its own.
            return pages[position];
        }
    }
}
