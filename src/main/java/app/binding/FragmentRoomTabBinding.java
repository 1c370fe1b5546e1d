/*
 * Binds the room tab fragment layout, a FrameLayout root holding a TabLayout and a ViewPager. It
 * uses the same path as the other bindings: inflate only creates the tree and optionally attaches
 * it, and bind resolves both children by id or throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRoomTabBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public FragmentRoomTabBinding(@NonNull FrameLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.root = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRoomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout parameters, and attaching happens on the next line,
        // which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_room_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tabLayout is looked up before view_pager, so when both are absent the message names
            // tabLayout.
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casts the root to FrameLayout, so a layout whose root has another class fails here
            // with ClassCastException.
            return new FragmentRoomTabBinding((FrameLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
