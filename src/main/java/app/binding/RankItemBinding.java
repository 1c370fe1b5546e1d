/*
 * Inflates the rank_item layout and holds its root and seven child views in final fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * passes the root to bind. bind resolves each id in a fixed order and calls the private
 * constructor only once every view is found. bind can also be called alone on a view that has
 * already been inflated. Nothing is shared beyond fields that are set once and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.telvavan.yindui.common.views.SexImageView;

/**
 * Holds the views of the rank_item layout.
 */
public final class RankItemBinding implements ViewBinding {
    /**
     * bind casts the root it is given to LinearLayout, so a layout whose root is another type
     * fails there with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivRankIcon;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvWorth;

    @NonNull
    public final SexImageView viewGender;

    /**
     * Private, so instances come only from bind, which supplies every argument after checking it
     * for null.
     */
    private RankItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
            @NonNull ImageView ivRankIcon, @NonNull TextView tvInfo, @NonNull TextView tvNickName,
            @NonNull TextView tvRank, @NonNull TextView tvWorth, @NonNull SexImageView viewGender) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivRankIcon = ivRankIcon;
        this.tvInfo = tvInfo;
        this.tvNickName = tvNickName;
        this.tvRank = tvRank;
        this.tvWorth = tvWorth;
        this.viewGender = viewGender;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes have no parent to build
        // LayoutParams from, so whoever adds the root later decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.rank_item, parent, false);
        // A true attachToParent needs a non-null parent, or addView is called on null. Attaching
        // happens before bind, so the root is already in parent if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RankItemBinding bind(@NonNull View rootView) {
        // After a break, id holds the last id tried, which names the failed lookup. For example,
        // if iv_head and iv_rank_icon are found but tv_info is not, the message ends in tv_info's
        // name, in the form package:id/tv_info.
        int id;
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_rank_icon;
            ImageView ivRankIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRankIcon == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_worth;
            TextView tvWorth = ViewBindings.findChildViewById(rootView, id);
            if (tvWorth == null) {
                break missingId;
            }

            id = R.id.view_gender;
            // The generic lookup result is cast to SexImageView on assignment, so a view of
            // another class under this id throws ClassCastException instead of breaking out.
            SexImageView viewGender = ViewBindings.findChildViewById(rootView, id);
            if (viewGender == null) {
                break missingId;
            }

            return new RankItemBinding((LinearLayout) rootView, ivHead, ivRankIcon, tvInfo, tvNickName, tvRank,
                tvWorth, viewGender);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
