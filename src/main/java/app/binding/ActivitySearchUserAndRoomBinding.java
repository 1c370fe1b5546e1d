/*
 * Binds the user and room search screen's views to typed final fields: a text input, a clear icon,
 * a search view and two text views. inflate builds the layout and hands the root to bind. bind
 * resolves the five ids in a fixed order and throws on the first missing one. Once built, the
 * holder never changes which views it references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.SearchView;

/**
 * Holds the views of the activity_search_user_and_room layout.
 */
public final class ActivitySearchUserAndRoomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * etSearch is an EditText, so the et_search element in the layout must be editable text, not a
     * plain TextView.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivContentClear;

    /**
     * SearchView here is the app's own class from its common views package, not
     * android.widget.SearchView.
     */
    @NonNull
    public final SearchView searchPager;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSearch;

    /**
     * Reached only from bind after all five views have been found, so every field is non-null.
     */
    private ActivitySearchUserAndRoomBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivContentClear, @NonNull SearchView searchPager, @NonNull TextView tvCancel,
            @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivContentClear = ivContentClear;
        this.searchPager = searchPager;
        this.tvCancel = tvCancel;
        this.tvSearch = tvSearch;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchUserAndRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchUserAndRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.activity_search_user_and_room, parent, false);
        // Passing true for attachToParent requires a non-null parent, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ActivitySearchUserAndRoomBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break reports the view that failed. If et_search
        // and tv_search are both missing, the message names et_search.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_content_clear;
            ImageView ivContentClear = ViewBindings.findChildViewById(rootView, id);
            if (ivContentClear == null) {
                break missingId;
            }

            // If search_pager exists but is not this SearchView type, the typed assignment throws
            // a ClassCastException rather than reaching the missing-id path.
            id = R.id.search_pager;
            SearchView searchPager = ViewBindings.findChildViewById(rootView, id);
            if (searchPager == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The arguments follow the constructor's order, and the root must be a LinearLayout,
            // or the cast throws a ClassCastException.
            return new ActivitySearchUserAndRoomBinding((LinearLayout) rootView, etSearch, ivContentClear,
                searchPager, tvCancel, tvSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
