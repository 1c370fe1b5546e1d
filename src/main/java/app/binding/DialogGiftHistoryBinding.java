/*
 * Holds the dialog_gift_history views: the root LinearLayout, a close ImageView, a title
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and two TextViews. The inflate overloads
 * parse the layout and delegate to bind, which resolves six ids in a fixed order before
 * constructing the holder. Once built, the binding's fields never change, and it holds nothing but
 * view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the dialog_gift_history layout.
 */
public final class DialogGiftHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * A nested LinearLayout, distinct from rootView. Both share the type, but this one is found by
     * id while rootView is the view handed to bind.
     */
    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The matching view in the layout must be a SmartRefreshLayout or a subclass of it, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvNoTip;

    @NonNull
    public final TextView tvTitle;

    private DialogGiftHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNoTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llTitle = llTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvNoTip = tvNoTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_gift_history, parent, false);
        if (attachToParent) {
            // With attachToParent true a null parent is not allowed, since addView is invoked on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogGiftHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each of the six lookups, so after a break it identifies the
        // view that was null.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_title;
            // The search covers the root's descendants, so ll_title may sit at any depth, not only
            // as a direct child.
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_no_tip;
            TextView tvNoTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNoTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order, which follows the
            // lookups above.
            return new DialogGiftHistoryBinding((LinearLayout) rootView, ivClose, llTitle, recyclerView,
                refreshLayout, tvNoTip, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if refresh_layout is absent, tv_no_tip and tv_title are never checked and
        // the message names only refresh_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
