/*
 * Binds the dialog_gift_wall layout: a child wrapped by GiftWallInfoBinding, a LinearLayout, a
 * RangeSeekBar, two TextViews and a ViewPager. inflate parses the layout and delegates to bind,
 * which finds each id in turn. For layout_gift_info, bind hands the found view to
 * GiftWallInfoBinding.bind and stores that nested binding instead of the raw view. Any missing id
 * ends bind with a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Holds the views of the dialog_gift_wall layout.
 */
public final class DialogGiftWallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the binding produced from the layout_gift_info view, not the view itself.
     */
    @NonNull
    public final GiftWallInfoBinding layoutGiftInfo;

    @NonNull
    public final LinearLayout llIndicator;

    /**
     * The view with id step_seek_bar must be a RangeSeekBar, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final RangeSeekBar stepSeekBar;

    @NonNull
    public final TextView tvGiftPrice;

    @NonNull
    public final TextView tvGiftType;

    @NonNull
    public final ViewPager viewPager;

    private DialogGiftWallBinding(@NonNull LinearLayout rootView, @NonNull GiftWallInfoBinding layoutGiftInfo,
            @NonNull LinearLayout llIndicator, @NonNull RangeSeekBar stepSeekBar,
            @NonNull TextView tvGiftPrice, @NonNull TextView tvGiftType, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.layoutGiftInfo = layoutGiftInfo;
        this.llIndicator = llIndicator;
        this.stepSeekBar = stepSeekBar;
        this.tvGiftPrice = tvGiftPrice;
        this.tvGiftType = tvGiftType;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_gift_wall, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogGiftWallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_gift_info;
            // Looked up as a plain View because only the nested bind call needs its concrete
            // structure.
            View layoutGiftInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutGiftInfo == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception thrown by the nested bind
            // surfaces ahead of a missing ll_indicator or any later id.
            GiftWallInfoBinding binding_layoutGiftInfo = GiftWallInfoBinding.bind(layoutGiftInfo);

            id = R.id.ll_indicator;
            LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
            if (llIndicator == null) {
                break missingId;
            }

            id = R.id.step_seek_bar;
            RangeSeekBar stepSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (stepSeekBar == null) {
                break missingId;
            }

            id = R.id.tv_gift_price;
            TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftPrice == null) {
                break missingId;
            }

            id = R.id.tv_gift_type;
            TextView tvGiftType = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftType == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all six were found.
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Passes the nested binding, not the found view, in the layoutGiftInfo position.
            return new DialogGiftWallBinding((LinearLayout) rootView, binding_layoutGiftInfo, llIndicator,
                stepSeekBar, tvGiftPrice, tvGiftType, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: when view_pager is absent, the message ends in id/view_pager, after the five
        // earlier lookups have succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
