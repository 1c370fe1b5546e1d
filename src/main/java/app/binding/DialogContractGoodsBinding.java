/*
 * Holds the dialog_contract_goods views: a root LinearLayout, a RecyclerView, a TextView and a
 * custom UserPicView. Both inflate forms end in bind, which verifies that the three children exist
 * and then constructs the binding. This class sets no adapter, text or content on these views; it
 * only keeps references to them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Holds the views of the dialog_contract_goods layout.
 */
public final class DialogContractGoodsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvGuardTa;

    /**
     * findChildViewById returns this custom type through a generic, so a view with this id but
     * another class fails with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final UserPicView userPicView;

    private DialogContractGoodsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvGuardTa, @NonNull UserPicView userPicView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvGuardTa = tvGuardTa;
        this.userPicView = userPicView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContractGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContractGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_contract_goods, parent, false);
        if (attachToParent) {
            // Attaches only on request, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogContractGoodsBinding bind(@NonNull View rootView) {
        int id;
        // recycler_view, tvGuardTa and user_pic_view are checked in that order. The block is left
        // by break as soon as one is missing, with id naming it.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvGuardTa;
            TextView tvGuardTa = ViewBindings.findChildViewById(rootView, id);
            if (tvGuardTa == null) {
                break missingId;
            }

            id = R.id.user_pic_view;
            UserPicView userPicView = ViewBindings.findChildViewById(rootView, id);
            if (userPicView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded.
            return new DialogContractGoodsBinding((LinearLayout) rootView, recyclerView, tvGuardTa,
                userPicView);
        }
        // Turns the int id into its readable package:id/entry name. For example, the name ends in
        // id/user_pic_view when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
