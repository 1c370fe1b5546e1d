/*
 * Binds the item_global_notify layout, whose root and single required child are both
 * GlobalNotifyItemView, by inflating it through either inflate overload and passing the root to
 * bind.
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

public final class ItemGlobalNotifyBinding implements ViewBinding {
    @NonNull
    public final GlobalNotifyItemView rootView;
    @NonNull
    public final GlobalNotifyItemView notifyView;

    public ItemGlobalNotifyBinding(@NonNull GlobalNotifyItemView rootView, @NonNull GlobalNotifyItemView notifyView) {
        this.rootView = rootView;
        this.notifyView = notifyView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public GlobalNotifyItemView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGlobalNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGlobalNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation, so with attachToParent true the parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_global_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGlobalNotifyBinding bind(@NonNull View rootView) {
        // findViewById also tests the root itself, so if the root carries the notify_view id,
        // notifyView and rootView are the same object.
        GlobalNotifyItemView notifyView = (GlobalNotifyItemView) rootView.findViewById(R.id.notify_view);
        if (notifyView == null) {
            // Thrown when no view with notify_view exists under the root, before the root cast is
            // tried.
            throw new NullPointerException("Missing required view with ID: ".concat("notifyView"));
        }
        return new ItemGlobalNotifyBinding((GlobalNotifyItemView) rootView, notifyView);
    }
}
