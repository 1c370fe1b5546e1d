/*
 * Binds the activity_chat_send_pic_select_preview layout into final fields: a LinearLayout root
 * holding a CompoundButton, an ImageView, a nested bottom LinearLayout and a send TextView. Both
 * inflate overloads build the tree and go through bind. bind must find all four ids before the
 * private constructor stores them, so every field is non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the activity_chat_send_pic_select_preview layout.
 */
public final class ActivityChatSendPicSelectPreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as the abstract CompoundButton, so the layout may use any subclass such as CheckBox
     * or Switch; its checked state is read through CompoundButton methods.
     */
    @NonNull
    public final CompoundButton cbOrigin;

    @NonNull
    public final ImageView ivPreview;

    /**
     * A LinearLayout nested inside the root; it is a separate object from rootView even though
     * both have the same type.
     */
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView tvSend;

    private ActivityChatSendPicSelectPreviewBinding(@NonNull LinearLayout rootView,
            @NonNull CompoundButton cbOrigin, @NonNull ImageView ivPreview, @NonNull LinearLayout llBottom,
            @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.cbOrigin = cbOrigin;
        this.ivPreview = ivPreview;
        this.llBottom = llBottom;
        this.tvSend = tvSend;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatSendPicSelectPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatSendPicSelectPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.activity_chat_send_pic_select_preview, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ActivityChatSendPicSelectPreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb_origin;
            CompoundButton cbOrigin = ViewBindings.findChildViewById(rootView, id);
            if (cbOrigin == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            // ll_bottom is found the same way as the leaf views; being a container does not change
            // how it is looked up.
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the cast then needs the root
            // to be a LinearLayout.
            return new ActivityChatSendPicSelectPreviewBinding((LinearLayout) rootView, cbOrigin, ivPreview,
                llBottom, tvSend);
        }
        // For instance, if tv_send is absent, the three earlier lookups succeed and the message
        // names the tv_send entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
