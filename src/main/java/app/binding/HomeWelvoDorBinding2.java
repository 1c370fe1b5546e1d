/*
 * Gives typed access to the fragment_home_find_cp layout, a ConstraintLayout root with thirteen
 * required child views: layouts, images, a list, an animation, text views and a divider. inflate
 * delegates to inflateAttach, which inflates the layout, optionally adds it to a parent, and hands
 * the root to bind. bind resolves each child by id in a fixed nested order and builds the binding
 * only when all are found, so every field on a returned instance is non-null. All fields are final
 * and set once in the constructor, so a binding stays tied to the one view tree it was built from.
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
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.main.view.NenoTextView;

public final class HomeWelvoDorBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FailedView failedView;
    @NonNull
    public final FontTextView ftvTitle;
    @NonNull
    public final LottieAnimationView idAnimCp;
    @NonNull
    public final ImageView idIvCp;
    @NonNull
    public final ImageView idIvFilter;
    @NonNull
    public final ImageView idIvLight;
    @NonNull
    public final RecyclerView idRvUserList;
    @NonNull
    public final ImageView ivCpClose;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvSurplus;
    @NonNull
    public final NenoTextView tvVipTips;

    /**
     * Arguments must arrive in this exact order: the root, then the children in the order bind
     * finds them. Several parameters share a type (four ImageViews and three ConstraintLayouts),
     * so swapping two of them would still compile but would point fields at the wrong views.
     */
    public HomeWelvoDorBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull FailedView failedView, @NonNull FontTextView fontTextView, @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView4, @NonNull View view, @NonNull TextView textView, @NonNull NenoTextView nenoTextView) {
        this.rootView = constraintLayout;
        this.clContent = constraintLayout2;
        this.clTitle = constraintLayout3;
        this.failedView = failedView;
        this.ftvTitle = fontTextView;
        this.idAnimCp = lottieAnimationView;
        this.idIvCp = imageView;
        this.idIvFilter = imageView2;
        this.idIvLight = imageView3;
        this.idRvUserList = recyclerView;
        this.ivCpClose = imageView4;
        this.line = view;
        this.tvSurplus = textView;
        this.tvVipTips = nenoTextView;
    }

    @NonNull
    public static HomeWelvoDorBinding2 bind(@NonNull View view) {
        // i10 always holds the id currently being searched for, so the exception names the first
        // missing view. For example, if cl_content and cl_title are found but failed_view is not,
        // i10 is R.id.failed_view when control falls through to the throw.
        // ViewBindings.findChildViewById searches the root's descendants and returns null when no
        // view has the id.
        int i10 = R.id.cl_content;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_content);
        if (constraintLayout != null) {
            i10 = R.id.cl_title;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_title);
            if (constraintLayout2 != null) {
                i10 = R.id.failed_view;
                FailedView failedView = (FailedView) ViewBindings.findChildViewById(view, R.id.failed_view);
                if (failedView != null) {
                    i10 = R.id.ftv_title;
                    FontTextView fontTextView = (FontTextView) ViewBindings.findChildViewById(view, R.id.ftv_title);
                    if (fontTextView != null) {
                        i10 = R.id.id_anim_cp;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.id_anim_cp);
                        if (lottieAnimationView != null) {
                            i10 = R.id.id_iv_cp;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.id_iv_cp);
                            if (imageView != null) {
                                i10 = R.id.id_iv_filter;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.id_iv_filter);
                                if (imageView2 != null) {
                                    i10 = R.id.id_iv_light;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.id_iv_light);
                                    if (imageView3 != null) {
                                        i10 = R.id.id_rv_user_list;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.id_rv_user_list);
                                        if (recyclerView != null) {
                                            i10 = R.id.iv_cp_close;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_cp_close);
                                            if (imageView4 != null) {
                                                // This id comes from the com.hjq.shape R class
                                                // rather than the app's own. Matching is by integer
                                                // id only, so whichever view in this layout carries
                                                // that id is bound to line.
                                                i10 = com.hjq.shape.R.id.line;
                                                // The result is kept as a plain View with no cast,
                                                // so a view of any type with this id is accepted.
                                                View lineView = ViewBindings.findChildViewById(view, com.hjq.shape.R.id.line);
                                                if (lineView != null) {
                                                    i10 = R.id.tv_surplus;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_surplus);
                                                    if (textView != null) {
                                                        i10 = R.id.tv_vip_tips;
                                                        NenoTextView nenoTextView = (NenoTextView) ViewBindings.findChildViewById(view, R.id.tv_vip_tips);
                                                        if (nenoTextView != null) {
                                                            // The root is cast to ConstraintLayout, and each
                                                            // child was cast to its field type at lookup. A view
                                                            // of a different type under one of these ids throws
                                                            // ClassCastException rather than the missing-view
                                                            // exception.
                                                            return new HomeWelvoDorBinding2((ConstraintLayout) view, constraintLayout, constraintLayout2, failedView, fontTextView, lottieAnimationView, imageView, imageView2, imageView3, recyclerView, imageView4, lineView, textView, nenoTextView);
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
        // getResourceName turns the numeric id in i10 into its full resource name, so the message
        // identifies the layout entry that is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static HomeWelvoDorBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static HomeWelvoDorBinding2 inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // The parent is given to inflate only to resolve the root's layout params; attachToRoot
        // stays false. Passing z10 as true adds the view manually and needs a non-null viewGroup.
        // inflate passes null, so the root's own layout params are not applied until a parent is
        // set.
        View root = layoutInflater.inflate(R.layout.fragment_home_find_cp, viewGroup, false);
        if (z10) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // This narrows ViewBinding's View return type to ConstraintLayout, so callers get the
        // concrete root type without a cast.
        return this.rootView;
    }
}
