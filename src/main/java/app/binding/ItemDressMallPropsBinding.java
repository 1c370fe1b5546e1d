/*
 * Binds the item_dress_mall_props layout, a ConstraintLayout root holding two images, a
 * LinearLayout, a FontTextView and a TextView, to typed fields. Inflation through either inflate
 * overload ends in bind, which resolves five child ids in order and constructs the binding only
 * after all of them are found. The binding just keeps references; it sets no text or images
 * itself.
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
import com.brarito.guigui.common.views.font.FontTextView;

public final class ItemDressMallPropsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llFragment;

    @NonNull
    public final FontTextView tvFragmentNum;

    @NonNull
    public final TextView tvPropsType;

    public ItemDressMallPropsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageIcon, @NonNull ImageView ivImage,
            @NonNull LinearLayout llFragment, @NonNull FontTextView tvFragmentNum,
            @NonNull TextView tvPropsType) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.ivImage = ivImage;
        this.llFragment = llFragment;
        this.tvFragmentNum = tvFragmentNum;
        this.tvPropsType = tvPropsType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDressMallPropsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params for the root, so its layout_*
        // attributes are dropped and the view stays detached until the caller adds getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDressMallPropsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dress_mall_props, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDressMallPropsBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // ll_fragment and tv_fragment_num are the layout ids behind llFragment and tvFragmentNum.
        // Lookups stop at the first null and leave id at that view, so a missing ivImage is
        // reported even if later views are also missing.
        missingId: {
            id = R.id.imageIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_fragment;
            LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
            if (llFragment == null) {
                break missingId;
            }

            id = R.id.tv_fragment_num;
            FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentNum == null) {
                break missingId;
            }

            id = R.id.tvPropsType;
            TextView tvPropsType = ViewBindings.findChildViewById(rootView, id);
            if (tvPropsType == null) {
                break missingId;
            }

            // Only the root is cast; it must be a ConstraintLayout or this line throws
            // ClassCastException after all five lookups succeeded.
            return new ItemDressMallPropsBinding((ConstraintLayout) rootView, imageIcon, ivImage,
                    llFragment, tvFragmentNum, tvPropsType);
        }
        // id still holds the view that failed, and its resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
