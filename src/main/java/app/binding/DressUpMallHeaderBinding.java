/*
 * Binds the item_dress_up_mall_header layout to typed, final fields. Both inflate overloads
 * produce a root and pass it to bind. bind looks up ten required descendants one after another and
 * throws when the first one is missing, so a returned binding has every field non-null. getRoot
 * returns the same ConstraintLayout that bind received. After construction the class keeps no
 * other state, and each call to bind or inflate builds a new instance over its own views.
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

public final class DressUpMallHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ImageView ivHeadgearIcon;
    /**
     * A nested ConstraintLayout found by id, separate from rootView; both fields share the type,
     * so the two are easy to mix up.
     */
    @NonNull
    public final ConstraintLayout ll;
    @NonNull
    public final LinearLayout llFragment;
    @NonNull
    public final LinearLayout llTag;
    @NonNull
    public final LinearLayout llTagImage;
    /**
     * Declared as FontTextView, so bind casts the found view to that class; a plain TextView under
     * this id would throw ClassCastException.
     */
    @NonNull
    public final FontTextView tvFragmentNum;
    @NonNull
    public final TextView tvHeadgearName;
    @NonNull
    public final TextView tvOffShelfTime;
    @NonNull
    public final FontTextView tvTag;

    public DressUpMallHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIcon, @NonNull ImageView ivHeadgearIcon, @NonNull ConstraintLayout ll, @NonNull LinearLayout llFragment, @NonNull LinearLayout llTag, @NonNull LinearLayout llTagImage, @NonNull FontTextView tvFragmentNum, @NonNull TextView tvHeadgearName, @NonNull TextView tvOffShelfTime, @NonNull FontTextView tvTag) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.ivHeadgearIcon = ivHeadgearIcon;
        this.ll = ll;
        this.llFragment = llFragment;
        this.llTag = llTag;
        this.llTagImage = llTagImage;
        this.tvFragmentNum = tvFragmentNum;
        this.tvHeadgearName = tvHeadgearName;
        this.tvOffShelfTime = tvOffShelfTime;
        this.tvTag = tvTag;
    }

    @NonNull
    public static DressUpMallHeaderBinding bind(@NonNull View view) {
        // Each id assignment comes before its lookup, which keeps id equal to the child that
        // failed. With ten nested checks, if the first seven lookups succeed and tv_headgear_name
        // is absent, id is left at that id and the throw reports it; later children such as
        // tvOffShelfTime are never searched.
        int id = R.id.imageIcon;
        ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.imageIcon);
        if (imageIcon != null) {
            id = R.id.iv_headgear_icon;
            ImageView ivHeadgearIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_headgear_icon);
            if (ivHeadgearIcon != null) {
                id = R.id.ll;
                // ll is searched under the id ll, not the root; the root itself is never a match
                // here, because the lookup searches the children of view.
                ConstraintLayout ll = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ll);
                if (ll != null) {
                    id = R.id.ll_fragment;
                    LinearLayout llFragment = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_fragment);
                    if (llFragment != null) {
                        id = R.id.llTag;
                        LinearLayout llTag = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTag);
                        if (llTag != null) {
                            id = R.id.llTagImage;
                            LinearLayout llTagImage = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTagImage);
                            if (llTagImage != null) {
                                id = R.id.tv_fragment_num;
                                FontTextView tvFragmentNum = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_fragment_num);
                                if (tvFragmentNum != null) {
                                    id = R.id.tv_headgear_name;
                                    TextView tvHeadgearName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_headgear_name);
                                    if (tvHeadgearName != null) {
                                        id = R.id.tvOffShelfTime;
                                        TextView tvOffShelfTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvOffShelfTime);
                                        if (tvOffShelfTime != null) {
                                            id = R.id.tvTag;
                                            // tvTag is the last lookup and the only path to a
                                            // successful return; every earlier null skips straight
                                            // to the throw.
                                            FontTextView tvTag = (FontTextView) ViewBindings.findChildViewById(view, R.id.tvTag);
                                            if (tvTag != null) {
                                                // The bind argument is cast to ConstraintLayout, so
                                                // passing a root of another class fails here with
                                                // ClassCastException even though every child
                                                // matched.
                                                return new DressUpMallHeaderBinding((ConstraintLayout) view, imageIcon, ivHeadgearIcon, ll, llFragment, llTag, llTagImage, tvFragmentNum, tvHeadgearName, tvOffShelfTime, tvTag);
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
        // The message holds the full resource name of the missing id, built from the same
        // Resources object that belongs to view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DressUpMallHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attaching; the root then has no layout
        // params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DressUpMallHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params; attachToRoot stays
        // false so the root is added at most once, below.
        View root = layoutInflater.inflate(R.layout.item_dress_up_mall_header, viewGroup, false);
        if (attachToParent) {
            // This needs a non-null viewGroup; null with attachToParent true throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the cast root from bind, which is also the top view of the inflated layout.
        return this.rootView;
    }
}
