/*
 * Binds the dialog_upgrade layout, whose RelativeLayout root contains an ImageView, a nested
 * RelativeLayout, a LinearLayout, a ProgressBar and five TextViews. bind resolves these nine
 * children by id, each check nested inside the one before. The first id that is absent, in
 * constructor order, therefore decides the error message. The root is reachable through both
 * rootView and getRoot, while ivContent is a separate RelativeLayout found by id.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;

public final class DialogUpgradeBinding implements ViewBinding {
    @NonNull
    public final ImageView ivClose;
    /**
     * Bound from R.id.iv_content, which must be a RelativeLayout for the cast in bind to succeed.
     */
    @NonNull
    public final RelativeLayout ivContent;
    @NonNull
    public final LinearLayout llDownloadProgress;
    @NonNull
    public final ProgressBar progressBarDownload;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTotalTitle;
    @NonNull
    public final TextView tvUpdateContentTitle;
    @NonNull
    public final TextView tvUpdateDesc;
    @NonNull
    public final TextView tvUpdateNow;

    /**
     * Ten parameters, root first. Five TextViews come in a row, so a swap among them would still
     * type-check, and bind must keep the same positional order.
     */
    public DialogUpgradeBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = relativeLayout;
        this.ivClose = imageView;
        this.ivContent = relativeLayout2;
        this.llDownloadProgress = linearLayout;
        this.progressBarDownload = progressBar;
        this.tvProgress = textView;
        this.tvTotalTitle = textView2;
        this.tvUpdateContentTitle = textView3;
        this.tvUpdateDesc = textView4;
        this.tvUpdateNow = textView5;
    }

    @NonNull
    public static DialogUpgradeBinding bind(@NonNull View view) {
        // Lookup order is iv_close, iv_content, ll_download_progress, progress_bar_download,
        // tv_progress, tv_total_title, tv_update_content_title, tv_update_desc, tv_update_now. If
        // tv_progress and tv_update_now are both absent, the search stops at tv_progress and
        // reports tvProgress.
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_close);
        String missingId;
        if (imageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.iv_content);
            if (relativeLayout != null) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_download_progress);
                if (linearLayout != null) {
                    ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_download);
                    if (progressBar != null) {
                        TextView textView = (TextView) view.findViewById(R.id.tv_progress);
                        if (textView != null) {
                            TextView textView2 = (TextView) view.findViewById(R.id.tv_total_title);
                            if (textView2 != null) {
                                TextView textView3 = (TextView) view.findViewById(R.id.tv_update_content_title);
                                if (textView3 != null) {
                                    TextView textView4 = (TextView) view.findViewById(R.id.tv_update_desc);
                                    if (textView4 != null) {
                                        TextView textView5 = (TextView) view.findViewById(R.id.tv_update_now);
                                        if (textView5 != null) {
                                            // All nine children were found; the root itself is
                                            // never looked up, only cast to RelativeLayout.
                                            return new DialogUpgradeBinding((RelativeLayout) view, imageView, relativeLayout, linearLayout, progressBar, textView, textView2, textView3, textView4, textView5);
                                        }
                                        missingId = "tvUpdateNow";
                                    } else {
                                        missingId = "tvUpdateDesc";
                                    }
                                } else {
                                    missingId = "tvUpdateContentTitle";
                                }
                            } else {
                                missingId = "tvTotalTitle";
                            }
                        } else {
                            missingId = "tvProgress";
                        }
                    } else {
                        missingId = "progressBarDownload";
                    }
                } else {
                    missingId = "llDownloadProgress";
                }
            } else {
                missingId = "ivContent";
            }
        } else {
            missingId = "ivClose";
        }
        // The method throws rather than returning null, so a caller never receives a partly bound
        // dialog.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters; adding the view to it
        // happens separately below.
        View inflate = layoutInflater.inflate(R.layout.dialog_upgrade, viewGroup, false);
        // When this is true, viewGroup must not be null, because addView is called on it without a
        // check.
        if (attachToParent) {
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
