/*
 * Binds the switch_view_slim layout with the same three child IDs and field types that
 * SwitchViewBinding uses, so the two holders differ only in which layout resource inflate reads.
 * inflate builds the tree and gives the root to bind. bind resolves background, container and
 * toggle by ID and wraps them with the root in a holder with final fields.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.userCenter.view.swtich.SquareImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SwitchViewSlimBinding implements ViewBinding {

    /** 父容器 */
    @NonNull
    public final RelativeLayout rootView;

    /** 背景 */
    @NonNull
    public final ImageView rmSwitchViewBkg;

    /**
     * findViewById also tests the view it is called on, so this may be rootView itself when the
     * root carries this ID.
     */
    @NonNull
    public final RelativeLayout rmSwitchViewContainer;

    /** 开关 */
    @NonNull
    public final SquareImageView rmSwitchViewToggle;

    public SwitchViewSlimBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rmSwitchViewBkg,
            @NonNull RelativeLayout rmSwitchViewContainer, @NonNull SquareImageView rmSwitchViewToggle) {
        this.rootView = rootView;
        this.rmSwitchViewBkg = rmSwitchViewBkg;
        this.rmSwitchViewContainer = rmSwitchViewContainer;
        this.rmSwitchViewToggle = rmSwitchViewToggle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchViewSlimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchViewSlimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters to the inflated root. Attaching is done
        // explicitly below, and addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.switch_view_slim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchViewSlimBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The first lookup returning null breaks out with id and missingId still naming that view,
        // so the exception reports only it; e.g. without rm_switch_view_container the message ends
        // in "rmSwitchViewContainer".
        missingId:
        {
            id = R.id.rm_switch_view_bkg;
            missingId = "rmSwitchViewBkg";
            ImageView rmSwitchViewBkg = rootView.findViewById(id);
            if (rmSwitchViewBkg == null) {
                break missingId;
            }

            id = R.id.rm_switch_view_container;
            missingId = "rmSwitchViewContainer";
            RelativeLayout rmSwitchViewContainer = rootView.findViewById(id);
            if (rmSwitchViewContainer == null) {
                break missingId;
            }

            id = R.id.rm_switch_view_toggle;
            missingId = "rmSwitchViewToggle";
            SquareImageView rmSwitchViewToggle = rootView.findViewById(id);
            if (rmSwitchViewToggle == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a RelativeLayout.
            return new SwitchViewSlimBinding((RelativeLayout) rootView, rmSwitchViewBkg, rmSwitchViewContainer,
                    rmSwitchViewToggle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
