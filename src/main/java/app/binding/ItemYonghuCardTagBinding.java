/*
 * Wraps a layout whose root is a single TextView, so that one view serves as both the root and the
 * tag text. The inflate methods build it from R.layout.item_yonghu_card_tag and hand it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

/**
 * 标签
 */
public final class ItemYonghuCardTagBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tagText;

    public ItemYonghuCardTagBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYonghuCardTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYonghuCardTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can give the root layout params that fit that
        // container, but attachToRoot stays false and the view is added by hand below. Passing
        // attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_yonghu_card_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYonghuCardTagBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens here. The root itself is cast, so rootView and tagText are the
        // same object, and a root of any other type throws ClassCastException.
        TextView tagText = (TextView) rootView;

        return new ItemYonghuCardTagBinding((TextView) rootView, tagText);
    }
}
