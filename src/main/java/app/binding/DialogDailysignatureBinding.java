/*
 * Gives typed access to the LinearLayout root and fifteen child views of the dialog_dailysignature
 * layout. The two inflate overloads create the view tree from that layout and pass it to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when every lookup
 * succeeds. The first missing id ends the search and goes into the thrown exception's message.
 * Instances hold only final references, set once by the constructor.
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
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.FailedView;
import com.jaygoo.widget.RangeSeekBar;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogDailysignatureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EasyRecyclerAndHolderView easyRecyclerAndHolderView;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llTagContainer;

    @NonNull
    public final RangeSeekBar seekBar;

    /**
     * The three SVGAImageView fields and the six treasurebox image views come in matching five,
     * seven and three sets. Each one is a separate view with its own id, so a missing id in the
     * layout breaks only its own lookup, but that still makes bind throw.
     */
    @NonNull
    public final SVGAImageView sivAnimationFive;

    @NonNull
    public final SVGAImageView sivAnimationSeven;

    @NonNull
    public final SVGAImageView sivAnimationThree;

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

    /**
     * bind passes the arguments by position. If the parameters here are reordered, the bind call
     * must be reordered the same way. Same-typed neighbours, such as the six ImageView treasurebox
     * parameters or the three SVGAImageView parameters, would still compile if swapped and would
     * then be bound to the wrong fields.
     */
    public DialogDailysignatureBinding(@NonNull LinearLayout rootId,
            @NonNull EasyRecyclerAndHolderView easyRecyclerAndHolderView,
            @NonNull FailedView failedView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llTagContainer, @NonNull RangeSeekBar seekBar,
            @NonNull SVGAImageView sivAnimationFive, @NonNull SVGAImageView sivAnimationSeven,
            @NonNull SVGAImageView sivAnimationThree, @NonNull ImageView treasureboxFiveHide,
            @NonNull ImageView treasureboxFiveOpen, @NonNull ImageView treasureboxSevenHide,
            @NonNull ImageView treasureboxSevenOpen, @NonNull ImageView treasureboxThreeHide,
            @NonNull ImageView treasureboxThreeOpen, @NonNull TextView tvIdCumulativeSign) {
        this.root = rootId;
        this.easyRecyclerAndHolderView = easyRecyclerAndHolderView;
        this.failedView = failedView;
        this.ivClose = ivClose;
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
        return root;
    }

    @NonNull
    public static DialogDailysignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout_ attributes from the
        // XML are not applied against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailysignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false on purpose. With true, inflate would return the parent
        // instead of the layout root, and bind would then search the wrong tree and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.dialog_dailysignature, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException, since
            // parent is dereferenced without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDailysignatureBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Any failed lookup jumps straight to the error path with break. The only normal exit is
        // the return at the end of the block, so the two lines after the block run only when a
        // required view is missing.
        missingId: {
            id = R.id.easyrecyclerandholderview;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when the id is absent. Null is the only case checked here. The result
            // is cast to the declared type on assignment, so a view with the right id but the
            // wrong class throws ClassCastException instead of taking the break.
            EasyRecyclerAndHolderView easyRecyclerAndHolderView = ViewBindings.findChildViewById(rootView, id);
            if (easyRecyclerAndHolderView == null) {
                break missingId;
            }

            id = R.id.failed_view;
            FailedView failedView = ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.id_iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_tag_container;
            LinearLayout llTagContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTagContainer == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            RangeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.siv_animation_five;
            SVGAImageView sivAnimationFive = ViewBindings.findChildViewById(rootView, id);
            if (sivAnimationFive == null) {
                break missingId;
            }

            id = R.id.siv_animation_seven;
            SVGAImageView sivAnimationSeven = ViewBindings.findChildViewById(rootView, id);
            if (sivAnimationSeven == null) {
                break missingId;
            }

            id = R.id.siv_animation_three;
            SVGAImageView sivAnimationThree = ViewBindings.findChildViewById(rootView, id);
            if (sivAnimationThree == null) {
                break missingId;
            }

            id = R.id.treasurebox_five_hide;
            ImageView treasureboxFiveHide = ViewBindings.findChildViewById(rootView, id);
            if (treasureboxFiveHide == null) {
                break missingId;
            }

            id = R.id.treasurebox_five_open;
            ImageView treasureboxFiveOpen = ViewBindings.findChildViewById(rootView, id);
            if (treasureboxFiveOpen == null) {
                break missingId;
            }

            id = R.id.treasurebox_seven_hide;
            ImageView treasureboxSevenHide = ViewBindings.findChildViewById(rootView, id);
            if (treasureboxSevenHide == null) {
                break missingId;
            }

            id = R.id.treasurebox_seven_open;
            ImageView treasureboxSevenOpen = ViewBindings.findChildViewById(rootView, id);
            if (treasureboxSevenOpen == null) {
                break missingId;
            }

            id = R.id.treasurebox_three_hide;
            ImageView treasureboxThreeHide = ViewBindings.findChildViewById(rootView, id);
            if (treasureboxThreeHide == null) {
                break missingId;
            }

            id = R.id.treasurebox_three_open;
            ImageView treasureboxThreeOpen = ViewBindings.findChildViewById(rootView, id);
            if (treasureboxThreeOpen == null) {
                break missingId;
            }

            id = R.id.tv_id_cumulative_sign;
            TextView tvIdCumulativeSign = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCumulativeSign == null) {
                break missingId;
            }

            // Casts the root to LinearLayout only after all fifteen lookups have succeeded. A
            // different root type throws ClassCastException here instead of the missing-view
            // exception.
            return new DialogDailysignatureBinding((LinearLayout) rootView,
                    easyRecyclerAndHolderView, failedView, ivClose, llTagContainer, seekBar,
                    sivAnimationFive, sivAnimationSeven, sivAnimationThree, treasureboxFiveHide,
                    treasureboxFiveOpen, treasureboxSevenHide, treasureboxSevenOpen,
                    treasureboxThreeHide, treasureboxThreeOpen, tvIdCumulativeSign);
        }
        // For example, if every view through seek_bar is found but siv_animation_five is absent,
        // id still holds R.id.siv_animation_five. getResourceName turns it into a name of the form
        // <package>:id/siv_animation_five, which goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
