/*
 * Ties the activity_healthymodel layout to typed fields: two image views, a toolbar and five text
 * views under a relative-layout root. Inflate builds the tree and passes its root to bind, which
 * finds all eight children by id in a fixed order and hands them to the constructor. Bind also
 * works on a tree inflated elsewhere, provided every id is present. The instance keeps final
 * references to the same view objects that the tree holds.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and assigned once in the constructor, so a binding always points at the one
 * tree it was built from.
 */
public final class ActivityHealthymodelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView ivHealthyModelNoOpen;
    @NonNull
    public final ImageView ivHealthyModelOpen;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final TextView tvCloseHealthModel;
    @NonNull
    public final FontTextView tvHealthyModelNoOpen;
    @NonNull
    public final FontTextView tvHealthyModelOpen;
    @NonNull
    public final TextView tvOpenHealthModel;
    @NonNull
    public final TextView tvResetPassword;

    /**
     * Copies each argument into its field unchecked; null-safety comes from bind, which only calls
     * this after every lookup has succeeded.
     */
    public ActivityHealthymodelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHealthyModelNoOpen, @NonNull ImageView ivHealthyModelOpen, @NonNull BaseToolBar toolbar, @NonNull TextView tvCloseHealthModel, @NonNull FontTextView tvHealthyModelNoOpen, @NonNull FontTextView tvHealthyModelOpen, @NonNull TextView tvOpenHealthModel, @NonNull TextView tvResetPassword) {
        this.rootView = rootView;
        this.ivHealthyModelNoOpen = ivHealthyModelNoOpen;
        this.ivHealthyModelOpen = ivHealthyModelOpen;
        this.toolbar = toolbar;
        this.tvCloseHealthModel = tvCloseHealthModel;
        this.tvHealthyModelNoOpen = tvHealthyModelNoOpen;
        this.tvHealthyModelOpen = tvHealthyModelOpen;
        this.tvOpenHealthModel = tvOpenHealthModel;
        this.tvResetPassword = tvResetPassword;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHealthymodelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root gets no parent layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthymodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params for the root even though
        // attachToRoot is false. The root is added to parent only when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_healthymodel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthymodelBinding bind(@NonNull View rootView) {
        // Holds the field name of the first view not found. The lookups run in field order, so the
        // message reports the earliest gap only. For instance, if both image views exist but the
        // toolbar id is absent, missingId becomes toolbar and the five text views are never
        // searched for.
        String missingId;
        // The generic findViewById result is assigned to a typed local, so a view with this id but
        // of another type throws ClassCastException here, not NullPointerException.
        ImageView ivHealthyModelNoOpen = rootView.findViewById(R.id.iv_healthy_model_no_open);
        if (ivHealthyModelNoOpen != null) {
            ImageView ivHealthyModelOpen = rootView.findViewById(R.id.iv_healthy_model_open);
            if (ivHealthyModelOpen != null) {
                BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    TextView tvCloseHealthModel = rootView.findViewById(R.id.tv_close_health_model);
                    if (tvCloseHealthModel != null) {
                        FontTextView tvHealthyModelNoOpen = rootView.findViewById(R.id.tv_healthy_model_no_open);
                        if (tvHealthyModelNoOpen != null) {
                            FontTextView tvHealthyModelOpen = rootView.findViewById(R.id.tv_healthy_model_open);
                            if (tvHealthyModelOpen != null) {
                                TextView tvOpenHealthModel = rootView.findViewById(R.id.tv_open_health_model);
                                if (tvOpenHealthModel != null) {
                                    TextView tvResetPassword = rootView.findViewById(R.id.tv_reset_password);
                                    if (tvResetPassword != null) {
                                        // Reached only when all eight lookups return views. The
                                        // cast requires the root itself to be a RelativeLayout.
                                        return new ActivityHealthymodelBinding((RelativeLayout) rootView, ivHealthyModelNoOpen, ivHealthyModelOpen, toolbar, tvCloseHealthModel, tvHealthyModelNoOpen, tvHealthyModelOpen, tvOpenHealthModel, tvResetPassword);
                                    }
                                    missingId = "tvResetPassword";
                                } else {
                                    missingId = "tvOpenHealthModel";
                                }
                            } else {
                                missingId = "tvHealthyModelOpen";
                            }
                        } else {
                            missingId = "tvHealthyModelNoOpen";
                        }
                    } else {
                        missingId = "tvCloseHealthModel";
                    }
                } else {
                    missingId = "toolbar";
                }
            } else {
                missingId = "ivHealthyModelOpen";
            }
        } else {
            missingId = "ivHealthyModelNoOpen";
        }
        // Any absent view ends here, so bind either returns a complete binding or throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
