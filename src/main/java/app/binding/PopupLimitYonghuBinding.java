/*
 * Binds R.layout.popup_limit_yonghu, a ConstraintLayout root holding a RecyclerView, a title
 * TextView and an ImageView. The inflate methods create the root and pass it to bind. bind casts
 * the root, then looks up the three children in order. The first absent child makes it throw a
 * NullPointerException naming that child's resource, so a returned binding always has every field
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class PopupLimitYonghuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind assigns the root itself here, so this field and rootView refer to one object.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView rvLimitDialogUsers;

    @NonNull
    public final TextView tvLimitDialogTitle;

    @NonNull
    public final ImageView vLimitDialogBack;

    public PopupLimitYonghuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView rvLimitDialogUsers,
            @NonNull TextView tvLimitDialogTitle, @NonNull ImageView vLimitDialogBack) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.rvLimitDialogUsers = rvLimitDialogUsers;
        this.tvLimitDialogTitle = tvLimitDialogTitle;
        this.vLimitDialogBack = vLimitDialogBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLimitYonghuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLimitYonghuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees the parent only to build layout params, because attachToRoot is false.
        // A true attachToParent then adds the view by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_limit_yonghu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLimitYonghuBinding bind(@NonNull View rootView) {
        // id keeps the ID of the lookup in progress, so the code after the block can name
        // whichever view was missing.
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException rather than a missing-ID message.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.rv_limit_dialog_users;
            RecyclerView rvLimitDialogUsers = ViewBindings.findChildViewById(rootView, id);
            if (rvLimitDialogUsers == null) {
                break missingId;
            }

            id = R.id.tv_limit_dialog_title;
            TextView tvLimitDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitDialogTitle == null) {
                break missingId;
            }

            id = R.id.v_limit_dialog_back;
            ImageView vLimitDialogBack = ViewBindings.findChildViewById(rootView, id);
            if (vLimitDialogBack == null) {
                break missingId;
            }

            // Only reached when all three lookups succeeded. The root fills both rootView and
            // contentLayout.
            return new PopupLimitYonghuBinding((ConstraintLayout) rootView,
                    contentLayout, rvLimitDialogUsers, tvLimitDialogTitle,
                    vLimitDialogBack);
        }
        // For example, if the title view is missing, id is R.id.tv_limit_dialog_title, the
        // back-image lookup is skipped, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
