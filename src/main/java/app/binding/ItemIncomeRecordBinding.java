/*
 * Binds the item_income_record layout to typed fields. inflate loads the layout and calls bind.
 * bind finds the tv_num and tv_time views inside the root and builds the binding through the
 * private constructor. The root must be a LinearLayout and both views must exist; otherwise bind
 * throws instead of returning a partial binding.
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

/**
 * Holds the views of the item_income_record layout.
 */
public final class ItemIncomeRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    private ItemIncomeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_income_record, parent, false);
        // Attaching needs a non-null parent. Passing true with a null parent throws a
        // NullPointerException at addView, after the layout has already been inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemIncomeRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_num is checked first, so when both views are absent the error names tv_num and
            // never tv_time.
            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is some other view class.
            return new ItemIncomeRecordBinding((LinearLayout) rootView, tvNum, tvTime);
        }
        // Only a failed lookup reaches this line, and id still holds the id tried last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
