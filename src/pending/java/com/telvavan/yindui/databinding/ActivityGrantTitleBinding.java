package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.font.FontTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * View references for activity_grant_title. All of them are non-null once bind() returns.
 */
public final class ActivityGrantTitleBinding implements c_2 {
    @j0_2
    public final LinearLayout rootView;
    @j0_2
    public final TagFlowLayout flowLayout;
    @j0_2
    public final EditText idEtTitle;
    @j0_2
    public final TextView idTvCancelTitle;
    @j0_2
    public final TextView idTvGrantTitle;
    @j0_2
    public final FontTextView idTvName;
    @j0_2
    public final TextView idTvRandom;
    @j0_2
    public final BaseToolBar toolbar;

    public ActivityGrantTitleBinding(@j0_2 LinearLayout rootView, @j0_2 TagFlowLayout flowLayout, @j0_2 EditText idEtTitle, @j0_2 TextView idTvCancelTitle, @j0_2 TextView idTvGrantTitle, @j0_2 FontTextView idTvName, @j0_2 TextView idTvRandom, @j0_2 BaseToolBar toolbar) {
        this.rootView = rootView;
        this.flowLayout = flowLayout;
        this.idEtTitle = idEtTitle;
        this.idTvCancelTitle = idTvCancelTitle;
        this.idTvGrantTitle = idTvGrantTitle;
        this.idTvName = idTvName;
        this.idTvRandom = idTvRandom;
        this.toolbar = toolbar;
    }

    @Override
    @j0_2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @j0_2
    public static ActivityGrantTitleBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ActivityGrantTitleBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so addView below is the only way the view gets attached. A null
        // parent with attachToParent true throws from addView.
        View root = inflater.inflate(R.layout.activity_grant_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ActivityGrantTitleBinding bind(@j0_2 View rootView) {
        String missingId;
        // Checks run from flow_layout through to toolbar. A layout missing several IDs reports
        // only the earliest one in this chain.
        TagFlowLayout flowLayout = rootView.findViewById(R.id.flow_layout);
        if (flowLayout != null) {
            EditText idEtTitle = rootView.findViewById(R.id.id_et_title);
            if (idEtTitle != null) {
                TextView idTvCancelTitle = rootView.findViewById(R.id.id_tv_cancel_title);
                if (idTvCancelTitle != null) {
                    TextView idTvGrantTitle = rootView.findViewById(R.id.id_tv_grant_title);
                    if (idTvGrantTitle != null) {
                        // idTvName is typed FontTextView, so the view under id_tv_name must be
                        // that class or a subclass. Otherwise the implicit cast fails with
                        // ClassCastException at this assignment.
                        FontTextView idTvName = rootView.findViewById(R.id.id_tv_name);
                        if (idTvName != null) {
                            TextView idTvRandom = rootView.findViewById(R.id.id_tv_random);
                            if (idTvRandom != null) {
                                BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
                                if (toolbar != null) {
                                    return new ActivityGrantTitleBinding((LinearLayout) rootView, flowLayout, idEtTitle, idTvCancelTitle, idTvGrantTitle, idTvName, idTvRandom, toolbar);
                                }
                                missingId = "toolbar";
                            } else {
                                missingId = "idTvRandom";
                            }
                        } else {
                            missingId = "idTvName";
                        }
                    } else {
                        missingId = "idTvGrantTitle";
                    }
                } else {
                    missingId = "idTvCancelTitle";
                }
            } else {
                missingId = "idEtTitle";
            }
        } else {
            missingId = "flowLayout";
        }
        // Reports the field name, not the resource name. For example, a missing id_et_title gives
        // "Missing required view with ID: idEtTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
