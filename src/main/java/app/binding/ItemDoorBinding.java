/*
 * Inflates or wraps the item_door layout and keeps direct references to its root LinearLayout and
 * six child views, so callers skip repeated id lookups. Both inflate overloads end in bind. bind
 * fetches each child by id in a fixed order and calls the private constructor only after all of
 * them are found, so every instance holds all seven views. A missing child stops the lookup with a
 * NullPointerException naming that resource. A root that is not a LinearLayout fails the cast in
 * bind.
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

/**
 * Holds the views of the item_door layout.
 */
public final class ItemDoorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView expireText;

    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsNum;

    @NonNull
    public final ImageView headImage;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View selectView;

    /**
     * Private: bind is the only caller, and it calls this only after every lookup has returned
     * non-null.
     */
    private ItemDoorBinding(@NonNull LinearLayout rootView, @NonNull TextView expireText,
            @NonNull ImageView goodsImage, @NonNull TextView goodsName, @NonNull TextView goodsNum,
            @NonNull ImageView headImage, @NonNull View selectView) {
        this.rootView = rootView;
        this.expireText = expireText;
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.goodsNum = goodsNum;
        this.headImage = headImage;
        this.selectView = selectView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDoorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters for, so the
        // root's layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_door, parent, false);
        // A true attachToParent needs a non-null parent for addView; the one-argument overload
        // always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemDoorBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw below, with id still holding the
        // resource that was not found.
        missingId: {
            id = R.id.expire_text;
            TextView expireText = ViewBindings.findChildViewById(rootView, id);
            if (expireText == null) {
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

            id = R.id.goods_num;
            TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
            if (goodsNum == null) {
                break missingId;
            }

            id = R.id.head_image;
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.select_view;
            View selectView = ViewBindings.findChildViewById(rootView, id);
            if (selectView == null) {
                break missingId;
            }

            // The root is cast only after all lookups, so a root of another class throws
            // ClassCastException here rather than the NullPointerException below.
            return new ItemDoorBinding((LinearLayout) rootView, expireText, goodsImage, goodsName, goodsNum,
                headImage, selectView);
        }
        // getResourceName gives the full package:type/entry form. For example, a missing goods_num
        // yields a message ending in :id/goods_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
