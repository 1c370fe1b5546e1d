/*
 * Binds the fragment_young_me layout, a ConstraintLayout root, to fifteen typed children: the user
 * info block with picture, name and id text, a scroll view, and the idea-back and setting rows
 * with their icons, arrows and titles. The inflate overloads create the layout and hand its root
 * to bind, which can also wrap a root inflated elsewhere. bind checks every child in a fixed order
 * and throws on the first one missing, so a returned binding has all fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.view.UserNameView;

public final class FragmentYoungMeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView arrowIdeaBack;
    @NonNull
    public final ImageView arrowSetting;
    @NonNull
    public final ImageView arrowTop;
    @NonNull
    public final ConstraintLayout clUserInfo;
    @NonNull
    public final ImageView ivIdeaBack;
    @NonNull
    public final ImageView ivMeSetting;
    @NonNull
    public final OvalImageView ivPic;
    @NonNull
    public final LinearLayout llIdeaBack;
    /**
     * Despite the ll prefix this field is a ConstraintLayout, and bind casts the view under
     * ll_setting to that class; llIdeaBack, by contrast, is a LinearLayout.
     */
    @NonNull
    public final ConstraintLayout llSetting;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvIdeaBackTitle;
    @NonNull
    public final TextView tvMore;
    /**
     * Typed as UserNameView, not TextView, so the view under tv_name must be of that class or bind
     * throws ClassCastException.
     */
    @NonNull
    public final UserNameView tvName;
    @NonNull
    public final TextView tvSettingTitle;

    /**
     * Arguments are positional and many share a type (five ImageViews, four TextViews, three
     * ConstraintLayouts counting the root), so reordering two of one type still compiles but swaps
     * the views behind those fields. No null check is made on any argument.
     */
    public FragmentYoungMeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull OvalImageView ovalImageView, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout3, @NonNull ScrollView scrollView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull UserNameView userNameView, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.arrowIdeaBack = imageView;
        this.arrowSetting = imageView2;
        this.arrowTop = imageView3;
        this.clUserInfo = constraintLayout2;
        this.ivIdeaBack = imageView4;
        this.ivMeSetting = imageView5;
        this.ivPic = ovalImageView;
        this.llIdeaBack = linearLayout;
        this.llSetting = constraintLayout3;
        this.scrollView = scrollView;
        this.tvId = textView;
        this.tvIdeaBackTitle = textView2;
        this.tvMore = textView3;
        this.tvName = userNameView;
        this.tvSettingTitle = textView4;
    }

    @NonNull
    public static FragmentYoungMeBinding bind(@NonNull View view) {
        // The lookups run in the same order as the fields and nest, so each runs only if all
        // earlier ones succeeded; id is overwritten just before each search and so always holds
        // the id of the latest attempt.
        int id = R.id.arrow_idea_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.arrow_setting;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.arrow_top;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView3 != null) {
                    id = R.id.cl_user_info;
                    // Each result is cast to its declared class, so a view that has the right id
                    // but a different class fails with ClassCastException rather than with the
                    // missing-view message.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = R.id.iv_idea_back;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView4 != null) {
                            id = R.id.iv_me_setting;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView5 != null) {
                                id = R.id.iv_pic;
                                OvalImageView ovalImageView = (OvalImageView) ViewBindings.findChildViewById(view, id);
                                if (ovalImageView != null) {
                                    id = R.id.ll_idea_back;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout != null) {
                                        id = R.id.ll_setting;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (constraintLayout2 != null) {
                                            // For example, if scroll_view is absent,
                                            // findChildViewById returns null, control leaves the
                                            // nesting with id equal to R.id.scroll_view, and
                                            // tv_id, tv_idea_back_title, tv_more, tv_name and
                                            // tv_setting_title are never looked up.
                                            id = R.id.scroll_view;
                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                            if (scrollView != null) {
                                                id = R.id.tv_id;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView != null) {
                                                    id = R.id.tv_idea_back_title;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView2 != null) {
                                                        id = R.id.tv_more;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView3 != null) {
                                                            id = R.id.tv_name;
                                                            UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(view, id);
                                                            if (userNameView != null) {
                                                                id = R.id.tv_setting_title;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView4 != null) {
                                                                    // The root passed to bind becomes rootView through a
                                                                    // cast, so a root that is not a ConstraintLayout
                                                                    // fails here after all fifteen children were found.
                                                                    return new FragmentYoungMeBinding((ConstraintLayout) view, imageView, imageView2, imageView3, constraintLayout, imageView4, imageView5, ovalImageView, linearLayout, constraintLayout2, scrollView, textView, textView2, textView3, userNameView, textView4);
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
                    }
                }
            }
        }
        // Only reached when some lookup returned null; getResourceName gives the full resource
        // name of the stored id, so the message names the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentYoungMeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent and no attaching, so the root's layout
        // params are not resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The type is narrowed from View to ConstraintLayout, so callers get the root without a
        // cast.
        return this.rootView;
    }

    @NonNull
    public static FragmentYoungMeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always asked not to attach, which makes it return the new root for bind;
        // with attachToParent true the root is added by addView, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_young_me, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
