/*
 * Binds the fragment_find_cp layout to a ConstraintLayout root and eleven typed children: two
 * inner constraint layouts, a failure view, a Lottie animation, images, a user-list RecyclerView,
 * a divider, and two text views. The inflate overloads build that layout and hand the root to
 * bind; bind can also wrap a root inflated elsewhere. bind checks the children in a fixed order
 * and throws on the first one missing, so every field of a returned binding refers to a view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.main.view.NenoTextView;

public final class FragmentWelvoDorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final FailedView failedView;
    /**
     * Field names drop the id_ prefix of their ids: animCp comes from id_anim_cp, ivCp from
     * id_iv_cp, ivLight from id_iv_light and rvUserList from id_rv_user_list.
     */
    @NonNull
    public final LottieAnimationView animCp;
    @NonNull
    public final ImageView ivCp;
    @NonNull
    public final ImageView ivLight;
    @NonNull
    public final RecyclerView rvUserList;
    @NonNull
    public final ImageView ivCpClose;
    /**
     * Typed only as View, so no cast is applied and any view class under that id is accepted.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvSurplus;
    @NonNull
    public final NenoTextView tvVipTips;

    /**
     * Positional arguments with repeated types (three ConstraintLayouts, three ImageViews) compile
     * in any order among equals, so the order must follow the field list to bind the right views.
     * Nothing here checks for null.
     */
    public FragmentWelvoDorBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull FailedView failedView, @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView3, @NonNull View view, @NonNull TextView textView, @NonNull NenoTextView nenoTextView) {
        this.rootView = constraintLayout;
        this.clContent = constraintLayout2;
        this.clTitle = constraintLayout3;
        this.failedView = failedView;
        this.animCp = lottieAnimationView;
        this.ivCp = imageView;
        this.ivLight = imageView2;
        this.rvUserList = recyclerView;
        this.ivCpClose = imageView3;
        this.line = view;
        this.tvSurplus = textView;
        this.tvVipTips = nenoTextView;
    }

    @NonNull
    public static FragmentWelvoDorBinding bind(@NonNull View view) {
        // Each step stores the id before searching, so when a search returns null the nesting
        // falls straight through with id naming that view; for example, if failed_view is missing
        // the message names it and the seven later views are not looked up.
        int id = R.id.cl_content;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.cl_title;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout2 != null) {
                id = R.id.failed_view;
                FailedView failedView = (FailedView) ViewBindings.findChildViewById(view, id);
                if (failedView != null) {
                    id = R.id.id_anim_cp;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                    if (lottieAnimationView != null) {
                        id = R.id.id_iv_cp;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.id_iv_light;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView2 != null) {
                                id = R.id.id_rv_user_list;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (recyclerView != null) {
                                    id = R.id.iv_cp_close;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView3 != null) {
                                        // This id is taken from the com.hjq.shape library's R
                                        // class, not the app's R, so the layout's line view must
                                        // carry the id that library declares.
                                        id = com.hjq.shape.R.id.line;
                                        View lineView = ViewBindings.findChildViewById(view, id);
                                        if (lineView != null) {
                                            id = R.id.tv_surplus;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView != null) {
                                                id = R.id.tv_vip_tips;
                                                NenoTextView nenoTextView = (NenoTextView) ViewBindings.findChildViewById(view, id);
                                                if (nenoTextView != null) {
                                                    // The root is cast rather than searched for, so a
                                                    // root that is not a ConstraintLayout fails here
                                                    // with ClassCastException after all eleven children
                                                    // were found.
                                                    return new FragmentWelvoDorBinding((ConstraintLayout) view, constraintLayout, constraintLayout2, failedView, lottieAnimationView, imageView, imageView2, recyclerView, imageView3, lineView, textView, nenoTextView);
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
        // Only reached when some lookup returned null; getResourceName converts the stored numeric
        // id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentWelvoDorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates the layout without a parent, so its root layout params are not resolved against
        // any container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentWelvoDorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout inflated is fragment_find_cp, not one named after this class. The inflater is
        // always told not to attach so bind receives the new root; attachToParent true then adds
        // it by hand and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_find_cp, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
