/*
 * Holds typed references to the picture-preview layout: a background image, a frame that hosts a
 * ViewPager, the pager itself and a position label. Both inflate overloads create the layout and
 * delegate to bind. bind finds the four children by id in field order and throws a
 * NullPointerException naming the first one that is absent, so it never returns a partly filled
 * object.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;

public final class ActivityUserPicPreviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final FrameLayout flViewPager;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final ViewPager viewPager;

    public ActivityUserPicPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView background, @NonNull FrameLayout flViewPager,
            @NonNull TextView tvPosition, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.background = background;
        this.flViewPager = flViewPager;
        this.tvPosition = tvPosition;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no container-specific layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is a separate step so that the
        // returned root is the inflated RelativeLayout itself. attachToParent set to true requires
        // a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_user_pic_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserPicPreviewBinding bind(@NonNull View rootView) {
        // The first view that is not found is reported by its field name.
        String missingId;
        // A break leaves this block with missingId naming the lookup that failed. For example, if
        // only view_pager is missing, the message ends in "viewPager".
        missingId: {
            missingId = "background";
            ImageView background = rootView.findViewById(R.id.background);
            if (background == null) {
                break missingId;
            }

            missingId = "flViewPager";
            FrameLayout flViewPager = rootView.findViewById(R.id.fl_view_pager);
            if (flViewPager == null) {
                break missingId;
            }

            missingId = "tvPosition";
            TextView tvPosition = rootView.findViewById(R.id.tv_position);
            if (tvPosition == null) {
                break missingId;
            }

            missingId = "viewPager";
            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException even
            // though all four lookups succeeded.
            return new ActivityUserPicPreviewBinding((RelativeLayout) rootView, background,
                    flViewPager, tvPosition, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
