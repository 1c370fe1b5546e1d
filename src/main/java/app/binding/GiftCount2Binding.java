/*
 * Binds the gift_count2 layout to typed fields. `inflate` builds the view tree from the layout
 * resource and hands its root to `bind`. `bind` looks up nine child views by id and passes them,
 * with the root, to the private constructor. Every field is final and non-null once an instance
 * exists, because `bind` throws before construction if any id is absent. Both paths end in `bind`,
 * so a fresh inflation and a tree inflated elsewhere fail the same way on a mismatched layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the gift_count2 layout.
 */
public final class GiftCount2Binding implements ViewBinding {
    /**
     * Cast from the view passed to `bind`, so the layout's top element must be a LinearLayout or
     * `bind` throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView consumeNumText;

    /**
     * Typed as EditText, so the count_input element must be an EditText or a subclass; otherwise
     * the assignment in `bind` fails with ClassCastException.
     */
    @NonNull
    public final EditText countInput;

    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView increaseButton;

    @NonNull
    public final TextView reduceButton;

    @NonNull
    public final TextView totalPrice;

    /**
     * Private, so instances come only from `bind`, which has already checked each argument for
     * null.
     */
    private GiftCount2Binding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
            @NonNull TextView confirmButton, @NonNull TextView consumeNumText, @NonNull EditText countInput,
            @NonNull ImageView goodsImage, @NonNull TextView goodsName, @NonNull TextView increaseButton,
            @NonNull TextView reduceButton, @NonNull TextView totalPrice) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.consumeNumText = consumeNumText;
        this.countInput = countInput;
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.increaseButton = increaseButton;
        this.reduceButton = reduceButton;
        this.totalPrice = totalPrice;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that `bind` received, narrowed from the View type the
        // ViewBinding interface declares.
        return rootView;
    }

    @NonNull
    public static GiftCount2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent-based layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftCount2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.gift_count2, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException; with it false a null parent is allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static GiftCount2Binding bind(@NonNull View rootView) {
        // Holds the last id tried, so after a break it names exactly the view that was not found.
        int id;
        missingId: {
            id = R.id.cancel_button;
            // findChildViewById searches only below rootView, not rootView itself; a root that is
            // not a ViewGroup yields null here, and the error names cancel_button.
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.consume_num_text;
            TextView consumeNumText = ViewBindings.findChildViewById(rootView, id);
            if (consumeNumText == null) {
                break missingId;
            }

            id = R.id.count_input;
            EditText countInput = ViewBindings.findChildViewById(rootView, id);
            if (countInput == null) {
                break missingId;
            }

            id = R.id.goods_image;
            ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
            if (goodsImage == null) {
                break missingId;
            }

            id = R.id.goods_name;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.increase_button;
            TextView increaseButton = ViewBindings.findChildViewById(rootView, id);
            if (increaseButton == null) {
                break missingId;
            }

            id = R.id.reduce_button;
            TextView reduceButton = ViewBindings.findChildViewById(rootView, id);
            if (reduceButton == null) {
                break missingId;
            }

            id = R.id.total_price;
            TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            return new GiftCount2Binding((LinearLayout) rootView, cancelButton, confirmButton, consumeNumText,
                countInput, goodsImage, goodsName, increaseButton, reduceButton, totalPrice);
        }
        // Lookups run in field order, so if confirm_button and total_price are both missing, only
        // confirm_button is reported; getResourceName gives the package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
