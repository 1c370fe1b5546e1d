/*
 * Wraps an inflated luck_roll layout so its root LinearLayout, the confirm TextView and the roll
 * list can be used as typed fields. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind. Both paths end in bind, which resolves each child by
 * id and builds an instance only when every lookup has succeeded.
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
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

/**
 * Holds the views of the luck_roll layout.
 */
public final class LuckRollBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Resolved from R.id.tv_confirm, the same id that MessageDialogBinding uses. Each lookup is
     * confined to the root it is given, so the two layouts never pick up each other's view.
     */
    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final EasyRecyclerAndHolderView rollList;

    private LuckRollBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton,
            @NonNull EasyRecyclerAndHolderView rollList) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.rollList = rollList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LuckRollBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LuckRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.luck_roll, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. A null parent together with true throws
            // NullPointerException at this call.
            parent.addView(root);
        }
        // bind runs after the attach, so a layout missing a child throws while its root already
        // sits in the parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static LuckRollBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_confirm;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.roll_list;
            EasyRecyclerAndHolderView rollList = ViewBindings.findChildViewById(rootView, id);
            if (rollList == null) {
                break missingId;
            }

            // Both children were found by this point. The cast still throws ClassCastException if
            // the root passed to bind is not a LinearLayout.
            return new LuckRollBinding((LinearLayout) rootView, confirmButton, rollList);
        }
        // id still holds the lookup that failed. If tv_confirm is present and roll_list is not,
        // the message names roll_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
