/*
 * Holds typed references to the item_view_integral layout: a FrameLayout root and seven required
 * children. Views come in through the inflate overloads or through a direct call to bind. bind
 * resolves each child by resource ID in field order and then either builds the binding or throws a
 * NullPointerException naming the first missing field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemViewIntegralBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivHeadgearIcon;

    @NonNull
    public final LinearLayout llFragment;

    /**
     * bind assigns the result of findViewById(R.id.tlv_tag) to this ImageView type, so the element
     * with that ID must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView tlvTag;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvFragmentNum;

    @NonNull
    public final FontTextView tvHeadgearName;

    /**
     * Plain assignment, with no checks; bind ensures every argument is non-null before calling it.
     */
    public ItemViewIntegralBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull ImageView ivHeadgearIcon,
            @NonNull LinearLayout llFragment, @NonNull ImageView tlvTag,
            @NonNull TextView tvExchange, @NonNull TextView tvFragmentNum,
            @NonNull FontTextView tvHeadgearName) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivHeadgearIcon = ivHeadgearIcon;
        this.llFragment = llFragment;
        this.tlvTag = tlvTag;
        this.tvExchange = tvExchange;
        this.tvFragmentNum = tvFragmentNum;
        this.tvHeadgearName = tvHeadgearName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so no LayoutParams are generated for the root and the
        // caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching yields parent-built LayoutParams while still
        // returning the FrameLayout root for bind.
        View root = inflater.inflate(R.layout.item_view_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewIntegralBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the exception message
        String id;
        // Each id is set before its lookup. When, say, ll_fragment is missing, id is "llFragment"
        // at the break and the four later lookups never run.
        missingId: {
            id = "flContainer";
            FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
            if (flContainer == null) {
                break missingId;
            }

            id = "ivHeadgearIcon";
            ImageView ivHeadgearIcon = rootView.findViewById(R.id.iv_headgear_icon);
            if (ivHeadgearIcon == null) {
                break missingId;
            }

            id = "llFragment";
            LinearLayout llFragment = rootView.findViewById(R.id.ll_fragment);
            if (llFragment == null) {
                break missingId;
            }

            id = "tlvTag";
            ImageView tlvTag = rootView.findViewById(R.id.tlv_tag);
            if (tlvTag == null) {
                break missingId;
            }

            id = "tvExchange";
            TextView tvExchange = rootView.findViewById(R.id.tv_exchange);
            if (tvExchange == null) {
                break missingId;
            }

            id = "tvFragmentNum";
            TextView tvFragmentNum = rootView.findViewById(R.id.tv_fragment_num);
            if (tvFragmentNum == null) {
                break missingId;
            }

            id = "tvHeadgearName";
            FontTextView tvHeadgearName = rootView.findViewById(R.id.tv_headgear_name);
            if (tvHeadgearName == null) {
                break missingId;
            }

            // Runs only after all seven lookups succeed. The cast requires a FrameLayout root, and
            // the argument order must match the constructor, since several neighbouring parameters
            // share a type and a swap would still compile.
            return new ItemViewIntegralBinding((FrameLayout) rootView, flContainer, ivHeadgearIcon,
                    llFragment, tlvTag, tvExchange, tvFragmentNum, tvHeadgearName);
        }
        // Only reached through a break. The message carries the field name, for example "Missing
        // required view with ID: tvHeadgearName".
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
