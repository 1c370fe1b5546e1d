/*
 * Inflates or wraps the item_package view tree and keeps typed references to its six named
 * children plus the root. Both inflate overloads lead into bind, which does every lookup once.
 * Callers then read the public final fields directly instead of searching the tree again. A
 * binding can only be built through bind, so every field it exposes was found non-null.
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
 * Holds the views of the item_package layout.
 */
public final class ItemPackageBinding implements ViewBinding {
    /**
     * The same view that was passed to bind; it must be a LinearLayout, or the cast in bind fails
     * with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View badge;

    @NonNull
    public final TextView expireText;

    @NonNull
    public final ImageView goodsIcon;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsNum;

    @NonNull
    public final View selectFrame;

    /**
     * Private, so every instance comes from bind after all six lookups have passed their null
     * checks.
     */
    private ItemPackageBinding(@NonNull LinearLayout rootView, @NonNull View badge,
            @NonNull TextView expireText, @NonNull ImageView goodsIcon, @NonNull TextView goodsName,
            @NonNull TextView goodsNum, @NonNull View selectFrame) {
        this.rootView = rootView;
        this.badge = badge;
        this.expireText = expireText;
        this.goodsIcon = goodsIcon;
        this.goodsName = goodsName;
        this.goodsNum = goodsNum;
        this.selectFrame = selectFrame;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without a parent's layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_package, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemPackageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding exactly the
        // view that was absent; if several are missing, the earliest in this order is reported.
        missingId: {
            id = R.id.badge;
            // The result type is inferred from the assignment, so a view of another class at this
            // id fails here with a ClassCastException rather than returning null.
            View badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.expire_text;
            TextView expireText = ViewBindings.findChildViewById(rootView, id);
            if (expireText == null) {
                break missingId;
            }

            id = R.id.goods_icon;
            ImageView goodsIcon = ViewBindings.findChildViewById(rootView, id);
            if (goodsIcon == null) {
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

            id = R.id.select_frame;
            View selectFrame = ViewBindings.findChildViewById(rootView, id);
            if (selectFrame == null) {
                break missingId;
            }

            return new ItemPackageBinding((LinearLayout) rootView, badge, expireText, goodsIcon, goodsName,
                goodsNum, selectFrame);
        }
        // Reached only through a break; turns the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
