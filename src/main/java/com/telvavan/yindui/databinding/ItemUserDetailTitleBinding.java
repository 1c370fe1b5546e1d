/*
 * Binds the section title item layout to typed fields: a RelativeLayout root holding a title text,
 * an RMSwitch, a LinearLayout named llMenu, an icon and a description text. The inflate methods
 * build the tree and hand its root to bind. bind looks up the five children in a fixed order,
 * stops at the first missing one and throws. Otherwise it passes them all to the constructor.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemUserDetailTitleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMenuIcon;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final RMSwitch switchShow;

    @NonNull
    public final TextView tvMenuDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views without checks; bind is the path that guarantees none of them is null.
     */
    public ItemUserDetailTitleBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ImageView ivMenuIcon, @NonNull LinearLayout llMenu,
                                       @NonNull RMSwitch switchShow, @NonNull TextView tvMenuDesc,
                                       @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivMenuIcon = ivMenuIcon;
        this.llMenu = llMenu;
        this.switchShow = switchShow;
        this.tvMenuDesc = tvMenuDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and without layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; the explicit addView below does it instead and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_user_detail_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserDetailTitleBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so that a missing view can be reported.
        int id;
        // Updated before each lookup so that, after a break, it names the first view that was not
        // found.
        String missingName;
        // The lookups run in the order iv_menu_icon, ll_menu, switch_show, tv_menu_desc, tv_title.
        // If, say, switch_show is absent, tv_menu_desc and tv_title are never searched for and the
        // exception names switchShow.
        missingId: {
            id = R.id.iv_menu_icon;
            missingName = "ivMenuIcon";
            ImageView ivMenuIcon = rootView.findViewById(id);
            if (ivMenuIcon == null) {
                break missingId;
            }

            id = R.id.ll_menu;
            missingName = "llMenu";
            LinearLayout llMenu = rootView.findViewById(id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.switch_show;
            missingName = "switchShow";
            RMSwitch switchShow = rootView.findViewById(id);
            if (switchShow == null) {
                break missingId;
            }

            id = R.id.tv_menu_desc;
            missingName = "tvMenuDesc";
            TextView tvMenuDesc = rootView.findViewById(id);
            if (tvMenuDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingName = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the passed root is not a RelativeLayout.
            return new ItemUserDetailTitleBinding((RelativeLayout) rootView, ivMenuIcon, llMenu,
                    switchShow, tvMenuDesc, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
