/*
 * Holds direct references to one inflated banner layout: its root ConstraintLayout and fourteen
 * child views, among them a Group, three image views, a progress bar and eight text views. Both
 * inflate overloads end in bind, which can also be called on a view inflated elsewhere. bind
 * resolves every child by id and builds the object only if all are found, so a binding it returns
 * has no null view. The fields are final, which ties each binding to the one view tree it was
 * built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class BlackGoldBannerBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
     * references in the layout.
     */
    @NonNull
    public final Group group;

    /**
     * 黑金背景
     */
    @NonNull
    public final AppCompatImageView ivBlackGoldBg;

    /**
     * 头像
     */
    @NonNull
    public final OvalImageView ivHeader;

    @NonNull
    public final AppCompatImageView ivLogo;

    /**
     * 提示的组
     */
    @NonNull
    public final LinearLayout llTips;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvLevelName;

    @NonNull
    public final TextView tvLevelName1;

    @NonNull
    public final TextView tvLevelName2;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvUpgradesDes;

    @NonNull
    public final TextView tvYuan;

    /**
     * Stores the views as given without checking them; only bind guarantees each one was found, so
     * direct callers must supply non-null views from a single tree.
     */
    public BlackGoldBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Group group, @NonNull AppCompatImageView ivBlackGoldBg, @NonNull OvalImageView ivHeader, @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout llTips, @NonNull ProgressBar progressBar, @NonNull TextView tvLevelName, @NonNull TextView tvLevelName1, @NonNull TextView tvLevelName2, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTips, @NonNull TextView tvUpgradesDes, @NonNull TextView tvYuan){
        this.rootLayout = rootView;
        this.group = group;
        this.ivBlackGoldBg = ivBlackGoldBg;
        this.ivHeader = ivHeader;
        this.ivLogo = ivLogo;
        this.llTips = llTips;
        this.progressBar = progressBar;
        this.tvLevelName = tvLevelName;
        this.tvLevelName1 = tvLevelName1;
        this.tvLevelName2 = tvLevelName2;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTips = tvTips;
        this.tvUpgradesDes = tvUpgradesDes;
        this.tvYuan = tvYuan;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot(){
        return rootLayout;
    }

    /**
     * Inflates with no parent, so root layout attributes that need a parent are not applied; the
     * caller attaches getRoot() itself.
     */
    @NonNull
    public static BlackGoldBannerBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root by hand, so bind receives the inflated
     * root rather than the parent, while the parent still supplies layout parameters. With
     * attachToParent true, parent must be non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static BlackGoldBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        View root = inflater.inflate(R.layout.item_black_gold_banner, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout: it is cast only after all lookups succeed, and any
     * other type then fails with a ClassCastException.
     */
    @NonNull
    public static BlackGoldBannerBinding bind(@NonNull View rootView){
        // Each required child view is looked up in turn; the first missing id is reported below.
        int id;
        missingId:
        {
            // id is set before each lookup so that after a break it names the view that failed.
            // For example, if tvPrice is absent, every lookup through tvName succeeds, id is left
            // at R.id.tvPrice and that name is reported.
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if(group == null){
                break missingId;
            }

            id = R.id.ivBlackGoldBg;
            AppCompatImageView ivBlackGoldBg = ViewBindings.findChildViewById(rootView, id);
            if(ivBlackGoldBg == null){
                break missingId;
            }

            id = R.id.ivHeader;
            OvalImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if(ivHeader == null){
                break missingId;
            }

            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if(ivLogo == null){
                break missingId;
            }

            id = R.id.llTips;
            LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
            if(llTips == null){
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if(progressBar == null){
                break missingId;
            }

            id = R.id.tvLevelName;
            TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
            if(tvLevelName == null){
                break missingId;
            }

            id = R.id.tvLevelName1;
            TextView tvLevelName1 = ViewBindings.findChildViewById(rootView, id);
            if(tvLevelName1 == null){
                break missingId;
            }

            id = R.id.tvLevelName2;
            TextView tvLevelName2 = ViewBindings.findChildViewById(rootView, id);
            if(tvLevelName2 == null){
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if(tvName == null){
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if(tvPrice == null){
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if(tvTips == null){
                break missingId;
            }

            id = R.id.tvUpgradesDes;
            TextView tvUpgradesDes = ViewBindings.findChildViewById(rootView, id);
            if(tvUpgradesDes == null){
                break missingId;
            }

            id = R.id.tvYuan;
            TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
            if(tvYuan == null){
                break missingId;
            }

            // Argument order must match the constructor, since many arguments share a type and a
            // swap would still compile.
            return new BlackGoldBannerBinding((ConstraintLayout) rootView, group, ivBlackGoldBg, ivHeader, ivLogo, llTips, progressBar, tvLevelName, tvLevelName1, tvLevelName2, tvName, tvPrice, tvTips, tvUpgradesDes, tvYuan);
        }
        // Turns the numeric id into its resource name, in the form package:type/entry, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
