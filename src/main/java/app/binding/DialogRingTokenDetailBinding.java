/*
 * Wraps a dialog_ring_token_detail view tree in an object whose final fields point straight at its
 * ten named child views. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance has passed the full lookup. Instead of returning a partly
 * filled binding, bind throws a NullPointerException. The root must be a LinearLayout, because
 * bind casts it before construction.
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
import com.brarito.guigui.shop.view.RingsAndTokensPreviewView2;

/**
 * Holds the views of the dialog_ring_token_detail layout.
 */
public final class DialogRingTokenDetailBinding implements ViewBinding {
    /**
     * Same object that getRoot returns. It is typed as LinearLayout because bind casts the root to
     * that type, which throws ClassCastException for any other root.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView labelIcon;

    /**
     * Found by the id preview_view and assigned to RingsAndTokensPreviewView2, so a view of
     * another class under that id makes bind throw ClassCastException.
     */
    @NonNull
    public final RingsAndTokensPreviewView2 previewView;

    @NonNull
    public final TextView tvBindTime;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvBuyOther;

    @NonNull
    public final TextView tvCollectionPoint;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build one, and bind passes only non-null views found
     * under the root.
     */
    private DialogRingTokenDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView labelIcon, @NonNull RingsAndTokensPreviewView2 previewView,
            @NonNull TextView tvBindTime, @NonNull TextView tvBuy, @NonNull TextView tvBuyOther,
            @NonNull TextView tvCollectionPoint, @NonNull TextView tvDesc, @NonNull TextView tvName,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.labelIcon = labelIcon;
        this.previewView = previewView;
        this.tvBindTime = tvBindTime;
        this.tvBuy = tvBuy;
        this.tvBuyOther = tvBuyOther;
        this.tvCollectionPoint = tvCollectionPoint;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRingTokenDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRingTokenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_ring_token_detail, parent, false);
        // When attachToParent is true, the parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so if a view is missing, the root is still added to
        // the parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogRingTokenDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step assigns it before searching, so when a
        // break leaves the block it still names the view that was not found.
        int id;
        missingId: {
            id = R.id.ivClose;
            // findChildViewById searches only the root's descendants, never the root itself, and
            // returns null when nothing matches.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.label_icon;
            ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
            if (labelIcon == null) {
                break missingId;
            }

            id = R.id.preview_view;
            RingsAndTokensPreviewView2 previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.tv_bind_time;
            TextView tvBindTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBindTime == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvBuyOther;
            TextView tvBuyOther = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyOther == null) {
                break missingId;
            }

            id = R.id.tv_collection_point;
            TextView tvCollectionPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectionPoint == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast assumes the layout's top
            // element is a LinearLayout.
            return new DialogRingTokenDetailBinding((LinearLayout) rootView, ivClose, labelIcon, previewView,
                tvBindTime, tvBuy, tvBuyOther, tvCollectionPoint, tvDesc, tvName, tvTitle);
        }
        // Only a break lands here. For example, if tv_desc is absent, id was last set to
        // R.id.tv_desc, so the message ends with that id's full resource name, and tv_name and
        // tv_title are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
