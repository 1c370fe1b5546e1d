/*
 * Gives typed access to the fragment_sisters_tab_announcement layout, a ConstraintLayout root
 * holding a TabLayout and a ChildViewPager. inflate delegates to inflateAttach, which inflates the
 * layout and hands the root to bind. bind finds both children by id or throws naming the first one
 * absent.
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

public final class SistersTabAnnouncementBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ChildViewPager viewPager;

    /**
     * Fields are final and set only here, so a binding stays tied to one view tree.
     */
    public SistersTabAnnouncementBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TabLayout tabLayout, @NonNull ChildViewPager childViewPager) {
        this.rootView = constraintLayout;
        this.tabLayout = tabLayout;
        this.viewPager = childViewPager;
    }

    @NonNull
    public static SistersTabAnnouncementBinding bind(@NonNull View view) {
        // The tab strip is searched first. If tabLayout is absent, the exception names
        // R.id.tabLayout and the pager is never looked up.
        int i10 = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
        if (tabLayout != null) {
            // The resource id is viewpager, all lowercase, while the field is viewPager. Renaming
            // the id means changing this lookup.
            i10 = R.id.viewpager;
            ChildViewPager childViewPager = (ChildViewPager) ViewBindings.findChildViewById(view, R.id.viewpager);
            if (childViewPager != null) {
                // The root must be a ConstraintLayout, and the pager must be a ChildViewPager;
                // otherwise the casts throw ClassCastException.
                return new SistersTabAnnouncementBinding((ConstraintLayout) view, tabLayout, childViewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static SistersTabAnnouncementBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static SistersTabAnnouncementBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // viewGroup only resolves layout params here. A true z10 attaches through addView and
        // needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_sisters_tab_announcement, viewGroup, false);
        if (z10) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
