/*
 * Wraps the dialog_system_permission_desc layout, whose RelativeLayout root holds a LinearLayout,
 * a RecyclerView and two TextViews. Both inflate overloads lead into bind. bind resolves the four
 * children by id, then either builds the binding or throws a NullPointerException naming the one
 * that is missing. The fields are final, so a binding points at the views it was built with for
 * its whole life.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;

public final class DialogSystemPermissionDescBinding implements ViewBinding {
    @NonNull
    public final LinearLayout ivContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TextView tvKnow;

    /**
     * Parameter order is root, then the children in the order bind finds them. The two TextViews
     * share a type, so if their arguments were swapped each would be stored under the other's
     * field with no error raised.
     */
    public DialogSystemPermissionDescBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.ivContent = linearLayout;
        this.recyclerView = recyclerView;
        this.tvHelp = textView;
        this.tvKnow = textView2;
    }

    @NonNull
    public static DialogSystemPermissionDescBinding bind(@NonNull View view) {
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.iv_content);
        String missingId;
        if (linearLayout != null) {
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                TextView textView = (TextView) view.findViewById(R.id.tv_help);
                if (textView != null) {
                    TextView textView2 = (TextView) view.findViewById(R.id.tv_know);
                    if (textView2 != null) {
                        // Reached only when all four lookups succeed; the cast assumes the
                        // layout's top element is a RelativeLayout.
                        return new DialogSystemPermissionDescBinding((RelativeLayout) view, linearLayout, recyclerView, textView, textView2);
                    }
                    missingId = "tvKnow";
                } else {
                    missingId = "tvHelp";
                }
            } else {
                missingId = "recyclerView";
            }
        } else {
            missingId = "ivContent";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogSystemPermissionDescBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflater creates no layout parameters for the root, so the caller
        // must supply them when adding the view to a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogSystemPermissionDescBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_system_permission_desc, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
