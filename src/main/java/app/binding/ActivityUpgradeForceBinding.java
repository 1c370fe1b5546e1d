/*
 * Binds activity_upgrade_force, a LinearLayout holding an upgrade button, a close control in its
 * own frame, a progress bar with a text readout in another frame, and a content text. inflate
 * builds the tree and calls bind, which looks up the seven child ids in a fixed order and builds
 * the instance only when all are present. The binding stores references only; it sets no text,
 * visibility or listeners.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the activity_upgrade_force layout.
 */
public final class ActivityUpgradeForceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnUpgrade;

    /**
     * closeLayout and ivClose are separate lookups, so the layout must carry both ids, not just
     * the image.
     */
    @NonNull
    public final FrameLayout closeLayout;

    @NonNull
    public final ImageView ivClose;

    /**
     * A plain ProgressBar; the binding does not set its range or its value.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout progressLayout;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvProgress;

    /**
     * Private; bind supplies all eight references, none of them null.
     */
    private ActivityUpgradeForceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpgrade,
            @NonNull FrameLayout closeLayout, @NonNull ImageView ivClose, @NonNull ProgressBar progressBar,
            @NonNull FrameLayout progressLayout, @NonNull TextView tvContent, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.btnUpgrade = btnUpgrade;
        this.closeLayout = closeLayout;
        this.ivClose = ivClose;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.tvContent = tvContent;
        this.tvProgress = tvProgress;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpgradeForceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout parameters are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpgradeForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.activity_upgrade_force, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ActivityUpgradeForceBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when a break fires it names the view that was not found.
        int id;
        missingId: {
            id = R.id.btn_upgrade;
            TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = R.id.close_layout;
            FrameLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            // For example, if btn_upgrade and close_layout are found but iv_close is not, the
            // break leaves id at R.id.iv_close and the progress_bar, progress_layout, tv_content
            // and tv_progress lookups are skipped.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // The cast runs after all lookups, so a root that is not a LinearLayout fails with a
            // ClassCastException only when every id exists.
            return new ActivityUpgradeForceBinding((LinearLayout) rootView, btnUpgrade, closeLayout, ivClose,
                progressBar, progressLayout, tvContent, tvProgress);
        }
        // The missing id becomes its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
