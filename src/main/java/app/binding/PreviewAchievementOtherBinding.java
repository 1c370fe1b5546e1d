/*
 * Binds item_preview_achievement_other, a LinearLayout item with a picture, a LinearLayout that
 * holds it, and labels for level and time. bind resolves ivPic, llPic, tvLevel and tvTime in that
 * order. It returns a binding only if all four are found and the root is a LinearLayout.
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
 * 〈他人 > 预览成就 itemView〉
 *
 */
public final class PreviewAchievementOtherBinding implements ViewBinding {
    /**
     * rootView and llPic are both LinearLayout but are different views: rootView is the inflated
     * root, while llPic is a child found by id.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout llPic;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvTime;

    /**
     * tvLevel and tvTime share the TextView type, so the order in which bind passes them is what
     * keeps the level text and the time text on the right labels.
     */
    public PreviewAchievementOtherBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPic, @NonNull LinearLayout llPic, @NonNull TextView tvLevel,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.llPic = llPic;
        this.tvLevel = tvLevel;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewAchievementOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewAchievementOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params only; the view joins it solely through
        // the addView call below.
        View root = inflater.inflate(R.layout.item_preview_achievement_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewAchievementOtherBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first lookup sets id, so if ivPic is missing the exception names ivPic and the
            // other three children are never searched.
            id = R.id.ivPic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic != null) {
                id = R.id.llPic;
                LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
                if (llPic != null) {
                    id = R.id.tvLevel;
                    TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
                    if (tvLevel != null) {
                        id = R.id.tvTime;
                        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                        if (tvTime != null) {
                            return new PreviewAchievementOtherBinding((LinearLayout) rootView,
                                    ivPic, llPic, tvLevel, tvTime);
                        }
                    }
                }
            }
        }
        // This line is reached only after one of the four lookups returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
