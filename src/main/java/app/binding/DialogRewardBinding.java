/*
 * Binds the dialog_reward layout, pairing a close view with a list view of the app's
 * EasyRecyclerAndHolderView class. inflate builds the tree and passes its root to bind, which
 * resolves close_view and then reward_list and builds the instance only if both exist beneath the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

/**
 * Holds the views of the dialog_reward layout.
 */
public final class DialogRewardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so any view class under close_view satisfies the lookup.
     */
    @NonNull
    public final View closeView;

    /**
     * The reward_list entry must inflate to EasyRecyclerAndHolderView or a subclass, otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EasyRecyclerAndHolderView rewardList;

    private DialogRewardBinding(@NonNull LinearLayout rootView, @NonNull View closeView,
            @NonNull EasyRecyclerAndHolderView rewardList) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.rewardList = rewardList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_reward, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogRewardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_view;
            View closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.reward_list;
            EasyRecyclerAndHolderView rewardList = ViewBindings.findChildViewById(rootView, id);
            if (rewardList == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout and throws ClassCastException otherwise.
            return new DialogRewardBinding((LinearLayout) rootView, closeView, rewardList);
        }
        // id holds close_view's id if the first lookup failed, and reward_list's id otherwise.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
