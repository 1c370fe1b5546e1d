/*
 * Wraps a ranking-list row with a RelativeLayout root and eight children: a border view, a crown,
 * an oval avatar, a wealth container, a head container, a name view, and rank and wealth text.
 * bind checks for each child by ID in a fixed nested order and builds the binding only once all
 * eight are found; the first gap aborts with an exception naming that field. Both inflate
 * overloads lead into bind, and getRoot returns the same RelativeLayout that was passed to the
 * constructor.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.view.UserNameView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomRankingListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Kept as a plain View, so whatever widget carries id_border binds without a cast.
     */
    @NonNull
    public final View idBorder;

    @NonNull
    public final ImageView idIvCrown;

    @NonNull
    public final OvalImageView idIvHead;

    @NonNull
    public final LinearLayout idLlWealth;

    /**
     * A second RelativeLayout, separate from rootView. The constructor takes them as
     * relativeLayout and relativeLayout2, so swapping them would still compile.
     */
    @NonNull
    public final RelativeLayout idRlHead;

    @NonNull
    public final UserNameView idTvName;

    @NonNull
    public final TextView idTvRank;

    @NonNull
    public final TextView idTvWealth;

    public ItemRoomRankingListBinding(@NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull OvalImageView ovalImageView, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout2, @NonNull UserNameView userNameView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.idBorder = view;
        this.idIvCrown = imageView;
        this.idIvHead = ovalImageView;
        this.idLlWealth = linearLayout;
        this.idRlHead = relativeLayout2;
        this.idTvName = userNameView;
        this.idTvRank = textView;
        this.idTvWealth = textView2;
    }

    @NonNull
    public static ItemRoomRankingListBinding bind(@NonNull View view) {
        // Names the first missing child, in the order idBorder, idIvCrown, idIvHead, idLlWealth,
        // idRlHead, idTvName, idTvRank, idTvWealth. If the first six exist but id_tv_rank does
        // not, the message reads "Missing required view with ID: idTvRank" and id_tv_wealth is
        // never looked up.
        String str;
        View findViewById = view.findViewById(R.id.id_border);
        if (findViewById != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.id_iv_crown);
            if (imageView != null) {
                OvalImageView ovalImageView = (OvalImageView) view.findViewById(R.id.id_iv_head);
                if (ovalImageView != null) {
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.id_ll_wealth);
                    if (linearLayout != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.id_rl_head);
                        if (relativeLayout != null) {
                            UserNameView userNameView = (UserNameView) view.findViewById(R.id.id_tv_name);
                            if (userNameView != null) {
                                TextView textView = (TextView) view.findViewById(R.id.id_tv_rank);
                                if (textView != null) {
                                    TextView textView2 = (TextView) view.findViewById(R.id.id_tv_wealth);
                                    if (textView2 != null) {
                                        // Only the root is cast here. The children were already
                                        // cast during their lookups, and each of those casts
                                        // throws ClassCastException on a type mismatch.
                                        return new ItemRoomRankingListBinding((RelativeLayout) view, findViewById, imageView, ovalImageView, linearLayout, relativeLayout, userNameView, textView, textView2);
                                    }
                                    str = "idTvWealth";
                                } else {
                                    str = "idTvRank";
                                }
                            } else {
                                str = "idTvName";
                            }
                        } else {
                            str = "idRlHead";
                        }
                    } else {
                        str = "idLlWealth";
                    }
                } else {
                    str = "idIvHead";
                }
            } else {
                str = "idIvCrown";
            }
        } else {
            str = "idBorder";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static ItemRoomRankingListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRoomRankingListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, shapes the row's layout parameters but is not attached here;
        // attachment waits for the conditional below.
        View inflate = layoutInflater.inflate(R.layout.item_room_ranking_list, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
