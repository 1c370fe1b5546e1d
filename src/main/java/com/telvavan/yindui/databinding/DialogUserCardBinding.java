/*
 * Binds the dialog_user_card layout, a FrameLayout root that holds another FrameLayout,
 * fl_container, and a UserCardView. Both inflate overloads end in bind. bind checks fl_container
 * first and user_card_view second, and throws a NullPointerException naming whichever is absent
 * first.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.lantaren.view.UserCardView;

public final class DialogUserCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final UserCardView userCardView;

    /**
     * The two FrameLayout parameters share a type, so only their position tells the root from the
     * container; the root comes first.
     */
    public DialogUserCardBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull UserCardView userCardView) {
        this.rootView = frameLayout;
        this.flContainer = frameLayout2;
        this.userCardView = userCardView;
    }

    @NonNull
    public static DialogUserCardBinding bind(@NonNull View view) {
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_container);
        String missingId;
        if (frameLayout != null) {
            UserCardView userCardView = (UserCardView) view.findViewById(R.id.user_card_view);
            if (userCardView != null) {
                // The view given to bind becomes rootView through a cast alone, while flContainer
                // comes from the id lookup, so the root must also be a FrameLayout.
                return new DialogUserCardBinding((FrameLayout) view, frameLayout, userCardView);
            }
            missingId = "userCardView";
        } else {
            missingId = "flContainer";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogUserCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with a null parent and no attaching, so the root gets no
        // layout parameters from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogUserCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_user_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
