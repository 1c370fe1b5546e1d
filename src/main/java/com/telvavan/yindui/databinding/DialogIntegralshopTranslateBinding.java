/*
 * Binds the dialog_integralshop_translate layout, whose root is a LinearLayout, into eleven final
 * child references: two LinearLayouts, an ImageView, an EditText, five TextViews and two
 * FontTextViews. inflate creates the tree and passes its root to bind. bind looks the children up
 * one at a time in constructor-parameter order and builds the instance only if every lookup
 * succeeds. Otherwise it throws NullPointerException naming the first field whose view was absent.
 * All references are fixed at construction.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class DialogIntegralshopTranslateBinding implements ViewBinding {
    @NonNull
    public final TextView idTvCancel;
    @NonNull
    public final TextView idTvConfirm;
    @NonNull
    public final ImageView ivHeadgearIcon;
    @NonNull
    public final LinearLayout llFragment;
    @NonNull
    public final LinearLayout rootView;
    /**
     * Holds the view at fl_container, which bind casts to LinearLayout.
     */
    @NonNull
    public final LinearLayout flContainer;
    /**
     * Holds the view at tv_exchange_num typed as EditText, so its text can be edited through this
     * reference.
     */
    @NonNull
    public final EditText tvExchangeNum;
    @NonNull
    public final FontTextView tvFragmentNum;
    @NonNull
    public final TextView tvHeadgearName;
    @NonNull
    public final TextView tvIncrease;
    @NonNull
    public final TextView tvReduce;
    @NonNull
    public final FontTextView tvTotalPrice;

    /**
     * Parameter order differs from field-declaration order; bind passes views in exactly this
     * parameter order, so a new view has to be added in the same position in both.
     */
    public DialogIntegralshopTranslateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flContainer, @NonNull TextView idTvCancel, @NonNull TextView idTvConfirm, @NonNull ImageView ivHeadgearIcon, @NonNull LinearLayout llFragment, @NonNull EditText tvExchangeNum, @NonNull FontTextView tvFragmentNum, @NonNull TextView tvHeadgearName, @NonNull TextView tvIncrease, @NonNull TextView tvReduce, @NonNull FontTextView tvTotalPrice) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.idTvCancel = idTvCancel;
        this.idTvConfirm = idTvConfirm;
        this.ivHeadgearIcon = ivHeadgearIcon;
        this.llFragment = llFragment;
        this.tvExchangeNum = tvExchangeNum;
        this.tvFragmentNum = tvFragmentNum;
        this.tvHeadgearName = tvHeadgearName;
        this.tvIncrease = tvIncrease;
        this.tvReduce = tvReduce;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast from the view it was given.
        return this.rootView;
    }

    @NonNull
    public static DialogIntegralshopTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds an unattached tree with no container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIntegralshopTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; parent only supplies LayoutParams here.
        View root = inflater.inflate(R.layout.dialog_integralshop_translate, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIntegralshopTranslateBinding bind(@NonNull View rootView) {
        // Lookups run in constructor order; a layout missing only tv_increase passes eight lookups
        // and fails on the ninth, reporting tvIncrease, and tv_reduce and tv_total_price are never
        // looked up.
        View containerView = rootView.findViewById(R.id.fl_container);
        String missingId;
        if (containerView != null) {
            LinearLayout linearLayout = (LinearLayout) containerView;
            TextView textView = (TextView) rootView.findViewById(R.id.id_tv_cancel);
            if (textView != null) {
                TextView textView2 = (TextView) rootView.findViewById(R.id.id_tv_confirm);
                if (textView2 != null) {
                    ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_headgear_icon);
                    if (imageView != null) {
                        LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.ll_fragment);
                        if (linearLayout2 != null) {
                            // A view at tv_exchange_num that is not an EditText throws
                            // ClassCastException here instead of the missing-view error.
                            EditText editText = (EditText) rootView.findViewById(R.id.tv_exchange_num);
                            if (editText != null) {
                                // The cast to FontTextView means a plain TextView under this id
                                // fails with ClassCastException.
                                FontTextView fontTextView = (FontTextView) rootView.findViewById(R.id.tv_fragment_num);
                                if (fontTextView != null) {
                                    TextView textView3 = (TextView) rootView.findViewById(R.id.tv_headgear_name);
                                    if (textView3 != null) {
                                        TextView textView4 = (TextView) rootView.findViewById(R.id.tv_increase);
                                        if (textView4 != null) {
                                            TextView textView5 = (TextView) rootView.findViewById(R.id.tv_reduce);
                                            if (textView5 != null) {
                                                FontTextView fontTextView2 = (FontTextView) rootView.findViewById(R.id.tv_total_price);
                                                if (fontTextView2 != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null; the root cast requires a LinearLayout.
                                                    return new DialogIntegralshopTranslateBinding((LinearLayout) rootView, linearLayout, textView, textView2, imageView, linearLayout2, editText, fontTextView, textView3, textView4, textView5, fontTextView2);
                                                }
                                                missingId = "tvTotalPrice";
                                            } else {
                                                missingId = "tvReduce";
                                            }
                                        } else {
                                            missingId = "tvIncrease";
                                        }
                                    } else {
                                        missingId = "tvHeadgearName";
                                    }
                                } else {
                                    missingId = "tvFragmentNum";
                                }
                            } else {
                                missingId = "tvExchangeNum";
                            }
                        } else {
                            missingId = "llFragment";
                        }
                    } else {
                        missingId = "ivHeadgearIcon";
                    }
                } else {
                    missingId = "idTvConfirm";
                }
            } else {
                missingId = "idTvCancel";
            }
        } else {
            missingId = "flContainer";
        }
        // The message carries the field name, not the resource id, for example idTvConfirm for
        // id_tv_confirm.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
