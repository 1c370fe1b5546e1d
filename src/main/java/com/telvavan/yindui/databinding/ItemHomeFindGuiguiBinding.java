/*
 * Binds the item_home_find_guigui layout, a FrameLayout root with a NiceImageView, a
 * TextViewDrawable and a FontTextView. The inflate overloads inflate the layout and pass its root
 * to bind, which looks up the three children by id and returns the binding only when all are
 * found.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeFindGuiguiBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final NiceImageView idIvHead;
    @NonNull
    public final TextViewDrawable tvActive;
    @NonNull
    public final FontTextView tvUserName;

    public ItemHomeFindGuiguiBinding(@NonNull FrameLayout rootView, @NonNull NiceImageView idIvHead, @NonNull TextViewDrawable tvActive, @NonNull FontTextView tvUserName) {
        this.rootView = rootView;
        this.idIvHead = idIvHead;
        this.tvActive = tvActive;
        this.tvUserName = tvUserName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeFindGuiguiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFindGuiguiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true requires a non-null parent
        // for the addView step.
        View root = inflater.inflate(R.layout.item_home_find_guigui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFindGuiguiBinding bind(@NonNull View rootView) {
        // The order is idIvHead, tvActive, tvUserName; a layout missing tv_active reports
        // "tvActive" and never looks up tv_user_name.
        String missingId;
        // id_iv_head is cast to NiceImageView here, so this layout must use that class at that id,
        // even though the same id name is cast to OvalImageView in ItemHomeFindBinding.
        NiceImageView idIvHead = (NiceImageView) rootView.findViewById(R.id.id_iv_head);
        if (idIvHead != null) {
            TextViewDrawable tvActive = (TextViewDrawable) rootView.findViewById(R.id.tv_active);
            if (tvActive != null) {
                FontTextView tvUserName = (FontTextView) rootView.findViewById(R.id.tv_user_name);
                if (tvUserName != null) {
                    // The root must be a FrameLayout for this cast to succeed.
                    return new ItemHomeFindGuiguiBinding((FrameLayout) rootView, idIvHead, tvActive, tvUserName);
                }
                missingId = "tvUserName";
            } else {
                missingId = "tvActive";
            }
        } else {
            missingId = "idIvHead";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
