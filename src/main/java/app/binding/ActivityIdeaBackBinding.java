/*
 * Inflates the activity_idea_back layout and collects three of its children (an ImageView, a
 * BaseToolBar and a TextView) into one holder of final fields, next to the LinearLayout root. Both
 * inflate overloads end in bind. bind looks the children up by ID in a fixed order and either
 * builds the holder or throws, naming the first ID it could not find.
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
import com.brarito.guigui.base.custom.BaseToolBar;

public final class ActivityIdeaBackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivQrcodeBg;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvContent;

    public ActivityIdeaBackBinding(@NonNull LinearLayout root, @NonNull ImageView ivQrcodeBg,
            @NonNull BaseToolBar toolbar, @NonNull TextView tvContent) {
        this.root = root;
        this.ivQrcodeBg = ivQrcodeBg;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent, so the inflated root gets no LayoutParams from a parent and stays
     * detached.
     */
    @NonNull
    public static ActivityIdeaBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdeaBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached, and the addView below does any attaching, so parent
        // only supplies LayoutParams here; parent must be non-null whenever attachToParent is
        // true, or the next lines throw.
        View root = inflater.inflate(R.layout.activity_idea_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdeaBackBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the ID that failed,
        // and the code after the block turns that ID into the message.
        missingId: {
            id = R.id.iv_qrcode_bg;
            ImageView ivQrcodeBg = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcodeBg == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The LinearLayout cast is the last check, so a root of another type throws
            // ClassCastException only after all three children were found.
            return new ActivityIdeaBackBinding((LinearLayout) rootView, ivQrcodeBg, toolbar, tvContent);
        }
        // getResourceName expands the int ID into its package:type/entry form, so a missing text
        // view yields a message ending in id/tv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
