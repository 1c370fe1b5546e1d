/*
 * Builds a binding for the item_mall_card layout that holds eleven required child views plus the
 * ConstraintLayout root. Calls go inflate, then bind, then the constructor. bind looks up each
 * child by id in a fixed order and throws, naming the first absent id, so a binding only exists
 * when all eleven were found. The fields are final and public, so after bind the views are read
 * straight from the instance, and getRoot returns the cast root.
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
import com.google.android.flexbox.FlexboxLayout;

public final class MallCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clBg;
    /**
     * A FlexboxLayout from the flexbox library; the cast in bind requires that exact class or a
     * subclass under the flexboxTags id.
     */
    @NonNull
    public final FlexboxLayout flexboxTags;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ImageView ivGoodsPic;
    @NonNull
    public final LinearLayout llFragment;
    @NonNull
    public final LinearLayout llTag;
    /**
     * FontTextView, like tvTag below; bind casts to that class, so a plain TextView under either
     * id throws ClassCastException.
     */
    @NonNull
    public final FontTextView tvFragmentNum;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvOffShelfTime;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final FontTextView tvTag;

    public MallCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg, @NonNull FlexboxLayout flexboxTags, @NonNull ImageView imageIcon, @NonNull ImageView ivGoodsPic, @NonNull LinearLayout llFragment, @NonNull LinearLayout llTag, @NonNull FontTextView tvFragmentNum, @NonNull TextView tvGoodsName, @NonNull TextView tvOffShelfTime, @NonNull TextView tvSource, @NonNull FontTextView tvTag) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.flexboxTags = flexboxTags;
        this.imageIcon = imageIcon;
        this.ivGoodsPic = ivGoodsPic;
        this.llFragment = llFragment;
        this.llTag = llTag;
        this.tvFragmentNum = tvFragmentNum;
        this.tvGoodsName = tvGoodsName;
        this.tvOffShelfTime = tvOffShelfTime;
        this.tvSource = tvSource;
        this.tvTag = tvTag;
    }

    @NonNull
    public static MallCardBinding bind(@NonNull View view) {
        // id is set just before each lookup, so it always names the child whose search is current.
        // If clBg, flexboxTags and imageIcon are found but ivGoodsPic is not, the method skips to
        // the throw with id holding the ivGoodsPic id; the remaining seven ids are never searched.
        int id = R.id.clBg;
        ConstraintLayout clBg = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clBg);
        if (clBg != null) {
            id = R.id.flexboxTags;
            FlexboxLayout flexboxTags = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.flexboxTags);
            if (flexboxTags != null) {
                id = R.id.imageIcon;
                ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.imageIcon);
                if (imageIcon != null) {
                    id = R.id.ivGoodsPic;
                    ImageView ivGoodsPic = (ImageView) ViewBindings.findChildViewById(view, R.id.ivGoodsPic);
                    if (ivGoodsPic != null) {
                        id = R.id.ll_fragment;
                        // The search id is ll_fragment while the field is llFragment; the id, not
                        // the field name, decides what is found.
                        LinearLayout llFragment = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_fragment);
                        if (llFragment != null) {
                            id = R.id.llTag;
                            LinearLayout llTag = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTag);
                            if (llTag != null) {
                                id = R.id.tv_fragment_num;
                                FontTextView tvFragmentNum = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_fragment_num);
                                if (tvFragmentNum != null) {
                                    id = R.id.tvGoodsName;
                                    TextView tvGoodsName = (TextView) ViewBindings.findChildViewById(view, R.id.tvGoodsName);
                                    if (tvGoodsName != null) {
                                        id = R.id.tvOffShelfTime;
                                        TextView tvOffShelfTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvOffShelfTime);
                                        if (tvOffShelfTime != null) {
                                            id = R.id.tvSource;
                                            TextView tvSource = (TextView) ViewBindings.findChildViewById(view, R.id.tvSource);
                                            if (tvSource != null) {
                                                id = R.id.tvTag;
                                                // tvTag is the last of the eleven lookups; only when
                                                // it is also non-null does bind return.
                                                FontTextView tvTag = (FontTextView) ViewBindings.findChildViewById(view, R.id.tvTag);
                                                if (tvTag != null) {
                                                    // view is cast to ConstraintLayout here, after all
                                                    // children were found, so a wrong root class fails
                                                    // here and not earlier.
                                                    return new MallCardBinding((ConstraintLayout) view, clBg, flexboxTags, imageIcon, ivGoodsPic, llFragment, llTag, tvFragmentNum, tvGoodsName, tvOffShelfTime, tvSource, tvTag);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any null lookup; getResourceName resolves the id held in id to its full name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MallCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MallCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is handed to the inflater for layout params only, with attachToRoot false, so
        // this line never attaches the root.
        View root = layoutInflater.inflate(R.layout.item_mall_card, viewGroup, false);
        if (attachToParent) {
            // The one place the root is attached; a null viewGroup here throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received and cast.
        return this.rootView;
    }
}
