/*
 * Inflates or wraps the young_setting layout and exposes five children as typed final fields: the
 * ll_clear_cache and ll_healthy_model rows, the version row, and the logout and status texts.
 * Inflation goes through the three-argument inflate, which hands the root to bind. bind checks the
 * five ids in a fixed order and builds the binding only when all of them are present. The root
 * view is cast to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the young_setting layout.
 */
public final class YoungSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llClearCache;

    @NonNull
    public final LinearLayout llHealthyModel;

    @NonNull
    public final RelativeLayout rlVersion;

    @NonNull
    public final TextView tvLoginOut;

    @NonNull
    public final TextView tvStatus;

    /**
     * Reached only from bind, after all five lookups have succeeded.
     */
    private YoungSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClearCache,
            @NonNull LinearLayout llHealthyModel, @NonNull RelativeLayout rlVersion,
            @NonNull TextView tvLoginOut, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.llClearCache = llClearCache;
        this.llHealthyModel = llHealthyModel;
        this.rlVersion = rlVersion;
        this.tvLoginOut = tvLoginOut;
        this.tvStatus = tvStatus;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoungSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoungSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.young_setting, parent, false);
        // Inflation ran with attach false, so this is the only place the view is added, and it is
        // added once; parent must be non-null here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static YoungSettingBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is ll_clear_cache, ll_healthy_model, rl_version, tv_login_out,
        // tv_status. id is reassigned before each lookup, so if rl_version is missing, the break
        // leaves id at R.id.rl_version and the two later ids are never looked up.
        missingId: {
            id = R.id.ll_clear_cache;
            LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
            if (llClearCache == null) {
                break missingId;
            }

            id = R.id.ll_healthy_model;
            LinearLayout llHealthyModel = ViewBindings.findChildViewById(rootView, id);
            if (llHealthyModel == null) {
                break missingId;
            }

            id = R.id.rl_version;
            RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
            if (rlVersion == null) {
                break missingId;
            }

            id = R.id.tv_login_out;
            TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginOut == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new YoungSettingBinding((LinearLayout) rootView, llClearCache, llHealthyModel, rlVersion,
                tvLoginOut, tvStatus);
        }
        // Only reached via a break, with id naming the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
