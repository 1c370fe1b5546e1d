/*
 * Binds the activity_search layout, whose FrameLayout root holds an EditText, a SearchView, three
 * ImageViews, four layout containers, two EasyRecyclerAndHolderView lists, a WarpLinearLayout and
 * a TextView. Both inflate overloads pass the inflated root to bind. bind looks up the thirteen
 * children by id one after another and either constructs the binding or throws at the first gap.
 * The binding keeps fourteen final references and no other state; callers reach the views only
 * through these fields and getRoot().
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.SearchView;
import com.brarito.guigui.common.views.WarpLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText etSearchContent;

    /**
     * flResult uses the SearchView from the imported common.views package, not
     * android.widget.SearchView, so its methods come from that class.
     */
    @NonNull
    public final SearchView flResult;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivContentClear;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llHistoryTag;

    /**
     * llLabels is a RelativeLayout while the other ll fields are LinearLayouts, so layout params
     * of its children are RelativeLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout llLabels;

    @NonNull
    public final LinearLayout llSearchLables;

    @NonNull
    public final LinearLayout llWheretag;

    @NonNull
    public final EasyRecyclerAndHolderView recyclerViewRoom;

    /**
     * tvIdHistorysearchLine is a WarpLinearLayout and tvIdHotsearchLine below is an
     * EasyRecyclerAndHolderView, so neither is a TextView.
     */
    @NonNull
    public final WarpLinearLayout tvIdHistorysearchLine;

    @NonNull
    public final EasyRecyclerAndHolderView tvIdHotsearchLine;

    @NonNull
    public final TextView tvRemoveHistory;

    /**
     * Argument order matches the field order and the lookup order in bind. Two parameters share
     * the EasyRecyclerAndHolderView type, so swapping recyclerViewRoom and tvIdHotsearchLine would
     * still compile.
     */
    public ActivitySearchBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearchContent,
            @NonNull SearchView flResult, @NonNull ImageView ivBack,
            @NonNull ImageView ivContentClear, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llHistoryTag, @NonNull RelativeLayout llLabels,
            @NonNull LinearLayout llSearchLables, @NonNull LinearLayout llWheretag,
            @NonNull EasyRecyclerAndHolderView recyclerViewRoom,
            @NonNull WarpLinearLayout tvIdHistorysearchLine,
            @NonNull EasyRecyclerAndHolderView tvIdHotsearchLine,
            @NonNull TextView tvRemoveHistory) {
        this.rootView = rootView;
        this.etSearchContent = etSearchContent;
        this.flResult = flResult;
        this.ivBack = ivBack;
        this.ivContentClear = ivContentClear;
        this.ivSearch = ivSearch;
        this.llHistoryTag = llHistoryTag;
        this.llLabels = llLabels;
        this.llSearchLables = llSearchLables;
        this.llWheretag = llWheretag;
        this.recyclerViewRoom = recyclerViewRoom;
        this.tvIdHistorysearchLine = tvIdHistorysearchLine;
        this.tvIdHotsearchLine = tvIdHotsearchLine;
        this.tvRemoveHistory = tvRemoveHistory;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated detached and without container layout params; the
        // caller attaches getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the layout's root rather than parent,
        // which keeps bind's search and FrameLayout cast on the right view.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // This branch needs parent to be non-null; a null parent with attachToParent true
            // throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // The name of the first view that is not found ends up in the exception message.
        String missingName;
        missingId: {
            // Lookups follow field order. For instance, with llLabels and tvRemoveHistory both
            // missing, the block breaks at llLabels after six successful lookups and the message
            // names llLabels only.
            missingName = "etSearchContent";
            // R.id.et_search_content is the same constant used by the other two search bindings
            // that expose etSearchContent; each finds its own view only because it searches its
            // own rootView.
            EditText etSearchContent = rootView.findViewById(R.id.et_search_content);
            if (etSearchContent == null) {
                break missingId;
            }

            missingName = "flResult";
            SearchView flResult = rootView.findViewById(R.id.fl_result);
            if (flResult == null) {
                break missingId;
            }

            missingName = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingName = "ivContentClear";
            ImageView ivContentClear = rootView.findViewById(R.id.iv_content_clear);
            if (ivContentClear == null) {
                break missingId;
            }

            missingName = "ivSearch";
            ImageView ivSearch = rootView.findViewById(R.id.iv_search);
            if (ivSearch == null) {
                break missingId;
            }

            missingName = "llHistoryTag";
            LinearLayout llHistoryTag = rootView.findViewById(R.id.ll_history_tag);
            if (llHistoryTag == null) {
                break missingId;
            }

            missingName = "llLabels";
            RelativeLayout llLabels = rootView.findViewById(R.id.ll_labels);
            if (llLabels == null) {
                break missingId;
            }

            missingName = "llSearchLables";
            LinearLayout llSearchLables = rootView.findViewById(R.id.ll_search_lables);
            if (llSearchLables == null) {
                break missingId;
            }

            missingName = "llWheretag";
            LinearLayout llWheretag = rootView.findViewById(R.id.ll_wheretag);
            if (llWheretag == null) {
                break missingId;
            }

            missingName = "recyclerViewRoom";
            EasyRecyclerAndHolderView recyclerViewRoom = rootView.findViewById(R.id.recycler_view_room);
            if (recyclerViewRoom == null) {
                break missingId;
            }

            missingName = "tvIdHistorysearchLine";
            WarpLinearLayout tvIdHistorysearchLine = rootView.findViewById(R.id.tv_id_historysearch_line);
            if (tvIdHistorysearchLine == null) {
                break missingId;
            }

            missingName = "tvIdHotsearchLine";
            EasyRecyclerAndHolderView tvIdHotsearchLine = rootView.findViewById(R.id.tv_id_hotsearch_line);
            if (tvIdHotsearchLine == null) {
                break missingId;
            }

            missingName = "tvRemoveHistory";
            TextView tvRemoveHistory = rootView.findViewById(R.id.tv_remove_history);
            if (tvRemoveHistory == null) {
                break missingId;
            }

            // This is reached only when all thirteen lookups returned non-null; a root that is not
            // a FrameLayout still fails the cast with ClassCastException.
            return new ActivitySearchBinding((FrameLayout) rootView, etSearchContent, flResult,
                    ivBack, ivContentClear, ivSearch, llHistoryTag, llLabels, llSearchLables,
                    llWheretag, recyclerViewRoom, tvIdHistorysearchLine, tvIdHotsearchLine,
                    tvRemoveHistory);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
