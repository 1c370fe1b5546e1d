/*
 * Inflates or wraps the banner list-item layout and exposes its one Banner view as a final field
 * next to the FrameLayout root. Both inflate overloads end in bind. bind looks the view up under
 * the root, casts the root to FrameLayout, and throws NullPointerException when the view is
 * absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvavan.yindui.R;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemVoiceRecommendBannerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Banner bannerView;

    public ItemVoiceRecommendBannerBinding(@NonNull FrameLayout rootView,
                                           @NonNull Banner bannerView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceRecommendBannerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root from the layout
        // file, so whatever container the view is later added to decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceRecommendBannerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so this returns the item root rather than the parent, and
        // bind searches the right tree. Attaching is done by hand below, and a true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_voice_recommend_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceRecommendBannerBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view is reported by that name.
        String missingId;
        missingId: {
            missingId = "bannerView";
            Banner bannerView = rootView.findViewById(R.id.banner_view);
            if (bannerView == null) {
                break missingId;
            }

            return new ItemVoiceRecommendBannerBinding((FrameLayout) rootView, bannerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
