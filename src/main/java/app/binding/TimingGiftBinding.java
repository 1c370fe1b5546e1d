/*
 * Inflates or wraps the timing_gift layout and keeps its root LinearLayout plus six child views in
 * final fields. The inflate overloads delegate to bind. bind looks up the ids in the fixed order
 * cp_breathing, id_combo, iv_icon, pag_animation, tv_red_timing, v_mantle. It either builds the
 * instance or throws naming the first absent id. The instance only holds references, and callers
 * set the views' contents.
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
import com.brarito.guigui.lantaren.view.CircleProgressView;
import org.libpag.PAGView;

/**
 * Holds the views of the timing_gift layout.
 */
public final class TimingGiftBinding implements ViewBinding {
    /**
     * Root view, cast from the view passed to bind and returned unchanged by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View b;

    @NonNull
    public final CircleProgressView c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final PAGView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView g;

    /**
     * Private, and its arguments arrive in the same order as the lookups in bind.
     */
    private TimingGiftBinding(@NonNull LinearLayout rootView, @NonNull View b, @NonNull CircleProgressView c,
            @NonNull ImageView d, @NonNull PAGView e, @NonNull TextView f, @NonNull TextView g) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimingGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimingGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.timing_gift, parent, false);
        // A true flag requires a non-null parent, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the attach, so a missing id throws while the root is already in
        // the parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static TimingGiftBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the id it tried, and the code after the
        // block reports that one.
        missingId: {
            // Each lookup result is cast to its declared local type on assignment. A view of an
            // unexpected class under a listed id therefore throws ClassCastException instead of
            // breaking out to the missing-id message.
            id = R.id.cp_breathing;
            View b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.id_combo;
            CircleProgressView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.pag_animation;
            PAGView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = R.id.tv_red_timing;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.v_mantle;
            TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }

            // Reached only after all six lookups found a view. The root cast also requires a
            // LinearLayout.
            return new TimingGiftBinding((LinearLayout) rootView, b, c, d, e, f, g);
        }
        // The resource name is in package:type/entry form, for example <package>:id/cp_breathing
        // when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
