/*
 * Binds the tab-and-pager fragment layout, a tab layout and a child view pager under a constraint
 * layout root. bind looks up the tabs first and the pager second, and returns both with the root.
 * A missing one makes it throw with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.main.view.ChildViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCharmTabAnnouncementBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The field is viewPager, but its id is viewpager in lower case.
     */
    @NonNull
    public final ChildViewPager viewPager;

    public FragmentCharmTabAnnouncementBinding(@NonNull ConstraintLayout root, @NonNull TabLayout tabLayout, @NonNull ChildViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCharmTabAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCharmTabAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation by addView, which needs a non-null parent when
        // it is true.
        View root = inflater.inflate(R.layout.fragment_charm_tab_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCharmTabAnnouncementBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // If tabLayout is missing, the pager is never looked up, and the message names
            // tabLayout even when both are absent.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.viewpager;
                ChildViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // Both children were found; the root view is cast to ConstraintLayout.
                    return new FragmentCharmTabAnnouncementBinding((ConstraintLayout) rootView, tabLayout, viewPager);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
