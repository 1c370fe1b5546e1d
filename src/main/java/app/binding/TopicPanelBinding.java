/*
 * Inflates or wraps the topic_panel layout and keeps its root LinearLayout with six child views,
 * among them a nested LinearLayout, an androidx RecyclerView and a ViewPager. The inflate
 * overloads delegate to bind. bind resolves the six ids in order and either builds the instance or
 * throws naming the first missing id. The class only stores references, and adapters and contents
 * are set by callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;

/**
 * Holds the views of the topic_panel layout.
 */
public final class TopicPanelBinding implements ViewBinding {
    /**
     * Top element of the layout, cast in bind and returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View mask;

    /**
     * Child LinearLayout found by id panel. bind only searches under the root for child ids, so
     * this is always a different view from rootView.
     */
    @NonNull
    public final LinearLayout panel;

    @NonNull
    public final View titleList;

    /**
     * Declared as RecyclerView, and viewPager as ViewPager. A view of another class at either id
     * makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final RecyclerView titleRecycler;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so an instance exists only after bind found all six views.
     */
    private TopicPanelBinding(@NonNull LinearLayout rootView, @NonNull View emptyView, @NonNull View mask,
            @NonNull LinearLayout panel, @NonNull View titleList, @NonNull RecyclerView titleRecycler,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.mask = mask;
        this.panel = panel;
        this.titleList = titleList;
        this.titleRecycler = titleRecycler;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.topic_panel, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after the attach, so a failing lookup leaves the root already added to the
        // parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static TopicPanelBinding bind(@NonNull View rootView) {
        int id;
        // Any break skips the return and falls through to the throw, with id holding the lookup
        // that failed.
        missingId: {
            // If both empty_view and view_pager are missing, only empty_view is reported, because
            // it is looked up first.
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.mask;
            View mask = ViewBindings.findChildViewById(rootView, id);
            if (mask == null) {
                break missingId;
            }

            id = R.id.panel;
            LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = R.id.title_list;
            View titleList = ViewBindings.findChildViewById(rootView, id);
            if (titleList == null) {
                break missingId;
            }

            id = R.id.title_recycler;
            RecyclerView titleRecycler = ViewBindings.findChildViewById(rootView, id);
            if (titleRecycler == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, and only if the root is a LinearLayout.
            return new TopicPanelBinding((LinearLayout) rootView, emptyView, mask, panel, titleList,
                titleRecycler, viewPager);
        }
        // The message carries the package:type/entry name, for example <package>:id/mask.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
