/*
 * Holds typed references to the eight child views of the item_friend_apply_content row and to its
 * RelativeLayout root. Creating a binding goes through inflate, which builds the tree from the
 * layout resource, or directly through bind for an existing row. bind resolves the children by id
 * one at a time in field order. It creates the holder only after every lookup succeeds, and throws
 * with the first missing field name otherwise. Three of the children are of custom view classes
 * (UserPicView, FontTextView), so a mismatched view type fails with a cast error rather than the
 * missing-view message.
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
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemFriendApplyContentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final LinearLayout llCity;

    @NonNull
    public final LinearLayout llTopHeader;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvComplexContent;

    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final TextView tvState;

    /**
     * Assigns each reference as given, without validation; NonNull is only an annotation, so
     * callers other than bind must pass real views themselves.
     */
    public ItemFriendApplyContentBinding(@NonNull RelativeLayout rootView,
                                          @NonNull UserPicView ivPic, @NonNull ImageView ivSex,
                                          @NonNull LinearLayout llCity,
                                          @NonNull LinearLayout llTopHeader,
                                          @NonNull TextView tvCity,
                                          @NonNull TextView tvComplexContent,
                                          @NonNull FontTextView tvName, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivSex = ivSex;
        this.llCity = llCity;
        this.llTopHeader = llTopHeader;
        this.tvCity = tvCity;
        this.tvComplexContent = tvComplexContent;
        this.tvName = tvName;
        this.tvState = tvState;
    }

    /**
     * Returns the same object bind received, already typed as the RelativeLayout the cast in bind
     * required.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendApplyContentBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent, so its layout_ attributes do not produce layout
        // params until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendApplyContentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent is used only to resolve layout params for the root. Attaching happens below
        // so the value passed to bind is the inflated root, not the parent.
        View root = inflater.inflate(R.layout.item_friend_apply_content, parent, false);
        // With attachToParent true, a null parent causes a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendApplyContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        int id;
        String missingId;
        missingId:
        {
            // Each lookup searches rootView and every descendant. The first miss ends the block
            // and leaves later ids unsearched.
            id = R.id.iv_pic;
            missingId = "ivPic";
            // The generic return of findViewById is cast to UserPicView on assignment. A view of
            // another class under id_iv_pic throws ClassCastException here.
            UserPicView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            missingId = "ivSex";
            ImageView ivSex = rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.ll_city;
            missingId = "llCity";
            LinearLayout llCity = rootView.findViewById(id);
            if (llCity == null) {
                break missingId;
            }

            id = R.id.ll_top_header;
            missingId = "llTopHeader";
            LinearLayout llTopHeader = rootView.findViewById(id);
            if (llTopHeader == null) {
                break missingId;
            }

            id = R.id.tv_city;
            missingId = "tvCity";
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_complex_content;
            missingId = "tvComplexContent";
            TextView tvComplexContent = rootView.findViewById(id);
            if (tvComplexContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            missingId = "tvName";
            // Same cast rule as ivPic: the view under id_tv_name must be a FontTextView.
            FontTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_state;
            missingId = "tvState";
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout; it throws even when all eight children were
            // found.
            return new ItemFriendApplyContentBinding((RelativeLayout) rootView, ivPic, ivSex,
                    llCity, llTopHeader, tvCity, tvComplexContent, tvName, tvState);
        }
        // For example, if id_tv_city is missing, four lookups have already succeeded and the
        // message ends in "tvCity". tv_complex_content, tv_name and tv_state are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
