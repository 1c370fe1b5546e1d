/*
 * Gives typed access to the five child views of the gift_detail_biography layout and its
 * LinearLayout root. Both inflate overloads end in `bind`, which resolves each id below the root
 * and only then builds the immutable holder. A layout missing any of the ids makes `bind` throw a
 * NullPointerException naming the first absent id, so no half-filled binding can exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.giftDetail.BiographyStartView;

/**
 * Holds the views of the gift_detail_biography layout.
 */
public final class GiftDetailBiographyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentView;

    /**
     * Declared as plain View, so empty_view may be any view class, and only View methods are
     * available without a cast.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final LinearLayout indicatorLayout;

    /**
     * The layout's star_view must be a BiographyStartView or a subclass; a different class fails
     * the implicit cast in `bind` with ClassCastException.
     */
    @NonNull
    public final BiographyStartView starView;

    @NonNull
    public final ViewPager viewPager;

    private GiftDetailBiographyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentView,
            @NonNull View emptyView, @NonNull LinearLayout indicatorLayout,
            @NonNull BiographyStartView starView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.indicatorLayout = indicatorLayout;
        this.starView = starView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftDetailBiographyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the root gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftDetailBiographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.gift_detail_biography, parent, false);
        // Needs a non-null parent when true; addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static GiftDetailBiographyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_view;
            // Lookups stop at the first null, in the order content_view, empty_view,
            // indicator_layout, star_view, view_pager; that order fixes which id a failure
            // reports.
            FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.indicator_layout;
            LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = R.id.star_view;
            BiographyStartView starView = ViewBindings.findChildViewById(rootView, id);
            if (starView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new GiftDetailBiographyBinding((LinearLayout) rootView, contentView, emptyView,
                indicatorLayout, starView, viewPager);
        }
        // For example, a layout lacking only view_pager fails after four successful lookups and
        // reports the full resource name of view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
