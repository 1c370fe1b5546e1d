/*
 * Binds the top_black_list_search layout: a FrameLayout root holding an EditText and an ImageView.
 * inflate builds the tree and passes its root to bind, which finds both children by ID and wraps
 * them with the root in one holder with final fields.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class TopBlackListSearchBinding implements ViewBinding {

    /** 父容器 */
    @NonNull
    public final FrameLayout rootView;

    /** 搜索输入框 */
    @NonNull
    public final EditText etSearchContent;

    /** 清除键 */
    @NonNull
    public final ImageView ivClear;

    public TopBlackListSearchBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearchContent,
            @NonNull ImageView ivClear) {
        this.rootView = rootView;
        this.etSearchContent = etSearchContent;
        this.ivClear = ivClear;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopBlackListSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root takes no layout parameters from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopBlackListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching happens in the next step, and a
        // true attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.top_black_list_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopBlackListSearchBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups run in order. If et_search_content is absent, the exception names
        // "etSearchContent" and the image view is never looked up.
        missingId:
        {
            id = R.id.et_search_content;
            missingId = "etSearchContent";
            EditText etSearchContent = rootView.findViewById(id);
            if (etSearchContent == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            missingId = "ivClear";
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a FrameLayout.
            return new TopBlackListSearchBinding((FrameLayout) rootView, etSearchContent, ivClear);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
