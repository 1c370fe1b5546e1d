/*
 * Binds the item_bach_decomposition layout to typed fields: a selection RelativeLayout, an icon
 * ImageView, a FontTextView and two TextViews, all under a LinearLayout root. bind checks the five
 * children in a fixed order and stops at the first one that is absent. inflate loads the layout
 * and then hands it to bind. The root is stored twice, as root and as rootContainer, so both
 * fields name one view and a change made through either shows through the other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ItemBachDecompositionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RelativeLayout idRlSelected;

    @NonNull
    public final ImageView ivHeadgearIcon;

    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final FontTextView tvGoodDay;

    @NonNull
    public final TextView tvHeadgearCount;

    @NonNull
    public final TextView tvIconName;

    public ItemBachDecompositionBinding(@NonNull LinearLayout root,
                                        @NonNull RelativeLayout idRlSelected, @NonNull ImageView ivHeadgearIcon,
                                        @NonNull LinearLayout rootContainer, @NonNull FontTextView tvGoodDay,
                                        @NonNull TextView tvHeadgearCount, @NonNull TextView tvIconName) {
        this.root = root;
        this.idRlSelected = idRlSelected;
        this.ivHeadgearIcon = ivHeadgearIcon;
        this.rootContainer = rootContainer;
        this.tvGoodDay = tvGoodDay;
        this.tvHeadgearCount = tvHeadgearCount;
        this.tvIconName = tvIconName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemBachDecompositionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // For example, if the first two lookups succeed but tv_good_day is absent, id holds
        // R.id.tv_good_day when the break fires. The error then names that entry, and the two
        // TextView lookups after it never run.
        missingId: {
            id = R.id.id_rl_selected;
            RelativeLayout idRlSelected = ViewBindings.findChildViewById(rootView, id);
            if (idRlSelected == null) {
                break missingId;
            }

            id = R.id.iv_headgear_icon;
            ImageView ivHeadgearIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadgearIcon == null) {
                break missingId;
            }

            // rootContainer is not searched for. It is the root itself, so it needs no null check,
            // but it throws a ClassCastException if the layout's top element is not a
            // LinearLayout.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.tv_good_day;
            FontTextView tvGoodDay = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodDay == null) {
                break missingId;
            }

            id = R.id.tv_headgear_count;
            TextView tvHeadgearCount = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadgearCount == null) {
                break missingId;
            }

            id = R.id.tv_icon_name;
            TextView tvIconName = ViewBindings.findChildViewById(rootView, id);
            if (tvIconName == null) {
                break missingId;
            }

            // The constructor gets the root twice, once as root and again as rootContainer. Both
            // refer to the same LinearLayout.
            return new ItemBachDecompositionBinding((LinearLayout) rootView, idRlSelected,
                    ivHeadgearIcon, rootContainer, tvGoodDay, tvHeadgearCount, tvIconName);
        }
        // getResourceName returns the full package:type/entry form, so the message ends with
        // something like id/tv_good_day and not the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemBachDecompositionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root element produce no layout params. The
        // caller must add the returned view to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBachDecompositionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the item root and not the parent. If it
        // were true, bind would receive the parent and the casts and lookups would apply to the
        // wrong view.
        View root = inflater.inflate(R.layout.item_bach_decomposition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
