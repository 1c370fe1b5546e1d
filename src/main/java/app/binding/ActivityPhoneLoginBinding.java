/*
 * Inflates the activity_phone_login layout and wraps its RelativeLayout root, together with the
 * one required child, a NoScrollViewPager, in a holder of final fields. Both inflate overloads
 * funnel into bind, which throws if the pager ID is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NoScrollViewPager;

public final class ActivityPhoneLoginBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final NoScrollViewPager viewPager;

    public ActivityPhoneLoginBinding(@NonNull RelativeLayout root, @NonNull NoScrollViewPager viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies LayoutParams here; the addView below requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_pager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout's top-level view is a RelativeLayout; any other root
            // type throws ClassCastException after the pager was found.
            return new ActivityPhoneLoginBinding((RelativeLayout) rootView, viewPager);
        }
        // Reached only when the lookup broke out; getResourceName turns the int ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
