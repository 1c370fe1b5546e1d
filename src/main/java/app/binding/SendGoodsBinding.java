/*
 * Wraps an inflated send_goods view tree: a LinearLayout root holding six TextViews and two
 * ImageViews. Both inflate overloads create the root detached from any container, add it to the
 * parent only when requested, and pass it to bind. bind resolves eight ids in a fixed sequence,
 * stops at the first one that is absent, and builds the object only from a complete set. Some
 * fields differ from their ids: cancelButton comes from tv_cancel and sendButton from tv_send.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the send_goods layout.
 */
public final class SendGoodsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsNum;

    @NonNull
    public final ImageView goodsPic;

    @NonNull
    public final TextView goodsType;

    @NonNull
    public final ImageView headPic;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView sendButton;

    /**
     * The parameters follow the order in which bind looks the views up, with the root first.
     */
    private SendGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
            @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull ImageView goodsPic,
            @NonNull TextView goodsType, @NonNull ImageView headPic, @NonNull TextView nickName,
            @NonNull TextView sendButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.goodsName = goodsName;
        this.goodsNum = goodsNum;
        this.goodsPic = goodsPic;
        this.goodsType = goodsType;
        this.headPic = headPic;
        this.nickName = nickName;
        this.sendButton = sendButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.send_goods, parent, false);
        // Attaching needs a non-null parent; calling with true and a null parent throws a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static SendGoodsBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names the missing view. If
        // goods_pic is absent, for example, the message reports goods_pic, and head_pic and the
        // later ids are never searched.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.goods_name;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.goods_num;
            TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
            if (goodsNum == null) {
                break missingId;
            }

            id = R.id.goods_pic;
            ImageView goodsPic = ViewBindings.findChildViewById(rootView, id);
            if (goodsPic == null) {
                break missingId;
            }

            id = R.id.goods_type;
            TextView goodsType = ViewBindings.findChildViewById(rootView, id);
            if (goodsType == null) {
                break missingId;
            }

            id = R.id.head_pic;
            ImageView headPic = ViewBindings.findChildViewById(rootView, id);
            if (headPic == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            // tv_send is checked last, so a layout missing it fails only after the seven earlier
            // views are found.
            id = R.id.tv_send;
            TextView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            return new SendGoodsBinding((LinearLayout) rootView, cancelButton, goodsName, goodsNum, goodsPic,
                goodsType, headPic, nickName, sendButton);
        }
        // The message is built from the resource name of id rather than its numeric value, so the
        // missing view can be located by name in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
