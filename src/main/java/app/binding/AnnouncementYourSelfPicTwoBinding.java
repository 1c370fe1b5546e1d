/*
 * Gives callers typed, final references to the views of the announcement_your_self_pic_two layout,
 * so they need no repeated id lookups. Both inflate methods build the view tree and hand its root
 * to bind. bind looks up each required child by id, casts it to its declared class, and calls the
 * constructor only once all lookups succeed, so a returned object never holds a null field. If a
 * lookup finds nothing, bind stops at that view and throws, naming its id. The fields are final,
 * so a binding always refers to the views it was built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.DynamicSizePagView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnnouncementYourSelfPicTwoBinding implements ViewBinding {
    /**
     * The layout's top-level view, cast from the View passed to bind; getRoot returns this same
     * reference.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    /**
     * Field names differ from the layout ids, so search for the id when editing the XML: this
     * comes from clOne and containerTwo from clTwo.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout containerOne;

    @androidx.annotation.NonNull
    public final ConstraintLayout containerTwo;

    /**
     * The colorName fields are bound from the colorNameView ids; the One1 and Two1 fields are a
     * second, parallel set beside the plain One and Two views.
     */
    @androidx.annotation.NonNull
    public final ColorNameView colorNameOne;

    @androidx.annotation.NonNull
    public final ColorNameView colorNameOne1;

    @androidx.annotation.NonNull
    public final ColorNameView colorNameTwo;

    @androidx.annotation.NonNull
    public final ColorNameView colorNameTwo1;

    /**
     * The nameFrame fields come from the flName ids, and the nameLayout fields below come from the
     * llName ids.
     */
    @androidx.annotation.NonNull
    public final FrameLayout nameFrameOne;

    @androidx.annotation.NonNull
    public final FrameLayout nameFrameOne1;

    @androidx.annotation.NonNull
    public final FrameLayout nameFrameTwo;

    @androidx.annotation.NonNull
    public final FrameLayout nameFrameTwo1;

    /**
     * Bound from iv_pic_one; this layout mixes snake_case ids with camelCase ones, so match the id
     * exactly when looking it up.
     */
    @androidx.annotation.NonNull
    public final OvalImageView picOne;

    @androidx.annotation.NonNull
    public final OvalImageView picTwo;

    @androidx.annotation.NonNull
    public final LinearLayout nameLayoutOne;

    @androidx.annotation.NonNull
    public final LinearLayout nameLayoutOne1;

    @androidx.annotation.NonNull
    public final LinearLayout nameLayoutTwo;

    @androidx.annotation.NonNull
    public final LinearLayout nameLayoutTwo1;

    @androidx.annotation.NonNull
    public final LinearLayout numLayout;

    /**
     * Only suffixed pag views exist here (pagViewOne1, pagViewTwo1); bind looks up no unsuffixed
     * pagViewOne or pagViewTwo.
     */
    @androidx.annotation.NonNull
    public final DynamicSizePagView pagViewOne1;

    @androidx.annotation.NonNull
    public final DynamicSizePagView pagViewTwo1;

    @androidx.annotation.NonNull
    public final TextView description;

    @androidx.annotation.NonNull
    public final TextView differ;

    @androidx.annotation.NonNull
    public final TextView differNum;

    /**
     * Typed as FontTextView rather than TextView, so the layout must declare that class at tvIndex
     * or the cast in bind fails.
     */
    @androidx.annotation.NonNull
    public final FontTextView index;

    @androidx.annotation.NonNull
    public final TextView nameOne;

    @androidx.annotation.NonNull
    public final TextView nameOne1;

    @androidx.annotation.NonNull
    public final TextView nameTwo;

    @androidx.annotation.NonNull
    public final TextView nameTwo1;

    /**
     * The vipLevel and wealthCharm groups follow the same One, One1, Two, Two1 pattern, with ids
     * vipLevel* and wealthAndCharmView*.
     */
    @androidx.annotation.NonNull
    public final VipLevelView vipLevelOne;

    @androidx.annotation.NonNull
    public final VipLevelView vipLevelOne1;

    @androidx.annotation.NonNull
    public final VipLevelView vipLevelTwo;

    @androidx.annotation.NonNull
    public final VipLevelView vipLevelTwo1;

    @androidx.annotation.NonNull
    public final WealthAndCharmView wealthCharmOne;

    @androidx.annotation.NonNull
    public final WealthAndCharmView wealthCharmOne1;

    @androidx.annotation.NonNull
    public final WealthAndCharmView wealthCharmTwo;

    @androidx.annotation.NonNull
    public final WealthAndCharmView wealthCharmTwo1;

    /**
     * Stores the references exactly as given, with no lookup or check; the NonNull annotations are
     * not enforced at runtime, so only bind guarantees that every view really exists.
     */
    public AnnouncementYourSelfPicTwoBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ConstraintLayout containerOne, @androidx.annotation.NonNull ConstraintLayout containerTwo,
            @androidx.annotation.NonNull ColorNameView colorNameOne, @androidx.annotation.NonNull ColorNameView colorNameOne1, @androidx.annotation.NonNull ColorNameView colorNameTwo,
            @androidx.annotation.NonNull ColorNameView colorNameTwo1, @androidx.annotation.NonNull FrameLayout nameFrameOne, @androidx.annotation.NonNull FrameLayout nameFrameOne1,
            @androidx.annotation.NonNull FrameLayout nameFrameTwo, @androidx.annotation.NonNull FrameLayout nameFrameTwo1, @androidx.annotation.NonNull OvalImageView picOne,
            @androidx.annotation.NonNull OvalImageView picTwo, @androidx.annotation.NonNull LinearLayout nameLayoutOne, @androidx.annotation.NonNull LinearLayout nameLayoutOne1,
            @androidx.annotation.NonNull LinearLayout nameLayoutTwo, @androidx.annotation.NonNull LinearLayout nameLayoutTwo1, @androidx.annotation.NonNull LinearLayout numLayout,
            @androidx.annotation.NonNull DynamicSizePagView pagViewOne1, @androidx.annotation.NonNull DynamicSizePagView pagViewTwo1, @androidx.annotation.NonNull TextView description,
            @androidx.annotation.NonNull TextView differ, @androidx.annotation.NonNull TextView differNum, @androidx.annotation.NonNull FontTextView index,
            @androidx.annotation.NonNull TextView nameOne, @androidx.annotation.NonNull TextView nameOne1, @androidx.annotation.NonNull TextView nameTwo,
            @androidx.annotation.NonNull TextView nameTwo1, @androidx.annotation.NonNull VipLevelView vipLevelOne, @androidx.annotation.NonNull VipLevelView vipLevelOne1,
            @androidx.annotation.NonNull VipLevelView vipLevelTwo, @androidx.annotation.NonNull VipLevelView vipLevelTwo1,
            @androidx.annotation.NonNull WealthAndCharmView wealthCharmOne, @androidx.annotation.NonNull WealthAndCharmView wealthCharmOne1,
            @androidx.annotation.NonNull WealthAndCharmView wealthCharmTwo, @androidx.annotation.NonNull WealthAndCharmView wealthCharmTwo1) {
        this.rootView = rootView;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.colorNameOne = colorNameOne;
        this.colorNameOne1 = colorNameOne1;
        this.colorNameTwo = colorNameTwo;
        this.colorNameTwo1 = colorNameTwo1;
        this.nameFrameOne = nameFrameOne;
        this.nameFrameOne1 = nameFrameOne1;
        this.nameFrameTwo = nameFrameTwo;
        this.nameFrameTwo1 = nameFrameTwo1;
        this.picOne = picOne;
        this.picTwo = picTwo;
        this.nameLayoutOne = nameLayoutOne;
        this.nameLayoutOne1 = nameLayoutOne1;
        this.nameLayoutTwo = nameLayoutTwo;
        this.nameLayoutTwo1 = nameLayoutTwo1;
        this.numLayout = numLayout;
        this.pagViewOne1 = pagViewOne1;
        this.pagViewTwo1 = pagViewTwo1;
        this.description = description;
        this.differ = differ;
        this.differNum = differNum;
        this.index = index;
        this.nameOne = nameOne;
        this.nameOne1 = nameOne1;
        this.nameTwo = nameTwo;
        this.nameTwo1 = nameTwo1;
        this.vipLevelOne = vipLevelOne;
        this.vipLevelOne1 = vipLevelOne1;
        this.vipLevelTwo = vipLevelTwo;
        this.vipLevelTwo1 = vipLevelTwo1;
        this.wealthCharmOne = wealthCharmOne;
        this.wealthCharmOne1 = wealthCharmOne1;
        this.wealthCharmTwo = wealthCharmTwo;
        this.wealthCharmTwo1 = wealthCharmTwo1;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers that need layout-specific methods do
     * not have to cast.
     */
    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout_* attributes get no LayoutParams to apply to, so the
     * caller's container decides its size.
     */
    @androidx.annotation.NonNull
    public static AnnouncementYourSelfPicTwoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because the new root is added to it with
     * addView.
     */
    @androidx.annotation.NonNull
    public static AnnouncementYourSelfPicTwoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build LayoutParams of the parent's type from the
        // root's XML attributes, while false keeps the inflater from attaching the view itself.
        View root = inflater.inflate(R.layout.announcement_your_self_pic_two, parent, false);
        // The view is attached here rather than through inflate's own attach flag, because that
        // flag makes inflate return the parent, and bind would then search the parent instead of
        // the new root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws NullPointerException if the inflated layout lacks any required view, so a binding
        // is never returned half-filled.
        return bind(root);
    }

    /**
     * Walks the required ids in a fixed order inside a labeled block. Each found view is kept in a
     * local; the first null breaks out with id still set to the id that failed. Only when every
     * lookup succeeds does control reach the constructor call.
     */
    @androidx.annotation.NonNull
    public static AnnouncementYourSelfPicTwoBinding bind(@androidx.annotation.NonNull View rootView) {
        // Declared outside the block so its value survives the break and can name the missing view
        // in the exception.
        int id;
        // Breaking this label skips straight past the return to the throw, with no flag or nested
        // ifs.
        missingId: {
            id = R.id.clOne;
            // findChildViewById searches the descendants of rootView, not rootView itself. The
            // cast is unchecked, so a view of the wrong class raises ClassCastException rather
            // than the missing-view error.
            ConstraintLayout containerOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerOne == null) {
                break missingId;
            }

            id = R.id.clTwo;
            ConstraintLayout containerTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerTwo == null) {
                break missingId;
            }

            id = R.id.colorNameViewOne;
            ColorNameView colorNameOne = (ColorNameView) ViewBindings.findChildViewById(rootView, id);
            if (colorNameOne == null) {
                break missingId;
            }

            id = R.id.colorNameViewOne1;
            ColorNameView colorNameOne1 = (ColorNameView) ViewBindings.findChildViewById(rootView, id);
            if (colorNameOne1 == null) {
                break missingId;
            }

            id = R.id.colorNameViewTwo;
            ColorNameView colorNameTwo = (ColorNameView) ViewBindings.findChildViewById(rootView, id);
            if (colorNameTwo == null) {
                break missingId;
            }

            id = R.id.colorNameViewTwo1;
            ColorNameView colorNameTwo1 = (ColorNameView) ViewBindings.findChildViewById(rootView, id);
            if (colorNameTwo1 == null) {
                break missingId;
            }

            id = R.id.flNameOne;
            FrameLayout nameFrameOne = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameFrameOne == null) {
                break missingId;
            }

            id = R.id.flNameOne1;
            FrameLayout nameFrameOne1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameFrameOne1 == null) {
                break missingId;
            }

            id = R.id.flNameTwo;
            FrameLayout nameFrameTwo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameFrameTwo == null) {
                break missingId;
            }

            id = R.id.flNameTwo1;
            FrameLayout nameFrameTwo1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameFrameTwo1 == null) {
                break missingId;
            }

            id = R.id.iv_pic_one;
            OvalImageView picOne = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
            if (picOne == null) {
                break missingId;
            }

            id = R.id.iv_pic_two;
            OvalImageView picTwo = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
            if (picTwo == null) {
                break missingId;
            }

            id = R.id.llNameOne;
            LinearLayout nameLayoutOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameLayoutOne == null) {
                break missingId;
            }

            id = R.id.llNameOne1;
            LinearLayout nameLayoutOne1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameLayoutOne1 == null) {
                break missingId;
            }

            id = R.id.llNameTwo;
            LinearLayout nameLayoutTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameLayoutTwo == null) {
                break missingId;
            }

            id = R.id.llNameTwo1;
            LinearLayout nameLayoutTwo1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameLayoutTwo1 == null) {
                break missingId;
            }

            id = R.id.llNum;
            LinearLayout numLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (numLayout == null) {
                break missingId;
            }

            id = R.id.pagViewOne1;
            DynamicSizePagView pagViewOne1 = (DynamicSizePagView) ViewBindings.findChildViewById(rootView, id);
            if (pagViewOne1 == null) {
                break missingId;
            }

            id = R.id.pagViewTwo1;
            DynamicSizePagView pagViewTwo1 = (DynamicSizePagView) ViewBindings.findChildViewById(rootView, id);
            if (pagViewTwo1 == null) {
                break missingId;
            }

            // Example: if the layout had no tvDescription, the lookups before it succeed, id
            // becomes R.id.tvDescription, this check breaks out, and the exception names that id.
            id = R.id.tvDescription;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tvDiffer;
            TextView differ = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (differ == null) {
                break missingId;
            }

            id = R.id.tvDifferNum;
            TextView differNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (differNum == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            FontTextView index = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (index == null) {
                break missingId;
            }

            id = R.id.tvNameOne;
            TextView nameOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameOne == null) {
                break missingId;
            }

            id = R.id.tvNameOne1;
            TextView nameOne1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameOne1 == null) {
                break missingId;
            }

            id = R.id.tvNameTwo;
            TextView nameTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTwo == null) {
                break missingId;
            }

            id = R.id.tvNameTwo1;
            TextView nameTwo1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTwo1 == null) {
                break missingId;
            }

            id = R.id.vipLevelOne;
            VipLevelView vipLevelOne = (VipLevelView) ViewBindings.findChildViewById(rootView, id);
            if (vipLevelOne == null) {
                break missingId;
            }

            id = R.id.vipLevelOne1;
            VipLevelView vipLevelOne1 = (VipLevelView) ViewBindings.findChildViewById(rootView, id);
            if (vipLevelOne1 == null) {
                break missingId;
            }

            id = R.id.vipLevelTwo;
            VipLevelView vipLevelTwo = (VipLevelView) ViewBindings.findChildViewById(rootView, id);
            if (vipLevelTwo == null) {
                break missingId;
            }

            id = R.id.vipLevelTwo1;
            VipLevelView vipLevelTwo1 = (VipLevelView) ViewBindings.findChildViewById(rootView, id);
            if (vipLevelTwo1 == null) {
                break missingId;
            }

            id = R.id.wealthAndCharmViewOne;
            WealthAndCharmView wealthCharmOne = (WealthAndCharmView) ViewBindings.findChildViewById(rootView, id);
            if (wealthCharmOne == null) {
                break missingId;
            }

            id = R.id.wealthAndCharmViewOne1;
            WealthAndCharmView wealthCharmOne1 = (WealthAndCharmView) ViewBindings.findChildViewById(rootView, id);
            if (wealthCharmOne1 == null) {
                break missingId;
            }

            id = R.id.wealthAndCharmViewTwo;
            WealthAndCharmView wealthCharmTwo = (WealthAndCharmView) ViewBindings.findChildViewById(rootView, id);
            if (wealthCharmTwo == null) {
                break missingId;
            }

            id = R.id.wealthAndCharmViewTwo1;
            WealthAndCharmView wealthCharmTwo1 = (WealthAndCharmView) ViewBindings.findChildViewById(rootView, id);
            if (wealthCharmTwo1 == null) {
                break missingId;
            }

            // Casting the root is the last check; a layout whose top-level element is not a
            // ConstraintLayout fails here with ClassCastException, after all child lookups have
            // passed.
            return new AnnouncementYourSelfPicTwoBinding((ConstraintLayout) rootView, containerOne,
                    containerTwo, colorNameOne, colorNameOne1, colorNameTwo, colorNameTwo1,
                    nameFrameOne, nameFrameOne1, nameFrameTwo, nameFrameTwo1, picOne, picTwo, nameLayoutOne,
                    nameLayoutOne1, nameLayoutTwo, nameLayoutTwo1, numLayout, pagViewOne1, pagViewTwo1,
                    description, differ, differNum, index, nameOne, nameOne1, nameTwo, nameTwo1,
                    vipLevelOne, vipLevelOne1, vipLevelTwo, vipLevelTwo1, wealthCharmOne, wealthCharmOne1,
                    wealthCharmTwo, wealthCharmTwo1);
        }
        // getResourceName returns the full name in package:type/entry form, so the message ends
        // with id/ and the entry name, for example id/tvDiffer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers of bind and
        // inflate never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
