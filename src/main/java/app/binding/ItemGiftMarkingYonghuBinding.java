/*
 * Gives typed access to the item_gift_marking_yonghu layout: a RelativeLayout root with an image,
 * a picture container, an RMSwitch, five TextViews and a bottom divider. inflate delegates to
 * inflateAttach, which inflates the layout and passes the root to bind. bind resolves all nine
 * children by id in a fixed order and constructs the binding only when every one is found, so a
 * returned instance has no null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

public final class ItemGiftMarkingYonghuBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final OvalImageView ivPic;
    @NonNull
    public final LinearLayout llPicContainer;
    @NonNull
    public final RMSwitch switchMystical;
    @NonNull
    public final TextView tvSecondTitle;
    @NonNull
    public final TextView tvSetMystical;
    @NonNull
    public final TextView tvShow;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewBottomLine;

    /**
     * Five consecutive TextView parameters map positionally to tvSecondTitle, tvSetMystical,
     * tvShow, tvTag and tvTitle. Any reordering would compile but bind text to the wrong views.
     */
    public ItemGiftMarkingYonghuBinding(@NonNull RelativeLayout relativeLayout, @NonNull OvalImageView ovalImageView, @NonNull LinearLayout linearLayout, @NonNull RMSwitch rMSwitch, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull View view) {
        this.rootView = relativeLayout;
        this.ivPic = ovalImageView;
        this.llPicContainer = linearLayout;
        this.switchMystical = rMSwitch;
        this.tvSecondTitle = textView;
        this.tvSetMystical = textView2;
        this.tvShow = textView3;
        this.tvTag = textView4;
        this.tvTitle = textView5;
        this.viewBottomLine = view;
    }

    @NonNull
    public static ItemGiftMarkingYonghuBinding bind(@NonNull View view) {
        // i10 tracks the id being searched, so the first absent id is the one reported. For
        // example, if iv_pic through tv_show are found but tv_tag is not, the exception names
        // R.id.tv_tag and tv_title and view_bottom_line are skipped.
        int i10 = R.id.iv_pic;
        OvalImageView ovalImageView = (OvalImageView) ViewBindings.findChildViewById(view, R.id.iv_pic);
        if (ovalImageView != null) {
            i10 = R.id.ll_pic_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_pic_container);
            if (linearLayout != null) {
                i10 = R.id.switch_mystical;
                RMSwitch rMSwitch = (RMSwitch) ViewBindings.findChildViewById(view, R.id.switch_mystical);
                if (rMSwitch != null) {
                    i10 = R.id.tv_second_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_second_title);
                    if (textView != null) {
                        i10 = R.id.tv_set_mystical;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_set_mystical);
                        if (textView2 != null) {
                            i10 = R.id.tv_show;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_show);
                            if (textView3 != null) {
                                i10 = R.id.tv_tag;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tag);
                                if (textView4 != null) {
                                    i10 = R.id.tv_title;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                    if (textView5 != null) {
                                        i10 = R.id.view_bottom_line;
                                        // The divider is kept as a plain View, so any view type
                                        // with this id is accepted without a cast.
                                        View bottomLine = ViewBindings.findChildViewById(view, R.id.view_bottom_line);
                                        if (bottomLine != null) {
                                            // The root must be a RelativeLayout. A child of the
                                            // wrong type under one of these ids, such as a plain
                                            // Switch under switch_mystical, throws
                                            // ClassCastException at its cast rather than the
                                            // missing-view exception.
                                            return new ItemGiftMarkingYonghuBinding((RelativeLayout) view, ovalImageView, linearLayout, rMSwitch, textView, textView2, textView3, textView4, textView5, bottomLine);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static ItemGiftMarkingYonghuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static ItemGiftMarkingYonghuBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // viewGroup only supplies layout params at inflation. The view joins the parent through
        // addView when z10 is true, which requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_gift_marking_yonghu, viewGroup, false);
        if (z10) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
