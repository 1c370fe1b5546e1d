/*
 * Binds the base_toolbar layout by resolving its nine child views once and keeping them in final
 * fields next to the RelativeLayout root. inflate creates the view tree and optionally adds it to
 * a parent, then delegates to bind. bind looks up every child before it calls the constructor, and
 * throws on the first one missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

import annotation.MaybeNull;
import annotation.NeverNull;

import androidx.viewbinding.ViewBinding;

public final class BaseToolbarBinding implements ViewBinding {
    @NeverNull
    public final CustomTabLayout tabLayoutTag;

    @NeverNull
    public final ImageView toolBarBack;

    /**
     * Kept as a plain View, and bind does not cast it, so the element with this ID may be of any
     * view class.
     */
    @NeverNull
    public final View toolBarBg;

    @NeverNull
    public final TextView toolBarLeftMenu;

    /**
     * Like toolBarBg, typed as View with no cast, so any view class under this ID is accepted.
     */
    @NeverNull
    public final View toolBarLine;

    @NeverNull
    public final TextView toolBarMenu;

    @NeverNull
    public final ImageView toolBarMenuIcon;

    @NeverNull
    public final TextView toolBarSubTitle;

    @NeverNull
    public final TextView toolBarTitle;

    @NeverNull
    public final RelativeLayout rootView;

    /**
     * Assigns the root and then the children in the order that bind finds them. It performs no
     * checks itself.
     */
    public BaseToolbarBinding(@NeverNull RelativeLayout relativeLayout, @NeverNull CustomTabLayout customTabLayout, @NeverNull ImageView imageView, @NeverNull View view, @NeverNull TextView textView, @NeverNull View view2, @NeverNull TextView textView2, @NeverNull ImageView imageView2, @NeverNull TextView textView3, @NeverNull TextView textView4) {
        this.rootView = relativeLayout;
        this.tabLayoutTag = customTabLayout;
        this.toolBarBack = imageView;
        this.toolBarBg = view;
        this.toolBarLeftMenu = textView;
        this.toolBarLine = view2;
        this.toolBarMenu = textView2;
        this.toolBarMenuIcon = imageView2;
        this.toolBarSubTitle = textView3;
        this.toolBarTitle = textView4;
    }

    /**
     * Nine nested null checks run in a fixed order, and the first failure names its field. The
     * field name can differ from the resource ID: a missing tabLayout_tag is reported as "Missing
     * required view with ID: tabLayoutTag". Every child except toolBarBg and toolBarLine is cast
     * to its field type, so a type mismatch there throws ClassCastException.
     */
    @NeverNull
    public static BaseToolbarBinding bind(@NeverNull View view) {
        String str;
        CustomTabLayout customTabLayout = (CustomTabLayout) view.findViewById(R.id.tabLayout_tag);
        if (customTabLayout != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.toolBarBack);
            if (imageView != null) {
                View findViewById = view.findViewById(R.id.toolBarBg);
                if (findViewById != null) {
                    TextView textView = (TextView) view.findViewById(R.id.toolBarLeftMenu);
                    if (textView != null) {
                        View findViewById2 = view.findViewById(R.id.toolBarLine);
                        if (findViewById2 != null) {
                            TextView textView2 = (TextView) view.findViewById(R.id.toolBarMenu);
                            if (textView2 != null) {
                                ImageView imageView2 = (ImageView) view.findViewById(R.id.toolBarMenuIcon);
                                if (imageView2 != null) {
                                    TextView textView3 = (TextView) view.findViewById(R.id.toolBarSubTitle);
                                    if (textView3 != null) {
                                        TextView textView4 = (TextView) view.findViewById(R.id.toolBarTitle);
                                        if (textView4 != null) {
                                            // Casting the root to RelativeLayout means bind works
                                            // only on a root of that class.
                                            return new BaseToolbarBinding((RelativeLayout) view, customTabLayout, imageView, findViewById, textView, findViewById2, textView2, imageView2, textView3, textView4);
                                        }
                                        str = "toolBarTitle";
                                    } else {
                                        str = "toolBarSubTitle";
                                    }
                                } else {
                                    str = "toolBarMenuIcon";
                                }
                            } else {
                                str = "toolBarMenu";
                            }
                        } else {
                            str = "toolBarLine";
                        }
                    } else {
                        str = "toolBarLeftMenu";
                    }
                } else {
                    str = "toolBarBg";
                }
            } else {
                str = "toolBarBack";
            }
        } else {
            str = "tabLayoutTag";
        }
        // Reached only from a failed lookup, with str naming the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NeverNull
    public static BaseToolbarBinding inflate(@NeverNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root's layout attributes are not resolved against any
        // container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null viewGroup, because addView is called on it
     * directly.
     */
    @NeverNull
    public static BaseToolbarBinding inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull ViewGroup viewGroup, boolean attachToParent) {
        // Passes false so the inflater never attaches, leaving that choice to the addView below.
        View inflate = layoutInflater.inflate(R.layout.base_toolbar, viewGroup, false);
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
