/*
 * Binds the dialog_ban_notify layout: a RelativeLayout root and four TextViews, which bind looks
 * up by ID. inflate creates the tree, optionally adds it to a parent, and then calls bind. Any
 * missing view makes bind throw instead of return.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import annotation.MaybeNull;
import annotation.NeverNull;

import androidx.viewbinding.ViewBinding;

public final class DialogBanNotifyBinding implements ViewBinding {
    @NeverNull
    public final TextView idTvOk;

    @NeverNull
    public final TextView tvTitleId;

    @NeverNull
    public final TextView tvTitleNotify;

    @NeverNull
    public final TextView tvTitleTime;

    @NeverNull
    public final RelativeLayout rootView;

    /**
     * Stores the root and the four text views in the order bind finds them, without checks.
     */
    public DialogBanNotifyBinding(@NeverNull RelativeLayout relativeLayout, @NeverNull TextView textView, @NeverNull TextView textView2, @NeverNull TextView textView3, @NeverNull TextView textView4) {
        this.rootView = relativeLayout;
        this.idTvOk = textView;
        this.tvTitleId = textView2;
        this.tvTitleNotify = textView3;
        this.tvTitleTime = textView4;
    }

    /**
     * Looks up id_tv_ok, tv_title_id, tv_title_notify and then tv_title_time, stopping at the
     * first that returns null. If id_tv_ok is absent, the message is "Missing required view with
     * ID: idTvOk", whatever the state of the other three.
     */
    @NeverNull
    public static DialogBanNotifyBinding bind(@NeverNull View view) {
        String str;
        TextView textView = (TextView) view.findViewById(R.id.id_tv_ok);
        if (textView != null) {
            TextView textView2 = (TextView) view.findViewById(R.id.tv_title_id);
            if (textView2 != null) {
                TextView textView3 = (TextView) view.findViewById(R.id.tv_title_notify);
                if (textView3 != null) {
                    TextView textView4 = (TextView) view.findViewById(R.id.tv_title_time);
                    if (textView4 != null) {
                        // The root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        return new DialogBanNotifyBinding((RelativeLayout) view, textView, textView2, textView3, textView4);
                    }
                    str = "tvTitleTime";
                } else {
                    str = "tvTitleNotify";
                }
            } else {
                str = "tvTitleId";
            }
        } else {
            str = "idTvOk";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NeverNull
    public static DialogBanNotifyBinding inflate(@NeverNull LayoutInflater layoutInflater) {
        // Inflates without a parent or attach, so placing getRoot() is left to the caller.
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true attachToParent adds the root to viewGroup, which then must not be null.
     */
    @NeverNull
    public static DialogBanNotifyBinding inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_ban_notify, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NeverNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
