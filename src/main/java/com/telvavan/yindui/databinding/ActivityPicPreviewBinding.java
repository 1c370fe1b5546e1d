/*
 * Binds the activity_pic_preview layout to typed fields. inflate builds the tree and hands its
 * root to bind, which finds the BigImageView, the BaseToolBar and the send text in that order and
 * stores them, with the LinearLayout root, through the constructor. The first id that is not found
 * ends binding with a NullPointerException naming its field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.BigImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityPicPreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BigImageView pic;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvSend;

    public ActivityPicPreviewBinding(@NonNull LinearLayout rootView, @NonNull BigImageView pic,
            @NonNull BaseToolBar toolbar, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.pic = pic;
        this.toolbar = toolbar;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params come from a parent, so the root's layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent.
        // That root is what bind must receive, so attaching is left to the step below.
        View root = inflater.inflate(R.layout.activity_pic_preview, parent, false);
        // Calling this with attachToParent true and a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPicPreviewBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing
        String name;
        missingId: {
            // name is set before each lookup, so a break leaves it on the field whose id was
            // missing. If both pic and toolbar are absent, only "pic" is reported.
            name = "pic";
            BigImageView pic = rootView.findViewById(R.id.pic);
            if (pic == null) {
                break missingId;
            }

            name = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            name = "tvSend";
            TextView tvSend = rootView.findViewById(R.id.tv_send);
            if (tvSend == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException
            // is thrown once every lookup has passed.
            return new ActivityPicPreviewBinding((LinearLayout) rootView, pic, toolbar, tvSend);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
