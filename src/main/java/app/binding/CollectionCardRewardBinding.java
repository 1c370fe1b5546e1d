/*
 * Gives typed, final references to the views of the item_collection_card_reward_data_dialog layout
 * so callers need not look them up by id. Either inflate overload inflates that layout and passes
 * its root to bind. bind looks up six required children in a fixed order and throws on the first
 * one it cannot find. The constructor then stores the cast root and the children, which callers
 * read directly or through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class CollectionCardRewardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvName;
    /**
     * Child whose id is view; bind keeps it in a local named childView because bind's own
     * parameter is already called view.
     */
    @NonNull
    public final View view;

    @NonNull
    public final TextView rewardButton;

    @NonNull
    public final RecyclerView rewardList;

    public CollectionCardRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift, @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull View view,
            @NonNull TextView rewardButton, @NonNull RecyclerView rewardList) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.view = view;
        this.rewardButton = rewardButton;
        this.rewardList = rewardList;
    }

    @NonNull
    public static CollectionCardRewardBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so if one returns null the nested ifs fall through
        // to the throw with id naming that child. For example, if ivGift and tvDes are found but
        // tvName is not, id still holds the tvName id and the message names it.
        int id = R.id.ivGift;
        ImageView ivGift = (ImageView) ViewBindings.findChildViewById(view, R.id.ivGift);
        if (ivGift != null) {
            id = R.id.tvDes;
            TextView tvDes = (TextView) ViewBindings.findChildViewById(view, R.id.tvDes);
            if (tvDes != null) {
                id = R.id.tvName;
                TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                if (tvName != null) {
                    id = R.id.view;
                    View childView = ViewBindings.findChildViewById(view, R.id.view);
                    if (childView != null) {
                        id = R.id.reward_button;
                        // No cast is written because findChildViewById is generic and takes its
                        // type from the declared local; a child of another class would throw
                        // ClassCastException at this assignment.
                        TextView rewardButton = ViewBindings.findChildViewById(view, id);
                        if (rewardButton != null) {
                            id = R.id.reward_list;
                            RecyclerView rewardList = ViewBindings.findChildViewById(view, id);
                            if (rewardList != null) {
                                // The root is cast, so bind accepts only a ConstraintLayout or a
                                // subclass; any other root throws ClassCastException, and this
                                // happens only after all six children were found.
                                return new CollectionCardRewardBinding((ConstraintLayout) view, ivGift, tvDes, tvName,
                                        childView, rewardButton, rewardList);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // package:type/name text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CollectionCardRewardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CollectionCardRewardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets the inflater build the root's layout
        // params from that parent without adding it, so the explicit add below happens at most
        // once.
        View root = layoutInflater.inflate(R.layout.item_collection_card_reward_data_dialog, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null viewGroup, or this call throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
