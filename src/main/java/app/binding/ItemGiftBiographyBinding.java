/*
 * Binds the gift biography item layout: a RelativeLayout root with a fade text view, a state
 * image, two custom font text views and a plain text label. Both inflate overloads build the tree
 * and pass it to bind. bind finds the five children by id in a fixed order and either returns a
 * binding holding them or throws a NullPointerException naming the first one missing. getRoot
 * returns the same root that was passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.font.fade.FadeTextView;

public final class ItemGiftBiographyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Declared with the custom FadeTextView class, so the view carrying anim_biography_view must
     * be that class or a subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final FadeTextView animBiographyView;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final FontTextView tvBiographyText;

    @NonNull
    public final TextView tvNumDesc;

    @NonNull
    public final FontTextView tvTitleLock;

    public ItemGiftBiographyBinding(@NonNull RelativeLayout rootView,
            @NonNull FadeTextView animBiographyView, @NonNull ImageView ivState,
            @NonNull FontTextView tvBiographyText, @NonNull TextView tvNumDesc,
            @NonNull FontTextView tvTitleLock) {
        this.root = rootView;
        this.animBiographyView = animBiographyView;
        this.ivState = ivState;
        this.tvBiographyText = tvBiographyText;
        this.tvNumDesc = tvNumDesc;
        this.tvTitleLock = tvTitleLock;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemGiftBiographyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftBiographyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes only layout parameters to the inflated root. The addView below is
        // what actually attaches it, and it needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_gift_biography, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftBiographyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups start here. For example, if iv_state and tv_title_lock are both absent, the
            // break happens at iv_state with id still holding R.id.iv_state, so only that name
            // appears in the message.
            id = R.id.anim_biography_view;
            FadeTextView animBiographyView = (FadeTextView) ViewBindings.findChildViewById(rootView, id);
            if (animBiographyView == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_biography_text;
            FontTextView tvBiographyText = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBiographyText == null) {
                break missingId;
            }

            id = R.id.tv_num_desc;
            TextView tvNumDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNumDesc == null) {
                break missingId;
            }

            id = R.id.tv_title_lock;
            FontTextView tvTitleLock = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLock == null) {
                break missingId;
            }

            // tvBiographyText and tvTitleLock share the FontTextView type while tvNumDesc is a
            // plain TextView. All five are stored as found, and the root is cast to RelativeLayout
            // without a check.
            return new ItemGiftBiographyBinding((RelativeLayout) rootView, animBiographyView, ivState,
                    tvBiographyText, tvNumDesc, tvTitleLock);
        }
        // Looked up through rootView's resources, so the message carries the id's resource name
        // rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
