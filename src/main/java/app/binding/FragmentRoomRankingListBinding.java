/*
 * Binds the fragment_room_ranking_list layout to a holder of five typed views. inflate builds the
 * tree and passes the root to bind. bind looks up four children in a fixed order and stops at the
 * first one missing. Only a complete set reaches the private constructor, so no field of an
 * instance is null. When attachToParent is true, the root is added to the parent before the
 * lookups run.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the fragment_room_ranking_list layout.
 */
public final class FragmentRoomRankingListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rankingList;

    /**
     * Typed with the refresh container class from the imported smartrefresh library, so its
     * refresh API is reachable without a cast.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueLabel;

    private FragmentRoomRankingListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rankingList,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText,
            @NonNull TextView valueLabel) {
        this.rootView = rootView;
        this.rankingList = rankingList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.valueLabel = valueLabel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoomRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.fragment_room_ranking_list, parent, false);
        // A null parent with attachToParent true fails at addView before any lookup happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FragmentRoomRankingListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order decides which id is reported: if ranking_list is found but
            // refresh_layout is absent, id holds refresh_layout and the later two are never
            // searched.
            id = R.id.ranking_list;
            RecyclerView rankingList = ViewBindings.findChildViewById(rootView, id);
            if (rankingList == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.value_label;
            TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
            if (valueLabel == null) {
                break missingId;
            }

            // The root itself is cast, not looked up, so it must be a LinearLayout or a
            // ClassCastException is thrown.
            return new FragmentRoomRankingListBinding((LinearLayout) rootView, rankingList, refreshLayout,
                titleText, valueLabel);
        }
        // Only the first missing id is named, even when several views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
