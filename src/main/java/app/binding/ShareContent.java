/*
 * Wraps an inflated dialog_share_select view tree: a LinearLayout root holding nine LinearLayout
 * rows and one TextView. Its inflate method takes an explicit parent and attach flag, leaves the
 * root detached unless attaching is requested, and passes it to bind. bind resolves ten ids in
 * sequence and builds the object only when all of them are present. Several fields have names that
 * differ from their ids, such as container from ll_container and tvTip from tv_id_title.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_share_select layout as ShareDialog uses them: copyButton is the
 * copy-link row (ll_share_link), linkButton the invitation QR-code row (ll_share_qr_code), tvTip the
 * title line.
 */
public final class ShareContent implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under ll_container; like the other nine children, it is fixed once the constructor has
     * run.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout copyButton;

    @NonNull
    public final LinearLayout linkButton;

    @NonNull
    public final LinearLayout moreButton;

    @NonNull
    public final LinearLayout qqButton;

    @NonNull
    public final LinearLayout qqZoneButton;

    @NonNull
    public final LinearLayout saveImageButton;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final LinearLayout weChatButton;

    @NonNull
    public final LinearLayout weChatCircleButton;

    /**
     * The parameters follow bind's lookup order, with the root first; tvTip sits between
     * saveImageButton and weChatButton because its id is looked up at that point.
     */
    private ShareContent(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull LinearLayout copyButton, @NonNull LinearLayout linkButton, @NonNull LinearLayout moreButton, @NonNull LinearLayout qqButton, @NonNull LinearLayout qqZoneButton, @NonNull LinearLayout saveImageButton, @NonNull TextView tvTip, @NonNull LinearLayout weChatButton, @NonNull LinearLayout weChatCircleButton) {
        this.rootView = rootView;
        this.container = container;
        this.copyButton = copyButton;
        this.linkButton = linkButton;
        this.moreButton = moreButton;
        this.qqButton = qqButton;
        this.qqZoneButton = qqZoneButton;
        this.saveImageButton = saveImageButton;
        this.tvTip = tvTip;
        this.weChatButton = weChatButton;
        this.weChatCircleButton = weChatCircleButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareContent inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for its layout parameters; with a null parent, the root is
        // inflated without them.
        View root = inflater.inflate(R.layout.dialog_share_select, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root that was already added to parent stays attached.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ShareContent bind(@NonNull View rootView) {
        // id is set before every lookup. With ll_share_qq missing, ll_container, ll_share_link,
        // ll_share_qr_code and ll_share_more are found first, and the break leaves id at
        // R.id.ll_share_qq.
        int id;
        missingId: {
            id = R.id.ll_container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ll_share_link;
            LinearLayout copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }

            id = R.id.ll_share_qr_code;
            LinearLayout linkButton = ViewBindings.findChildViewById(rootView, id);
            if (linkButton == null) {
                break missingId;
            }

            id = R.id.ll_share_more;
            LinearLayout moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.ll_share_qq;
            LinearLayout qqButton = ViewBindings.findChildViewById(rootView, id);
            if (qqButton == null) {
                break missingId;
            }

            id = R.id.ll_share_qq_zone;
            LinearLayout qqZoneButton = ViewBindings.findChildViewById(rootView, id);
            if (qqZoneButton == null) {
                break missingId;
            }

            id = R.id.ll_share_save_image;
            LinearLayout saveImageButton = ViewBindings.findChildViewById(rootView, id);
            if (saveImageButton == null) {
                break missingId;
            }

            // The title TextView comes from tv_id_title; a view of another type under that id
            // throws ClassCastException here instead of taking the missing-id path.
            id = R.id.tv_id_title;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.ll_share_weChat;
            LinearLayout weChatButton = ViewBindings.findChildViewById(rootView, id);
            if (weChatButton == null) {
                break missingId;
            }

            // ll_share_weChat_circle is the tenth and last lookup, so reaching the return means
            // every child exists.
            id = R.id.ll_share_weChat_circle;
            LinearLayout weChatCircleButton = ViewBindings.findChildViewById(rootView, id);
            if (weChatCircleButton == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ShareContent((LinearLayout) rootView, container, copyButton, linkButton, moreButton, qqButton, qqZoneButton, saveImageButton, tvTip, weChatButton, weChatCircleButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the first id not found, resolved through the
        // root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
