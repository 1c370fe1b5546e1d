/*
 * Gives typed access to the views of the activity_about_us layout, so callers avoid repeated id
 * lookups. Both inflate overloads end in bind, and bind is the only place views are looked up. It
 * finds each required child by id in a fixed order and hands all of them to the constructor, or it
 * throws an exception that names the first id it could not find. Every field is final, so the
 * object keeps the views that were present when bind ran.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AboutUsBinding implements ViewBinding {
    /**
     * Holds the same view object that bind received, cast to ConstraintLayout. Every other field
     * was found somewhere below it, and getRoot returns it.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView ivLogo;

    @androidx.annotation.NonNull
    public final LinearLayout llChildPayAgree;

    @androidx.annotation.NonNull
    public final LinearLayout llIpNum;

    @androidx.annotation.NonNull
    public final LinearLayout llPublicAccount;

    @androidx.annotation.NonNull
    public final LinearLayout llSafeGuide;

    @androidx.annotation.NonNull
    public final LinearLayout llUserAgree;

    @androidx.annotation.NonNull
    public final LinearLayout llVersionUpdate;

    @androidx.annotation.NonNull
    public final BaseToolBar toolbar;

    @androidx.annotation.NonNull
    public final TextView tvNewVersion;

    @androidx.annotation.NonNull
    public final TextView tvPrivateAgree;

    @androidx.annotation.NonNull
    public final TextView tvRedPointUpgrade;

    @androidx.annotation.NonNull
    public final TextView tvUserAgree;

    @androidx.annotation.NonNull
    public final TextView tvVersion;

    /**
     * view1, view2, view3 and viewLine are declared only as View, so bind accepts any view class
     * under these ids. The fields above need a view of their declared type or a subclass of it.
     */
    @androidx.annotation.NonNull
    public final View view1;

    @androidx.annotation.NonNull
    public final View view2;

    @androidx.annotation.NonNull
    public final View view3;

    @androidx.annotation.NonNull
    public final View viewLine;

    /**
     * Stores the given views without checking them. The NonNull annotations are hints for tools
     * and are not enforced at run time. Only bind guarantees that no field is null, so code
     * calling this constructor directly must supply every view itself.
     */
    public AboutUsBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView ivLogo,
                          @androidx.annotation.NonNull LinearLayout llChildPayAgree,
                          @androidx.annotation.NonNull LinearLayout llIpNum,
                          @androidx.annotation.NonNull LinearLayout llPublicAccount,
                          @androidx.annotation.NonNull LinearLayout llSafeGuide,
                          @androidx.annotation.NonNull LinearLayout llUserAgree,
                          @androidx.annotation.NonNull LinearLayout llVersionUpdate,
                          @androidx.annotation.NonNull BaseToolBar toolbar, @androidx.annotation.NonNull TextView tvNewVersion,
                          @androidx.annotation.NonNull TextView tvPrivateAgree,
                          @androidx.annotation.NonNull TextView tvRedPointUpgrade,
                          @androidx.annotation.NonNull TextView tvUserAgree, @androidx.annotation.NonNull TextView tvVersion,
                          @androidx.annotation.NonNull View view1, @androidx.annotation.NonNull View view2, @androidx.annotation.NonNull View view3,
                          @androidx.annotation.NonNull View viewLine) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.llChildPayAgree = llChildPayAgree;
        this.llIpNum = llIpNum;
        this.llPublicAccount = llPublicAccount;
        this.llSafeGuide = llSafeGuide;
        this.llUserAgree = llUserAgree;
        this.llVersionUpdate = llVersionUpdate;
        this.toolbar = toolbar;
        this.tvNewVersion = tvNewVersion;
        this.tvPrivateAgree = tvPrivateAgree;
        this.tvRedPointUpgrade = tvRedPointUpgrade;
        this.tvUserAgree = tvUserAgree;
        this.tvVersion = tvVersion;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.viewLine = viewLine;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AboutUsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no layout parameters from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AboutUsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                         @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false, so the parent only supplies layout parameters for
        // the root. Attaching is done below instead, which keeps root as the layout's own top
        // view; with true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        // When attachToParent is true, parent must be non-null. A null parent throws
        // NullPointerException here, before any binding takes place.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind only searches the tree under root. Attaching root to a parent first therefore does
        // not change which views are found.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AboutUsBinding bind(@androidx.annotation.NonNull View rootView) {
        // Keeps the id of the view being looked up so a missing one can be reported by name.
        int id;
        // The labeled block gives every failure a single exit. Each lookup that returns null
        // breaks out of the block and skips the return, so control reaches the error path with id
        // still holding the failed id. Lookups run in the order listed, so when several views are
        // missing only the first in this sequence is reported, starting with ivLogo.
        missingId: {
            id = R.id.ivLogo;
            // findChildViewById searches the views below rootView, not rootView itself. Its result
            // is cast to the type of the local, so a view of another class under this id fails
            // with ClassCastException, not with the missing-view message.
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // Ids mix naming styles, such as ll_child_pay_agree here and llIpNum above. Each id
            // must match the layout exactly, while the field name is free to differ.
            id = R.id.ll_child_pay_agree;
            LinearLayout llChildPayAgree = ViewBindings.findChildViewById(rootView, id);
            if (llChildPayAgree == null) {
                break missingId;
            }

            id = R.id.llIpNum;
            LinearLayout llIpNum = ViewBindings.findChildViewById(rootView, id);
            if (llIpNum == null) {
                break missingId;
            }

            id = R.id.llPublicAccount;
            LinearLayout llPublicAccount = ViewBindings.findChildViewById(rootView, id);
            if (llPublicAccount == null) {
                break missingId;
            }

            id = R.id.ll_safe_guide;
            LinearLayout llSafeGuide = ViewBindings.findChildViewById(rootView, id);
            if (llSafeGuide == null) {
                break missingId;
            }

            id = R.id.ll_user_agree;
            LinearLayout llUserAgree = ViewBindings.findChildViewById(rootView, id);
            if (llUserAgree == null) {
                break missingId;
            }

            id = R.id.ll_version_update;
            LinearLayout llVersionUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llVersionUpdate == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_new_version;
            TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvNewVersion == null) {
                break missingId;
            }

            id = R.id.tv_private_agree;
            TextView tvPrivateAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateAgree == null) {
                break missingId;
            }

            id = R.id.tv_red_point_upgrade;
            TextView tvRedPointUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPointUpgrade == null) {
                break missingId;
            }

            id = R.id.tv_user_agree;
            TextView tvUserAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgree == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all seventeen child lookups succeeded. The cast of the root comes
            // last, so a root that is not a ConstraintLayout throws ClassCastException only after
            // every child has been found.
            return new AboutUsBinding((ConstraintLayout) rootView, ivLogo, llChildPayAgree, llIpNum,
                    llPublicAccount, llSafeGuide, llUserAgree, llVersionUpdate, toolbar,
                    tvNewVersion, tvPrivateAgree, tvRedPointUpgrade, tvUserAgree, tvVersion, view1,
                    view2, view3, viewLine);
        }
        // getResourceName gives the full name of the failed id in the form package:type/entry. For
        // example, if the logo image is absent the name ends in id/ivLogo, so the message points
        // at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is not caught here, so both inflate overloads pass it on to their caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
