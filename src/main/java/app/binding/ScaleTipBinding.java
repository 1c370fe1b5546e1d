/*
 * Wraps an inflated scale_tip view tree: a LinearLayout root holding two TextViews found as
 * tv_content and tv_message. The inflate overloads create the tree detached, attach it to the
 * parent only when asked, and delegate to bind. bind checks tv_content before tv_message and
 * either returns a fully populated binding or throws.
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
 * Holds the views of the scale_tip layout.
 */
public final class ScaleTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMessage;

    private ScaleTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvMessage = tvMessage;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScaleTipBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the inflated root takes no layout parameters from
        // a container; a caller that adds it somewhere later has to supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScaleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.scale_tip, parent, false);
        // A true flag with a null parent fails with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ScaleTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            return new ScaleTipBinding((LinearLayout) rootView, tvContent, tvMessage);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and it throws its own exception if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
