/*
 * Binds the view_post_list_pic_show layout, a FrameLayout root holding seventeen required
 * children. They are four Guideline views, nine ivTwo, ivThree and ivFour image views, and four
 * view_N children of mixed types. Both inflate overloads hand the inflated root to bind, which
 * looks up every child by id in a fixed order and constructs the binding only when all seventeen
 * exist. The fields are final and never null in a binding built by bind, so callers can use any
 * field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostListPicShowBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Guideline fields are held like any other view. bind requires all four to be present even
     * though a Guideline is a non-drawing layout helper.
     */
    @NonNull
    public final Guideline guideCenterHorizontal;

    @NonNull
    public final Guideline guideCenterHorizontal4;

    @NonNull
    public final Guideline guideCenterVertical;

    @NonNull
    public final Guideline guideCenterVertical4;

    @NonNull
    public final ImageView ivFour1;

    @NonNull
    public final ImageView ivFour2;

    @NonNull
    public final ImageView ivFour3;

    @NonNull
    public final ImageView ivFour4;

    @NonNull
    public final ImageView ivThree1;

    @NonNull
    public final ImageView ivThree2;

    @NonNull
    public final ImageView ivThree3;

    @NonNull
    public final ImageView ivTwo1;

    @NonNull
    public final ImageView ivTwo2;

    /**
     * view1 through view4 have different types: ImageView, LinearLayout and two ConstraintLayout.
     * Each layout id must carry the matching class, or bind throws ClassCastException on that
     * lookup rather than the missing-view message.
     */
    @NonNull
    public final ImageView view1;

    @NonNull
    public final LinearLayout view2;

    @NonNull
    public final ConstraintLayout view3;

    @NonNull
    public final ConstraintLayout view4;

    /**
     * Parameter order matches the field order and bind's lookup order. Swapping two arguments of
     * the same type, such as ivFour1 and ivFour2, compiles yet binds the wrong views, because
     * nothing checks ids here.
     */
    public PostListPicShowBinding(@NonNull FrameLayout rootView,
            @NonNull Guideline guideCenterHorizontal, @NonNull Guideline guideCenterHorizontal4,
            @NonNull Guideline guideCenterVertical, @NonNull Guideline guideCenterVertical4,
            @NonNull ImageView ivFour1, @NonNull ImageView ivFour2, @NonNull ImageView ivFour3,
            @NonNull ImageView ivFour4, @NonNull ImageView ivThree1, @NonNull ImageView ivThree2,
            @NonNull ImageView ivThree3, @NonNull ImageView ivTwo1, @NonNull ImageView ivTwo2,
            @NonNull ImageView view1, @NonNull LinearLayout view2,
            @NonNull ConstraintLayout view3, @NonNull ConstraintLayout view4) {
        this.rootView = rootView;
        this.guideCenterHorizontal = guideCenterHorizontal;
        this.guideCenterHorizontal4 = guideCenterHorizontal4;
        this.guideCenterVertical = guideCenterVertical;
        this.guideCenterVertical4 = guideCenterVertical4;
        this.ivFour1 = ivFour1;
        this.ivFour2 = ivFour2;
        this.ivFour3 = ivFour3;
        this.ivFour4 = ivFour4;
        this.ivThree1 = ivThree1;
        this.ivThree2 = ivThree2;
        this.ivThree3 = ivThree3;
        this.ivTwo1 = ivTwo1;
        this.ivTwo2 = ivTwo2;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostListPicShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is detached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostListPicShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root, not the parent; bind
        // needs that root to search under it and cast it to FrameLayout.
        View root = inflater.inflate(R.layout.view_post_list_pic_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostListPicShowBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its resource name.
        int id;
        // id is reassigned before each lookup, so after a break it names the first missing child.
        // For example, if iv_three_2 and view_4 are both absent, only iv_three_2 is reported,
        // because the lookups after it never run.
        missingId: {
            id = R.id.guide_center_horizontal;
            Guideline guideCenterHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (guideCenterHorizontal == null) {
                break missingId;
            }

            id = R.id.guide_center_horizontal_4;
            Guideline guideCenterHorizontal4 = ViewBindings.findChildViewById(rootView, id);
            if (guideCenterHorizontal4 == null) {
                break missingId;
            }

            id = R.id.guide_center_vertical;
            Guideline guideCenterVertical = ViewBindings.findChildViewById(rootView, id);
            if (guideCenterVertical == null) {
                break missingId;
            }

            id = R.id.guide_center_vertical_4;
            Guideline guideCenterVertical4 = ViewBindings.findChildViewById(rootView, id);
            if (guideCenterVertical4 == null) {
                break missingId;
            }

            // The four ivFour views, like the three ivThree and two ivTwo views, are all required
            // together; the layout must contain every group, not only one of them.
            id = R.id.iv_four_1;
            ImageView ivFour1 = ViewBindings.findChildViewById(rootView, id);
            if (ivFour1 == null) {
                break missingId;
            }

            id = R.id.iv_four_2;
            ImageView ivFour2 = ViewBindings.findChildViewById(rootView, id);
            if (ivFour2 == null) {
                break missingId;
            }

            id = R.id.iv_four_3;
            ImageView ivFour3 = ViewBindings.findChildViewById(rootView, id);
            if (ivFour3 == null) {
                break missingId;
            }

            id = R.id.iv_four_4;
            ImageView ivFour4 = ViewBindings.findChildViewById(rootView, id);
            if (ivFour4 == null) {
                break missingId;
            }

            id = R.id.iv_three_1;
            ImageView ivThree1 = ViewBindings.findChildViewById(rootView, id);
            if (ivThree1 == null) {
                break missingId;
            }

            id = R.id.iv_three_2;
            ImageView ivThree2 = ViewBindings.findChildViewById(rootView, id);
            if (ivThree2 == null) {
                break missingId;
            }

            id = R.id.iv_three_3;
            ImageView ivThree3 = ViewBindings.findChildViewById(rootView, id);
            if (ivThree3 == null) {
                break missingId;
            }

            id = R.id.iv_two_1;
            ImageView ivTwo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTwo1 == null) {
                break missingId;
            }

            id = R.id.iv_two_2;
            ImageView ivTwo2 = ViewBindings.findChildViewById(rootView, id);
            if (ivTwo2 == null) {
                break missingId;
            }

            id = R.id.view_1;
            ImageView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_3;
            ConstraintLayout view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view_4;
            ConstraintLayout view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // The root cast runs only after all seventeen lookups succeed; a root that is not a
            // FrameLayout throws ClassCastException, not the missing-view message.
            return new PostListPicShowBinding((FrameLayout) rootView, guideCenterHorizontal,
                    guideCenterHorizontal4, guideCenterVertical, guideCenterVertical4, ivFour1,
                    ivFour2, ivFour3, ivFour4, ivThree1, ivThree2, ivThree3, ivTwo1, ivTwo2, view1,
                    view2, view3, view4);
        }
        // getResourceName yields the full name, such as package:id/view_3, which is appended to
        // the fixed prefix of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
