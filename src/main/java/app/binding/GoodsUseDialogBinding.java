/*
 * Wraps an inflated goods_use_dialog view tree in one object whose final public fields point at
 * the root LinearLayout and nine child views. Both inflate methods inflate the layout and hand the
 * tree to bind, and callers that already hold an inflated tree can call bind directly. bind is the
 * only place an instance is built: it looks each child up once, in a fixed order, and throws at
 * the first one it cannot find. A returned binding therefore has every field non-null, and since
 * the fields are final they keep pointing at the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the goods_use_dialog layout.
 */
public final class GoodsUseDialogBinding implements ViewBinding {
    /**
     * The very view bind received, cast to LinearLayout; getRoot hands back this same reference.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout consumeLayout;

    @NonNull
    public final TextView consumeNum;

    @NonNull
    public final TextView descText;

    @NonNull
    public final RecyclerView goodsRecycler;

    @NonNull
    public final TextView ownedNum;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvUse;

    /**
     * Private, so bind is the only caller, and it passes only views it has already checked against
     * null.
     */
    private GoodsUseDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout consumeLayout,
            @NonNull TextView consumeNum, @NonNull TextView descText, @NonNull RecyclerView goodsRecycler,
            @NonNull TextView ownedNum, @NonNull ImageView titleImage, @NonNull TextView tvBuy,
            @NonNull TextView tvCancel, @NonNull TextView tvUse) {
        this.rootView = rootView;
        this.consumeLayout = consumeLayout;
        this.consumeNum = consumeNum;
        this.descText = descText;
        this.goodsRecycler = goodsRecycler;
        this.ownedNum = ownedNum;
        this.titleImage = titleImage;
        this.tvBuy = tvBuy;
        this.tvCancel = tvCancel;
        this.tvUse = tvUse;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsUseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from one and is never attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsUseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.goods_use_dialog, parent, false);
        // A true attachToParent needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static GoodsUseDialogBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it still holds the id that came back
        // null.
        int id;
        // Breaking out of this block skips the constructor and falls through to the throw.
        // Reaching the end of the block always returns.
        missingId: {
            id = R.id.consume_layout;
            FrameLayout consumeLayout = ViewBindings.findChildViewById(rootView, id);
            if (consumeLayout == null) {
                break missingId;
            }

            id = R.id.consume_num;
            TextView consumeNum = ViewBindings.findChildViewById(rootView, id);
            if (consumeNum == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.goods_recycler;
            RecyclerView goodsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (goodsRecycler == null) {
                break missingId;
            }

            id = R.id.owned_num;
            TextView ownedNum = ViewBindings.findChildViewById(rootView, id);
            if (ownedNum == null) {
                break missingId;
            }

            id = R.id.title_image;
            ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            // Lookups stop at the first null. If tv_buy and tv_use were both absent, id stops at
            // R.id.tv_buy, and tv_cancel and tv_use are never searched.
            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_use;
            TextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The cast throws ClassCastException if
            // the given root is not a LinearLayout, which is a separate failure from a missing
            // child.
            return new GoodsUseDialogBinding((LinearLayout) rootView, consumeLayout, consumeNum, descText,
                goodsRecycler, ownedNum, titleImage, tvBuy, tvCancel, tvUse);
        }
        // getResourceName returns the package:type/entry form, so a missing tv_use ends the
        // message with something like ":id/tv_use".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
