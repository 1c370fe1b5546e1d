/*
 * Binds the activity_search_user_room layout, whose LinearLayout root contains an EditText, a
 * SearchView from the imported common.views package and three ImageViews. Both inflate overloads
 * reach bind. bind finds the five children by id in field order and either constructs the binding
 * or throws, naming the first missing one. The six references are final and set only in the
 * constructor.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchUserRoomBinding implements ViewBinding {
    /**
     * Unlike the other two search bindings, the root here is a LinearLayout, and getRoot() and
     * bind both use that type.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etSearchContent;

    @NonNull
    public final SearchView flResult;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivContentClear;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Three parameters are ImageViews, so passing ivBack, ivContentClear and ivSearch out of order
     * would compile; bind passes them in the declared order.
     */
    public ActivitySearchUserRoomBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearchContent, @NonNull SearchView flResult,
            @NonNull ImageView ivBack, @NonNull ImageView ivContentClear,
            @NonNull ImageView ivSearch) {
        this.rootView = rootView;
        this.etSearchContent = etSearchContent;
        this.flResult = flResult;
        this.ivBack = ivBack;
        this.ivContentClear = ivContentClear;
        this.ivSearch = ivSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchUserRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchUserRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root rather than parent, which is
        // what bind must receive for its LinearLayout cast.
        View root = inflater.inflate(R.layout.activity_search_user_room, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchUserRoomBinding bind(@NonNull View rootView) {
        // The name of the first view that is not found ends up in the exception message.
        String missingName;
        missingId: {
            missingName = "etSearchContent";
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

            // This runs only after all five lookups succeed; a root of any type other than
            // LinearLayout fails this cast with ClassCastException.
            return new ActivitySearchUserRoomBinding((LinearLayout) rootView, etSearchContent,
                    flResult, ivBack, ivContentClear, ivSearch);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
