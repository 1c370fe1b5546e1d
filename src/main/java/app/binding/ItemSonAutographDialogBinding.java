/*
 * Gives typed access to the five required children of the item_son_autograph_dialog layout, whose
 * root is a RelativeLayout: a background image, a count text, a headgear icon, an inner container
 * and a FontTextView. Both inflate overloads build the tree and pass its root to bind. bind looks
 * each child up by id in a fixed order and either returns a binding with every field set or throws
 * a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ItemSonAutographDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final TextView goodCountText;

    @NonNull
    public final ImageView headgearIcon;

    /**
     * A separate child found by ll_container, not the root itself, though both are
     * RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final FontTextView goodDayText;

    public ItemSonAutographDialogBinding(@NonNull RelativeLayout root, @NonNull ImageView bgImage,
            @NonNull TextView goodCountText, @NonNull ImageView headgearIcon,
            @NonNull RelativeLayout container, @NonNull FontTextView goodDayText) {
        this.root = root;
        this.bgImage = bgImage;
        this.goodCountText = goodCountText;
        this.headgearIcon = headgearIcon;
        this.container = container;
        this.goodDayText = goodDayText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSonAutographDialogBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress so the exception below names the missing view; if
        // only tv_good_day is absent, the message names tv_good_day.
        int id;
        id = R.id.id_iv_bg_item_autograph_son;
        ImageView bgImage = ViewBindings.findChildViewById(view, id);
        if (bgImage != null) {
            id = R.id.id_tv_goodCount;
            TextView goodCountText = ViewBindings.findChildViewById(view, id);
            if (goodCountText != null) {
                id = R.id.iv_headgear_icon;
                ImageView headgearIcon = ViewBindings.findChildViewById(view, id);
                if (headgearIcon != null) {
                    id = R.id.ll_container;
                    // Although the id reads ll_container, the result is cast to RelativeLayout, so
                    // a view with this id of another class fails with ClassCastException.
                    RelativeLayout container = ViewBindings.findChildViewById(view, id);
                    if (container != null) {
                        id = R.id.tv_good_day;
                        // Cast to FontTextView by the generic lookup, so a plain view with this id
                        // fails with ClassCastException rather than the missing-view message.
                        FontTextView goodDayText = ViewBindings.findChildViewById(view, id);
                        if (goodDayText != null) {
                            // The root is cast only once every child is found, so a missing child
                            // is reported before a wrong root type.
                            return new ItemSonAutographDialogBinding((RelativeLayout) view, bgImage, goodCountText, headgearIcon, container, goodDayText);
                        }
                    }
                }
            }
        }
        // Converts the failing numeric id to its resource name for the error text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSonAutographDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSonAutographDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while attaching is deferred to the flag below.
        View root = inflater.inflate(R.layout.item_son_autograph_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
