/*
 * Binds the dialog_relation_upgrade layout to a ConstraintLayout root and twelve typed children:
 * containers, images and text views. Both inflate overloads pass the new tree to bind. bind
 * searches for each child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Only a complete set reaches the constructor, which stores the views
 * unchecked in final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class DialogRelationUpgradeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found with R.id.clCenter. It is a ConstraintLayout nested inside the root, not the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout centerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView picImage;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final LinearLayout picLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final FontTextView fragmentNumText;

    @NonNull
    public final TextView goodDescText;

    /**
     * Found with R.id.tvGoodNUm, spelled exactly that way. A layout id spelled any other way makes
     * bind throw at this step.
     */
    @NonNull
    public final TextView goodNumText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView upgradeText;

    /**
     * Copies the thirteen views into final fields in parameter order. Only bind guarantees that
     * they are non-null and come from one tree.
     */
    public DialogRelationUpgradeBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull ConstraintLayout centerLayout,
                                        @NonNull ImageView iconImage, @NonNull ImageView picImage,
                                        @NonNull ImageView titleImage, @NonNull LinearLayout picLayout,
                                        @NonNull TextView cancelText,
                                        @NonNull FontTextView fragmentNumText, @NonNull TextView goodDescText,
                                        @NonNull TextView goodNumText, @NonNull TextView nameText,
                                        @NonNull TextView originalPriceText, @NonNull TextView upgradeText) {
        this.rootLayout = rootLayout;
        this.centerLayout = centerLayout;
        this.iconImage = iconImage;
        this.picImage = picImage;
        this.titleImage = titleImage;
        this.picLayout = picLayout;
        this.cancelText = cancelText;
        this.fragmentNumText = fragmentNumText;
        this.goodDescText = goodDescText;
        this.goodNumText = goodNumText;
        this.nameText = nameText;
        this.originalPriceText = originalPriceText;
        this.upgradeText = upgradeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogRelationUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is detached and carries no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRelationUpgradeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the result is the layout root. Attachment
        // happens afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_relation_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRelationUpgradeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Every lookup below either succeeds or breaks out of this block. After a break, id names
        // the failed view for the exception that follows.
        missingId: {
            // id is set ahead of each search so a break can report it. For example, if clCenter,
            // imageIcon and ivPic are found but ivTitle is not, the message names the ivTitle
            // entry, and llPic and the later ids are never searched.
            id = R.id.clCenter;
            ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.imageIcon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.ivPic;
            ImageView picImage = ViewBindings.findChildViewById(rootView, id);
            if (picImage == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.llPic;
            LinearLayout picLayout = ViewBindings.findChildViewById(rootView, id);
            if (picLayout == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_fragment_num;
            FontTextView fragmentNumText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNumText == null) {
                break missingId;
            }

            id = R.id.tvGoodDesc;
            TextView goodDescText = ViewBindings.findChildViewById(rootView, id);
            if (goodDescText == null) {
                break missingId;
            }

            // The odd capitalization in this id is significant, because resource ids are matched
            // exactly.
            id = R.id.tvGoodNUm;
            TextView goodNumText = ViewBindings.findChildViewById(rootView, id);
            if (goodNumText == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceText == null) {
                break missingId;
            }

            id = R.id.tv_upgrade;
            TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
            if (upgradeText == null) {
                break missingId;
            }

            // Arguments must match the constructor order. Seven of the twelve children are
            // TextView or its subtype FontTextView, so a swapped pair still compiles and binds the
            // wrong views.
            return new DialogRelationUpgradeBinding((ConstraintLayout) rootView, centerLayout,
                    iconImage, picImage, titleImage, picLayout, cancelText, fragmentNumText,
                    goodDescText, goodNumText, nameText, originalPriceText, upgradeText);
        }
        // Produces the full resource entry name of the failing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
