/*
 * Binds the item_random_container layout, whose root is a LinearLayout, to four typed child
 * fields: two NiceImageView views, a FontTextView and a TextView. Each inflate path ends in bind.
 * bind looks up iv_layer, iv_pic, tv_desc and tv_title in that order, throws naming the first one
 * missing, and otherwise builds the binding. getRoot then returns the LinearLayout root that bind
 * was given.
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
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class RandomContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Cast in bind to NiceImageView, as is ivPic; a view of another class under iv_layer or iv_pic
     * throws ClassCastException.
     */
    @NonNull
    public final NiceImageView ivLayer;
    @NonNull
    public final NiceImageView ivPic;
    @NonNull
    public final FontTextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    public RandomContainerBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivLayer, @NonNull NiceImageView ivPic, @NonNull FontTextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivLayer = ivLayer;
        this.ivPic = ivPic;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RandomContainerBinding bind(@NonNull View view) {
        // id follows the lookup in progress; if iv_layer and iv_pic are found but tv_desc is not,
        // the throw reports the tv_desc id and tv_title is never searched.
        int id = R.id.iv_layer;
        NiceImageView ivLayer = (NiceImageView) ViewBindings.findChildViewById(view, R.id.iv_layer);
        if (ivLayer != null) {
            id = R.id.iv_pic;
            NiceImageView ivPic = (NiceImageView) ViewBindings.findChildViewById(view, R.id.iv_pic);
            if (ivPic != null) {
                id = R.id.tv_desc;
                FontTextView tvDesc = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                if (tvDesc != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (tvTitle != null) {
                        // view is cast to LinearLayout, so a root of any other class throws
                        // ClassCastException here.
                        return new RandomContainerBinding((LinearLayout) view, ivLayer, ivPic, tvDesc, tvTitle);
                    }
                }
            }
        }
        // Only a null lookup reaches this line; the id's resource name is put into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RandomContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RandomContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup, when given, only supplies layout params, since attachToRoot is false.
        View root = layoutInflater.inflate(R.layout.item_random_container, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The LinearLayout root, the same object bind received and cast.
        return this.rootView;
    }
}
