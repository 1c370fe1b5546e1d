/*
 * Wraps the views of the dialog_black_gold_des layout, which is not the name the class suggests.
 * inflate turns the layout resource into a view tree and hands its root to bind. bind looks up two
 * ImageViews and one TextView by id and keeps them with the root in one immutable object. The
 * first id that is not found stops the lookups and is reported through a NullPointerException.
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
 * Holds the views of the dialog_black_gold_des layout.
 */
public final class BlackGoldLeaderDesBinding implements ViewBinding {
    /**
     * The inflated root, cast to LinearLayout only after ivKnow, ivOff and tv_desc have all been
     * found.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivKnow;

    @NonNull
    public final ImageView ivOff;

    @NonNull
    public final TextView tvDesc;

    /**
     * Reachable only through bind, so no instance exists with a null view.
     */
    private BlackGoldLeaderDesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivKnow,
            @NonNull ImageView ivOff, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.ivKnow = ivKnow;
        this.ivOff = ivOff;
        this.tvDesc = tvDesc;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlackGoldLeaderDesBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlackGoldLeaderDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_black_gold_des, parent, false);
        // Needs a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static BlackGoldLeaderDesBinding bind(@NonNull View rootView) {
        // Tracks the current lookup. If ivKnow is found but ivOff is not, the break leaves id at
        // R.id.ivOff, and getResourceName turns it into "package:id/ivOff" for the message.
        int id;
        missingId: {
            id = R.id.ivKnow;
            ImageView ivKnow = ViewBindings.findChildViewById(rootView, id);
            if (ivKnow == null) {
                break missingId;
            }

            id = R.id.ivOff;
            ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
            if (ivOff == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new BlackGoldLeaderDesBinding((LinearLayout) rootView, ivKnow, ivOff, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
