/*
 * Wraps an inflated sign_in layout: a LinearLayout root, an EasyRecyclerAndHolderView under
 * goods_list and two TextViews. Either inflate overload builds the tree and routes it through
 * bind, which looks the three children up in order and alone calls the private constructor, so a
 * binding exists only when all three were found.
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

/**
 * Holds the views of the sign_in layout.
 */
public final class SignInBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as the custom EasyRecyclerAndHolderView; the assignment in bind casts the found
     * view to it, so another view type under goods_list throws ClassCastException instead of
     * breaking out.
     */
    @NonNull
    public final EasyRecyclerAndHolderView goodsList;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private SignInBinding(@NonNull LinearLayout rootView, @NonNull EasyRecyclerAndHolderView goodsList,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.goodsList = goodsList;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root's layout_ attributes are not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.sign_in, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static SignInBinding bind(@NonNull View rootView) {
        // Reassigned before each of goods_list, subtitle and title is searched, so after a break
        // it names the first of them that was absent.
        int id;
        missingId: {
            id = R.id.goods_list;
            EasyRecyclerAndHolderView goodsList = ViewBindings.findChildViewById(rootView, id);
            if (goodsList == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new SignInBinding((LinearLayout) rootView, goodsList, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
