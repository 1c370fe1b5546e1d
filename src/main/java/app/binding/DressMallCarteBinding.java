/*
 * Binds item_dress_mall_carte, a ConstraintLayout list item with two images, two LinearLayout
 * containers, a FontTextView count and two text labels, and exposes each as a final field. bind
 * looks the seven children up in a fixed order: imageIcon, ivImage, ll_fragment, llTagImage,
 * tv_fragment_num, tvOffShelfTime, tvPropsType. It builds the binding only when all seven are
 * found. Both inflate overloads inflate the layout without attaching it, attach it by hand if
 * asked, and then call bind.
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

/**
 * 〈装扮商城 列表项〉
 *
 */
public final class DressMallCarteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llFragment;

    @NonNull
    public final LinearLayout llTagImage;

    @NonNull
    public final FontTextView tvFragmentNum;

    @NonNull
    public final TextView tvOffShelfTime;

    @NonNull
    public final TextView tvPropsType;

    /**
     * The parameter order must match the argument order in bind, because several parameters share
     * a type. Swapping imageIcon and ivImage, or llFragment and llTagImage, would still compile
     * and would bind the wrong views.
     */
    public DressMallCarteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIcon,
            @NonNull ImageView ivImage, @NonNull LinearLayout llFragment,
            @NonNull LinearLayout llTagImage, @NonNull FontTextView tvFragmentNum,
            @NonNull TextView tvOffShelfTime, @NonNull TextView tvPropsType) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.ivImage = ivImage;
        this.llFragment = llFragment;
        this.llTagImage = llTagImage;
        this.tvFragmentNum = tvFragmentNum;
        this.tvOffShelfTime = tvOffShelfTime;
        this.tvPropsType = tvPropsType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DressMallCarteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DressMallCarteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from the parent without adding the view to it.
        View root = inflater.inflate(R.layout.item_dress_mall_carte, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DressMallCarteBinding bind(@NonNull View rootView) {
        int id;
        // Each nested check tests one child, and the first null skips all later lookups. Example:
        // if tvOffShelfTime is missing, id is R.id.tvOffShelfTime when the block ends, and
        // tvPropsType is never searched.
        missingId: {
            id = R.id.imageIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon != null) {
                id = R.id.ivImage;
                ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
                if (ivImage != null) {
                    id = R.id.ll_fragment;
                    LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
                    if (llFragment != null) {
                        id = R.id.llTagImage;
                        LinearLayout llTagImage = ViewBindings.findChildViewById(rootView, id);
                        if (llTagImage != null) {
                            id = R.id.tv_fragment_num;
                            // findChildViewById is generic, so the FontTextView type here is only
                            // checked by a cast at this assignment. A view with this id but of
                            // another type fails with a ClassCastException.
                            FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
                            if (tvFragmentNum != null) {
                                id = R.id.tvOffShelfTime;
                                TextView tvOffShelfTime = ViewBindings.findChildViewById(rootView, id);
                                if (tvOffShelfTime != null) {
                                    id = R.id.tvPropsType;
                                    TextView tvPropsType = ViewBindings.findChildViewById(rootView, id);
                                    if (tvPropsType != null) {
                                        return new DressMallCarteBinding((ConstraintLayout) rootView,
                                                imageIcon, ivImage, llFragment, llTagImage,
                                                tvFragmentNum, tvOffShelfTime, tvPropsType);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The name comes from the view's own resources, so the message shows the symbolic id
        // rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
