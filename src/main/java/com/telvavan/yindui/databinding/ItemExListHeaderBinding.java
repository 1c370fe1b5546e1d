/*
 * Binds the item_ex_list_header layout, a LinearLayout root holding three TextViews, to final
 * fields. inflate creates the tree and bind resolves each text view by id in declaration order.
 * The binding is built only when all three are found; otherwise bind throws with the first missing
 * field name.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemExListHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView idTvBeBrokenTimes;

    @NonNull
    public final TextView idTvBreakTimes;

    @NonNull
    public final TextView idTvExNum;

    /**
     * No checks are done here; bind is the path that ensures each argument is non-null.
     */
    public ItemExListHeaderBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView idTvBeBrokenTimes,
                                    @NonNull TextView idTvBreakTimes, @NonNull TextView idTvExNum) {
        this.rootView = rootView;
        this.idTvBeBrokenTimes = idTvBeBrokenTimes;
        this.idTvBreakTimes = idTvBreakTimes;
        this.idTvExNum = idTvExNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent-specific layout params until a container adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExListHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching resolves the root's layout_ attributes.
        // It also keeps the return value the inflated root that bind expects.
        View root = inflater.inflate(R.layout.item_ex_list_header, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExListHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        int id;
        String missingId;
        missingId:
        {
            id = R.id.id_tv_be_broken_times;
            missingId = "idTvBeBrokenTimes";
            // The search covers rootView and all of its descendants. A null here means none of
            // them carries id_tv_be_broken_times.
            TextView idTvBeBrokenTimes = rootView.findViewById(id);
            if (idTvBeBrokenTimes == null) {
                break missingId;
            }

            id = R.id.id_tv_break_times;
            missingId = "idTvBreakTimes";
            TextView idTvBreakTimes = rootView.findViewById(id);
            if (idTvBreakTimes == null) {
                break missingId;
            }

            id = R.id.id_tv_ex_num;
            missingId = "idTvExNum";
            TextView idTvExNum = rootView.findViewById(id);
            if (idTvExNum == null) {
                break missingId;
            }

            // The bound view must be a LinearLayout; any other root type fails this cast with
            // ClassCastException.
            return new ItemExListHeaderBinding((LinearLayout) rootView, idTvBeBrokenTimes,
                    idTvBreakTimes, idTvExNum);
        }
        // For example, if only id_tv_ex_num is absent, two lookups succeed and the message ends in
        // "idTvExNum".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
