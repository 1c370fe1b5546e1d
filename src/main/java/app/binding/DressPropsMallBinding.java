/*
 * Binds the mall screen fragment. inflate builds fragment_dress_props_mall, and bind looks up two
 * FailedView instances, a LinearLayout and two RecyclerViews by ID. It then builds the binding
 * around the FrameLayout root. The fields are final and set once, so each inflated tree needs its
 * own binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

public final class DressPropsMallBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * failedView and failedView1 are separate views with separate IDs, and bind requires both to
     * exist.
     */
    @NonNull
    public final FailedView failedView;

    @NonNull
    public final FailedView failedView1;

    @NonNull
    public final LinearLayout llContents;

    @NonNull
    public final RecyclerView rlGoods;

    @NonNull
    public final RecyclerView rlSort;

    public DressPropsMallBinding(@NonNull FrameLayout rootView, @NonNull FailedView failedView,
            @NonNull FailedView failedView1, @NonNull LinearLayout llContents,
            @NonNull RecyclerView rlGoods, @NonNull RecyclerView rlSort) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.failedView1 = failedView1;
        this.llContents = llContents;
        this.rlGoods = rlGoods;
        this.rlSort = rlSort;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DressPropsMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DressPropsMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the FrameLayout root is what gets bound. A given parent only
        // lends layout params until addView below.
        View root = inflater.inflate(R.layout.fragment_dress_props_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DressPropsMallBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null, so a layout missing both rlGoods
        // and rlSort reports only rlGoods.
        missingId: {
            id = R.id.failedView;
            FailedView failedView = ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.failedView1;
            FailedView failedView1 = ViewBindings.findChildViewById(rootView, id);
            if (failedView1 == null) {
                break missingId;
            }

            id = R.id.llContents;
            LinearLayout llContents = ViewBindings.findChildViewById(rootView, id);
            if (llContents == null) {
                break missingId;
            }

            id = R.id.rlGoods;
            RecyclerView rlGoods = ViewBindings.findChildViewById(rootView, id);
            if (rlGoods == null) {
                break missingId;
            }

            id = R.id.rlSort;
            RecyclerView rlSort = ViewBindings.findChildViewById(rootView, id);
            if (rlSort == null) {
                break missingId;
            }

            // Only the children were found through findChildViewById. The root is taken as given
            // and cast to FrameLayout, which throws ClassCastException for any other root type.
            return new DressPropsMallBinding((FrameLayout) rootView, failedView, failedView1,
                    llContents, rlGoods, rlSort);
        }
        // id still holds the ID whose lookup broke out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
