/*
 * Ties the views of the activity_grant_title layout to typed fields so callers reach them without
 * repeating lookups. Either inflate overload builds the view tree and hands its root to bind,
 * which finds seven child views by id and passes them with the root to the constructor. Bind can
 * also be called directly on a tree inflated elsewhere. An instance only holds final references,
 * so it shares its view objects with whatever else holds the same tree.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.font.FontTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once by the constructor, and bind only ever passes views it has
 * found, which matches the NonNull marks.
 */
public final class ActivityGrantTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    public final EditText idEtTitle;
    @NonNull
    public final TextView idTvCancelTitle;
    @NonNull
    public final TextView idTvGrantTitle;
    @NonNull
    public final FontTextView idTvName;
    @NonNull
    public final TextView idTvRandom;
    @NonNull
    public final BaseToolBar toolbar;

    /**
     * Stores the arguments as given without checking them, so callers other than bind must supply
     * non-null views from one tree themselves.
     */
    public ActivityGrantTitleBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flowLayout, @NonNull EditText idEtTitle, @NonNull TextView idTvCancelTitle, @NonNull TextView idTvGrantTitle, @NonNull FontTextView idTvName, @NonNull TextView idTvRandom, @NonNull BaseToolBar toolbar) {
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
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attaching, so the root gets no
     * layout params from a parent.
     */
    @NonNull
    public static ActivityGrantTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGrantTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the inflater can build layout params for the root from it,
        // while attachToRoot stays false. Attaching is done by hand only when attachToParent is
        // true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_grant_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGrantTitleBinding bind(@NonNull View rootView) {
        // Views are looked up in a fixed order and the search stops at the first absent one, whose
        // field name goes into missingId. For example, if flow_layout is found but id_et_title is
        // not, the message ends in idEtTitle and the later five ids are never looked up.
        String missingId;
        TagFlowLayout flowLayout = rootView.findViewById(R.id.flow_layout);
        if (flowLayout != null) {
            EditText idEtTitle = rootView.findViewById(R.id.id_et_title);
            if (idEtTitle != null) {
                TextView idTvCancelTitle = rootView.findViewById(R.id.id_tv_cancel_title);
                if (idTvCancelTitle != null) {
                    TextView idTvGrantTitle = rootView.findViewById(R.id.id_tv_grant_title);
                    if (idTvGrantTitle != null) {
                        FontTextView idTvName = rootView.findViewById(R.id.id_tv_name);
                        if (idTvName != null) {
                            TextView idTvRandom = rootView.findViewById(R.id.id_tv_random);
                            if (idTvRandom != null) {
                                BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
                                if (toolbar != null) {
                                    // Only reached when all seven lookups succeed. The cast throws
                                    // ClassCastException if the root is not a LinearLayout.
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
        // An absent view is reported by throwing rather than by returning null, so a returned
        // binding is never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
