/*
 * Gives callers typed references to the views of one dialog layout, so they do not have to look
 * them up again. Either inflate overload builds the view tree from the dialog_buy_lug_location
 * layout and passes it to bind. bind looks up each of the seven required children by id, in a
 * fixed order, and returns a binding only when all of them are found. Otherwise it throws, naming
 * the first id it could not find. The fields are final and are set once by the constructor.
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

import com.hjq.shape.R;

public final class DialogBuyLugLocationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvQuick;

    /**
     * Stores each argument as given, without checks. The NonNull annotations are not enforced at
     * runtime, so code that calls this constructor directly instead of going through bind must
     * pass non-null views itself.
     */
    public DialogBuyLugLocationBinding(@NonNull ConstraintLayout rootId, @NonNull TextView content,
            @NonNull ImageView image, @NonNull LinearLayout llTitle, @NonNull TextView text,
            @NonNull TextView tvCancel, @NonNull TextView tvDiamond, @NonNull TextView tvQuick) {
        this.root = rootId;
        this.content = content;
        this.image = image;
        this.llTitle = llTitle;
        this.text = text;
        this.tvCancel = tvCancel;
        this.tvDiamond = tvDiamond;
        this.tvQuick = tvQuick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogBuyLugLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent means the layout_ attributes on the XML root are not
        // resolved against any parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuyLugLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent set to false and attaches by hand below. That way
        // the returned view is the layout's own root and not the parent, which is what bind needs.
        View root = inflater.inflate(com.brarito.guigui.R.layout.dialog_buy_lug_location, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBuyLugLocationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The ids for content, image and text come from the imported R class. llTitle,
            // tvCancel, tvDiamond, tvQuick and the layout itself come from the fully qualified R
            // class. When editing ids, each lookup must stay on the R class that declares its id.
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvDiamond;
            TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamond == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvQuick;
            TextView tvQuick = ViewBindings.findChildViewById(rootView, id);
            if (tvQuick == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails
            // here with ClassCastException, and only after every child lookup has succeeded.
            return new DialogBuyLugLocationBinding((ConstraintLayout) rootView, content, image,
                    llTitle, text, tvCancel, tvDiamond, tvQuick);
        }
        // This line is reached only through a break, so id still holds the first id whose lookup
        // returned null. For example, if content and image are found but llTitle is not, the
        // message ends with the full resource name of llTitle's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
