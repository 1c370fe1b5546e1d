/*
 * Gives typed access to the thirteen child views of the activity_withdraw_sign layout and to its
 * LinearLayout root. inflate builds the view tree from the layout resource, optionally adds it to
 * a parent, and then hands the root to bind. bind finds each child by ID in a fixed order and
 * passes them to the constructor. If any child is absent, it throws before a binding exists, so a
 * returned instance never holds a partial set of views.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import annotation.MaybeNull;
import annotation.NeverNull;

import androidx.viewbinding.ViewBinding;

public final class ActivityWithdrawSignBinding implements ViewBinding {
    @NeverNull
    public final EditText etAplipyAccount;

    @NeverNull
    public final EditText etIdCard;

    @NeverNull
    public final EditText etName;

    @NeverNull
    public final EditText etPhoneNum;

    @NeverNull
    public final ImageView ivAgreeSelect;

    @NeverNull
    public final ImageView ivIdentityNational;

    @NeverNull
    public final ImageView ivIdentityPositive;

    @NeverNull
    public final LinearLayout llAgree;

    @NeverNull
    public final BaseToolBar toolbar;

    @NeverNull
    public final TextView tvAgree;

    @NeverNull
    public final TextView tvBindInfo;

    @NeverNull
    public final TextView tvCardEndTime;

    @NeverNull
    public final TextView tvCardStartTime;

    /**
     * The view bind was given, held as LinearLayout because bind casts it to that type. getRoot
     * hands it back.
     */
    @NeverNull
    public final LinearLayout rootView;

    /**
     * Takes the root first and then the children in bind's lookup order. It validates nothing, so
     * presence of the views is ensured only when it is reached through bind.
     */
    public ActivityWithdrawSignBinding(@NeverNull LinearLayout linearLayout, @NeverNull EditText editText, @NeverNull EditText editText2, @NeverNull EditText editText3, @NeverNull EditText editText4, @NeverNull ImageView imageView, @NeverNull ImageView imageView2, @NeverNull ImageView imageView3, @NeverNull LinearLayout linearLayout2, @NeverNull BaseToolBar baseToolBar, @NeverNull TextView textView, @NeverNull TextView textView2, @NeverNull TextView textView3, @NeverNull TextView textView4) {
        this.rootView = linearLayout;
        this.etAplipyAccount = editText;
        this.etIdCard = editText2;
        this.etName = editText3;
        this.etPhoneNum = editText4;
        this.ivAgreeSelect = imageView;
        this.ivIdentityNational = imageView2;
        this.ivIdentityPositive = imageView3;
        this.llAgree = linearLayout2;
        this.toolbar = baseToolBar;
        this.tvAgree = textView;
        this.tvBindInfo = textView2;
        this.tvCardEndTime = textView3;
        this.tvCardStartTime = textView4;
    }

    /**
     * Runs thirteen lookups, each nested inside the success branch of the one before. The first
     * null stops the search and names that field in the exception. Because tv_card_end_time is
     * looked up before tv_card_start_time, a layout missing both is reported as "Missing required
     * view with ID: tvCardEndTime". A child found with the right ID but a different class fails
     * its cast with ClassCastException rather than this message.
     */
    @NeverNull
    public static ActivityWithdrawSignBinding bind(@NeverNull View view) {
        // Receives the field name, in camel case, of the first missing view. It is read only by
        // the throw at the end.
        String str;
        // The search covers view and all of its descendants, so view should be the layout's root.
        EditText editText = (EditText) view.findViewById(R.id.et_aplipy_account);
        if (editText != null) {
            EditText editText2 = (EditText) view.findViewById(R.id.et_id_card);
            if (editText2 != null) {
                EditText editText3 = (EditText) view.findViewById(R.id.et_name);
                if (editText3 != null) {
                    EditText editText4 = (EditText) view.findViewById(R.id.et_phone_num);
                    if (editText4 != null) {
                        ImageView imageView = (ImageView) view.findViewById(R.id.iv_agree_select);
                        if (imageView != null) {
                            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_identity_national);
                            if (imageView2 != null) {
                                ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_identity_positive);
                                if (imageView3 != null) {
                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_agree);
                                    if (linearLayout != null) {
                                        BaseToolBar baseToolBar = (BaseToolBar) view.findViewById(R.id.toolbar);
                                        if (baseToolBar != null) {
                                            TextView textView = (TextView) view.findViewById(R.id.tv_agree);
                                            if (textView != null) {
                                                TextView textView2 = (TextView) view.findViewById(R.id.tv_bind_info);
                                                if (textView2 != null) {
                                                    TextView textView3 = (TextView) view.findViewById(R.id.tv_card_end_time);
                                                    if (textView3 != null) {
                                                        TextView textView4 = (TextView) view.findViewById(R.id.tv_card_start_time);
                                                        if (textView4 != null) {
                                                            // The cast of view itself to LinearLayout throws
                                                            // ClassCastException if bind is handed a root of
                                                            // another class.
                                                            return new ActivityWithdrawSignBinding((LinearLayout) view, editText, editText2, editText3, editText4, imageView, imageView2, imageView3, linearLayout, baseToolBar, textView, textView2, textView3, textView4);
                                                        }
                                                        str = "tvCardStartTime";
                                                    } else {
                                                        str = "tvCardEndTime";
                                                    }
                                                } else {
                                                    str = "tvBindInfo";
                                                }
                                            } else {
                                                str = "tvAgree";
                                            }
                                        } else {
                                            str = "toolbar";
                                        }
                                    } else {
                                        str = "llAgree";
                                    }
                                } else {
                                    str = "ivIdentityPositive";
                                }
                            } else {
                                str = "ivIdentityNational";
                            }
                        } else {
                            str = "ivAgreeSelect";
                        }
                    } else {
                        str = "etPhoneNum";
                    }
                } else {
                    str = "etName";
                }
            } else {
                str = "etIdCard";
            }
        } else {
            str = "etAplipyAccount";
        }
        // The success path returns earlier, so control gets here only after one of the branches
        // above has filled str.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * Uses no parent and no attach, so any layout params on the root element are not applied until
     * the caller adds getRoot() to a container.
     */
    @NeverNull
    public static ActivityWithdrawSignBinding inflate(@NeverNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup only shapes the root's layout params unless attachToParent is true, in which case
     * the root is also added to it. A true flag with a null viewGroup makes addView throw
     * NullPointerException.
     */
    @NeverNull
    public static ActivityWithdrawSignBinding inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, so attachment happens at most once, through
        // the addView call below.
        View inflate = layoutInflater.inflate(R.layout.activity_withdraw_sign, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root captured at construction, already narrowed to LinearLayout.
     */
    @Override
    @NeverNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
