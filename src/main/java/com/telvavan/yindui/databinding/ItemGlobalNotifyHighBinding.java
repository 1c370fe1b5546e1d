/*
 * Binds the item_global_notify_high layout as a single-child binding: it inflates the layout,
 * attaches it if asked, then bind finds the GlobalNotifyItemView at notify_view and casts the root
 * to the same class.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvavan.yindui.R;
import com.brarito.guigui.userCenter.view.GlobalNotifyItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemGlobalNotifyHighBinding implements ViewBinding {
    @NonNull
    public final GlobalNotifyItemView rootView;
    @NonNull
    public final GlobalNotifyItemView notifyView;

    public ItemGlobalNotifyHighBinding(@NonNull GlobalNotifyItemView rootView, @NonNull GlobalNotifyItemView notifyView) {
        this.rootView = rootView;
        this.notifyView = notifyView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public GlobalNotifyItemView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGlobalNotifyHighBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGlobalNotifyHighBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives layout params during inflation; with attachToParent true the
        // parent must be non-null, as addView is called on it.
        View root = inflater.inflate(R.layout.item_global_notify_high, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGlobalNotifyHighBinding bind(@NonNull View rootView) {
        // If the root itself has the notify_view id, this lookup returns the root, leaving both
        // fields pointing at one view.
        GlobalNotifyItemView notifyView = (GlobalNotifyItemView) rootView.findViewById(R.id.notify_view);
        if (notifyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("notifyView"));
        }
        // A root of another class makes this cast throw ClassCastException even though notifyView
        // was found.
        return new ItemGlobalNotifyHighBinding((GlobalNotifyItemView) rootView, notifyView);
    }
}
