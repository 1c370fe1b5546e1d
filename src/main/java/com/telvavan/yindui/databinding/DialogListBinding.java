/*
 * Binds the dialog_list layout, whose root is a RelativeLayout, into references to a LinearLayout,
 * a ListView, a second RelativeLayout and a TextView. inflate creates the tree and passes it to
 * bind. bind checks ll_container, lv_content_dialog, rl_content and tv_cancel_dialog in that order
 * and throws NullPointerException naming the first one missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;

public final class DialogListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final ListView lvContentDialog;
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Shares its type with rootView but holds the separate child found at rl_content.
     */
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvCancelDialog;

    /**
     * Order is root, then children as bind finds them.
     */
    public DialogListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContainer, @NonNull ListView lvContentDialog, @NonNull RelativeLayout rlContent, @NonNull TextView tvCancelDialog) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.lvContentDialog = lvContentDialog;
        this.rlContent = rlContent;
        this.tvCancelDialog = tvCancelDialog;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root unattached and without container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build LayoutParams; attachToRoot stays false so that addView
        // below does any attaching.
        View root = inflater.inflate(R.layout.dialog_list, parent, false);
        // Requires a non-null parent when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListBinding bind(@NonNull View rootView) {
        // A tree missing rl_content passes the first two lookups and fails on the third, reporting
        // rlContent.
        View containerView = rootView.findViewById(R.id.ll_container);
        String missingId;
        if (containerView != null) {
            LinearLayout linearLayout = (LinearLayout) containerView;
            // A view under this id that is not a ListView throws ClassCastException instead of the
            // missing-view message.
            ListView listView = (ListView) rootView.findViewById(R.id.lv_content_dialog);
            if (listView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_content);
                if (relativeLayout != null) {
                    TextView textView = (TextView) rootView.findViewById(R.id.tv_cancel_dialog);
                    if (textView != null) {
                        // rootView must be a RelativeLayout; the cast here is the only check of
                        // its type.
                        return new DialogListBinding((RelativeLayout) rootView, linearLayout, listView, relativeLayout, textView);
                    }
                    missingId = "tvCancelDialog";
                } else {
                    missingId = "rlContent";
                }
            } else {
                missingId = "lvContentDialog";
            }
        } else {
            missingId = "llContainer";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
