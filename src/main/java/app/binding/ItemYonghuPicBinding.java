/*
 * Wraps an inflated item_yonghu_pic tree and keeps three child views in final fields. The inflate
 * overloads create the tree and hand it to bind. bind looks up the three ids in order and either
 * builds the binding or throws with the first missing id.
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
 * Holds the views of the item_yonghu_pic layout.
 */
public final class ItemYonghuPicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView picView;

    @NonNull
    public final TextView progressView;

    /**
     * Declared as plain View, so any view class carrying retry_view passes the lookup.
     */
    @NonNull
    public final View retryView;

    /**
     * Private; the views arrive here from bind after passing its null checks.
     */
    private ItemYonghuPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView picView,
            @NonNull TextView progressView, @NonNull View retryView) {
        this.rootView = rootView;
        this.picView = picView;
        this.progressView = progressView;
        this.retryView = retryView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes produce no LayoutParams until the root is
     * placed in a container.
     */
    @NonNull
    public static ItemYonghuPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYonghuPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_yonghu_pic, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemYonghuPicBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block past the return, leaving id set for the message
        // below.
        missingId: {
            id = R.id.pic_view;
            ImageView picView = ViewBindings.findChildViewById(rootView, id);
            if (picView == null) {
                break missingId;
            }

            id = R.id.progress_view;
            // The result is cast to TextView on assignment; a view of another class under
            // progress_view throws ClassCastException before the null check.
            TextView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.retry_view;
            View retryView = ViewBindings.findChildViewById(rootView, id);
            if (retryView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
            return new ItemYonghuPicBinding((LinearLayout) rootView, picView, progressView, retryView);
        }
        // pic_view is checked first, so if pic_view and retry_view are both absent, the message
        // names pic_view, as package:id/pic_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
