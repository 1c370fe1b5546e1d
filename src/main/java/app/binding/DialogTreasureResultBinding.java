/*
 * Binds the dialog_treasure_result view tree to an object with its LinearLayout root, an
 * EasyRecyclerAndHolderView, a RelativeLayout container and a title. It uses the same ids
 * recycler_view, rl_content and tv_title as the treasure luck binding, but requires none of that
 * binding's other four views. Instances come only from bind, which throws a NullPointerException
 * naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

/**
 * Holds the views of the dialog_treasure_result layout.
 */
public final class DialogTreasureResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as EasyRecyclerAndHolderView, so a different class under recycler_view makes bind fail
     * with ClassCastException.
     */
    @NonNull
    public final EasyRecyclerAndHolderView recyclerView;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvTitle;

    private DialogTreasureResultBinding(@NonNull LinearLayout rootView,
            @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull RelativeLayout rlContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rlContent = rlContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTreasureResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the root unattached, with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTreasureResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_treasure_result, parent, false);
        // A null parent with a true flag throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogTreasureResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order recycler_view, rl_content, tv_title, and the first null
            // ends the search.
            id = R.id.recycler_view;
            EasyRecyclerAndHolderView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached once all three lookups succeed; the cast needs a LinearLayout root.
            return new DialogTreasureResultBinding((LinearLayout) rootView, recyclerView, rlContent, tvTitle);
        }
        // With rl_content absent, for example, id still holds R.id.rl_content and tv_title is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
