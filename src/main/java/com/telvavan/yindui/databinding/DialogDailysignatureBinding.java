/*
 * Binds the dialog_dailysignature layout: a LinearLayout root with fifteen child references. They
 * include an EasyRecyclerAndHolderView, a FailedView, a RangeSeekBar, three SVGAImageViews and six
 * ImageViews in Hide/Open pairs for Three, Five and Seven. inflate builds the tree from the layout
 * and passes it to bind. bind fetches every child by ID in constructor order and stops at the
 * first one absent. The constructor only stores references; no view is configured here.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaygoo.widget.RangeSeekBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.FailedView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogDailysignatureBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, narrowed to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EasyRecyclerAndHolderView easyrecyclerandholderview;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final ImageView idIvClose;

    @NonNull
    public final LinearLayout llTagContainer;

    @NonNull
    public final RangeSeekBar seekBar;

    /**
     * The three SVGAImageView fields are looked up in Five, Seven, Three order. That order decides
     * which one is reported when more than one is missing.
     */
    @NonNull
    public final SVGAImageView sivAnimationFive;

    @NonNull
    public final SVGAImageView sivAnimationSeven;

    @NonNull
    public final SVGAImageView sivAnimationThree;

    /**
     * Each treasure box has separate Hide and Open ImageViews under their own IDs, so bind fails
     * if either view of a pair is absent.
     */
    @NonNull
    public final ImageView treasureboxFiveHide;

    @NonNull
    public final ImageView treasureboxFiveOpen;

    @NonNull
    public final ImageView treasureboxSevenHide;

    @NonNull
    public final ImageView treasureboxSevenOpen;

    @NonNull
    public final ImageView treasureboxThreeHide;

    @NonNull
    public final ImageView treasureboxThreeOpen;

    @NonNull
    public final TextView tvIdCumulativeSign;

    public DialogDailysignatureBinding(@NonNull LinearLayout rootView,
            @NonNull EasyRecyclerAndHolderView easyrecyclerandholderview,
            @NonNull FailedView failedView, @NonNull ImageView idIvClose,
            @NonNull LinearLayout llTagContainer, @NonNull RangeSeekBar seekBar,
            @NonNull SVGAImageView sivAnimationFive, @NonNull SVGAImageView sivAnimationSeven,
            @NonNull SVGAImageView sivAnimationThree, @NonNull ImageView treasureboxFiveHide,
            @NonNull ImageView treasureboxFiveOpen, @NonNull ImageView treasureboxSevenHide,
            @NonNull ImageView treasureboxSevenOpen, @NonNull ImageView treasureboxThreeHide,
            @NonNull ImageView treasureboxThreeOpen, @NonNull TextView tvIdCumulativeSign) {
        this.rootView = rootView;
        this.easyrecyclerandholderview = easyrecyclerandholderview;
        this.failedView = failedView;
        this.idIvClose = idIvClose;
        this.llTagContainer = llTagContainer;
        this.seekBar = seekBar;
        this.sivAnimationFive = sivAnimationFive;
        this.sivAnimationSeven = sivAnimationSeven;
        this.sivAnimationThree = sivAnimationThree;
        this.treasureboxFiveHide = treasureboxFiveHide;
        this.treasureboxFiveOpen = treasureboxFiveOpen;
        this.treasureboxSevenHide = treasureboxSevenHide;
        this.treasureboxSevenOpen = treasureboxSevenOpen;
        this.treasureboxThreeHide = treasureboxThreeHide;
        this.treasureboxThreeOpen = treasureboxThreeOpen;
        this.tvIdCumulativeSign = tvIdCumulativeSign;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDailysignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailysignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent. The
        // explicit addView then attaches it only on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_dailysignature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDailysignatureBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // The fifteen lookups run in declaration order, and the first null breaks out. With both
        // R.id.failed_view and R.id.seek_bar absent, the message names only "failedView", because
        // the seek bar is never searched.
        missingId: {
            missingId = "easyrecyclerandholderview";
            EasyRecyclerAndHolderView easyrecyclerandholderview = rootView.findViewById(R.id.easyrecyclerandholderview);
            if (easyrecyclerandholderview == null) {
                break missingId;
            }

            missingId = "failedView";
            FailedView failedView = rootView.findViewById(R.id.failed_view);
            if (failedView == null) {
                break missingId;
            }

            missingId = "idIvClose";
            ImageView idIvClose = rootView.findViewById(R.id.id_iv_close);
            if (idIvClose == null) {
                break missingId;
            }

            missingId = "llTagContainer";
            LinearLayout llTagContainer = rootView.findViewById(R.id.ll_tag_container);
            if (llTagContainer == null) {
                break missingId;
            }

            missingId = "seekBar";
            RangeSeekBar seekBar = rootView.findViewById(R.id.seek_bar);
            if (seekBar == null) {
                break missingId;
            }

            missingId = "sivAnimationFive";
            SVGAImageView sivAnimationFive = rootView.findViewById(R.id.siv_animation_five);
            if (sivAnimationFive == null) {
                break missingId;
            }

            missingId = "sivAnimationSeven";
            SVGAImageView sivAnimationSeven = rootView.findViewById(R.id.siv_animation_seven);
            if (sivAnimationSeven == null) {
                break missingId;
            }

            missingId = "sivAnimationThree";
            SVGAImageView sivAnimationThree = rootView.findViewById(R.id.siv_animation_three);
            if (sivAnimationThree == null) {
                break missingId;
            }

            missingId = "treasureboxFiveHide";
            ImageView treasureboxFiveHide = rootView.findViewById(R.id.treasurebox_five_hide);
            if (treasureboxFiveHide == null) {
                break missingId;
            }

            missingId = "treasureboxFiveOpen";
            ImageView treasureboxFiveOpen = rootView.findViewById(R.id.treasurebox_five_open);
            if (treasureboxFiveOpen == null) {
                break missingId;
            }

            missingId = "treasureboxSevenHide";
            ImageView treasureboxSevenHide = rootView.findViewById(R.id.treasurebox_seven_hide);
            if (treasureboxSevenHide == null) {
                break missingId;
            }

            missingId = "treasureboxSevenOpen";
            ImageView treasureboxSevenOpen = rootView.findViewById(R.id.treasurebox_seven_open);
            if (treasureboxSevenOpen == null) {
                break missingId;
            }

            missingId = "treasureboxThreeHide";
            ImageView treasureboxThreeHide = rootView.findViewById(R.id.treasurebox_three_hide);
            if (treasureboxThreeHide == null) {
                break missingId;
            }

            missingId = "treasureboxThreeOpen";
            ImageView treasureboxThreeOpen = rootView.findViewById(R.id.treasurebox_three_open);
            if (treasureboxThreeOpen == null) {
                break missingId;
            }

            missingId = "tvIdCumulativeSign";
            TextView tvIdCumulativeSign = rootView.findViewById(R.id.tv_id_cumulative_sign);
            if (tvIdCumulativeSign == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The cast still throws
            // ClassCastException if rootView is not a LinearLayout.
            return new DialogDailysignatureBinding((LinearLayout) rootView,
                    easyrecyclerandholderview, failedView, idIvClose, llTagContainer, seekBar,
                    sivAnimationFive, sivAnimationSeven, sivAnimationThree, treasureboxFiveHide,
                    treasureboxFiveOpen, treasureboxSevenHide, treasureboxSevenOpen,
                    treasureboxThreeHide, treasureboxThreeOpen, tvIdCumulativeSign);
        }
        // Reached only by a break. concat appends the recorded field name, giving for example
        // "Missing required view with ID: treasureboxSevenOpen".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
