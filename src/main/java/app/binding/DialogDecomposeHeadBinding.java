/*
 * Binds the dialog_decompose_head layout, whose root is a LinearLayout, to typed, final view
 * references. The inflate methods build the tree and pass its root to bind. bind looks up each
 * required child by id in a fixed order and casts it to its field's class. On success it calls the
 * constructor; on the first missing id it throws with that id's resource name. The views include a
 * RangeSeekBar and a StarsLevelView, so the layout must declare those classes at the matching ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.telvavan.yindui.common.views.StarsLevelView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.jaygoo.widget.RangeSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDecomposeHeadBinding implements ViewBinding {
    /**
     * The top-level view; getRoot returns it typed as LinearLayout, and bind fails with
     * ClassCastException if the layout's root is anything else.
     */
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * Bound from fl_icon; this layout's ids use snake_case and an id_ prefix, so the field names
     * differ from them.
     */
    @androidx.annotation.NonNull
    public final FrameLayout iconFrame;

    @androidx.annotation.NonNull
    public final TextView contentNameText;

    /**
     * Bound from id_text_cout; search the layout for that exact spelling when renaming.
     */
    @androidx.annotation.NonNull
    public final TextView countText;

    /**
     * Declared as FontTextView, like goodDayText, so the layout must use that class at
     * id_text_fragmentcount.
     */
    @androidx.annotation.NonNull
    public final FontTextView fragmentCountText;

    @androidx.annotation.NonNull
    public final TextView cancelText;

    @androidx.annotation.NonNull
    public final TextView confirmText;

    @androidx.annotation.NonNull
    public final ImageView circleImage;

    @androidx.annotation.NonNull
    public final ImageView iconImage;

    /**
     * A RangeSeekBar rather than the platform SeekBar, so range and listener setup must use that
     * widget's own methods.
     */
    @androidx.annotation.NonNull
    public final RangeSeekBar seekBar;

    /**
     * StarsLevelView is imported from a different package root than the other custom views in
     * these bindings.
     */
    @androidx.annotation.NonNull
    public final StarsLevelView headStars;

    @androidx.annotation.NonNull
    public final FontTextView goodDayText;

    /**
     * Bound from tv_minus but cast to ImageView, so the view at that id must be an ImageView or a
     * subclass of it.
     */
    @androidx.annotation.NonNull
    public final ImageView minusImage;

    /**
     * Stores the references without any check; the NonNull annotations are not enforced at
     * runtime.
     */
    public DialogDecomposeHeadBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull FrameLayout iconFrame,
            @androidx.annotation.NonNull TextView contentNameText, @androidx.annotation.NonNull TextView countText,
            @androidx.annotation.NonNull FontTextView fragmentCountText, @androidx.annotation.NonNull TextView cancelText,
            @androidx.annotation.NonNull TextView confirmText, @androidx.annotation.NonNull ImageView circleImage,
            @androidx.annotation.NonNull ImageView iconImage, @androidx.annotation.NonNull RangeSeekBar seekBar,
            @androidx.annotation.NonNull StarsLevelView headStars, @androidx.annotation.NonNull FontTextView goodDayText,
            @androidx.annotation.NonNull ImageView minusImage) {
        this.rootView = rootView;
        this.iconFrame = iconFrame;
        this.contentNameText = contentNameText;
        this.countText = countText;
        this.fragmentCountText = fragmentCountText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.circleImage = circleImage;
        this.iconImage = iconImage;
        this.seekBar = seekBar;
        this.headStars = headStars;
        this.goodDayText = goodDayText;
        this.minusImage = minusImage;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogDecomposeHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogDecomposeHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent lets the root's layout_* attributes become LayoutParams of the
        // parent's type; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.dialog_decompose_head, parent, false);
        // The caller must pass a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required view is missing from the inflated tree.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogDecomposeHeadBinding bind(@androidx.annotation.NonNull View rootView) {
        // Kept outside the labeled block so it still holds the failing id after a break.
        int id;
        missingId: {
            // findChildViewById looks below rootView only, so the root's own id is never matched.
            id = R.id.fl_icon;
            FrameLayout iconFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (iconFrame == null) {
                break missingId;
            }

            id = R.id.id_text_contentname;
            TextView contentNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentNameText == null) {
                break missingId;
            }

            id = R.id.id_text_cout;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.id_text_fragmentcount;
            FontTextView fragmentCountText = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentCountText == null) {
                break missingId;
            }

            id = R.id.id_tv_cancel;
            TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.id_tv_confirm;
            TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.iv_circle;
            ImageView circleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (circleImage == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            RangeSeekBar seekBar = (RangeSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // Example: if slv_head_stars were absent, the nine lookups before it succeed, id
            // becomes R.id.slv_head_stars, this check breaks, and the message names it.
            id = R.id.slv_head_stars;
            StarsLevelView headStars = (StarsLevelView) ViewBindings.findChildViewById(rootView, id);
            if (headStars == null) {
                break missingId;
            }

            id = R.id.tv_good_day;
            FontTextView goodDayText = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (goodDayText == null) {
                break missingId;
            }

            id = R.id.tv_minus;
            ImageView minusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (minusImage == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view; the root cast is the last check
            // made.
            return new DialogDecomposeHeadBinding((LinearLayout) rootView, iconFrame, contentNameText,
                    countText, fragmentCountText, cancelText, confirmText, circleImage, iconImage,
                    seekBar, headStars, goodDayText, minusImage);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message,
        // and the exception ends bind so no partial binding escapes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
