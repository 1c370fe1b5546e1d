/*
 * Inflates one layout resource and gives typed access to its required child views. inflate builds
 * the view tree and passes it to bind, which looks up each child by id, checks it for null, and
 * hands the results to the constructor. The constructor stores them with the root in final fields.
 * Callers use getRoot as the content view and reach children through the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.WarpLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding class for activity_edit_friend_purpose.xml
 */
public final class EditFriendPurposeBinding implements ViewBinding {
    /**
     * Root of the tree handed to bind, cast from the plain View it received.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final WarpLinearLayout warpLayout;
    @NonNull
    public final BaseToolBar toolbar;

    /**
     * Arguments are stored as given; bind is the only place here that checks them for null first.
     */
    public EditFriendPurposeBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull WarpLinearLayout warpLayout, @NonNull BaseToolBar toolbar) {
        this.rootLayout = rootLayout;
        this.warpLayout = warpLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EditFriendPurposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditFriendPurposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated with attachToParent false so parent only supplies layout parameters, and the
        // view is attached by hand below; passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_edit_friend_purpose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditFriendPurposeBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Each step sets id before searching, so breaking out leaves id naming the view that was
        // missing; if both id_warp and toolbar are absent, only id_warp is reported.
        missingId:
        {
            id = R.id.id_warp;
            WarpLinearLayout warpLayout = ViewBindings.findChildViewById(rootView, id);
            if (warpLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, otherwise this throws
            // ClassCastException.
            return new EditFriendPurposeBinding((LinearLayout) rootView, warpLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
