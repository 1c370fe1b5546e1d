/*
 * Binds the header_report layout: a LinearLayout root with an EditText, a RecyclerView and a
 * TextView exposed as final public fields. Both inflate methods end in bind, which fills the
 * fields once or throws if any of the three children is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the header_report layout.
 */
public final class HeaderReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final TextView tvCount;

    private HeaderReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
            @NonNull RecyclerView rvPic, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.rvPic = rvPic;
        this.tvCount = tvCount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given a parent's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.header_report, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static HeaderReportBinding bind(@NonNull View rootView) {
        // Set right before each lookup so that after a break it names the child that was not
        // found.
        int id;
        missingId: {
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.rv_pic;
            RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
            if (rvPic == null) {
                break missingId;
            }

            // Checks run et_content, rv_pic, tv_count. With both rv_pic and tv_count missing, only
            // rv_pic is reported.
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // Throws ClassCastException instead if the bound root is not a LinearLayout.
            return new HeaderReportBinding((LinearLayout) rootView, etContent, rvPic, tvCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
