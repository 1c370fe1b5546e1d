/*
 * Holds typed references to the views of the activity_withdraw layout so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which inflates the layout and
 * passes its root to bind, or from bind called directly on a root that is already inflated. bind
 * resolves all thirteen child views before it calls the constructor, so every field of a returned
 * binding is set. If any view is missing, the call ends with an exception instead of returning a
 * binding.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ActivityWithdrawBinding implements ViewBinding {
    @NonNull
    public final EditText etWithdrawNum;

    @NonNull
    public final ImageView ivAccountEdit;

    @NonNull
    public final LinearLayout llWithdrawListContainer;

    @NonNull
    public final RecyclerView recyclerViewWithdrawList;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvAccountNum;

    @NonNull
    public final FontTextView tvDiamondsBalance;

    @NonNull
    public final TextView tvDiamondsExchangeTv;

    @NonNull
    public final TextView tvExamineState;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final TextView tvWithdraw;

    @NonNull
    public final TextView tvWithdrawTip;

    /**
     * Root of the layout, the same view object passed to bind. It is typed as LinearLayout because
     * bind casts the root to that type.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Stores each view exactly as given, with the root first and the children in the same order
     * that bind looks them up. It does no checks of its own; the non-null guarantee comes from
     * bind.
     */
    public ActivityWithdrawBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView, @NonNull BaseToolBar baseToolBar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull FontTextView fontTextView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = linearLayout;
        this.etWithdrawNum = editText;
        this.ivAccountEdit = imageView;
        this.llWithdrawListContainer = linearLayout2;
        this.recyclerViewWithdrawList = recyclerView;
        this.toolbar = baseToolBar;
        this.tvAccountName = textView;
        this.tvAccountNum = textView2;
        this.tvDiamondsBalance = fontTextView;
        this.tvDiamondsExchangeTv = textView3;
        this.tvExamineState = textView4;
        this.tvMax = textView5;
        this.tvWithdraw = textView6;
        this.tvWithdrawTip = textView7;
    }

    /**
     * Nests one null check per child and builds the binding only when all thirteen are found. The
     * first lookup that returns null records that field's name and skips every later lookup. For
     * example, with both tv_max and tv_withdraw absent, the message reads "Missing required view
     * with ID: tvMax". Each result is cast to its field type, so a view with the right ID but
     * another class fails with ClassCastException.
     */
    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View view) {
        // Holds the Java field name, not the resource ID, of the first view found missing. Every
        // path that reaches the throw below has set it.
        String str;
        // findViewById checks the view itself and then its descendants, so view must be the layout
        // root or an ancestor that holds these IDs.
        EditText editText = (EditText) view.findViewById(R.id.et_withdraw_num);
        if (editText != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_account_edit);
            if (imageView != null) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_withdraw_list_container);
                if (linearLayout != null) {
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_withdraw_list);
                    if (recyclerView != null) {
                        BaseToolBar baseToolBar = (BaseToolBar) view.findViewById(R.id.toolbar);
                        if (baseToolBar != null) {
                            TextView textView = (TextView) view.findViewById(R.id.tv_account_name);
                            if (textView != null) {
                                TextView textView2 = (TextView) view.findViewById(R.id.tv_account_num);
                                if (textView2 != null) {
                                    FontTextView fontTextView = (FontTextView) view.findViewById(R.id.tv_diamonds_balance);
                                    if (fontTextView != null) {
                                        TextView textView3 = (TextView) view.findViewById(R.id.tv_diamonds_exchange_tv);
                                        if (textView3 != null) {
                                            TextView textView4 = (TextView) view.findViewById(R.id.tv_examine_state);
                                            if (textView4 != null) {
                                                TextView textView5 = (TextView) view.findViewById(R.id.tv_max);
                                                if (textView5 != null) {
                                                    TextView textView6 = (TextView) view.findViewById(R.id.tv_withdraw);
                                                    if (textView6 != null) {
                                                        TextView textView7 = (TextView) view.findViewById(R.id.tv_withdraw_tip);
                                                        if (textView7 != null) {
                                                            // The root is cast to LinearLayout, so a root of any
                                                            // other type throws ClassCastException even when
                                                            // every child was found.
                                                            return new ActivityWithdrawBinding((LinearLayout) view, editText, imageView, linearLayout, recyclerView, baseToolBar, textView, textView2, fontTextView, textView3, textView4, textView5, textView6, textView7);
                                                        }
                                                        str = "tvWithdrawTip";
                                                    } else {
                                                        str = "tvWithdraw";
                                                    }
                                                } else {
                                                    str = "tvMax";
                                                }
                                            } else {
                                                str = "tvExamineState";
                                            }
                                        } else {
                                            str = "tvDiamondsExchangeTv";
                                        }
                                    } else {
                                        str = "tvDiamondsBalance";
                                    }
                                } else {
                                    str = "tvAccountNum";
                                }
                            } else {
                                str = "tvAccountName";
                            }
                        } else {
                            str = "toolbar";
                        }
                    } else {
                        str = "recyclerViewWithdrawList";
                    }
                } else {
                    str = "llWithdrawListContainer";
                }
            } else {
                str = "ivAccountEdit";
            }
        } else {
            str = "etWithdrawNum";
        }
        // Only reached when a lookup failed, because the success path returns from inside the
        // innermost check.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere. The caller places getRoot() itself.
     */
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A non-null viewGroup supplies layout params for the inflated root. A true attachToParent
     * also adds the root to it, and in that case viewGroup must be non-null or addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always passes false to the inflater, so the only attach is the explicit addView below,
        // which is controlled by attachToParent.
        View inflate = layoutInflater.inflate(R.layout.activity_withdraw, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind sees the same inflated tree whether or not it was attached.
        return bind(inflate);
    }

    /**
     * Returns the stored root typed as LinearLayout rather than plain View, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
