/*
 * Binds the item_consume_record layout, holding its LinearLayout root and four child views. Both
 * inflate overloads end in bind. bind checks each id in turn and builds the binding only after
 * every child is found; otherwise it throws naming the first absent id. Fields are final and set
 * once by the private constructor.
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
 * Holds the views of the item_consume_record layout.
 */
public final class ItemConsumeRecordBinding implements ViewBinding {
    /**
     * Identical to the view passed to bind; getRoot hands back this same reference.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    private ItemConsumeRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvContent, @NonNull TextView tvNum, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Narrowed from View to LinearLayout, so callers can use LinearLayout methods on the root
        // directly.
        return rootView;
    }

    @NonNull
    public static ItemConsumeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is inflated without layout parameters from a
        // container and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConsumeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_consume_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child is reported only after the root may
        // already have been added to the parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemConsumeRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each findChildViewById call searches beneath rootView only; a view with this id
            // elsewhere on screen is not found here.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                // Example: with iv_icon, tv_content and tv_num present but tv_time absent, the
                // break happens at this last step and the message names tv_time.
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemConsumeRecordBinding((LinearLayout) rootView, ivIcon, tvContent, tvNum, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
