/*
 * Binds item_lucydraw_result_gift, a RelativeLayout item that shows a drawn gift. It holds an
 * image container, the gift picture and a replacement picture, a stroke image, two tag frames, and
 * labels for the name and the count. bind resolves the eight children in a fixed chain and builds
 * the binding only if every one is present. The tv-prefixed views are stored as giftName and
 * giftNum.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * 〈幸运抽结果 抽中的礼物〉
 *
 */
public final class LucydrawResultGiftBinding implements ViewBinding {
    /**
     * This is the root of the inflated layout and is what getRoot returns for adding to a
     * container.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flImgContainer;

    @NonNull
    public final ImageView giftPic;

    @NonNull
    public final ImageView giftPicReplace;

    @NonNull
    public final ImageView stroke;

    /**
     * tagOtherside and tagPositive are both FrameLayout and sit next to each other in the
     * constructor, so only their argument order in bind keeps them apart.
     */
    @NonNull
    public final FrameLayout tagOtherside;

    @NonNull
    public final FrameLayout tagPositive;

    @NonNull
    public final TextView giftName;

    @NonNull
    public final TextView giftNum;

    public LucydrawResultGiftBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flImgContainer, @NonNull ImageView giftPic,
            @NonNull ImageView giftPicReplace, @NonNull ImageView stroke,
            @NonNull FrameLayout tagOtherside, @NonNull FrameLayout tagPositive,
            @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum) {
        this.rootView = rootView;
        this.flImgContainer = flImgContainer;
        this.giftPic = giftPic;
        this.giftPicReplace = giftPicReplace;
        this.stroke = stroke;
        this.tagOtherside = tagOtherside;
        this.tagPositive = tagPositive;
        this.giftName = tvGiftName;
        this.giftNum = tvGiftNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated with no parent, so layout_ attributes set on the root in XML are not
     * turned into layout params.
     */
    @NonNull
    public static LucydrawResultGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LucydrawResultGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; adding the view is left to the attachToParent
        // branch, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_lucydraw_result_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LucydrawResultGiftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Eight guarded lookups follow, one per child. A layout that lacks any one of them
            // fails the whole bind, so no partly filled binding is ever returned.
            id = R.id.fl_img_container;
            FrameLayout flImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (flImgContainer != null) {
                id = R.id.iv_gift_pic;
                ImageView giftPic = ViewBindings.findChildViewById(rootView, id);
                if (giftPic != null) {
                    // giftPicReplace is required just like giftPic; a layout without
                    // iv_gift_pic_replace makes bind throw.
                    id = R.id.iv_gift_pic_replace;
                    ImageView giftPicReplace = ViewBindings.findChildViewById(rootView, id);
                    if (giftPicReplace != null) {
                        id = R.id.iv_stroke;
                        ImageView stroke = ViewBindings.findChildViewById(rootView, id);
                        if (stroke != null) {
                            id = R.id.tag_otherside;
                            FrameLayout tagOtherside = ViewBindings.findChildViewById(rootView, id);
                            if (tagOtherside != null) {
                                id = R.id.tag_positive;
                                FrameLayout tagPositive = ViewBindings.findChildViewById(rootView, id);
                                if (tagPositive != null) {
                                    id = R.id.tv_gift_name;
                                    TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
                                    if (tvGiftName != null) {
                                        id = R.id.tv_gift_num;
                                        TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
                                        if (tvGiftNum != null) {
                                            // The root must be a RelativeLayout. Otherwise this
                                            // cast throws a ClassCastException, after all eight
                                            // lookups have already succeeded.
                                            return new LucydrawResultGiftBinding((RelativeLayout) rootView,
                                                    flImgContainer, giftPic, giftPicReplace,
                                                    stroke, tagOtherside, tagPositive, tvGiftName,
                                                    tvGiftNum);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because id is reassigned before every lookup, the message names exactly the first child
        // that was missing, not the last one tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
