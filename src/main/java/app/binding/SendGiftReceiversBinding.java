/*
 * Binds the item_send_gift_receivers layout, a FrameLayout root containing another FrameLayout, an
 * OvalImageView, an ImageView and two TextViews. The inflate overloads create the tree and forward
 * it to bind. bind resolves the five children in a fixed order and returns a binding only if every
 * one is found. On the first failure, it throws a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

/**
 * ViewBinding for {@code R.layout.item_send_gift_receivers}.
 */
public final class SendGiftReceiversBinding implements ViewBinding {

    @NonNull public final FrameLayout root;

    @NonNull public final FrameLayout flCircle;
    @NonNull public final OvalImageView ivReceiver;
    @NonNull public final ImageView ivSelected;
    @NonNull public final TextView tvAllMic;
    @NonNull public final TextView tvNo;

    /**
     * Two FrameLayouts and two TextViews are among the positional parameters, so swapped arguments
     * of the same type compile but bind the wrong views.
     */
    public SendGiftReceiversBinding(@NonNull FrameLayout root,
                                    @NonNull FrameLayout flCircle,
                                    @NonNull OvalImageView ivReceiver,
                                    @NonNull ImageView ivSelected,
                                    @NonNull TextView tvAllMic,
                                    @NonNull TextView tvNo) {
        this.root = root;
        this.flCircle = flCircle;
        this.ivReceiver = ivReceiver;
        this.ivSelected = ivSelected;
        this.tvAllMic = tvAllMic;
        this.tvNo = tvNo;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SendGiftReceiversBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendGiftReceiversBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable android.view.ViewGroup parent,
                                                   boolean attachToParent) {
        // false keeps the returned view as this layout's root rather than parent; when
        // attachToParent is true, parent must be non-null because it is added to directly.
        View view = inflater.inflate(R.layout.item_send_gift_receivers, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SendGiftReceiversBinding bind(@NonNull View view) {
        int id;
        // id is updated before each search; if fl_circle through iv_selected resolve but
        // tv_all_mic does not, id still holds tv_all_mic when the block is left, and tv_no is
        // never searched.
        missingId: {
            id = R.id.fl_circle;
            FrameLayout flCircle = ViewBindings.findChildViewById(view, id);
            if (flCircle == null) break missingId;
            id = R.id.iv_receiver;
            OvalImageView ivReceiver = ViewBindings.findChildViewById(view, id);
            if (ivReceiver == null) break missingId;
            id = R.id.iv_selected;
            ImageView ivSelected = ViewBindings.findChildViewById(view, id);
            if (ivSelected == null) break missingId;
            id = R.id.tv_all_mic;
            TextView tvAllMic = ViewBindings.findChildViewById(view, id);
            if (tvAllMic == null) break missingId;
            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(view, id);
            if (tvNo == null) break missingId;
            // The root is cast only after all five children are found, so a root of the wrong type
            // throws ClassCastException here.
            return new SendGiftReceiversBinding(
                    (FrameLayout) view,
                    flCircle,
                    ivReceiver,
                    ivSelected,
                    tvAllMic,
                    tvNo
            );
        }
        // This line is reached only via break, and the message gives the full package:type/entry
        // name of the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
