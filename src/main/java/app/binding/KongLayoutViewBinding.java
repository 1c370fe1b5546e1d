/*
 * Binds the kong_layout_view layout: a LinearLayout root with four FrameLayout children and four
 * included sub-layouts, each handed to its own binding class so that the result holds those
 * bindings as fields. Inflation builds the whole tree once, then bind walks it, looking up the
 * frames first and then each include root, calling the matching bind on that root before moving to
 * the next. A lookup failing at this level throws with the missing id's name; a failure inside an
 * included layout throws from the nested bind instead and names the view missing there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the kong_layout_view layout.
 */
public final class KongLayoutViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flFour;

    @NonNull
    public final FrameLayout flOne;

    @NonNull
    public final FrameLayout flThree;

    @NonNull
    public final FrameLayout flTwo;

    /**
     * Built by KongLayoutFourBinding.bind from the view found under include_four.
     */
    @NonNull
    public final KongLayoutFourBinding includeFour;

    /**
     * Built from the include_one view, whose root KongLayoutOneBinding.bind casts to FrameLayout,
     * so that included layout must have a FrameLayout root.
     */
    @NonNull
    public final KongLayoutOneBinding includeOne;

    /**
     * KongLayoutThreeBinding.bind casts its root to LinearLayout, so the view found under
     * include_three must be one.
     */
    @NonNull
    public final KongLayoutThreeBinding includeThree;

    @NonNull
    public final KongLayoutTwoBinding includeTwo;

    /**
     * Private, so instances come only from bind, after every frame and nested binding exists.
     */
    private KongLayoutViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFour,
            @NonNull FrameLayout flOne, @NonNull FrameLayout flThree, @NonNull FrameLayout flTwo,
            @NonNull KongLayoutFourBinding includeFour, @NonNull KongLayoutOneBinding includeOne,
            @NonNull KongLayoutThreeBinding includeThree, @NonNull KongLayoutTwoBinding includeTwo) {
        this.rootView = rootView;
        this.flFour = flFour;
        this.flOne = flOne;
        this.flThree = flThree;
        this.flTwo = flTwo;
        this.includeFour = includeFour;
        this.includeOne = includeOne;
        this.includeThree = includeThree;
        this.includeTwo = includeTwo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KongLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KongLayoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.kong_layout_view, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; addView is called on it without a
            // check.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static KongLayoutViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The four frames are checked before any include, in the order four, one, three, two,
            // so with several views absent the earliest in this sequence is named.
            id = R.id.fl_four;
            FrameLayout flFour = ViewBindings.findChildViewById(rootView, id);
            if (flFour == null) {
                break missingId;
            }

            id = R.id.fl_one;
            FrameLayout flOne = ViewBindings.findChildViewById(rootView, id);
            if (flOne == null) {
                break missingId;
            }

            id = R.id.fl_three;
            FrameLayout flThree = ViewBindings.findChildViewById(rootView, id);
            if (flThree == null) {
                break missingId;
            }

            id = R.id.fl_two;
            FrameLayout flTwo = ViewBindings.findChildViewById(rootView, id);
            if (flTwo == null) {
                break missingId;
            }

            id = R.id.include_four;
            // Looked up as a plain View because its type is checked by the nested bind below; with
            // an id on an include tag, the view found is the included layout's root.
            View includeFour = ViewBindings.findChildViewById(rootView, id);
            if (includeFour == null) {
                break missingId;
            }
            // An exception from this nested bind is not caught, so it leaves bind directly with a
            // message naming the view missing inside the included layout rather than include_four.
            KongLayoutFourBinding binding_includeFour = KongLayoutFourBinding.bind(includeFour);

            id = R.id.include_one;
            View includeOne = ViewBindings.findChildViewById(rootView, id);
            if (includeOne == null) {
                break missingId;
            }
            // For example, if the layout under include_one lacks iv_one, the exception comes from
            // KongLayoutOneBinding.bind and names iv_one, even though include_one itself was
            // found.
            KongLayoutOneBinding binding_includeOne = KongLayoutOneBinding.bind(includeOne);

            id = R.id.include_three;
            View includeThree = ViewBindings.findChildViewById(rootView, id);
            if (includeThree == null) {
                break missingId;
            }
            KongLayoutThreeBinding binding_includeThree = KongLayoutThreeBinding.bind(includeThree);

            id = R.id.include_two;
            View includeTwo = ViewBindings.findChildViewById(rootView, id);
            if (includeTwo == null) {
                break missingId;
            }
            KongLayoutTwoBinding binding_includeTwo = KongLayoutTwoBinding.bind(includeTwo);

            // The outer root must be a LinearLayout; any other type throws ClassCastException at
            // this cast.
            return new KongLayoutViewBinding((LinearLayout) rootView, flFour, flOne, flThree, flTwo,
                binding_includeFour, binding_includeOne, binding_includeThree, binding_includeTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
