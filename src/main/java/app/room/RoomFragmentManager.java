/*
 * Manages two overlay panels added to the RoomActivity's id_root container. onRoomClosed adds a
 * ConversationListFragment and disables input, and setTopMargin adds a RoomChatFragment.
 * onRoomJoined removes the chat panel and hides the keyboard, while onRoomLeft closes both panels.
 * Each panel field holds its fragment only while it is shown and is nulled when removed, and
 * handleBack uses those fields to close the topmost panel.
 */
package app.room;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.welvodor.ConversationListFragment;
import app.chat.room.RoomChatFragment;
import app.chat.room.RoomPanelListener;

import app.util.KeyboardUtils;

/**
 * 房间面板 Fragment 管理器
 */
public class RoomFragmentManager implements RoomPanelListener {
    public RoomActivity activity;

    /**
     * Non-null only while the matching panel is open; each removal path sets it back to null after
     * hideFragment.
     */
    public ConversationListFragment historyFragment;
    public RoomChatFragment giftFragment;

    public RoomFragmentManager(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRoomClosed() {
        // Does nothing when the activity is finishing or destroyed, so no panel is added and input
        // stays as it was.
        if (!isActivityAlive()) return;
        historyFragment = new ConversationListFragment();
        showFragment(historyFragment, R.anim.anim_activity_bottom_open_enter);
        // Input stays disabled while the history list is open; closeHistory turns it back on.
        activity.setInputEnabled(false);
    }

    @Override
    public void setTopMargin(int h) {
        // h is handed to the new fragment as enter data before the add is committed.
        giftFragment = new RoomChatFragment();
        giftFragment.setHostActivity(activity);
        giftFragment.setEnterData(h);
        showFragment(giftFragment, R.anim.anim_activity_sliding_open_enter);
    }

    @Override
    public void onRoomJoined() {
        // The event is posted before removal, and the field is cleared afterwards so handleBack
        // and onRoomLeft see no open chat panel.
        if (giftFragment != null) {
            giftFragment.postFriendInfoEvent();
            hideFragment(giftFragment, R.anim.anim_activity_sliding_close_exit);
            giftFragment.onDestroy();
            giftFragment = null;
        }
        // 收起键盘
        KeyboardUtils.hideKeyboard(activity.getWindow().getDecorView());
    }

    public final boolean isActivityAlive() {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public void onRoomLeft() {
        closeHistory();
        if (giftFragment != null) {
            giftFragment.postFriendInfoEvent();
            hideFragment(giftFragment, R.anim.anim_activity_bottom_close_exit);
            giftFragment.onDestroy();
            giftFragment = null;
        }
    }
    public final void closeHistory() {
        // Input is re-enabled even when no history fragment is open.
        activity.setInputEnabled(true);
        if (historyFragment != null) {
            hideFragment(historyFragment, R.anim.anim_activity_bottom_close_exit);
            historyFragment.onDestroy();
            historyFragment = null;
        }
    }

    /**
     * Closes the chat panel first (through onRoomJoined, which also hides the keyboard), otherwise
     * the history list. It returns false only when neither is open, so the caller can handle back
     * itself.
     */
    public boolean handleBack() {
        if (giftFragment != null) {
            onRoomJoined();
            return true;
        }
        if (historyFragment != null) {
            closeHistory();
            return true;
        }
        return false;
    }

    public final void hideFragment(Fragment fragment, int anim) {
        // Skips removal once state is saved; callers still null their field and call onDestroy
        // either way.
        if (fragment == null || !isActivityAlive()) return;
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.isStateSaved()) return;
        FragmentTransaction transaction = fm.beginTransaction();
        // Exit animation only: the enter slot is 0.
        transaction.setCustomAnimations(0, anim);
        transaction.remove(fragment).commitAllowingStateLoss();
    }

    /**
     * Unlike hideFragment, there is no activity-alive check here. A saved state makes the add
     * silently skipped while callers still keep the new fragment in their field.
     */
    public final void showFragment(Fragment fragment, int anim) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.isStateSaved()) return;
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.id_root, fragment);
        transaction.setCustomAnimations(anim, 0);
        transaction.commit();
    }
}
