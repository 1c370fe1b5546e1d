/*
 * Binds the dialog_home_message_sort layout, a FrameLayout root holding one LinearLayout and six
 * TextViews, into final typed fields. Both inflate overloads end in bind. bind checks the seven
 * required ids in declaration order and returns an instance only when every one resolves. The
 * first missing id stops the chain and raises NullPointerException naming that field, so callers
 * never receive a partly filled binding.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;

public final class DialogHomeMessageSortBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llFilterContainer;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView tvFilterAll;
    @NonNull
    public final TextView tvFilterDepthFriend;
    @NonNull
    public final TextView tvFilterFriend;
    @NonNull
    public final TextView tvSortActiveTime;
    @NonNull
    public final TextView tvSortCpNum;
    @NonNull
    public final TextView tvSortDefault;

    /**
     * rootView comes first, then the children in field-declaration order; bind passes its local
     * views in this same order.
     */
    public DialogHomeMessageSortBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llFilterContainer, @NonNull TextView tvFilterAll, @NonNull TextView tvFilterDepthFriend, @NonNull TextView tvFilterFriend, @NonNull TextView tvSortActiveTime, @NonNull TextView tvSortCpNum, @NonNull TextView tvSortDefault) {
        this.rootView = rootView;
        this.llFilterContainer = llFilterContainer;
        this.tvFilterAll = tvFilterAll;
        this.tvFilterDepthFriend = tvFilterDepthFriend;
        this.tvFilterFriend = tvFilterFriend;
        this.tvSortActiveTime = tvSortActiveTime;
        this.tvSortCpNum = tvSortCpNum;
        this.tvSortDefault = tvSortDefault;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogHomeMessageSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree without a parent, so no container LayoutParams are applied and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeMessageSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build LayoutParams; attachment, if any, is
        // done once by addView below.
        View root = inflater.inflate(R.layout.dialog_home_message_sort, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeMessageSortBinding bind(@NonNull View rootView) {
        // For example, if only tv_filter_friend is absent, the first three lookups succeed, the
        // fourth returns null, and the exception text ends in tvFilterFriend.
        View filterContainerView = rootView.findViewById(R.id.ll_filter_container);
        String missingId;
        if (filterContainerView != null) {
            // The view found here must be a LinearLayout, or the cast throws ClassCastException
            // before any other id is checked.
            LinearLayout linearLayout = (LinearLayout) filterContainerView;
            TextView textView = (TextView) rootView.findViewById(R.id.tv_filter_all);
            if (textView != null) {
                TextView textView2 = (TextView) rootView.findViewById(R.id.tv_filter_depth_friend);
                if (textView2 != null) {
                    TextView textView3 = (TextView) rootView.findViewById(R.id.tv_filter_friend);
                    if (textView3 != null) {
                        TextView textView4 = (TextView) rootView.findViewById(R.id.tv_sort_active_time);
                        if (textView4 != null) {
                            TextView textView5 = (TextView) rootView.findViewById(R.id.tv_sort_cp_num);
                            if (textView5 != null) {
                                TextView textView6 = (TextView) rootView.findViewById(R.id.tv_sort_default);
                                if (textView6 != null) {
                                    // rootView is cast to FrameLayout only after every child check
                                    // has passed, so a wrong root type shows up only once all
                                    // children are found.
                                    return new DialogHomeMessageSortBinding((FrameLayout) rootView, linearLayout, textView, textView2, textView3, textView4, textView5, textView6);
                                }
                                missingId = "tvSortDefault";
                            } else {
                                missingId = "tvSortCpNum";
                            }
                        } else {
                            missingId = "tvSortActiveTime";
                        }
                    } else {
                        missingId = "tvFilterFriend";
                    }
                } else {
                    missingId = "tvFilterDepthFriend";
                }
            } else {
                missingId = "tvFilterAll";
            }
        } else {
            missingId = "llFilterContainer";
        }
        // Reports the field name chosen in the failing branch, such as tvSortDefault for a missing
        // tv_sort_default.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
