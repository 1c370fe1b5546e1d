/*
 * Wraps the base_toolbar layout, a RelativeLayout root with nine required children: a
 * CustomTabLayout, two ImageViews, two plain Views and four TextViews. inflate builds the tree
 * from that layout and passes its root to bind, which looks up the children one by one and
 * constructs the binding only when all nine exist. If any is missing it throws
 * NullPointerException naming the first absent id, so bind never returns a binding with a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Stored as tabLayout although its resource id is tabLayout_tag; lookups in the layout must
     * use the latter.
     */
    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final ImageView toolBarBack;

    /**
     * Declared as plain View, so the lookups for toolBarBg and toolBarLine accept any view class
     * under those ids without a type check.
     */
    @NonNull
    public final View toolBarBg;

    @NonNull
    public final TextView toolBarLeftMenu;

    @NonNull
    public final View toolBarLine;

    @NonNull
    public final TextView toolBarMenu;

    @NonNull
    public final ImageView toolBarMenuIcon;

    @NonNull
    public final TextView toolBarSubTitle;

    @NonNull
    public final TextView toolBarTitle;

    public ToolbarBinding(@NonNull RelativeLayout root, @NonNull CustomTabLayout tabLayout,
            @NonNull ImageView toolBarBack, @NonNull View toolBarBg,
            @NonNull TextView toolBarLeftMenu, @NonNull View toolBarLine,
            @NonNull TextView toolBarMenu, @NonNull ImageView toolBarMenuIcon,
            @NonNull TextView toolBarSubTitle, @NonNull TextView toolBarTitle) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolBarBack = toolBarBack;
        this.toolBarBg = toolBarBg;
        this.toolBarLeftMenu = toolBarLeftMenu;
        this.toolBarLine = toolBarLine;
        this.toolBarMenu = toolBarMenu;
        this.toolBarMenuIcon = toolBarMenuIcon;
        this.toolBarSubTitle = toolBarSubTitle;
        this.toolBarTitle = toolBarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {

        // The last id assigned before a break is the missing one; the error path below relies on
        // this.
        int id;
        missingId:
        {
            // Nine checks run in this order; e.g. if toolBarMenu and toolBarTitle are both absent,
            // the search stops at toolBarMenu and never reaches the later ids.
            id = R.id.tabLayout_tag;
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolBarBack;
            ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBack == null) {
                break missingId;
            }

            id = R.id.toolBarBg;
            View toolBarBg = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBg == null) {
                break missingId;
            }

            id = R.id.toolBarLeftMenu;
            TextView toolBarLeftMenu = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLeftMenu == null) {
                break missingId;
            }

            id = R.id.toolBarLine;
            View toolBarLine = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLine == null) {
                break missingId;
            }

            id = R.id.toolBarMenu;
            TextView toolBarMenu = ViewBindings.findChildViewById(rootView, id);
            if (toolBarMenu == null) {
                break missingId;
            }

            id = R.id.toolBarMenuIcon;
            ImageView toolBarMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolBarMenuIcon == null) {
                break missingId;
            }

            id = R.id.toolBarSubTitle;
            TextView toolBarSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolBarSubTitle == null) {
                break missingId;
            }

            id = R.id.toolBarTitle;
            TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolBarTitle == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a layout with another top-level type throws
            // ClassCastException here.
            return new ToolbarBinding((RelativeLayout) rootView, tabLayout, toolBarBack, toolBarBg,
                    toolBarLeftMenu, toolBarLine, toolBarMenu, toolBarMenuIcon, toolBarSubTitle,
                    toolBarTitle);
        }
        // Converts the numeric id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no container, no attachment, so no parent layout
        // parameters apply to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the toolbar's own RelativeLayout; it is added to
        // parent next only when attachToParent is true, and bind then runs on that root whether
        // attached or not.
        View root = inflater.inflate(R.layout.base_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
