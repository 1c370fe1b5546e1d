/*
 * Wraps the inflated fragment_verify_code layout, a LinearLayout root holding a SeparatedEditText,
 * an ImageView and three TextViews, in typed final fields. Both inflate overloads end in bind.
 * bind looks up every id and is the only caller of the private constructor, so an instance exists
 * only when all five views were found. Otherwise bind throws a NullPointerException naming the
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.SeparatedEditText;

/**
 * Holds the views of the fragment_verify_code layout.
 */
public final class FragmentVerifyCodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SeparatedEditText etCode;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvPhoneTip;

    @NonNull
    public final TextView tvReGetCode;

    @NonNull
    public final TextView tvTitle;

    private FragmentVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull SeparatedEditText etCode,
            @NonNull ImageView ivBack, @NonNull TextView tvPhoneTip, @NonNull TextView tvReGetCode,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.ivBack = ivBack;
        this.tvPhoneTip = tvPhoneTip;
        this.tvReGetCode = tvReGetCode;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root gets no layout parameters from a
        // container and the parent is never touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.fragment_verify_code, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FragmentVerifyCodeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first view not found; for
        // example, if et_code resolves but iv_back does not, the last three lookups are skipped
        // and the message names iv_back.
        missingId: {
            id = R.id.et_code;
            // findChildViewById's result type is inferred from this local, so a view of another
            // class under this id fails here with ClassCastException rather than being reported as
            // missing.
            SeparatedEditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_phone_tip;
            TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTip == null) {
                break missingId;
            }

            id = R.id.tv_re_get_code;
            TextView tvReGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvReGetCode == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a LinearLayout.
            return new FragmentVerifyCodeBinding((LinearLayout) rootView, etCode, ivBack, tvPhoneTip,
                tvReGetCode, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
