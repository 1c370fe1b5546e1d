/*
 * Holds typed references to six views of the activity_edit_name layout under a LinearLayout root.
 * inflate builds the tree and passes its root to bind. bind resolves each id in order and throws a
 * NullPointerException naming the first one that is absent; otherwise the constructor receives all
 * six views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

public final class EditNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etName;

    @NonNull
    public final RMSwitch switchDisturb;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView text1;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvCount;

    public EditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
            @NonNull RMSwitch switchDisturb, @NonNull TextView text, @NonNull TextView text1,
            @NonNull BaseToolBar toolbar, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.etName = etName;
        this.switchDisturb = switchDisturb;
        this.text = text;
        this.text1 = text1;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null. The root is inflated detached, with
     * parent-derived params, and added afterwards, so bind still receives the layout root rather
     * than the parent.
     */
    @NonNull
    public static EditNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditNameBinding bind(@NonNull View rootView) {
        // Carries the id currently being looked up, so the error path after a break reports
        // exactly the view that was missing.
        int id;
        missingId: {
            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.switch_disturb;
            RMSwitch switchDisturb = ViewBindings.findChildViewById(rootView, id);
            if (switchDisturb == null) {
                break missingId;
            }

            // Unlike the other ids, this one comes from another package's R class. The lookup only
            // matches if the layout gives the view that library id.
            id = com.hjq.shape.R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // fails here with a ClassCastException.
            return new EditNameBinding((LinearLayout) rootView, etName, switchDisturb, text, text1,
                    toolbar, tvCount);
        }
        // Converts the numeric id into its resource name for the message. For example, an absent
        // tv_count yields a message ending in that id's qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
