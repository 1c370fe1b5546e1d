/*
 * Turns the fragment_announcement layout into an object with typed fields. inflate builds the
 * tree, attaches it if asked, and calls bind. bind resolves seven child views in a fixed order:
 * two LeaderboardYourSelfOne views, a RecyclerView, a SmartRefreshLayout and three TextViews. It
 * keeps them with the LinearLayout root. The first view that is absent stops the lookups and is
 * named in the exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.main.view.LeaderboardYourSelfOne;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the fragment_announcement layout.
 */
public final class FragmentAnnouncementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * leaderboard and rankTargetInfoView share the type LeaderboardYourSelfOne. They are told
     * apart only by their ids, leaderboard and rank_target_info_view.
     */
    @NonNull
    public final LeaderboardYourSelfOne leaderboard;

    @NonNull
    public final LeaderboardYourSelfOne rankTargetInfoView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as SmartRefreshLayout, so the view under refresh_layout must be of that class, or the
     * assignment in bind fails.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvSelectMonth;

    /**
     * tvSelectMouth is a separate field from tvSelectMonth, bound to the id tvSelectMouth, while
     * tvSelectMonth is bound to tv_select_month. The layout must declare both ids, or bind throws.
     */
    @NonNull
    public final TextView tvSelectMouth;

    @NonNull
    public final TextView tvSelectWeek;

    /**
     * There are two LeaderboardYourSelfOne parameters and three TextView parameters. Swapping any
     * pair of the same type compiles but mismatches fields and ids.
     */
    private FragmentAnnouncementBinding(@NonNull LinearLayout rootView,
            @NonNull LeaderboardYourSelfOne leaderboard, @NonNull LeaderboardYourSelfOne rankTargetInfoView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvSelectMonth, @NonNull TextView tvSelectMouth,
            @NonNull TextView tvSelectWeek) {
        this.rootView = rootView;
        this.leaderboard = leaderboard;
        this.rankTargetInfoView = rankTargetInfoView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvSelectMonth = tvSelectMonth;
        this.tvSelectMouth = tvSelectMouth;
        this.tvSelectWeek = tvSelectWeek;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.fragment_announcement, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FragmentAnnouncementBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. For example, if refresh_layout is absent, the first three
        // views were found, id equals R.id.refresh_layout, and the three TextView lookups never
        // run.
        missingId: {
            id = R.id.leaderboard;
            LeaderboardYourSelfOne leaderboard = ViewBindings.findChildViewById(rootView, id);
            if (leaderboard == null) {
                break missingId;
            }

            id = R.id.rank_target_info_view;
            LeaderboardYourSelfOne rankTargetInfoView = ViewBindings.findChildViewById(rootView, id);
            if (rankTargetInfoView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_select_month;
            TextView tvSelectMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectMonth == null) {
                break missingId;
            }

            // This id and tvSelectWeek below are camelCase resource names, unlike tv_select_month
            // above. Each must match the layout exactly.
            id = R.id.tvSelectMouth;
            TextView tvSelectMouth = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectMouth == null) {
                break missingId;
            }

            id = R.id.tvSelectWeek;
            TextView tvSelectWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectWeek == null) {
                break missingId;
            }

            return new FragmentAnnouncementBinding((LinearLayout) rootView, leaderboard, rankTargetInfoView,
                recyclerView, refreshLayout, tvSelectMonth, tvSelectMouth, tvSelectWeek);
        }
        // getResourceName gives the package:id/name form of whichever id the lookups stopped at.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
