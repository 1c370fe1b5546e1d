/*
 * Binds an item layout with two images, a progress bar and two text labels on a ConstraintLayout
 * root. The inflate overloads build the tree and delegate to bind. bind looks up each child by id
 * in declaration order and returns a binding only when all five exist; otherwise it throws with
 * the resource name of the first missing id. Views are held by reference, so an update made
 * through a field, such as setting the progress value, changes the displayed layout directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemDailyRechargeTasksLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivBtn;

    @NonNull
    public final ImageView ivGoodsPic;

    /**
     * Typed as ProgressBar, so the view with this id in the layout must be a ProgressBar or a
     * subclass for the cast in bind to succeed.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTaskDesc;

    public ItemDailyRechargeTasksLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBtn, @NonNull ImageView ivGoodsPic,
            @NonNull ProgressBar progressBar, @NonNull TextView tvState,
            @NonNull TextView tvTaskDesc) {
        this.root = rootView;
        this.ivBtn = ivBtn;
        this.ivGoodsPic = ivGoodsPic;
        this.progressBar = progressBar;
        this.tvState = tvState;
        this.tvTaskDesc = tvTaskDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDailyRechargeTasksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyRechargeTasksLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses attachToRoot false so that the returned view is this layout's root, which
        // bind expects. Attaching is done separately when attachToParent is true, and in that case
        // parent cannot be null.
        View root = inflater.inflate(R.layout.item_daily_recharge_tasks_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyRechargeTasksLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivBtn;
            ImageView ivBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBtn == null) {
                break missingId;
            }

            id = R.id.ivGoodsPic;
            ImageView ivGoodsPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // This is the fourth lookup: if tvState is absent, the break leaves id equal to
            // R.id.tvState, the exception names it, and tvTaskDesc is never searched.
            id = R.id.tvState;
            TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTaskDesc;
            TextView tvTaskDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDesc == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout is unchecked, so a root of another class shows up
            // as ClassCastException instead of the missing-view message.
            return new ItemDailyRechargeTasksLayoutBinding((ConstraintLayout) rootView, ivBtn,
                    ivGoodsPic, progressBar, tvState, tvTaskDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
