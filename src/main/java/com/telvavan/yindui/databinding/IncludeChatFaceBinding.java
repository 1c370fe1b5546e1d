/*
 * Gives typed access to the include_chat_face layout, a LinearLayout root holding a ViewPager, a
 * nested LinearLayout and a CustomTabLayout. Both inflate overloads load the layout and pass the
 * new root to bind, which looks up the three children in a fixed order and stops at the first one
 * missing. The resulting object keeps those references, and getRoot returns the root it was built
 * from.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

public final class IncludeChatFaceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewPager faceViewPager;

    @NonNull
    public final LinearLayout llChatFace;

    @NonNull
    public final CustomTabLayout tabLayoutFace;

    public IncludeChatFaceBinding(@NonNull LinearLayout linearLayout, @NonNull ViewPager viewPager, @NonNull LinearLayout linearLayout2, @NonNull CustomTabLayout customTabLayout) {
        this.rootView = linearLayout;
        this.faceViewPager = viewPager;
        this.llChatFace = linearLayout2;
        this.tabLayoutFace = customTabLayout;
    }

    @NonNull
    public static IncludeChatFaceBinding bind(@NonNull View view) {
        // The lookups run in the order face_view_pager, ll_chat_face, tabLayout_face, and that
        // order decides which name is reported when more than one is missing.
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.face_view_pager);
        String str;
        if (viewPager != null) {
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_chat_face);
            if (linearLayout != null) {
                CustomTabLayout customTabLayout = (CustomTabLayout) view.findViewById(R.id.tabLayout_face);
                if (customTabLayout != null) {
                    // The root must itself be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new IncludeChatFaceBinding((LinearLayout) view, viewPager, linearLayout, customTabLayout);
                }
                str = "tabLayoutFace";
            } else {
                str = "llChatFace";
            }
        } else {
            str = "faceViewPager";
        }
        // Example: with face_view_pager present but ll_chat_face absent, str is "llChatFace",
        // tabLayout_face is never searched, and the message ends in llChatFace.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static IncludeChatFaceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludeChatFaceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; it is attached below only when
        // attachToParent is true, and that case needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.include_chat_face, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
