/*
 * Inflates the roll_goods_item layout and keeps its LinearLayout root with one ImageView and one
 * TextView. The inflate overloads build the view tree and pass its root to bind. bind resolves
 * goods_image, then goods_name_text, and creates the holder only when both exist. Otherwise it
 * throws naming the missing id.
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
 * Holds the views of the roll_goods_item layout.
 */
public final class RollGoodsItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final TextView goodsNameText;

    /**
     * Private, so bind is the only producer, and both children are non-null by the time it runs.
     */
    private RollGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodsImage,
            @NonNull TextView goodsNameText) {
        this.rootView = rootView;
        this.goodsImage = goodsImage;
        this.goodsNameText = goodsNameText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RollGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root gets no LayoutParams from its layout_ attributes until
        // something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RollGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.roll_goods_item, parent, false);
        // With attachToParent true, parent must be non-null. The root is added before bind, so it
        // stays in parent if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RollGoodsItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. For example, if goods_image is found and goods_name_text
        // is not, id equals R.id.goods_name_text when the block is left.
        missingId: {
            id = R.id.goods_image;
            ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
            if (goodsImage == null) {
                break missingId;
            }

            id = R.id.goods_name_text;
            TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
            if (goodsNameText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new RollGoodsItemBinding((LinearLayout) rootView, goodsImage, goodsNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
