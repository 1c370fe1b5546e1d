/*
 * Gives typed access to the nine child views of the invited_contract layout under its LinearLayout
 * root. inflate, with or without a parent, ends in bind. bind finds each view by id in a fixed
 * order and calls the private constructor only when all are present. It throws on the first absent
 * view, so every returned binding has all fields set.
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
import com.brarito.guigui.common.views.NiceImageView;

/**
 * Holds the views of the invited_contract layout.
 */
public final class InvitedContractBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivGoodsIcon;

    /**
     * bind assigns the view under iv_header to NiceImageView, so it must be that class or a
     * subclass, or ClassCastException is thrown.
     */
    @NonNull
    public final NiceImageView ivHeader;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRelationName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed ImageView: bind assigns the view under view_line to it, so a view of another class
     * there throws ClassCastException.
     */
    @NonNull
    public final ImageView viewLine;

    private InvitedContractBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivGoodsIcon, @NonNull NiceImageView ivHeader, @NonNull TextView tvGrade,
            @NonNull TextView tvName, @NonNull TextView tvRelationName, @NonNull TextView tvState,
            @NonNull TextView tvTime, @NonNull ImageView viewLine) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivGoodsIcon = ivGoodsIcon;
        this.ivHeader = ivHeader;
        this.tvGrade = tvGrade;
        this.tvName = tvName;
        this.tvRelationName = tvRelationName;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvitedContractBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, as addView is called on it.
     */
    @NonNull
    public static InvitedContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.invited_contract, parent, false);
        if (attachToParent) {
            // Attaching here instead of during inflation keeps the returned root as the
            // LinearLayout that bind casts.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static InvitedContractBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every failed lookup breaks out with id naming the absent view, and a full
        // set returns from inside.
        missingId: {
            id = R.id.iv_bg;
            // Order matters for reporting: with several views absent, only the first in this
            // sequence is named.
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_goods_icon;
            ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsIcon == null) {
                break missingId;
            }

            id = R.id.iv_header;
            NiceImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_relation_name;
            TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationName == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_line;
            ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException. Arguments
            // follow the constructor's order, and several share ImageView or TextView, so a swap
            // would compile.
            return new InvitedContractBinding((LinearLayout) rootView, ivBg, ivGoodsIcon, ivHeader, tvGrade,
                tvName, tvRelationName, tvState, tvTime, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if tv_time is absent, id still holds R.id.tv_time, and the message ends with
        // package:id/tv_time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
