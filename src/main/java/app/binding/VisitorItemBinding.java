/*
 * Resolves the nine views of one visitor_item tree into final fields so a caller touches each view
 * without further lookups. inflate builds the tree and defers to bind, and bind can also take a
 * root inflated elsewhere. bind checks eight children in a fixed order and builds the binding only
 * when all are present; otherwise it throws, naming the first absent id. The fields are set once
 * in the private constructor and never change.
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
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.DynamicSizePagView;

/**
 * Holds the views of the visitor_item layout.
 */
public final class VisitorItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final DynamicSizePagView pagNickName;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvVisitContent;

    @NonNull
    public final View viewOnline;

    /**
     * Takes the children in the order bind looks them up; only bind calls it.
     */
    private VisitorItemBinding(@NonNull LinearLayout rootView, @NonNull ColorNameView colorNameView,
            @NonNull ImageView ivHead, @NonNull DynamicSizePagView pagNickName, @NonNull TextView tvApply,
            @NonNull TextView tvInfo, @NonNull TextView tvNickName, @NonNull TextView tvVisitContent,
            @NonNull View viewOnline) {
        this.rootView = rootView;
        this.colorNameView = colorNameView;
        this.ivHead = ivHead;
        this.pagNickName = pagNickName;
        this.tvApply = tvApply;
        this.tvInfo = tvInfo;
        this.tvNickName = tvNickName;
        this.tvVisitContent = tvVisitContent;
        this.viewOnline = viewOnline;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout parameters from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.visitor_item, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static VisitorItemBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the break leaves it on the absent view: a layout lacking
        // only tv_info passes the first four checks and exits with id equal to R.id.tv_info, and
        // tv_nick_name and the later ids are never looked up.
        int id;
        missingId: {
            id = R.id.color_name_view;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.pag_nick_name;
            // The lookup is generic, so its result is assigned to the declared type without a
            // written cast; a view of another class under this id fails with ClassCastException
            // here, not with the missing-id message.
            DynamicSizePagView pagNickName = ViewBindings.findChildViewById(rootView, id);
            if (pagNickName == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_visit_content;
            TextView tvVisitContent = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitContent == null) {
                break missingId;
            }

            id = R.id.view_online;
            // Typed as plain View, so any view class under view_online is accepted.
            View viewOnline = ViewBindings.findChildViewById(rootView, id);
            if (viewOnline == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new VisitorItemBinding((LinearLayout) rootView, colorNameView, ivHead, pagNickName, tvApply,
                tvInfo, tvNickName, tvVisitContent, viewOnline);
        }
        // The full resource name of the last id tried goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
