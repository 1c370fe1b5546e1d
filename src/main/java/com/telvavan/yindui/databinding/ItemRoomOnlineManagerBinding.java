/*
 * Wraps a manager-list row with a LinearLayout root and seven children: a set-manager FrameLayout,
 * an avatar, a sex icon, and text views for location, manager state, name and user ID. bind walks
 * those children in a fixed order, with each lookup nested inside the success of the one before,
 * and builds the binding only when the last one succeeds. Both inflate overloads create the row
 * from its layout and end in bind, so every path returns a binding whose fields are all non-null.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.SexImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomOnlineManagerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Container matched by fl_set_manager. It is the first child checked, so its absence is
     * reported before any other.
     */
    @NonNull
    public final FrameLayout flSetManager;

    @NonNull
    public final UserPicView ivHead;

    @NonNull
    public final SexImageView ivSex;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvManagerState;

    /**
     * Typed as FontTextView rather than TextView, so the view carrying tv_name must be that class
     * or the cast in bind fails.
     */
    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final TextView tvUserId;

    public ItemRoomOnlineManagerBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull UserPicView userPicView, @NonNull SexImageView sexImageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull FontTextView fontTextView, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.flSetManager = frameLayout;
        this.ivHead = userPicView;
        this.ivSex = sexImageView;
        this.tvLocation = textView;
        this.tvManagerState = textView2;
        this.tvName = fontTextView;
        this.tvUserId = textView3;
    }

    @NonNull
    public static ItemRoomOnlineManagerBinding bind(@NonNull View view) {
        // Set to the field name of the failing lookup, in the order flSetManager, ivHead, ivSex,
        // tvLocation, tvManagerState, tvName, tvUserId. A row missing both tv_location and
        // tv_user_id reports only "tvLocation", because the walk stops at the first miss.
        String str;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_set_manager);
        if (frameLayout != null) {
            UserPicView userPicView = (UserPicView) view.findViewById(R.id.iv_head);
            if (userPicView != null) {
                SexImageView sexImageView = (SexImageView) view.findViewById(R.id.iv_sex);
                if (sexImageView != null) {
                    TextView textView = (TextView) view.findViewById(R.id.tv_location);
                    if (textView != null) {
                        TextView textView2 = (TextView) view.findViewById(R.id.tv_manager_state);
                        if (textView2 != null) {
                            FontTextView fontTextView = (FontTextView) view.findViewById(R.id.tv_name);
                            if (fontTextView != null) {
                                TextView textView3 = (TextView) view.findViewById(R.id.tv_user_id);
                                if (textView3 != null) {
                                    // The eight constructor arguments follow field order, root
                                    // first. Swapping the three TextView arguments would still
                                    // compile but would bind the wrong text views.
                                    return new ItemRoomOnlineManagerBinding((LinearLayout) view, frameLayout, userPicView, sexImageView, textView, textView2, fontTextView, textView3);
                                }
                                str = "tvUserId";
                            } else {
                                str = "tvName";
                            }
                        } else {
                            str = "tvManagerState";
                        }
                    } else {
                        str = "tvLocation";
                    }
                } else {
                    str = "ivSex";
                }
            } else {
                str = "ivHead";
            }
        } else {
            str = "flSetManager";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static ItemRoomOnlineManagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRoomOnlineManagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the parent's layout parameters and
        // leaves addView to the branch below.
        View inflate = layoutInflater.inflate(R.layout.item_room_online_manager, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
