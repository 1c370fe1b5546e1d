package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

import w3.b_2;
import w3.c_2;

/**
 * Typed handles to the views of layout dialog_cardiac_selection that bind requires. Field names
 * differ from the IDs (contentLayout is clContent, otherHeaderImage is ivOtherHeader,
 * abstentionText is tvAbstention). The RecyclerView field keeps the ID name recycleView.
 */
public final class DialogCardiacSelectionBinding implements b_2 {
    @i.p0_2
    public final ConstraintLayout rootView;

    @i.p0_2
    public final ConstraintLayout contentLayout;

    @i.p0_2
    public final ConstraintLayout topLayout;

    @i.p0_2
    public final OvalImageView otherHeaderImage;

    @i.p0_2
    public final OvalImageView selfHeaderImage;

    @i.p0_2
    public final ImageView tagImage;

    @i.p0_2
    public final RecyclerView recycleView;

    @i.p0_2
    public final TextView abstentionText;

    @i.p0_2
    public final TextView determineText;

    @i.p0_2
    public final TextView titleText;

    public DialogCardiacSelectionBinding(@i.p0_2 ConstraintLayout rootView, @i.p0_2 ConstraintLayout contentLayout,
            @i.p0_2 ConstraintLayout topLayout, @i.p0_2 OvalImageView otherHeaderImage,
            @i.p0_2 OvalImageView selfHeaderImage, @i.p0_2 ImageView tagImage,
            @i.p0_2 RecyclerView recycleView, @i.p0_2 TextView abstentionText,
            @i.p0_2 TextView determineText, @i.p0_2 TextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.otherHeaderImage = otherHeaderImage;
        this.selfHeaderImage = selfHeaderImage;
        this.tagImage = tagImage;
        this.recycleView = recycleView;
        this.abstentionText = abstentionText;
        this.determineText = determineText;
        this.titleText = titleText;
    }

    @i.p0_2
    @Override
    public ConstraintLayout b() {
        return rootView;
    }

    @i.p0_2
    public static DialogCardiacSelectionBinding inflate(@i.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i.p0_2
    public static DialogCardiacSelectionBinding inflate(@i.p0_2 LayoutInflater inflater,
            @i.r0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that bind gets the layout's own root; with true,
        // LayoutInflater would return parent. Attaching is done by hand below. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.dialog_cardiac_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Succeeds only when all nine listed views are present. rootView must be a ConstraintLayout
     * for the final cast. A view with a listed ID but another class throws ClassCastException at
     * its own cast.
     */
    @i.p0_2
    public static DialogCardiacSelectionBinding bind(@i.p0_2 View rootView) {
        int id;
        // id always holds the ID of the lookup in progress. After a break it names the first
        // missing view in this order.
        missingId: {
            id = R.ViewIds.clContent;
            ConstraintLayout contentLayout = (ConstraintLayout) c_2.a(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.ViewIds.clTop;
            ConstraintLayout topLayout = (ConstraintLayout) c_2.a(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.ViewIds.ivOtherHeader;
            OvalImageView otherHeaderImage = (OvalImageView) c_2.a(rootView, id);
            if (otherHeaderImage == null) {
                break missingId;
            }

            id = R.ViewIds.ivSelfHeader;
            OvalImageView selfHeaderImage = (OvalImageView) c_2.a(rootView, id);
            if (selfHeaderImage == null) {
                break missingId;
            }

            id = R.ViewIds.ivTag;
            ImageView tagImage = (ImageView) c_2.a(rootView, id);
            if (tagImage == null) {
                break missingId;
            }

            id = R.ViewIds.recycleView;
            RecyclerView recycleView = (RecyclerView) c_2.a(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.ViewIds.tvAbstention;
            TextView abstentionText = (TextView) c_2.a(rootView, id);
            if (abstentionText == null) {
                break missingId;
            }

            id = R.ViewIds.tvDetermine;
            TextView determineText = (TextView) c_2.a(rootView, id);
            if (determineText == null) {
                break missingId;
            }

            id = R.ViewIds.tvTitle;
            TextView titleText = (TextView) c_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Argument order must follow the constructor. The three TextViews are interchangeable
            // to the compiler, so a swap would not be caught.
            return new DialogCardiacSelectionBinding((ConstraintLayout) rootView, contentLayout,
                    topLayout, otherHeaderImage, selfHeaderImage, tagImage, recycleView,
                    abstentionText, determineText, titleText);
        }
        // The message ends with the resource name in "package:type/entry" form, or
        // Resources.NotFoundException is thrown if id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
