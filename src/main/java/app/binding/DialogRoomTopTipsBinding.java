/*
 * Binds the dialog_room_top_tips layout to a ConstraintLayout root, a LinearLayout and two
 * TextViews. Both inflate overloads pass the inflated tree to bind. bind finds the three children
 * by id, stops with a NullPointerException naming the first missing one, and otherwise builds the
 * binding around the cast root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.R;

public final class DialogRoomTopTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found with R.id.llCenter. It is a LinearLayout inside the root, while rootLayout is the
     * ConstraintLayout root itself.
     */
    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final TextView knowText;

    @NonNull
    public final TextView timeText;

    public DialogRoomTopTipsBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull LinearLayout centerLayout, @NonNull TextView knowText,
                                    @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.centerLayout = centerLayout;
        this.knowText = knowText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogRoomTopTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives the root no parent, so it has no parent layout params and must be added to a
        // window or container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomTopTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, which keeps the returned view the layout root; addView below
        // runs only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_room_top_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomTopTipsBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // The order is llCenter, then tvKnow, then tvTime, and the first null lookup breaks out
        // with id naming that view. For example, a layout lacking both tvKnow and tvTime reports
        // only tvKnow.
        missingId: {
            id = R.id.llCenter;
            LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.tvKnow;
            TextView knowText = ViewBindings.findChildViewById(rootView, id);
            if (knowText == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Casting the root means a root of any type other than ConstraintLayout throws
            // ClassCastException here instead of the missing-view error.
            return new DialogRoomTopTipsBinding((ConstraintLayout) rootView, centerLayout, knowText,
                    timeText);
        }
        // Looks up the resource entry name of the failing id so the exception shows which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
