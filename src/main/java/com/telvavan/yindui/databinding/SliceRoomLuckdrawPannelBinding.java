/*
 * Wraps one inflated copy of the slice_room_luckdraw_pannel layout. It holds a non-null, typed
 * reference to the RelativeLayout root and to 41 views inside it. Either inflate method builds the
 * view tree and passes it to bind, which finds each child once, in a fixed order, and only then
 * constructs the binding. getRoot returns the top view for attaching or display. Every field is
 * final and set only in the constructor, so a binding keeps the same views for its whole life. A
 * layout lacking any expected id makes bind throw rather than return a partly filled binding.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sunfusheng.marqueeview.MarqueeView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.common.views.lucyturntable.WheelSurfView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * Meets the ViewBinding contract by returning rootView from getRoot. Instances hold nothing but
 * view references and do no work after construction.
 */
public final class SliceRoomLuckdrawPannelBinding implements ViewBinding {
    /**
     * The exact object passed to bind, cast to RelativeLayout. The other 41 fields all come from
     * findViewById calls on this view, so each lies inside its hierarchy.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Its id is the first one bind looks up. A view whose tree lacks R.id.ftv_100_draw_text_quan,
     * such as one from a different layout, therefore makes the error name this field no matter
     * which other ids exist.
     */
    @NonNull
    public final FontTextView ftv100DrawTextQuan;

    @NonNull
    public final FontTextView ftv10DrawTextQuan;

    @NonNull
    public final FontTextView ftvFreeDrawQuan;

    @NonNull
    public final FontTextView ftvId100DrawText;

    @NonNull
    public final FontTextView ftvId10DrawText;

    @NonNull
    public final FontTextView ftvIdBlessedland;

    @NonNull
    public final FontTextView ftvIdFreeDraw;

    @NonNull
    public final FontTextView ftvIdFuxing;

    @NonNull
    public final FontTextView ftvIdGiftbackpack;

    @NonNull
    public final FontTextView ftvIdWinningrecord;

    @NonNull
    public final FontTextView idTvBalance;

    @NonNull
    public final FontTextView idTvCertificateNum;

    @NonNull
    public final FontTextView idTvIntegral;

    /**
     * The first ImageView in lookup order. bind casts whatever view carries R.id.iv_icon_sign to
     * ImageView, so a different widget type under that id fails with ClassCastException rather
     * than the missing-view exception.
     */
    @NonNull
    public final ImageView ivIconSign;

    @NonNull
    public final LinearLayout ll100DrawText;

    @NonNull
    public final LinearLayout ll100DrawTextQuan;

    @NonNull
    public final LinearLayout ll10DrawText;

    @NonNull
    public final LinearLayout ll10DrawTextQuan;

    @NonNull
    public final LinearLayout llBottomBar;

    @NonNull
    public final LinearLayout llFreeDraw;

    @NonNull
    public final LinearLayout llFreeDrawQuan;

    @NonNull
    public final LinearLayout llLucyBottoms;

    @NonNull
    public final LinearLayout llMyBalance;

    @NonNull
    public final LinearLayout llMyGiftCertificate;

    @NonNull
    public final LinearLayout llMyIntegral;

    /**
     * bind casts the view under R.id.marqueeView to the MarqueeView class from the imported
     * marqueeview library. The layout must therefore declare that class, or a subclass, at that
     * id.
     */
    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final RelativeLayout rlLucy;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RelativeLayout sliceRoomLuckdraPannel;

    /**
     * Held as a LinearLayout, not a TextView, so only LinearLayout and View methods are reachable
     * on it without another cast. tvLucyExplain and tvLucyExplain2 are typed the same way.
     */
    @NonNull
    public final LinearLayout tvJumpShop;

    /**
     * Looked up by R.id.tv_Luckdraw_free_buttom, which has a capital L unlike its two sibling ids.
     * Resource names are case-sensitive, so renaming that id in the layout would make bind throw
     * and name this field.
     */
    @NonNull
    public final TextView tvLuckdrawFreeButtom;

