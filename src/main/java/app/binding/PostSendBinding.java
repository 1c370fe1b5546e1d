/*
 * Gives typed access to the nineteen child views and the root of the activity_post_send layout. A
 * caller inflates that layout with either inflate method, both of which finish in bind, or calls
 * bind on a root it already has. bind resolves each child by id in constructor-parameter order,
 * stops at the first one that is absent and reports it by resource name through a
 * NullPointerException, and otherwise casts the root to RelativeLayout and hands all twenty views
 * to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.moment.view.EditTextWithScrollView;

/**
 * Every field is final and set once, so the binding refers to exactly one inflated tree for its
 * whole life.
 */
public final class PostSendBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout deleteAreaView;

    @NonNull
    public final EditTextWithScrollView etContent;

    @NonNull
    public final ImageView ivDeleteAreaState;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivSeePermissionState;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final LinearLayout llSeePermission;

    @NonNull
    public final LinearLayout llSettingContainer;

    @NonNull
    public final RecyclerView recyclerViewPic;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvDeleteAreaDesc;

    @NonNull
    public final TextView tvLastNames;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvPartNames;

    @NonNull
    public final TextView tvSeePermission;

    @NonNull
    public final TextView tvSeePermissionState;

    /**
     * These two fields are typed as plain View, so any view class with these ids is accepted and
     * no cast can fail for them in bind.
     */
    @NonNull
    public final View viewLineLocation;

    @NonNull
    public final View viewLinePermission;

    /**
     * Stores the arguments as given, without null checks; only bind guarantees they are all
     * present.
     */
    public PostSendBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout deleteAreaView,
            @NonNull EditTextWithScrollView etContent, @NonNull ImageView ivDeleteAreaState,
            @NonNull ImageView ivLocation, @NonNull ImageView ivSeePermissionState,
            @NonNull LinearLayout llLocation, @NonNull LinearLayout llSeePermission,
            @NonNull LinearLayout llSettingContainer, @NonNull RecyclerView recyclerViewPic,
            @NonNull NestedScrollView scrollView, @NonNull BaseToolBar toolbar,
            @NonNull TextView tvDeleteAreaDesc, @NonNull TextView tvLastNames, @NonNull TextView tvLocation,
            @NonNull TextView tvPartNames, @NonNull TextView tvSeePermission,
            @NonNull TextView tvSeePermissionState, @NonNull View viewLineLocation,
            @NonNull View viewLinePermission) {
        this.rootView = rootView;
        this.deleteAreaView = deleteAreaView;
        this.etContent = etContent;
        this.ivDeleteAreaState = ivDeleteAreaState;
        this.ivLocation = ivLocation;
        this.ivSeePermissionState = ivSeePermissionState;
        this.llLocation = llLocation;
        this.llSeePermission = llSeePermission;
        this.llSettingContainer = llSettingContainer;
        this.recyclerViewPic = recyclerViewPic;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvDeleteAreaDesc = tvDeleteAreaDesc;
        this.tvLastNames = tvLastNames;
        this.tvLocation = tvLocation;
        this.tvPartNames = tvPartNames;
        this.tvSeePermission = tvSeePermission;
        this.tvSeePermissionState = tvSeePermissionState;
        this.viewLineLocation = viewLineLocation;
        this.viewLinePermission = viewLinePermission;
    }

    /**
     * Narrows the interface's View return type to RelativeLayout, matching the cast made in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root is neither attached nor given layout params from a parent, so the
     * caller must place it, for example through setContentView.
     */
    @NonNull
    public static PostSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static PostSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent, which is
        // what bind must receive; attaching happens manually afterwards.
        View root = inflater.inflate(R.layout.activity_post_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a view is missing, bind throws after the root may already have been added to parent
        // by the line above.
        return bind(root);
    }

    /**
     * Only descendants of rootView are searched, never rootView itself, and a non-ViewGroup root
     * makes every lookup return null, so delete_area_view would be reported as missing first.
     */
    @NonNull
    public static PostSendBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Leaving this block other than by its return means the last assigned id belongs to the
        // lookup that failed. Example: if the first eight views exist but recycler_view_pic does
        // not, id equals R.id.recycler_view_pic at the break and that resource name appears in the
        // message.
        missingId: {
            id = R.id.delete_area_view;
            // A view found under this id but of another class than the declared type fails with
            // ClassCastException on this assignment.
            LinearLayout deleteAreaView = ViewBindings.findChildViewById(rootView, id);
            if (deleteAreaView == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditTextWithScrollView etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_delete_area_state;
            ImageView ivDeleteAreaState = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteAreaState == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_see_permission_state;
            ImageView ivSeePermissionState = ViewBindings.findChildViewById(rootView, id);
            if (ivSeePermissionState == null) {
                break missingId;
            }

            id = R.id.ll_location;
            LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.ll_see_permission;
            LinearLayout llSeePermission = ViewBindings.findChildViewById(rootView, id);
            if (llSeePermission == null) {
                break missingId;
            }

            id = R.id.ll_setting_container;
            LinearLayout llSettingContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSettingContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view_pic;
            RecyclerView recyclerViewPic = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPic == null) {
                break missingId;
            }

            // This id is read from a dependency's R class instead of the app's own, so the lookup
            // finds the layout's view only if that id value is the one the layout assigns to it.
            id = com.hjq.shape.R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_delete_area_desc;
            TextView tvDeleteAreaDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAreaDesc == null) {
                break missingId;
            }

            id = R.id.tv_last_names;
            TextView tvLastNames = ViewBindings.findChildViewById(rootView, id);
            if (tvLastNames == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_part_names;
            TextView tvPartNames = ViewBindings.findChildViewById(rootView, id);
            if (tvPartNames == null) {
                break missingId;
            }

            id = R.id.tv_see_permission;
            TextView tvSeePermission = ViewBindings.findChildViewById(rootView, id);
            if (tvSeePermission == null) {
                break missingId;
            }

            id = R.id.tv_see_permission_state;
            TextView tvSeePermissionState = ViewBindings.findChildViewById(rootView, id);
            if (tvSeePermissionState == null) {
                break missingId;
            }

            id = R.id.view_line_location;
            View viewLineLocation = ViewBindings.findChildViewById(rootView, id);
            if (viewLineLocation == null) {
                break missingId;
            }

            id = R.id.view_line_permission;
            View viewLinePermission = ViewBindings.findChildViewById(rootView, id);
            if (viewLinePermission == null) {
                break missingId;
            }

            // Runs only when all nineteen views exist; the root cast throws ClassCastException for
            // a root that is not a RelativeLayout.
            return new PostSendBinding((RelativeLayout) rootView, deleteAreaView, etContent, ivDeleteAreaState,
                    ivLocation, ivSeePermissionState, llLocation, llSeePermission, llSettingContainer,
                    recyclerViewPic, scrollView, toolbar, tvDeleteAreaDesc, tvLastNames, tvLocation, tvPartNames,
                    tvSeePermission, tvSeePermissionState, viewLineLocation, viewLinePermission);
        }
        // getResourceName yields the package:type/entry form of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps the promise that bind and both inflate methods never return null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
