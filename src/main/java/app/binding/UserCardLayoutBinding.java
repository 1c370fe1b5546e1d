/*
 * Inflates or wraps the user_card_layout view tree and gathers its named children into one object
 * with final fields. Both inflate methods produce the root and hand it to bind. bind looks up each
 * required child, binds three included sections through GiftCardItemBinding and one through
 * UserCardHonorBinding, and passes everything to the private constructor. Because bind is the only
 * caller of that constructor, every field is set exactly once from a value already checked against
 * null. A missing child ends bind with a NullPointerException instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the user_card_layout layout.
 */
public final class UserCardLayoutBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it; getRoot returns this same
     * reference.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final UserCardHonorBinding honorSection;

    /**
     * Declared as ViewGroup, so any container type carrying this id is accepted, whereas
     * medalRowTwo must be a LinearLayout.
     */
    @NonNull
    public final ViewGroup medalRowOne;

    @NonNull
    public final LinearLayout medalRowTwo;

    /**
     * The three gift fields are separate GiftCardItemBinding instances, each bound to its own
     * included view, so changing one section does not touch the others.
     */
    @NonNull
    public final GiftCardItemBinding midGiftSection;

    @NonNull
    public final GiftCardItemBinding normalGiftSection;

    @NonNull
    public final GiftCardItemBinding topGiftSection;

    private UserCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull UserCardHonorBinding honorSection,
            @NonNull ViewGroup medalRowOne, @NonNull LinearLayout medalRowTwo,
            @NonNull GiftCardItemBinding midGiftSection, @NonNull GiftCardItemBinding normalGiftSection,
            @NonNull GiftCardItemBinding topGiftSection) {
        this.rootView = rootView;
        this.honorSection = honorSection;
        this.medalRowOne = medalRowOne;
        this.medalRowTwo = medalRowTwo;
        this.midGiftSection = midGiftSection;
        this.normalGiftSection = normalGiftSection;
        this.topGiftSection = topGiftSection;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout parameters from, so the root's
        // layout attributes take effect only once a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.user_card_layout, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static UserCardLayoutBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break out of the labelled block, it still
        // holds the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.honor_section;
            View honorSection = ViewBindings.findChildViewById(rootView, id);
            if (honorSection == null) {
                break missingId;
            }
            // The nested bind runs right after its view is found, so a child missing inside the
            // honor section fails there, before the medal rows are looked up.
            UserCardHonorBinding binding_honorSection = UserCardHonorBinding.bind(honorSection);

            id = R.id.medal_row_one;
            // findChildViewById is generic, so the assignment casts the result; a view with this
            // id of an unrelated type throws ClassCastException rather than reaching the null
            // check.
            ViewGroup medalRowOne = ViewBindings.findChildViewById(rootView, id);
            if (medalRowOne == null) {
                break missingId;
            }

            id = R.id.medal_row_two;
            LinearLayout medalRowTwo = ViewBindings.findChildViewById(rootView, id);
            if (medalRowTwo == null) {
                break missingId;
            }

            id = R.id.mid_gift_section;
            View midGiftSection = ViewBindings.findChildViewById(rootView, id);
            if (midGiftSection == null) {
                break missingId;
            }
            GiftCardItemBinding binding_midGiftSection = GiftCardItemBinding.bind(midGiftSection);

            id = R.id.normal_gift_section;
            View normalGiftSection = ViewBindings.findChildViewById(rootView, id);
            if (normalGiftSection == null) {
                break missingId;
            }
            GiftCardItemBinding binding_normalGiftSection = GiftCardItemBinding.bind(normalGiftSection);

            id = R.id.top_gift_section;
            View topGiftSection = ViewBindings.findChildViewById(rootView, id);
            if (topGiftSection == null) {
                break missingId;
            }
            GiftCardItemBinding binding_topGiftSection = GiftCardItemBinding.bind(topGiftSection);

            // The root itself is cast to LinearLayout only here, so a differently typed root fails
            // after all lookups have succeeded.
            return new UserCardLayoutBinding((LinearLayout) rootView, binding_honorSection, medalRowOne,
                medalRowTwo, binding_midGiftSection, binding_normalGiftSection, binding_topGiftSection);
        }
        // Reached only through a break; getResourceName gives the full package:type/entry name of
        // the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
