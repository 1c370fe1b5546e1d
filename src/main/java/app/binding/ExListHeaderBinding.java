/*
 * Turns the ex_list_header layout into three typed child views plus its LinearLayout root. inflate
 * creates the tree, attaches it if asked, and hands it to bind. bind looks up tv_active,
 * tv_passive and tv_total in that order and stops at the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

/**
 * Holds the views of the ex_list_header layout.
 */
public final class ExListHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as the app's TextViewDrawable, so the view under tv_active must be of that class,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextViewDrawable tvActive;

    @NonNull
    public final TextView tvPassive;

    @NonNull
    public final TextView tvTotal;

    /**
     * tvPassive and tvTotal are both TextViews, so their order in the argument list decides which
     * id each field holds.
     */
    private ExListHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextViewDrawable tvActive,
            @NonNull TextView tvPassive, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.tvActive = tvActive;
        this.tvPassive = tvPassive;
        this.tvTotal = tvTotal;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.ex_list_header, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ExListHeaderBinding bind(@NonNull View rootView) {
        int id;
        // If only tv_total is absent, the first two lookups succeed, id ends as R.id.tv_total, and
        // its resource name goes into the NullPointerException message.
        missingId: {
            id = R.id.tv_active;
            TextViewDrawable tvActive = ViewBindings.findChildViewById(rootView, id);
            if (tvActive == null) {
                break missingId;
            }

            id = R.id.tv_passive;
            TextView tvPassive = ViewBindings.findChildViewById(rootView, id);
            if (tvPassive == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            return new ExListHeaderBinding((LinearLayout) rootView, tvActive, tvPassive, tvTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
