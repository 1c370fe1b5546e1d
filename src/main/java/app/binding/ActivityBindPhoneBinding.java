/*
 * Wraps the bind-phone activity layout. inflate builds the view tree from the layout resource and
 * hands it to bind. bind looks up the single required pager view and returns an object holding the
 * root and that pager. If the pager is absent, bind throws instead of returning a partial object.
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

/**
 * 绑定手机页面
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final NoScrollViewPager viewPager;

    public ActivityBindPhoneBinding(@NonNull RelativeLayout root, @NonNull NoScrollViewPager viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the parent only supplies
        // layout parameters and the view is added by hand below. Passing true with a null parent
        // fails on addView.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        int id = R.id.view_pager;
        NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager != null) {
            return new ActivityBindPhoneBinding((RelativeLayout) rootView, viewPager);
        }
        // Reached only when the pager lookup returned null; the resource name of the id goes into
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
