/*
 * Binds the contribution_ranking layout to typed fields: a LinearLayout root, an
 * EasyRecyclerAndHolderView, an RMSwitch and an inner LinearLayout. Callers inflate through
 * inflate, which always ends in bind, or call bind on an existing view. bind returns only after
 * all three children have been found, so every field of a returned binding is non-null.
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
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

/**
 * Holds the views of the contribution_ranking layout.
 */
public final class ContributionRankingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EasyRecyclerAndHolderView rankList;

    @NonNull
    public final RMSwitch rmSwitch;

    @NonNull
    public final LinearLayout viewEdit;

    /**
     * The constructor is private; bind is the only caller, and it has already checked each
     * argument.
     */
    private ContributionRankingBinding(@NonNull LinearLayout rootView,
            @NonNull EasyRecyclerAndHolderView rankList, @NonNull RMSwitch rmSwitch,
            @NonNull LinearLayout viewEdit) {
        this.rootView = rootView;
        this.rankList = rankList;
        this.rmSwitch = rmSwitch;
        this.viewEdit = viewEdit;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContributionRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and false, so the returned root has no
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContributionRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.contribution_ranking, parent, false);
        // A null parent combined with a true flag throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ContributionRankingBinding bind(@NonNull View rootView) {
        int id;
        // rank_list, rm_switch and view_edit are checked in that order. The first missing one
        // breaks out of the block with its id kept, so a missing rm_switch is reported even when
        // view_edit is also absent.
        missingId: {
            id = R.id.rank_list;
            EasyRecyclerAndHolderView rankList = ViewBindings.findChildViewById(rootView, id);
            if (rankList == null) {
                break missingId;
            }

            id = R.id.rm_switch;
            // Because the variable is typed RMSwitch, a view with this id that is not an RMSwitch
            // throws ClassCastException instead of being reported as missing.
            RMSwitch rmSwitch = ViewBindings.findChildViewById(rootView, id);
            if (rmSwitch == null) {
                break missingId;
            }

            id = R.id.view_edit;
            LinearLayout viewEdit = ViewBindings.findChildViewById(rootView, id);
            if (viewEdit == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, because the cast here fails on any other type.
            return new ContributionRankingBinding((LinearLayout) rootView, rankList, rmSwitch, viewEdit);
        }
        // Reached only by a break from the block above, with id set to the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
