/*
 * Binds the view_topic_panel layout: a FrameLayout root that holds a nested FrameLayout, a
 * LinearLayout, a RecyclerView, a TextView and a ViewPager. inflate creates the tree and passes it
 * to bind, which finds the five children in order and constructs the binding only when all of them
 * exist. Otherwise it throws, naming the first missing field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewTopicPanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout flTopicPanel;
    @NonNull
    public final LinearLayout llTopicPanelContainer;
    @NonNull
    public final RecyclerView rvTopicType;
    @NonNull
    public final TextView tvTopicClose;
    @NonNull
    public final ViewPager vpTopic;
    /**
     * Assigns the views without checking them; the non-null guarantee comes from bind.
     */
    public ViewTopicPanelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTopicPanel, @NonNull LinearLayout llTopicPanelContainer, @NonNull RecyclerView rvTopicType, @NonNull TextView tvTopicClose, @NonNull ViewPager vpTopic) {
        this.rootView = rootView;
        this.flTopicPanel = flTopicPanel;
        this.llTopicPanelContainer = llTopicPanelContainer;
        this.rvTopicType = rvTopicType;
        this.tvTopicClose = tvTopicClose;
        this.vpTopic = vpTopic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTopicPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: no parent is used to generate LayoutParams and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTopicPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout's own root as the return value, which
        // bind casts to FrameLayout. Attaching is then done by hand only when attachToParent is
        // true, and that branch needs a non-null parent.
        View root = inflater.inflate(R.layout.view_topic_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTopicPanelBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of its view, so a missing view is reported by that name.
        String missingId;
        // Each null check breaks out to the throw below. For example, when rv_topic_type is
        // absent, missingId has just been set to "rvTopicType", so the message ends with that
        // field name, not with the resource ID.
        missingView: {
            missingId = "flTopicPanel";
            FrameLayout flTopicPanel = (FrameLayout) rootView.findViewById(R.id.fl_topic_panel);
            if (flTopicPanel == null) {
                break missingView;
            }

            missingId = "llTopicPanelContainer";
            LinearLayout llTopicPanelContainer = (LinearLayout) rootView.findViewById(R.id.ll_topic_panel_container);
            if (llTopicPanelContainer == null) {
                break missingView;
            }

            missingId = "rvTopicType";
            RecyclerView rvTopicType = (RecyclerView) rootView.findViewById(R.id.rv_topic_type);
            if (rvTopicType == null) {
                break missingView;
            }

            missingId = "tvTopicClose";
            TextView tvTopicClose = (TextView) rootView.findViewById(R.id.tv_topic_close);
            if (tvTopicClose == null) {
                break missingView;
            }

            missingId = "vpTopic";
            ViewPager vpTopic = (ViewPager) rootView.findViewById(R.id.vp_topic);
            if (vpTopic == null) {
                break missingView;
            }

            // Reached only when all five lookups succeed; the root cast comes last, so a root that
            // is not a FrameLayout fails here with a ClassCastException.
            return new ViewTopicPanelBinding((FrameLayout) rootView, flTopicPanel,
                    llTopicPanelContainer, rvTopicType, tvTopicClose, vpTopic);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
