/*
 * Binds include_album_panel, a LinearLayout holding two text controls, a checkbox and the
 * checkbox's label. inflate builds the tree and calls bind, which looks up four ids in order and
 * throws for the first one that is missing. The constructor is public, so a binding can also be
 * built from views obtained by other means.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Binds include_album_panel, the chat's album bar: open the album, the flash switch and its label,
 * and send. The open and send views carry the ids tvPhotoAlbum and clSend that the chat's click
 * handler switches on. llAlbumContent is the root, as rootView.
 */
public final class AlbumPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Assigned from the same constructor argument as rootView, so it is never looked up and cannot
     * be reported missing.
     */
    @NonNull
    public final LinearLayout llAlbumContent;
    @NonNull
    public final TextView tvOpenAlbum;
    @NonNull
    public final CheckBox cbFlash;
    @NonNull
    public final TextView tvFlashLabel;
    @NonNull
    public final TextView tvSendPhoto;

    public AlbumPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOpenAlbum,
            @NonNull CheckBox cbFlash, @NonNull TextView tvFlashLabel, @NonNull TextView tvSendPhoto) {
        this.rootView = rootView;
        this.llAlbumContent = rootView;
        this.tvOpenAlbum = tvOpenAlbum;
        this.cbFlash = cbFlash;
        this.tvFlashLabel = tvFlashLabel;
        this.tvSendPhoto = tvSendPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlbumPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlbumPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the optional addView below is the only place the
        // root joins the parent.
        View root = inflater.inflate(R.layout.include_album_panel, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with a NullPointerException naming the first view id missing from the layout.
     */
    @NonNull
    public static AlbumPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvPhotoAlbum;
            // The field names differ from the ids: tvOpenAlbum comes from tvPhotoAlbum and,
            // further down, tvSendPhoto from clSend.
            TextView tvOpenAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenAlbum == null) {
                break missingId;
            }
            id = R.id.cb_flash;
            CheckBox cbFlash = ViewBindings.findChildViewById(rootView, id);
            if (cbFlash == null) {
                break missingId;
            }
            id = R.id.tv_flash_label;
            TextView tvFlashLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFlashLabel == null) {
                break missingId;
            }
            id = R.id.clSend;
            // Whatever view carries clSend must be a TextView, or the assignment to this TextView
            // variable throws a ClassCastException.
            TextView tvSendPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvSendPhoto == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; the same object ends up in both
            // rootView and llAlbumContent.
            return new AlbumPanelBinding((LinearLayout) rootView, tvOpenAlbum, cbFlash, tvFlashLabel, tvSendPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
