/*
 * Wraps the post_add_comment layout: a LinearLayout root, a TextView under id input_edit and a
 * BaseToolBar under id toolbar. The inflate overloads build the tree and hand its root to bind,
 * which searches for input_edit and then toolbar. It constructs the holder only when both exist;
 * otherwise it throws a NullPointerException naming the first absent id.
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
import com.brarito.guigui.base.custom.BaseToolBar;

/**
 * Holds the views of the post_add_comment layout.
 */
public final class PostAddCommentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as TextView, so an EditText in the layout binds here too, since EditText extends
     * TextView.
     */
    @NonNull
    public final TextView inputEdit;

    /**
     * Looked up under the id toolbar, all lower case, which differs from the field's spelling.
     */
    @NonNull
    public final BaseToolBar toolBar;

    private PostAddCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView inputEdit,
            @NonNull BaseToolBar toolBar) {
        this.rootView = rootView;
        this.inputEdit = inputEdit;
        this.toolBar = toolBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.post_add_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static PostAddCommentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.input_edit;
            TextView inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The generic lookup casts at this assignment, so a view under toolbar that is not a
            // BaseToolBar throws ClassCastException instead of being reported missing.
            BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            return new PostAddCommentBinding((LinearLayout) rootView, inputEdit, toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
