/*
 * Gives typed access to the dialog_banned_info layout: a root LinearLayout plus close, day, reason
 * and time TextViews. Inflation goes through the three-argument inflate, which parses the layout
 * and delegates to bind. bind resolves the four ids in a fixed order and only then calls the
 * private constructor. Callers that already hold an inflated root can call bind directly.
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

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_banned_info layout.
 */
public final class DialogBannedInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; its type matches the cast applied in bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView tvBanDay;

    @NonNull
    public final TextView tvBanReason;

    @NonNull
    public final TextView tvBanTime;

    private DialogBannedInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
            @NonNull TextView tvBanDay, @NonNull TextView tvBanReason, @NonNull TextView tvBanTime) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvBanDay = tvBanDay;
        this.tvBanReason = tvBanReason;
        this.tvBanTime = tvBanTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBannedInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating a detached root, which the caller adds to a window or container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBannedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_banned_info, parent, false);
        if (attachToParent) {
            // addView runs on parent without a check, so passing true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogBannedInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is btn_close, tv_ban_day, tv_ban_reason, tv_ban_time. When two views are
        // absent, only the earlier one reaches the exception.
        missingId: {
            id = R.id.btn_close;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tv_ban_day;
            TextView tvBanDay = ViewBindings.findChildViewById(rootView, id);
            if (tvBanDay == null) {
                break missingId;
            }

            id = R.id.tv_ban_reason;
            TextView tvBanReason = ViewBindings.findChildViewById(rootView, id);
            if (tvBanReason == null) {
                break missingId;
            }

            id = R.id.tv_ban_time;
            TextView tvBanTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBanTime == null) {
                break missingId;
            }

            // All four children were found, so every argument is non-null as the constructor
            // annotations require.
            return new DialogBannedInfoBinding((LinearLayout) rootView, btnClose, tvBanDay, tvBanReason,
                tvBanTime);
        }
        // getResourceName yields the package:type/entry form. For example, a missing tv_ban_time
        // gives a name ending in id/tv_ban_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
