/*
 * Holds typed references to the views of the dialog_gift_detail layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, and bind can also be called directly on a tree that is already inflated. bind resolves
 * each required id in a fixed order and wraps the included gift-info subtree in its own
 * ItemUserDetailGiftBinding. It then either returns a fully populated instance or throws. Every
 * field is final and is set once in the constructor, so an instance does not change after
 * creation.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaygoo.widget.RangeSeekBar;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class DialogGiftDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout ivTopImg;
    @NonNull
    public final LinearLayout llGiftPrice;
    @NonNull
    public final LinearLayout llIndicator;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RangeSeekBar seekBar;
    @NonNull
    public final FontTextView tvGiftDetailState;
    @NonNull
    public final FontTextView tvWorthNum;
    /**
     * Stores the binding of the included subtree rather than the raw view, so that subtree's
     * children are reached as fields of viewGiftInfo.
     */
    @NonNull
    public final ItemUserDetailGiftBinding viewGiftInfo;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes the root first, then the children in field order; bind passes only views it has
     * already checked for null.
     */
    public DialogGiftDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ivTopImg, @NonNull LinearLayout llGiftPrice, @NonNull LinearLayout llIndicator, @NonNull RangeSeekBar seekBar, @NonNull FontTextView tvGiftDetailState, @NonNull FontTextView tvWorthNum, @NonNull ItemUserDetailGiftBinding viewGiftInfo, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivTopImg = ivTopImg;
        this.llGiftPrice = llGiftPrice;
        this.llIndicator = llIndicator;
        this.seekBar = seekBar;
        this.tvGiftDetailState = tvGiftDetailState;
        this.tvWorthNum = tvWorthNum;
        this.viewGiftInfo = viewGiftInfo;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Narrows the ViewBinding return type to RelativeLayout, matching the cast that bind
        // applies to the root.
        return this.rootView;
    }

    @NonNull
    public static DialogGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive LayoutParams from parent
        // while leaving attachment to the explicit addView below.
        View root = inflater.inflate(R.layout.dialog_gift_detail, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftDetailBinding bind(@NonNull View rootView) {
        // The first lookup that returns null ends the chain, and only that field is named; a tree
        // lacking seek_bar reports seekBar, and tv_gift_detail_state and later ids are never
        // looked up.
        View ivTopImgView = rootView.findViewById(R.id.iv_top_img);
        String missingId;
        if (ivTopImgView != null) {
            // A view found under this id but of another class fails here with ClassCastException
            // instead of the missing-view message.
            FrameLayout ivTopImg = (FrameLayout) ivTopImgView;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.ll_gift_price);
            if (linearLayout != null) {
                LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.ll_indicator);
                if (linearLayout2 != null) {
                    RangeSeekBar rangeSeekBar = (RangeSeekBar) rootView.findViewById(R.id.seek_bar);
                    if (rangeSeekBar != null) {
                        FontTextView fontTextView = (FontTextView) rootView.findViewById(R.id.tv_gift_detail_state);
                        if (fontTextView != null) {
                            FontTextView fontTextView2 = (FontTextView) rootView.findViewById(R.id.tv_worth_num);
                            if (fontTextView2 != null) {
                                View giftInfoView = rootView.findViewById(R.id.view_gift_info);
                                if (giftInfoView != null) {
                                    // Runs before view_pager is checked, so the nested binding is
                                    // built even when the view pager then turns out to be absent.
                                    ItemUserDetailGiftBinding bind = ItemUserDetailGiftBinding.bind(giftInfoView);
                                    ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
                                    if (viewPager != null) {
                                        // Reached only after all eight lookups succeed; the cast
                                        // requires the root itself to be a RelativeLayout.
                                        return new DialogGiftDetailBinding((RelativeLayout) rootView, ivTopImg, linearLayout, linearLayout2, rangeSeekBar, fontTextView, fontTextView2, bind, viewPager);
                                    }
                                    missingId = "viewPager";
                                } else {
                                    missingId = "viewGiftInfo";
                                }
                            } else {
                                missingId = "tvWorthNum";
                            }
                        } else {
                            missingId = "tvGiftDetailState";
                        }
                    } else {
                        missingId = "seekBar";
                    }
                } else {
                    missingId = "llIndicator";
                }
            } else {
                missingId = "llGiftPrice";
            }
        } else {
            missingId = "ivTopImg";
        }
        // The message uses the Java field name, not the resource id, so a missing view_gift_info
        // is reported as viewGiftInfo.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
