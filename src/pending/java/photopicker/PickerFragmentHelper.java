/*
 * Finds or adds a PhotoPickerFragment under a fixed tag, in a fragment's child manager or an
 * activity's support manager, so repeated calls reuse one instance.
 */
package photopicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class PickerFragmentHelper {
    public static final String TAG = "com.huantansheng.easyphotos";

    public static PhotoPickerFragment fromFragment(Fragment fragment){
        FragmentManager fm = fragment.getChildFragmentManager();
        return new PickerFragmentHelper().getOrAddFragment(fm);
    }

    public static PhotoPickerFragment fromActivity(FragmentActivity activity){
        FragmentManager fm = activity.getSupportFragmentManager();
        return new PickerFragmentHelper().getOrAddFragment(fm);
    }

    public final PhotoPickerFragment findFragment(FragmentManager fm) {
        return (PhotoPickerFragment)fm.findFragmentByTag(TAG);
    }

    public final PhotoPickerFragment getOrAddFragment(FragmentManager fm) {
        PhotoPickerFragment fragment = findFragment(fm);
        if (fragment == null) {
            fragment = new PhotoPickerFragment();
            // Added without a container view; executing pending transactions at once lets the next
            // findFragment call see it, so a quick second call does not add another.
            fm.beginTransaction().add(fragment,TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment;
    }
}
