/*
 * Wraps a dialog_ring_token_preview view tree in an object with final references to its seven
 * named children. The inflate overloads create the tree and hand it to bind. Only bind calls the
 * private constructor, and only after confirming that every view exists.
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
import com.brarito.guigui.shop.view.RingsAndTokensPreviewView;

/**
 * Holds the views of the dialog_ring_token_preview layout.
 */
public final class DialogRingTokenPreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGrade;

    /**
     * Typed as RingsAndTokensPreviewView, not the RingsAndTokensPreviewView2 used by the detail
     * binding, although both bind the id preview_view.
     */
    @NonNull
    public final RingsAndTokensPreviewView previewView;

    @NonNull
    public final TextView tvCollectionPoint;

    @NonNull
    public final TextView tvGoodsDesc;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvTitle;

    private DialogRingTokenPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivGrade, @NonNull RingsAndTokensPreviewView previewView,
            @NonNull TextView tvCollectionPoint, @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivGrade = ivGrade;
        this.previewView = previewView;
        this.tvCollectionPoint = tvCollectionPoint;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsName = tvGoodsName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRingTokenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root gets no parent layout parameters and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRingTokenPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_ring_token_preview, parent, false);
        // A null parent with attachToParent true throws NullPointerException here, before any view
        // is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogRingTokenPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each missing view breaks out of it, skipping the constructor and falling
        // through to the error path with id still set to the failed lookup.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so if both iv_grade and tv_title are absent, the
            // error names iv_grade.
            id = R.id.iv_grade;
            ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
            if (ivGrade == null) {
                break missingId;
            }

            id = R.id.preview_view;
            RingsAndTokensPreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.tv_collection_point;
            TextView tvCollectionPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectionPoint == null) {
                break missingId;
            }

            id = R.id.tv_goods_desc;
            TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDesc == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other top element fails this cast with
            // ClassCastException, even when every child was found.
            return new DialogRingTokenPreviewBinding((LinearLayout) rootView, ivClose, ivGrade, previewView,
                tvCollectionPoint, tvGoodsDesc, tvGoodsName, tvTitle);
        }
        // getResourceName gives the package-qualified name, so the message shows which layout id
        // is absent rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
