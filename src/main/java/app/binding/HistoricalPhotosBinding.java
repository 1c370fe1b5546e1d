/*
 * Binds the include_historical_photos layout, whose root is a FrameLayout, to five final
 * child-view fields: an ImageView, a LinearLayout, a RecyclerView, an RMSwitch and a TextView.
 * Only the three-argument inflate is offered, so a caller must always state the parent and whether
 * to attach. That method inflates the layout and hands the tree to bind, which resolves each child
 * once and throws on the first one absent. Any binding that is returned therefore has all six
 * fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

/**
 * Holds the views of the include_historical_photos layout: the recent-photo strip of the chat panels.
 */
public final class HistoricalPhotosBinding implements ViewBinding {
    /**
     * Typed FrameLayout because bind casts the given root to that class.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout llRecentPhotos;

    @NonNull
    public final RecyclerView rvRecentPhotos;

    /**
     * Assigned from the generic lookup without a written cast, so a view of another class under
     * switch_flash throws ClassCastException inside bind.
     */
    @NonNull
    public final RMSwitch switchFlash;

    @NonNull
    public final TextView tvEmpty;

    private HistoricalPhotosBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull LinearLayout llRecentPhotos, @NonNull RecyclerView rvRecentPhotos,
            @NonNull RMSwitch switchFlash, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.llRecentPhotos = llRecentPhotos;
        this.rvRecentPhotos = rvRecentPhotos;
        this.switchFlash = switchFlash;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate here. With attachToParent true the parent must be non-null, because addView
     * is called on it.
     */
    @NonNull
    public static HistoricalPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.include_historical_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static HistoricalPhotosBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup fails it already names the missing id for the
        // message below.
        int id;
        missingId: {
            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ll_recent_photos;
            LinearLayout llRecentPhotos = ViewBindings.findChildViewById(rootView, id);
            if (llRecentPhotos == null) {
                break missingId;
            }

            id = R.id.rv_recent_photos;
            RecyclerView rvRecentPhotos = ViewBindings.findChildViewById(rootView, id);
            if (rvRecentPhotos == null) {
                break missingId;
            }

            // If switch_flash is absent, the three earlier lookups have already succeeded. id is
            // left at R.id.switch_flash, and tv_empty is never searched.
            id = R.id.switch_flash;
            RMSwitch switchFlash = ViewBindings.findChildViewById(rootView, id);
            if (switchFlash == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Reached only when all five children exist. The cast throws ClassCastException if the
            // given root is not a FrameLayout.
            return new HistoricalPhotosBinding((FrameLayout) rootView, ivEmpty, llRecentPhotos,
                    rvRecentPhotos, switchFlash, tvEmpty);
        }
        // Turns the numeric id into its package:id/entry name so the message shows which child is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
