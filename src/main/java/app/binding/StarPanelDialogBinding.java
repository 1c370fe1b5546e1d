/*
 * Gives typed access to the dialog_click_star_panel layout: a ConstraintLayout root with an
 * ImageView, two LinearLayouts, a RecyclerView and a TextView. Creating it through inflate runs
 * bind on the new tree; bind looks up the five children in declaration order and either returns a
 * fully populated binding or throws on the first missing one. Fields are final and set only by the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class StarPanelDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout llConfirm;

    @NonNull
    public final LinearLayout llDesc;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTotalGoldNum;

    public StarPanelDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivTitle,
            @NonNull LinearLayout llConfirm, @NonNull LinearLayout llDesc,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvTotalGoldNum) {
        this.root = root;
        this.ivTitle = ivTitle;
        this.llConfirm = llConfirm;
        this.llDesc = llDesc;
        this.recyclerView = recyclerView;
        this.tvTotalGoldNum = tvTotalGoldNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StarPanelDialogBinding bind(@NonNull View rootView) {

        // Shared between the lookups and the error path: whatever id was assigned last before a
        // break is the one reported.
        int id;
        missingId:
        {
            // Lookup order matters for the error message; with iv_title and tv_total_gold_num both
            // absent, iv_title is the one named.
            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ll_confirm;
            LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.ll_desc;
            LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
            if (llDesc == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_total_gold_num;
            TextView tvTotalGoldNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalGoldNum == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; otherwise
            // ClassCastException is thrown even though every child was found.
            return new StarPanelDialogBinding((ConstraintLayout) rootView, ivTitle, llConfirm,
                    llDesc, recyclerView, tvTotalGoldNum);
        }
        // Throwing here means bind never hands back a partly filled binding; the message carries
        // the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StarPanelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StarPanelDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the layout's own root rather than parent; adding
        // it to parent, when requested, happens next.
        View root = inflater.inflate(R.layout.dialog_click_star_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
