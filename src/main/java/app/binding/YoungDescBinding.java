/*
 * Inflates or wraps the young_desc layout and keeps typed references to its banner image, entry
 * row and status text. Both inflate overloads end in bind, which looks each child up by id in a
 * fixed order and stops at the first one that is absent. Callers then read the public final fields
 * or call getRoot. The root must be a LinearLayout, since bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the young_desc layout.
 */
public final class YoungDescBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBanner1;

    @NonNull
    public final LinearLayout llYoungEnter;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private YoungDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner1,
            @NonNull LinearLayout llYoungEnter, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivBanner1 = ivBanner1;
        this.llYoungEnter = llYoungEnter;
        this.tvStatus = tvStatus;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoungDescBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoungDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.young_desc, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static YoungDescBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding that view's id. For
        // example, if ll_young_enter is absent, iv_banner_1 was found, the error names
        // ll_young_enter, and tv_status is never checked.
        missingId: {
            id = R.id.iv_banner_1;
            ImageView ivBanner1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner1 == null) {
                break missingId;
            }

            id = R.id.ll_young_enter;
            LinearLayout llYoungEnter = ViewBindings.findChildViewById(rootView, id);
            if (llYoungEnter == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException here.
            return new YoungDescBinding((LinearLayout) rootView, ivBanner1, llYoungEnter, tvStatus);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
