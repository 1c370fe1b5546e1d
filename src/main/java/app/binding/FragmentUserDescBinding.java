/*
 * Binds the fragment_user_desc layout to a holder of four views: a custom edit field, a custom
 * toolbar and two TextViews. inflate builds the tree from the layout, attaches it to the parent if
 * requested, and passes the root to bind. bind checks et_desc, toolbar, tv_at_friend and
 * tv_word_count in that order. It exits through a labelled break at the first null. The private
 * constructor is reached only with all four found, so callers can use each field without null
 * checks.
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
import com.brarito.guigui.userCenter.view.ExtendEditText;

/**
 * Holds the views of the fragment_user_desc layout.
 */
public final class FragmentUserDescBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as the project's ExtendEditText, so that class's own methods are available without a
     * cast.
     */
    @NonNull
    public final ExtendEditText etDesc;

    /**
     * Typed as the project's BaseToolBar; the view in the layout must be of this type for the
     * field to be usable.
     */
    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvAtFriend;

    @NonNull
    public final TextView tvWordCount;

    private FragmentUserDescBinding(@NonNull LinearLayout rootView, @NonNull ExtendEditText etDesc,
            @NonNull BaseToolBar toolbar, @NonNull TextView tvAtFriend, @NonNull TextView tvWordCount) {
        this.rootView = rootView;
        this.etDesc = etDesc;
        this.toolbar = toolbar;
        this.tvAtFriend = tvAtFriend;
        this.tvWordCount = tvWordCount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserDescBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.fragment_user_desc, parent, false);
        // attachToParent true requires a non-null parent; the root is added before bind validates
        // the children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FragmentUserDescBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step stores the id first so the error path can name exactly the view that was
            // missing.
            id = R.id.et_desc;
            ExtendEditText etDesc = ViewBindings.findChildViewById(rootView, id);
            if (etDesc == null) {
                break missingId;
            }

            // If et_desc was found but toolbar is not, the break leaves id equal to toolbar, and
            // tv_at_friend and tv_word_count are not searched.
            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_at_friend;
            TextView tvAtFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvAtFriend == null) {
                break missingId;
            }

            id = R.id.tv_word_count;
            TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWordCount == null) {
                break missingId;
            }

            // The root is cast rather than looked up; it must be a LinearLayout or a
            // ClassCastException is thrown.
            return new FragmentUserDescBinding((LinearLayout) rootView, etDesc, toolbar, tvAtFriend,
                tvWordCount);
        }
        // Only reached through a break, with id holding the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
