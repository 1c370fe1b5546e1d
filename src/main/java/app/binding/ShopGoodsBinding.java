/*
 * Wraps an inflated shop_goods layout with its RecyclerView and a FailedView found by id, both
 * under a LinearLayout root. Either inflate overload produces the tree and hands it to bind; bind
 * alone reaches the private constructor and only after both lookups succeed, so neither field is
 * ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

/**
 * Holds the views of the shop_goods layout.
 */
public final class ShopGoodsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Declared as FailedView and looked up under state_view; the cast at the assignment in bind
     * throws ClassCastException if the view there has another type.
     */
    @NonNull
    public final FailedView stateView;

    private ShopGoodsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull FailedView stateView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.shop_goods, parent, false);
        // The root is added only after inflation, so parent must be non-null when attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ShopGoodsBinding bind(@NonNull View rootView) {
        // Set before each lookup so a break leaves it on the missing id; recycler_view is checked
        // first, so if both are absent only it is reported.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.state_view;
            FailedView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            return new ShopGoodsBinding((LinearLayout) rootView, recyclerView, stateView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
