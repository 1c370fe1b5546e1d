/*
 * Binds the dialog_user_card_guigui layout, a FrameLayout root with a nested FrameLayout and a
 * UserCardView; bind resolves the two children by id. The inflate overloads and bind share one
 * outcome: either a binding whose three final fields are all non-null, or a NullPointerException
 * naming the first missing child.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.lantaren.view.UserCardView;
import com.telvavan.yindui.R;

/**
 * Binding for R.layout.dialog_user_card_guigui. It has the same shape as DialogUserCardBinding,
 * but its UserCardView comes from com.brarito.guigui.lantaren.view, so the XML must use that class.
 */
public final class DialogUserCardGuiguiBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final UserCardView userCardView;

    /**
     * Root first, then fl_container, then the card view; bind passes them in this order.
     */
    public DialogUserCardGuiguiBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull UserCardView userCardView) {
        this.rootView = frameLayout;
        this.flContainer = frameLayout2;
        this.userCardView = userCardView;
    }

    @NonNull
    public static DialogUserCardGuiguiBinding bind(@NonNull View view) {
        // If fl_container is absent, the card view is never looked up and the message names
        // flContainer.
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_container);
        String missingId;
        if (frameLayout != null) {
            UserCardView userCardView = (UserCardView) view.findViewById(R.id.user_card_view);
            if (userCardView != null) {
                return new DialogUserCardGuiguiBinding((FrameLayout) view, frameLayout, userCardView);
            }
            missingId = "userCardView";
        } else {
            missingId = "flContainer";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogUserCardGuiguiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogUserCardGuiguiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The root returned here, not the parent, goes to bind, because attachToRoot is false in
        // this call.
        View inflate = layoutInflater.inflate(R.layout.dialog_user_card_guigui, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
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
