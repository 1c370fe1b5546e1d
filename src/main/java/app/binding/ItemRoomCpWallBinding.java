/*
 * Binds the item_room_cp_wall layout, which is a FrameLayout root holding two OvalImageView
 * headers, an OverlayView, a LinearLayout, an ImageView and four TextViews. bind looks up the nine
 * children in a fixed order, and the first absent one ends the build with an exception naming its
 * id. inflate loads the layout, optionally attaches it, and delegates to bind, so every instance
 * comes out of the same checks. All fields are final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.yalantis.ucrop.view.OverlayView;

public final class ItemRoomCpWallBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final OvalImageView ivLeftHeader;

    @NonNull
    public final OvalImageView ivRightHeader;

    /**
     * ivScene is typed as OverlayView, not as an image widget, so its API is that of OverlayView.
     */
    @NonNull
    public final OverlayView ivScene;

    @NonNull
    public final LinearLayout llLeftCardiacValue;

    /**
     * tvCpTag is held as an ImageView despite its tv prefix, so only image methods are available
     * on it.
     */
    @NonNull
    public final ImageView tvCpTag;

    @NonNull
    public final TextView tvFireNum;

    @NonNull
    public final TextView tvLeftName;

    @NonNull
    public final TextView tvLeftTime;

    @NonNull
    public final TextView tvRightName;

    public ItemRoomCpWallBinding(@NonNull FrameLayout root, @NonNull OvalImageView ivLeftHeader,
                                 @NonNull OvalImageView ivRightHeader, @NonNull OverlayView ivScene,
                                 @NonNull LinearLayout llLeftCardiacValue, @NonNull ImageView tvCpTag,
                                 @NonNull TextView tvFireNum, @NonNull TextView tvLeftName,
                                 @NonNull TextView tvLeftTime, @NonNull TextView tvRightName) {
        this.root = root;
        this.ivLeftHeader = ivLeftHeader;
        this.ivRightHeader = ivRightHeader;
        this.ivScene = ivScene;
        this.llLeftCardiacValue = llLeftCardiacValue;
        this.tvCpTag = tvCpTag;
        this.tvFireNum = tvFireNum;
        this.tvLeftName = tvLeftName;
        this.tvLeftTime = tvLeftTime;
        this.tvRightName = tvRightName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRoomCpWallBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // With nine lookups, the order matters for the error. For example, if both
        // ll_left_cardiac_value and tvRightName are missing, only ll_left_cardiac_value is
        // reported, because the break fires at the fourth check and the last five never run.
        missingId: {
            id = R.id.ivLeftHeader;
            OvalImageView ivLeftHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftHeader == null) {
                break missingId;
            }

            id = R.id.ivRightHeader;
            OvalImageView ivRightHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivRightHeader == null) {
                break missingId;
            }

            id = R.id.ivScene;
            // The declared type is checked by the cast at this assignment. If the layout puts a
            // different widget under the id ivScene, this line throws a ClassCastException instead
            // of reporting the id as missing.
            OverlayView ivScene = ViewBindings.findChildViewById(rootView, id);
            if (ivScene == null) {
                break missingId;
            }

            // This is the only snake_case id among the first five. The layout must use exactly
            // this spelling.
            id = R.id.ll_left_cardiac_value;
            LinearLayout llLeftCardiacValue = ViewBindings.findChildViewById(rootView, id);
            if (llLeftCardiacValue == null) {
                break missingId;
            }

            id = R.id.tvCpTag;
            // A view with id tvCpTag must be an ImageView, or the implicit cast here throws.
            ImageView tvCpTag = ViewBindings.findChildViewById(rootView, id);
            if (tvCpTag == null) {
                break missingId;
            }

            id = R.id.tv_fire_num;
            TextView tvFireNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFireNum == null) {
                break missingId;
            }

            id = R.id.tvLeftName;
            TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftName == null) {
                break missingId;
            }

            id = R.id.tvLeftTime;
            TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTime == null) {
                break missingId;
            }

            id = R.id.tvRightName;
            TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
            if (tvRightName == null) {
                break missingId;
            }

            // The root is cast, not looked up, because the child search covers only descendants of
            // rootView. A root that is not a FrameLayout fails here.
            return new ItemRoomCpWallBinding((FrameLayout) rootView, ivLeftHeader, ivRightHeader,
                    ivScene, llLeftCardiacValue, tvCpTag, tvFireNum, tvLeftName, tvLeftTime,
                    tvRightName);
        }
        // At this point id holds the one lookup that failed, and getResourceName gives its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRoomCpWallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes produce no layout params, and the view is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomCpWallBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the FrameLayout item root that
        // bind expects, not the parent.
        View root = inflater.inflate(R.layout.item_room_cp_wall, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent makes this call throw a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
