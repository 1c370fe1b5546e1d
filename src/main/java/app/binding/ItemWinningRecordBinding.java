/*
 * Maps the item_winning_record layout, a LinearLayout root holding a number text, an
 * EasyRecyclerAndHolderView and a time text, to typed fields. Either inflate overload ends in
 * bind, which searches three ids in order and builds the binding only if every one is found.
 * Otherwise it throws with the first missing id's name.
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

public final class ItemWinningRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final EasyRecyclerAndHolderView recyclerView;

    @NonNull
    public final TextView tvTime;

    public ItemWinningRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvNumber, @NonNull EasyRecyclerAndHolderView recyclerView,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvNumber = tvNumber;
        this.recyclerView = recyclerView;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWinningRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Created without attaching. When attachToParent is true the following addView attaches
        // it, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_winning_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWinningRecordBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // The field tvNumber comes from the id id_tv_number, and recyclerView from recycler_view.
        // If id_tv_number is missing the block exits at once, so the error names id_tv_number even
        // when the other two are missing too.
        missingId: {
            id = R.id.id_tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            EasyRecyclerAndHolderView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemWinningRecordBinding((LinearLayout) rootView, tvNumber, recyclerView,
                    tvTime);
        }
        // id is whichever lookup broke out of the block; its resource name makes up the end of the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
