package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StarsLevelView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.jaygoo.widget.RangeSeekBar;

import w3.b_2;
import w3.c_2;

/**
 * Typed handles to the views of layout dialog_decompose_head that bind requires; the root is a
 * LinearLayout. Some IDs differ from their fields in spelling and kind: id_text_cout backs
 * countText, and tv_minus is cast to ImageView as minusImage. That ID must therefore stay on an
 * ImageView in the layout.
 */
public final class DialogDecomposeHeadBinding implements b_2 {
    @i.p0_2
    public final LinearLayout rootView;

    @i.p0_2
    public final FrameLayout iconFrame;

    @i.p0_2
    public final TextView contentNameText;

    @i.p0_2
    public final TextView countText;

    @i.p0_2
    public final FontTextView fragmentCountText;

    @i.p0_2
    public final TextView cancelText;

    @i.p0_2
    public final TextView confirmText;

    @i.p0_2
    public final ImageView circleImage;

    @i.p0_2
    public final ImageView iconImage;

    @i.p0_2
    public final RangeSeekBar seekBar;

    @i.p0_2
    public final StarsLevelView headStars;

    @i.p0_2
    public final FontTextView goodDayText;

    @i.p0_2
    public final ImageView minusImage;

    public DialogDecomposeHeadBinding(@i.p0_2 LinearLayout rootView, @i.p0_2 FrameLayout iconFrame,
            @i.p0_2 TextView contentNameText, @i.p0_2 TextView countText,
            @i.p0_2 FontTextView fragmentCountText, @i.p0_2 TextView cancelText,
            @i.p0_2 TextView confirmText, @i.p0_2 ImageView circleImage,
            @i.p0_2 ImageView iconImage, @i.p0_2 RangeSeekBar seekBar,
            @i.p0_2 StarsLevelView headStars, @i.p0_2 FontTextView goodDayText,
            @i.p0_2 ImageView minusImage) {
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

    @i.p0_2
    @Override
    public LinearLayout b() {
        return rootView;
    }

    @i.p0_2
    public static DialogDecomposeHeadBinding inflate(@i.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i.p0_2
    public static DialogDecomposeHeadBinding inflate(@i.p0_2 LayoutInflater inflater,
            @i.r0_2 ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that bind receives the inflated root and not parent.
        // Attaching with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_decompose_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires all twelve listed views. rootView must be a LinearLayout, or the final cast throws
     * ClassCastException. Each child must have the class it is cast to, for example RangeSeekBar
     * for seek_bar and StarsLevelView for slv_head_stars.
     */
    @i.p0_2
    public static DialogDecomposeHeadBinding bind(@i.p0_2 View rootView) {
        int id;
        // The first null lookup breaks out with its ID still in id, which the code after the block
        // turns into the error message.
        missingId: {
            id = R.ViewIds.fl_icon;
            FrameLayout iconFrame = (FrameLayout) c_2.a(rootView, id);
            if (iconFrame == null) {
                break missingId;
            }

            id = R.ViewIds.id_text_contentname;
            TextView contentNameText = (TextView) c_2.a(rootView, id);
            if (contentNameText == null) {
                break missingId;
            }

            id = R.ViewIds.id_text_cout;
            TextView countText = (TextView) c_2.a(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.ViewIds.id_text_fragmentcount;
            FontTextView fragmentCountText = (FontTextView) c_2.a(rootView, id);
            if (fragmentCountText == null) {
                break missingId;
            }

            id = R.ViewIds.id_tv_cancel;
            TextView cancelText = (TextView) c_2.a(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.ViewIds.id_tv_confirm;
            TextView confirmText = (TextView) c_2.a(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.ViewIds.iv_circle;
            ImageView circleImage = (ImageView) c_2.a(rootView, id);
            if (circleImage == null) {
                break missingId;
            }

            id = R.ViewIds.iv_icon;
            ImageView iconImage = (ImageView) c_2.a(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.ViewIds.seek_bar;
            RangeSeekBar seekBar = (RangeSeekBar) c_2.a(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.ViewIds.slv_head_stars;
            StarsLevelView headStars = (StarsLevelView) c_2.a(rootView, id);
            if (headStars == null) {
                break missingId;
            }

            id = R.ViewIds.tv_good_day;
            FontTextView goodDayText = (FontTextView) c_2.a(rootView, id);
            if (goodDayText == null) {
                break missingId;
            }

            id = R.ViewIds.tv_minus;
            ImageView minusImage = (ImageView) c_2.a(rootView, id);
            if (minusImage == null) {
                break missingId;
            }

            // Order must match the constructor. Several ImageView and TextView neighbours would
            // swap silently if reordered.
            return new DialogDecomposeHeadBinding((LinearLayout) rootView, iconFrame, contentNameText,
                    countText, fragmentCountText, cancelText, confirmText, circleImage, iconImage,
                    seekBar, headStars, goodDayText, minusImage);
        }
        // Resources.NotFoundException replaces the intended error if id has no entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