    @NonNull
    public final TextView tvLuckdrawTwohundredButtom;

    @NonNull
    public final TextView tvLuckdrawTwothousandButtom;

    @NonNull
    public final LinearLayout tvLucyExplain;

    @NonNull
    public final LinearLayout tvLucyExplain2;

    /**
     * One of five fields typed as plain TextView rather than FontTextView. bind casts to TextView,
     * so the layout may place a TextView or any subclass under this id.
     */
    @NonNull
    public final TextView tvSurplusNum;

    @NonNull
    public final TextView tvUnRead;

    /**
     * The only field typed as plain View, so callers get only View methods on it.
     */
    @NonNull
    public final View vClose;

    /**
     * Unlike vClose, this one is cast to ImageView, so the layout needs an ImageView or subclass
     * under R.id.v_close2.
     */
    @NonNull
    public final ImageView vClose2;

    /**
     * Cast to the imported WheelSurfView class. A view of another type under R.id.wheelSurfView
     * throws ClassCastException instead of reaching the missing-view check.
     */
    @NonNull
    public final WheelSurfView wheelSurfView;

    /**
     * Last in the lookup order, so its id is checked only after the other 40 were found.
     */
    @NonNull
    public final ImageView wheelSurfViewBack;

    public SliceRoomLuckdrawPannelBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView ftv100DrawTextQuan, @NonNull FontTextView ftv10DrawTextQuan, @NonNull FontTextView ftvFreeDrawQuan, @NonNull FontTextView ftvId100DrawText, @NonNull FontTextView ftvId10DrawText, @NonNull FontTextView ftvIdBlessedland, @NonNull FontTextView ftvIdFreeDraw, @NonNull FontTextView ftvIdFuxing, @NonNull FontTextView ftvIdGiftbackpack, @NonNull FontTextView ftvIdWinningrecord, @NonNull FontTextView idTvBalance, @NonNull FontTextView idTvCertificateNum, @NonNull FontTextView idTvIntegral, @NonNull ImageView ivIconSign, @NonNull LinearLayout ll100DrawText, @NonNull LinearLayout ll100DrawTextQuan, @NonNull LinearLayout ll10DrawText, @NonNull LinearLayout ll10DrawTextQuan, @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llFreeDraw, @NonNull LinearLayout llFreeDrawQuan, @NonNull LinearLayout llLucyBottoms, @NonNull LinearLayout llMyBalance, @NonNull LinearLayout llMyGiftCertificate, @NonNull LinearLayout llMyIntegral, @NonNull MarqueeView marqueeView, @NonNull RelativeLayout rlLucy, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout sliceRoomLuckdraPannel, @NonNull LinearLayout tvJumpShop, @NonNull TextView tvLuckdrawFreeButtom, @NonNull TextView tvLuckdrawTwohundredButtom, @NonNull TextView tvLuckdrawTwothousandButtom, @NonNull LinearLayout tvLucyExplain, @NonNull LinearLayout tvLucyExplain2, @NonNull TextView tvSurplusNum, @NonNull TextView tvUnRead, @NonNull View vClose, @NonNull ImageView vClose2, @NonNull WheelSurfView wheelSurfView, @NonNull ImageView wheelSurfViewBack) {
        // One plain assignment per parameter of the same name; nothing here copies, inspects or
        // changes the views.
        this.rootView = rootView;
        this.ftv100DrawTextQuan = ftv100DrawTextQuan;
        this.ftv10DrawTextQuan = ftv10DrawTextQuan;
        this.ftvFreeDrawQuan = ftvFreeDrawQuan;
        this.ftvId100DrawText = ftvId100DrawText;
        this.ftvId10DrawText = ftvId10DrawText;
        this.ftvIdBlessedland = ftvIdBlessedland;
        this.ftvIdFreeDraw = ftvIdFreeDraw;
        this.ftvIdFuxing = ftvIdFuxing;
        this.ftvIdGiftbackpack = ftvIdGiftbackpack;
        this.ftvIdWinningrecord = ftvIdWinningrecord;
        this.idTvBalance = idTvBalance;
        this.idTvCertificateNum = idTvCertificateNum;
        this.idTvIntegral = idTvIntegral;
        this.ivIconSign = ivIconSign;
        this.ll100DrawText = ll100DrawText;
        this.ll100DrawTextQuan = ll100DrawTextQuan;
        this.ll10DrawText = ll10DrawText;
        this.ll10DrawTextQuan = ll10DrawTextQuan;
        this.llBottomBar = llBottomBar;
        this.llFreeDraw = llFreeDraw;
        this.llFreeDrawQuan = llFreeDrawQuan;
        this.llLucyBottoms = llLucyBottoms;
        this.llMyBalance = llMyBalance;
        this.llMyGiftCertificate = llMyGiftCertificate;
        this.llMyIntegral = llMyIntegral;
        this.marqueeView = marqueeView;
        this.rlLucy = rlLucy;
        this.rlTop = rlTop;
        this.sliceRoomLuckdraPannel = sliceRoomLuckdraPannel;
        this.tvJumpShop = tvJumpShop;
        this.tvLuckdrawFreeButtom = tvLuckdrawFreeButtom;
        this.tvLuckdrawTwohundredButtom = tvLuckdrawTwohundredButtom;
        this.tvLuckdrawTwothousandButtom = tvLuckdrawTwothousandButtom;
        this.tvLucyExplain = tvLucyExplain;
        this.tvLucyExplain2 = tvLucyExplain2;
        this.tvSurplusNum = tvSurplusNum;
        this.tvUnRead = tvUnRead;
        this.vClose = vClose;
        this.vClose2 = vClose2;
        this.wheelSurfView = wheelSurfView;
        this.wheelSurfViewBack = wheelSurfViewBack;
    }

    /**
     * Returns the view bind was given. On the inflate paths that is the freshly inflated top view,
     * attached or not. The child fields already sit inside it, so this is the object a caller adds
     * to a parent or shows.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with no parent and no attach, so the returned root is detached. Because
     * LayoutInflater has no parent to build LayoutParams from, any layout_ attributes on the
     * layout's top element are not applied.
     */
    @NonNull
    public static SliceRoomLuckdrawPannelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always tells LayoutInflater not to attach, then attaches by hand when attachToParent is
     * true. In both cases a non-null viewGroup lets the inflater turn the root element's layout_
     * attributes into LayoutParams. The view is bound only after any attach, so a missing id
     * throws while the new view is already in viewGroup.
     */
    @NonNull
    public static SliceRoomLuckdrawPannelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false keeps inflate returning the new view itself. With true it would return viewGroup,
        // which bind would then treat as this layout's root and cast to RelativeLayout.
        View inflate = layoutInflater.inflate(R.layout.slice_room_luckdraw_pannel, viewGroup, false);
        // Precondition: a true flag needs a non-null viewGroup, because addView is called on it
        // directly and a null parent throws NullPointerException here.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up the 41 child ids in one fixed sequence, each nested inside the success branch of
     * the one before. The binding is built only in the innermost branch, once all were found. At
     * the first null lookup the matching else branch records that field's name in str, control
     * drops out of the nesting to the single throw at the end, and no later id is checked. The
     * view passed in becomes rootView after a cast, so it must be the layout's RelativeLayout
     * root, not an inner view.
     */
    @NonNull
    public static SliceRoomLuckdrawPannelBinding bind(@NonNull View view) {
        // Assigned on every failing path, in exactly one branch, and never read on the success
        // path, which returns before the throw.
        String str;
        // Casting null is allowed in Java, so a missing id still reaches the null check below. A
        // view that exists under the id but is not a FontTextView throws ClassCastException at the
        // cast instead.
        FontTextView fontTextView = (FontTextView) view.findViewById(R.id.ftv_100_draw_text_quan);
        if (fontTextView != null) {
            FontTextView fontTextView2 = (FontTextView) view.findViewById(R.id.ftv_10_draw_text_quan);
            if (fontTextView2 != null) {
                FontTextView fontTextView3 = (FontTextView) view.findViewById(R.id.ftv_free_draw_quan);
                if (fontTextView3 != null) {
                    FontTextView fontTextView4 = (FontTextView) view.findViewById(R.id.ftv_id_100_draw_text);
                    if (fontTextView4 != null) {
                        FontTextView fontTextView5 = (FontTextView) view.findViewById(R.id.ftv_id_10_draw_text);
                        if (fontTextView5 != null) {
                            FontTextView fontTextView6 = (FontTextView) view.findViewById(R.id.ftv_id_blessedland);
                            if (fontTextView6 != null) {
                                FontTextView fontTextView7 = (FontTextView) view.findViewById(R.id.ftv_id_free_draw);
                                if (fontTextView7 != null) {
                                    FontTextView fontTextView8 = (FontTextView) view.findViewById(R.id.ftv_id_fuxing);
                                    if (fontTextView8 != null) {
                                        FontTextView fontTextView9 = (FontTextView) view.findViewById(R.id.ftv_id_giftbackpack);
                                        if (fontTextView9 != null) {
                                            FontTextView fontTextView10 = (FontTextView) view.findViewById(R.id.ftv_id_winningrecord);
                                            if (fontTextView10 != null) {
                                                FontTextView fontTextView11 = (FontTextView) view.findViewById(R.id.id_tv_balance);
                                                if (fontTextView11 != null) {
                                                    FontTextView fontTextView12 = (FontTextView) view.findViewById(R.id.id_tv_certificate_num);
                                                    if (fontTextView12 != null) {
                                                        FontTextView fontTextView13 = (FontTextView) view.findViewById(R.id.id_tv_integral);
                                                        if (fontTextView13 != null) {
                                                            // The lookups are sorted by field name, matching
                                                            // both the field declarations and the constructor
                                                            // parameters. That shared order is what lines the
                                                            // locals up with the constructor call at the end, so
                                                            // a new view has to take the same sorted position in
                                                            // all three places.
                                                            ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon_sign);
                                                            if (imageView != null) {
                                                                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_100_draw_text);
                                                                if (linearLayout != null) {
                                                                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_100_draw_text_quan);
                                                                    if (linearLayout2 != null) {
                                                                        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.ll_10_draw_text);
                                                                        if (linearLayout3 != null) {
                                                                            LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.ll_10_draw_text_quan);
                                                                            if (linearLayout4 != null) {
                                                                                LinearLayout linearLayout5 = (LinearLayout) view.findViewById(R.id.ll_bottom_bar);
                                                                                if (linearLayout5 != null) {
                                                                                    LinearLayout linearLayout6 = (LinearLayout) view.findViewById(R.id.ll_free_draw);
                                                                                    if (linearLayout6 != null) {
                                                                                        LinearLayout linearLayout7 = (LinearLayout) view.findViewById(R.id.ll_free_draw_quan);
                                                                                        if (linearLayout7 != null) {
                                                                                            LinearLayout linearLayout8 = (LinearLayout) view.findViewById(R.id.ll_lucy_bottoms);
                                                                                            if (linearLayout8 != null) {
                                                                                                LinearLayout linearLayout9 = (LinearLayout) view.findViewById(R.id.ll_my_balance);
                                                                                                if (linearLayout9 != null) {
                                                                                                    LinearLayout linearLayout10 = (LinearLayout) view.findViewById(R.id.ll_my_gift_certificate);
                                                                                                    if (linearLayout10 != null) {
                                                                                                        LinearLayout linearLayout11 = (LinearLayout) view.findViewById(R.id.ll_my_integral);
                                                                                                        if (linearLayout11 != null) {
                                                                                                            MarqueeView marqueeView = (MarqueeView) view.findViewById(R.id.marqueeView);
                                                                                                            if (marqueeView != null) {
                                                                                                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_lucy);
                                                                                                                if (relativeLayout != null) {
                                                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.rl_top);
                                                                                                                    if (relativeLayout2 != null) {
                                                                                                                        // findViewById also matches the view it is called
                                                                                                                        // on. If the layout's top element itself carries
                                                                                                                        // R.id.slice_room_luckdra_pannel, this lookup
                                                                                                                        // succeeds and the field ends up as the same object
                                                                                                                        // as rootView.
                                                                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.slice_room_luckdra_pannel);
                                                                                                                        if (relativeLayout3 != null) {
                                                                                                                            LinearLayout linearLayout12 = (LinearLayout) view.findViewById(R.id.tv_jump_shop);
                                                                                                                            if (linearLayout12 != null) {
                                                                                                                                TextView textView = (TextView) view.findViewById(R.id.tv_Luckdraw_free_buttom);
                                                                                                                                if (textView != null) {
                                                                                                                                    TextView textView2 = (TextView) view.findViewById(R.id.tv_luckdraw_twohundred_buttom);
                                                                                                                                    if (textView2 != null) {
                                                                                                                                        TextView textView3 = (TextView) view.findViewById(R.id.tv_luckdraw_twothousand_buttom);
                                                                                                                                        if (textView3 != null) {
                                                                                                                                            LinearLayout linearLayout13 = (LinearLayout) view.findViewById(R.id.tv_lucy_explain);
                                                                                                                                            if (linearLayout13 != null) {
                                                                                                                                                LinearLayout linearLayout14 = (LinearLayout) view.findViewById(R.id.tv_lucy_explain2);
                                                                                                                                                if (linearLayout14 != null) {
                                                                                                                                                    TextView textView4 = (TextView) view.findViewById(R.id.tv_surplus_num);
                                                                                                                                                    if (textView4 != null) {
                                                                                                                                                        TextView textView5 = (TextView) view.findViewById(R.id.tv_unRead);
                                                                                                                                                        if (textView5 != null) {
                                                                                                                                                            // No cast here, matching the field's plain View
                                                                                                                                                            // type, so only absence of R.id.v_close can make
                                                                                                                                                            // this step fail.
                                                                                                                                                            View closeView = view.findViewById(R.id.v_close);
                                                                                                                                                            if (closeView != null) {
                                                                                                                                                                ImageView imageView2 = (ImageView) view.findViewById(R.id.v_close2);
                                                                                                                                                                if (imageView2 != null) {
                                                                                                                                                                    WheelSurfView wheelSurfView = (WheelSurfView) view.findViewById(R.id.wheelSurfView);
                                                                                                                                                                    if (wheelSurfView != null) {
                                                                                                                                                                        ImageView imageView3 = (ImageView) view.findViewById(R.id.wheelSurfView_back);
                                                                                                                                                                        if (imageView3 != null) {
                                                                                                                                                                            // Reached only when all 41 lookups returned
                                                                                                                                                                            // non-null. Casting the root to RelativeLayout
                                                                                                                                                                            // throws ClassCastException if the layout's top
                                                                                                                                                                            // element is another type. The numbered locals count
                                                                                                                                                                            // up per type in lookup order: fontTextView is
                                                                                                                                                                            // ftv100DrawTextQuan, fontTextView13 is
                                                                                                                                                                            // idTvIntegral, and linearLayout12 is tvJumpShop.
                                                                                                                                                                            // Each therefore lands on the constructor parameter
                                                                                                                                                                            // at the same position.
                                                                                                                                                                            return new SliceRoomLuckdrawPannelBinding((RelativeLayout) view, fontTextView, fontTextView2, fontTextView3, fontTextView4, fontTextView5, fontTextView6, fontTextView7, fontTextView8, fontTextView9, fontTextView10, fontTextView11, fontTextView12, fontTextView13, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, marqueeView, relativeLayout, relativeLayout2, relativeLayout3, linearLayout12, textView, textView2, textView3, linearLayout13, linearLayout14, textView4, textView5, closeView, imageView2, wheelSurfView, imageView3);
                                                                                                                                                                        }
                                                                                                                                                                        // Reached when every lookup except the last
                                                                                                                                                                        // succeeded. Unlike the other failures, this name is
                                                                                                                                                                        // set after the if rather than inside an else.
                                                                                                                                                                        str = "wheelSurfViewBack";
                                                                                                                                                                    } else {
                                                                                                                                                                        str = "wheelSurfView";
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    str = "vClose2";
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                // Only a missing R.id.v_close leads here. That
                                                                                                                                                                // lookup has no cast, so a view of any type under
                                                                                                                                                                // the id passes.
                                                                                                                                                                str = "vClose";
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            str = "tvUnRead";
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        str = "tvSurplusNum";
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    str = "tvLucyExplain2";
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                str = "tvLucyExplain";
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            str = "tvLuckdrawTwothousandButtom";
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        str = "tvLuckdrawTwohundredButtom";
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    str = "tvLuckdrawFreeButtom";
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                str = "tvJumpShop";
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            str = "sliceRoomLuckdraPannel";
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // Example: a layout with every earlier id but no
                                                                                                                        // R.id.rl_top ends here and throws "Missing required
                                                                                                                        // view with ID: rlTop". The message uses the Java
                                                                                                                        // field name, not the resource name rl_top.
                                                                                                                        str = "rlTop";
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    str = "rlLucy";
                                                                                                                }
                                                                                                            } else {
                                                                                                                str = "marqueeView";
                                                                                                            }
                                                                                                        } else {
                                                                                                            str = "llMyIntegral";
                                                                                                        }
                                                                                                    } else {
                                                                                                        str = "llMyGiftCertificate";
                                                                                                    }
                                                                                                } else {
                                                                                                    str = "llMyBalance";
                                                                                                }
                                                                                            } else {
                                                                                                str = "llLucyBottoms";
                                                                                            }
                                                                                        } else {
                                                                                            str = "llFreeDrawQuan";
                                                                                        }
                                                                                    } else {
                                                                                        str = "llFreeDraw";
                                                                                    }
                                                                                } else {
                                                                                    str = "llBottomBar";
                                                                                }
                                                                            } else {
                                                                                str = "ll10DrawTextQuan";
                                                                            }
                                                                        } else {
                                                                            str = "ll10DrawText";
                                                                        }
                                                                    } else {
                                                                        str = "ll100DrawTextQuan";
                                                                    }
                                                                } else {
                                                                    str = "ll100DrawText";
                                                                }
                                                            } else {
                                                                // A failure here means all 13 FontTextView ids were
                                                                // found and only R.id.iv_icon_sign was absent.
                                                                str = "ivIconSign";
                                                            }
                                                        } else {
                                                            str = "idTvIntegral";
                                                        }
                                                    } else {
                                                        str = "idTvCertificateNum";
                                                    }
                                                } else {
                                                    str = "idTvBalance";
                                                }
                                            } else {
                                                str = "ftvIdWinningrecord";
                                            }
                                        } else {
                                            str = "ftvIdGiftbackpack";
                                        }
                                    } else {
                                        str = "ftvIdFuxing";
                                    }
                                } else {
                                    str = "ftvIdFreeDraw";
                                }
                            } else {
                                str = "ftvIdBlessedland";
                            }
                        } else {
                            str = "ftvId10DrawText";
                        }
                    } else {
                        str = "ftvId100DrawText";
                    }
                } else {
                    str = "ftvFreeDrawQuan";
                }
            } else {
                str = "ftv10DrawTextQuan";
            }
        } else {
            // Outermost failure branch: the first id was missing, so none of the other 40 lookups
            // ran.
            str = "ftv100DrawTextQuan";
        }
        // The single exit for every failure. It is a plain NullPointerException whose message ends
        // with the field name held in str. Nothing undoes an addView done earlier by inflate, so
        // on that path the view stays in its parent.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
