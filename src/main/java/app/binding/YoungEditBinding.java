/*
 * Holds the ConstraintLayout root of activity_young_edit and sixteen required children, each in a
 * public final field: five ImageViews, one LinearLayout and ten TextViews. inflate builds the tree
 * from the layout resource and hands it to bind, and bind can also be called directly on a tree
 * built elsewhere. bind resolves the sixteen ids one by one and constructs the binding only once
 * every lookup succeeds; otherwise it throws, naming the first id not found.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YoungEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ImageView ivIcon3;

    @NonNull
    public final ImageView ivIcon4;

    @NonNull
    public final LinearLayout llOpenAgree;

    @NonNull
    public final TextView tvAgreeStart;

    @NonNull
    public final TextView tvAgreeTitle;

    @NonNull
    public final TextView tvCloseForget;

    @NonNull
    public final TextView tvCloseYoung;

    @NonNull
    public final TextView tvDesc1;

    @NonNull
    public final TextView tvDesc2;

    @NonNull
    public final TextView tvDesc3;

    @NonNull
    public final TextView tvDesc4;

    @NonNull
    public final TextView tvOpenYoung;

    @NonNull
    public final TextView tvTitle;

    /**
     * The seventeen parameters are taken in the same order that bind passes them. Many share the
     * type TextView or ImageView, so a reordering here would compile yet bind fields to the wrong
     * views.
     */
    public YoungEditBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBanner,
            @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
            @NonNull ImageView ivIcon4, @NonNull LinearLayout llOpenAgree,
            @NonNull TextView tvAgreeStart, @NonNull TextView tvAgreeTitle,
            @NonNull TextView tvCloseForget, @NonNull TextView tvCloseYoung,
            @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
            @NonNull TextView tvDesc4, @NonNull TextView tvOpenYoung, @NonNull TextView tvTitle) {
        this.root = root;
        this.ivBanner = ivBanner;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.llOpenAgree = llOpenAgree;
        this.tvAgreeStart = tvAgreeStart;
        this.tvAgreeTitle = tvAgreeTitle;
        this.tvCloseForget = tvCloseForget;
        this.tvCloseYoung = tvCloseYoung;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvDesc4 = tvDesc4;
        this.tvOpenYoung = tvOpenYoung;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root as a ConstraintLayout; it is the view to add to a container or set as
        // content when the tree was inflated detached.
        return root;
    }

    @NonNull
    public static YoungEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no parent layout params
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoungEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root. With true it would return
        // the parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_young_edit, parent, false);
        // This branch calls addView on parent, so passing true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YoungEditBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        // Example of the early exit: if iv_icon_3 is absent, ivBanner, ivIcon1 and ivIcon2 are
        // found and id is set to R.id.iv_icon_3. The break then skips the remaining twelve
        // lookups, and the error names iv_icon_3.
        missingId: {
            id = R.id.iv_banner;
            ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            // Views with numbered ids are checked one at a time like the rest, so a layout with
            // fewer than four icons fails at the first number it lacks.
            id = R.id.iv_icon_1;
            ImageView ivIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon1 == null) {
                break missingId;
            }

            id = R.id.iv_icon_2;
            ImageView ivIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_icon_3;
            ImageView ivIcon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon3 == null) {
                break missingId;
            }

            id = R.id.iv_icon_4;
            ImageView ivIcon4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon4 == null) {
                break missingId;
            }

            id = R.id.ll_open_agree;
            LinearLayout llOpenAgree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llOpenAgree == null) {
                break missingId;
            }

            id = R.id.tv_agree_start;
            TextView tvAgreeStart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgreeStart == null) {
                break missingId;
            }

            id = R.id.tv_agree_title;
            TextView tvAgreeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgreeTitle == null) {
                break missingId;
            }

            id = R.id.tv_close_forget;
            TextView tvCloseForget = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCloseForget == null) {
                break missingId;
            }

            id = R.id.tv_close_young;
            TextView tvCloseYoung = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCloseYoung == null) {
                break missingId;
            }

            // tv_desc_1 to tv_desc_4 are checked after the icons and the close texts, so an icon
            // miss is reported before any desc miss.
            id = R.id.tv_desc_1;
            TextView tvDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_desc_2;
            TextView tvDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_desc_3;
            TextView tvDesc3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc3 == null) {
                break missingId;
            }

            id = R.id.tv_desc_4;
            TextView tvDesc4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc4 == null) {
                break missingId;
            }

            id = R.id.tv_open_young;
            TextView tvOpenYoung = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOpenYoung == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast of rootView needs a ConstraintLayout root, and it runs only after all
            // sixteen children are found.
            return new YoungEditBinding((ConstraintLayout) rootView, ivBanner, ivIcon1, ivIcon2,
                    ivIcon3, ivIcon4, llOpenAgree, tvAgreeStart, tvAgreeTitle, tvCloseForget,
                    tvCloseYoung, tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvOpenYoung, tvTitle);
        }
        // The int id from the failed lookup becomes a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in a NullPointerException, so bind never returns a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
