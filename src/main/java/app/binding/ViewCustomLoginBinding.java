/*
 * Binds R.layout.view_custom_login, a RelativeLayout root that must contain one TextView. The
 * layout is created by either inflate method or supplied to bind, and bind returns a binding only
 * when that TextView exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ViewCustomLoginBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvOtherLoginType;

    public ViewCustomLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvOtherLoginType) {
        this.rootView = rootView;
        this.tvOtherLoginType = tvOtherLoginType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, because attachToRoot is false. With
        // attachToParent true, the root is added manually, and a null parent would fail there.
        View root = inflater.inflate(R.layout.view_custom_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This is the only required child, so a missing view here is the only way to reach the
            // throw below.
            id = R.id.tv_other_login_type;
            TextView tvOtherLoginType = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLoginType == null) {
                break missingId;
            }

            // The RelativeLayout cast happens after the lookup, so a root of another type throws
            // ClassCastException here, not the missing-ID error.
            return new ViewCustomLoginBinding((RelativeLayout) rootView, tvOtherLoginType);
        }
        // id still holds R.id.tv_other_login_type, and its full resource name becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
