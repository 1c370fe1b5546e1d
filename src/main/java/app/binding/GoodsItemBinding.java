/*
 * Binds the goods_item layout, a LinearLayout root with twenty-one required children, to a holder
 * of final view fields. The inflate overloads inflate detached, attach to the parent when asked,
 * and hand the root to bind; bind can also wrap a tree inflated by other code. bind checks ids
 * from background to worth_text in alphabetical order and builds the binding only when every one
 * is found. Otherwise it throws NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the goods_item layout.
 */
public final class GoodsItemBinding implements ViewBinding {
    /**
     * Same reference bind received, after its cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed ImageView, so the background id must be an ImageView in the layout; a plain View there
     * fails bind with ClassCastException.
     */
    @NonNull
    public final ImageView background;

    /**
     * clickArea, stateBadge and upStateTag are plain View fields, so any view class under their
     * ids passes the lookup.
     */
    @NonNull
    public final View clickArea;

    /**
     * container and itemContainer are themselves found as children; they are not the root, which
     * getRoot returns separately.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView expireText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout itemContainer;

    @NonNull
    public final ImageView ivGoodsPic;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numText;

    @NonNull
    public final ImageView picture;

    /**
     * presentButton and selectButton are typed TextView, so only TextView methods are available
     * without a further cast.
     */
    @NonNull
    public final TextView presentButton;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView selectButton;

    @NonNull
    public final View stateBadge;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tvExpireTime;

    @NonNull
    public final TextView tvGoodsNum;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final View upStateTag;

    @NonNull
    public final TextView worthText;

    /**
     * Twenty-two parameters: the root first, then the children alphabetically. Twelve are
     * TextView, so a mistaken argument order in bind still compiles and silently binds the wrong
     * text views.
     */
    private GoodsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView background,
            @NonNull View clickArea, @NonNull LinearLayout container, @NonNull TextView countText,
            @NonNull TextView expireText, @NonNull ImageView icon, @NonNull FrameLayout itemContainer,
            @NonNull ImageView ivGoodsPic, @NonNull TextView nameText, @NonNull TextView numText,
            @NonNull ImageView picture, @NonNull TextView presentButton, @NonNull TextView priceText,
            @NonNull TextView selectButton, @NonNull View stateBadge, @NonNull TextView timeText,
            @NonNull TextView tvExpireTime, @NonNull TextView tvGoodsNum, @NonNull TextView typeText,
            @NonNull View upStateTag, @NonNull TextView worthText) {
        this.rootView = rootView;
        this.background = background;
        this.clickArea = clickArea;
        this.container = container;
        this.countText = countText;
        this.expireText = expireText;
        this.icon = icon;
        this.itemContainer = itemContainer;
        this.ivGoodsPic = ivGoodsPic;
        this.nameText = nameText;
        this.numText = numText;
        this.picture = picture;
        this.presentButton = presentButton;
        this.priceText = priceText;
        this.selectButton = selectButton;
        this.stateBadge = stateBadge;
        this.timeText = timeText;
        this.tvExpireTime = tvExpireTime;
        this.tvGoodsNum = tvGoodsNum;
        this.typeText = typeText;
        this.upStateTag = upStateTag;
        this.worthText = worthText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent means no generated layout parameters for the root and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.goods_item, parent, false);
        // true with a null parent throws NullPointerException from addView; false leaves attaching
        // to the caller.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static GoodsItemBinding bind(@NonNull View rootView) {
        int id;
        // Every null check below leaves this labelled block by break and skips the constructor.
        // The String named missingId after the block is a separate variable, since labels and
        // locals use different namespaces.
        missingId: {
            id = R.id.background;
            // findChildViewById only looks beneath the root's children and returns null when no
            // match exists; the typed assignment casts the result.
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.click_area;
            View clickArea = ViewBindings.findChildViewById(rootView, id);
            if (clickArea == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.expire_text;
            TextView expireText = ViewBindings.findChildViewById(rootView, id);
            if (expireText == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.item_container;
            FrameLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            id = R.id.iv_goods_pic;
            ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.num_text;
            TextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.picture;
            ImageView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            // present_button must be a TextView or a subclass, such as a Button, for the
            // assignment to succeed.
            id = R.id.present_button;
            TextView presentButton = ViewBindings.findChildViewById(rootView, id);
            if (presentButton == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.select_button;
            TextView selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            id = R.id.state_badge;
            View stateBadge = ViewBindings.findChildViewById(rootView, id);
            if (stateBadge == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // tv_expire_time and expire_text are separate ids, and each is required.
            id = R.id.tv_expire_time;
            TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireTime == null) {
                break missingId;
            }

            // tv_goods_num and num_text are distinct ids looked up separately; both must be
            // present.
            id = R.id.tv_goods_num;
            TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            id = R.id.type_text;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            id = R.id.up_state_tag;
            View upStateTag = ViewBindings.findChildViewById(rootView, id);
            if (upStateTag == null) {
                break missingId;
            }

            id = R.id.worth_text;
            TextView worthText = ViewBindings.findChildViewById(rootView, id);
            if (worthText == null) {
                break missingId;
            }

            // Reached after all twenty-one lookups. The root cast fails with ClassCastException if
            // the tree's root is not a LinearLayout.
            return new GoodsItemBinding((LinearLayout) rootView, background, clickArea, container, countText,
                expireText, icon, itemContainer, ivGoodsPic, nameText, numText, picture, presentButton,
                priceText, selectButton, stateBadge, timeText, tvExpireTime, tvGoodsNum, typeText, upStateTag,
                worthText);
        }
        // Worked case: if price_text and worth_text are both absent, twelve lookups succeed,
        // price_text is the thirteenth, and only it is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the package:type/entry name, for example
        // ending in id/price_text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
