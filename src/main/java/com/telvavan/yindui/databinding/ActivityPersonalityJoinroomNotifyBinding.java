/*
 * Binds the activity_personality_joinroom_notify layout to six typed views: an EditText, an
 * ImageView, a LinearLayout, a BaseToolBar and two TextViews, all under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind finds the views in declaration order,
 * returns the binding when all six exist, and otherwise throws, naming the first absent one. The
 * views are only referenced here; no listeners or text are set on them.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityPersonalityJoinroomNotifyBinding implements ViewBinding {
    @NonNull
    public final EditText etDesc;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final LinearLayout llCoinNotify;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final TextView tvAuditStatus;
    @NonNull
    public final TextView tvFree;

    @NonNull
    public final LinearLayout rootView;

    /**
     * The constructor trusts its arguments. Only bind checks that each view was found, so direct
     * callers take on that duty.
     */
    public ActivityPersonalityJoinroomNotifyBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etDesc, @NonNull ImageView ivClear,
            @NonNull LinearLayout llCoinNotify, @NonNull BaseToolBar toolbar,
            @NonNull TextView tvAuditStatus, @NonNull TextView tvFree) {
        this.rootView = rootView;
        this.etDesc = etDesc;
        this.ivClear = ivClear;
        this.llCoinNotify = llCoinNotify;
        this.toolbar = toolbar;
        this.tvAuditStatus = tvAuditStatus;
        this.tvFree = tvFree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalityJoinroomNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalityJoinroomNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root for bind. A non-null parent
        // still determines the root's layout params.
        View root = inflater.inflate(R.layout.activity_personality_joinroom_notify, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException here,
            // before any lookup.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalityJoinroomNotifyBinding bind(@NonNull View rootView) {
        // Each lookup records the field name first, so a missing view can be reported by name.
        int id;
        String missingView;
        // The first null lookup breaks out of this block. The return is skipped and the throw
        // reports the name stored just before that lookup.
        missingId: {
            id = R.id.et_desc;
            missingView = "etDesc";
            EditText etDesc = rootView.findViewById(id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            missingView = "ivClear";
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ll_coin_notify;
            missingView = "llCoinNotify";
            // llCoinNotify is a LinearLayout inside the tree and is separate from rootView.
            // findViewById returns it only if it has this ID.
            LinearLayout llCoinNotify = rootView.findViewById(id);
            if (llCoinNotify == null) {
                break missingId;
            }

            id = R.id.toolbar;
            missingView = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_audit_status;
            missingView = "tvAuditStatus";
            TextView tvAuditStatus = rootView.findViewById(id);
            if (tvAuditStatus == null) {
                break missingId;
            }

            id = R.id.tv_free;
            missingView = "tvFree";
            TextView tvFree = rootView.findViewById(id);
            if (tvFree == null) {
                break missingId;
            }

            // The cast to LinearLayout applies to rootView and throws ClassCastException if the
            // layout's top view is of another class.
            return new ActivityPersonalityJoinroomNotifyBinding((LinearLayout) rootView, etDesc,
                    ivClear, llCoinNotify, toolbar, tvAuditStatus, tvFree);
        }
        // For example, a layout lacking iv_clear passes etDesc, breaks on the second lookup, and
        // throws "Missing required view with ID: ivClear".
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
