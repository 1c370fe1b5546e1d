/*
 * Wraps the views of the black_gold_privilege layout. inflate builds the tree from the layout
 * resource and passes its root to bind. bind finds a Banner, three RecyclerViews and three title
 * views by id and keeps them with the root in one immutable object. Lookups run in field order and
 * stop at the first id not found, which is reported through a NullPointerException carrying that
 * id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.youth.banner.Banner;

/**
 * Holds the views of the black_gold_privilege layout.
 */
public final class BlackGoldPrivilegeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as the Banner class of the com.youth.banner library; if a view of another class sits
     * under this id, the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final RecyclerView levelRecycler;

    @NonNull
    public final ImageView levelTitle;

    @NonNull
    public final RecyclerView missionRecycler;

    /**
     * Declared only as View, so bind accepts any view class under mission_title, and callers get
     * only the View API unless they cast.
     */
    @NonNull
    public final View missionTitle;

    @NonNull
    public final RecyclerView rewardRecycler;

    /**
     * Like missionTitle, kept as a plain View with no class check beyond being a view.
     */
    @NonNull
    public final View rewardTitle;

    /**
     * Private; the seven views arrive in the same order bind finds them, and they are stored as
     * references into the inflated tree.
     */
    private BlackGoldPrivilegeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull RecyclerView levelRecycler, @NonNull ImageView levelTitle,
            @NonNull RecyclerView missionRecycler, @NonNull View missionTitle,
            @NonNull RecyclerView rewardRecycler, @NonNull View rewardTitle) {
        this.rootView = rootView;
        this.banner = banner;
        this.levelRecycler = levelRecycler;
        this.levelTitle = levelTitle;
        this.missionRecycler = missionRecycler;
        this.missionTitle = missionTitle;
        this.rewardRecycler = rewardRecycler;
        this.rewardTitle = rewardTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlackGoldPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root that has no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlackGoldPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.black_gold_privilege, parent, false);
        // A true flag with a null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static BlackGoldPrivilegeBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that the failing id survives the break out of the labeled
        // block.
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.level_recycler;
            RecyclerView levelRecycler = ViewBindings.findChildViewById(rootView, id);
            if (levelRecycler == null) {
                break missingId;
            }

            id = R.id.level_title;
            ImageView levelTitle = ViewBindings.findChildViewById(rootView, id);
            if (levelTitle == null) {
                break missingId;
            }

            id = R.id.mission_recycler;
            RecyclerView missionRecycler = ViewBindings.findChildViewById(rootView, id);
            if (missionRecycler == null) {
                break missingId;
            }

            id = R.id.mission_title;
            View missionTitle = ViewBindings.findChildViewById(rootView, id);
            if (missionTitle == null) {
                break missingId;
            }

            id = R.id.reward_recycler;
            RecyclerView rewardRecycler = ViewBindings.findChildViewById(rootView, id);
            if (rewardRecycler == null) {
                break missingId;
            }

            id = R.id.reward_title;
            View rewardTitle = ViewBindings.findChildViewById(rootView, id);
            if (rewardTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The LinearLayout cast of the
            // root comes last and throws ClassCastException for any other root class.
            return new BlackGoldPrivilegeBinding((LinearLayout) rootView, banner, levelRecycler, levelTitle,
                missionRecycler, missionTitle, rewardRecycler, rewardTitle);
        }
        // For example, if banner, level_recycler and level_title are found but mission_recycler is
        // absent, id is left at R.id.mission_recycler and the message ends in
        // ":id/mission_recycler".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
