/*
 * Binds the dialog_openlucky layout: two image and title pairs plus a commit image, under a
 * RelativeLayout root. Both inflate overloads lead to bind, which looks up the five children in
 * order and stores them in final fields. If any lookup returns null, bind stops there and throws a
 * NullPointerException whose message carries that view's full resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class OpenLuckyDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView ivImgWeal1;
    @NonNull
    public final ImageView ivImgWeal2;
    @NonNull
    public final ImageView ivLuckyCommit;
    @NonNull
    public final TextView tvWealTitle1;
    @NonNull
    public final TextView tvWealTitle2;

    public OpenLuckyDialogBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivImgWeal1,
            @NonNull ImageView ivImgWeal2,
            @NonNull ImageView ivLuckyCommit,
            @NonNull TextView tvWealTitle1,
            @NonNull TextView tvWealTitle2
    ) {
        this.root = rootView;
        this.ivImgWeal1 = ivImgWeal1;
        this.ivImgWeal2 = ivImgWeal2;
        this.ivLuckyCommit = ivLuckyCommit;
        this.tvWealTitle1 = tvWealTitle1;
        this.tvWealTitle2 = tvWealTitle2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static OpenLuckyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenLuckyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // parent is used only to build layout params here. The addView below attaches the view
        // only when attachToRoot is true, and then parent must not be null.
        View view = inflater.inflate(R.layout.dialog_openlucky, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static OpenLuckyDialogBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // The five lookups run in the order of the constructor's parameters. For example, if
            // iv_lucky_commit is missing, the two weal images are found first, and then the break
            // leaves id set to iv_lucky_commit.
            id = R.id.iv_img_weal1;
            ImageView ivImgWeal1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImgWeal1 == null) {
                break missingId;
            }

            id = R.id.iv_img_weal2;
            ImageView ivImgWeal2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImgWeal2 == null) {
                break missingId;
            }

            id = R.id.iv_lucky_commit;
            ImageView ivLuckyCommit = ViewBindings.findChildViewById(rootView, id);
            if (ivLuckyCommit == null) {
                break missingId;
            }

            id = R.id.tv_weal_title1;
            TextView tvWealTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWealTitle1 == null) {
                break missingId;
            }

            // If this last lookup fails, the four views already found are dropped, because only
            // the exception leaves the method.
            id = R.id.tv_weal_title2;
            TextView tvWealTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWealTitle2 == null) {
                break missingId;
            }

            // Reached only when all five views exist. The root is then cast to RelativeLayout, and
            // a root of another class throws ClassCastException.
            return new OpenLuckyDialogBinding((RelativeLayout) rootView, ivImgWeal1, ivImgWeal2,
                    ivLuckyCommit, tvWealTitle1, tvWealTitle2);
        }
        // getResourceName gives a string such as package:id/tv_weal_title2 for the message, built
        // from whatever id failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
