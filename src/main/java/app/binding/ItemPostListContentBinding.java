/*
 * Binds the item_post_list_content view tree, whose twenty named children sit under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind resolves all twenty children once, in
 * alphabetical order of their ids, and builds the binding only if every lookup succeeds. The first
 * id found missing in that order is reported in a NullPointerException. The fields keep the
 * layout's id names in camel case.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.NineGridViewNew;

/**
 * Holds the views of the item_post_list_content layout.
 */
public final class ItemPostListContentBinding implements ViewBinding {
    /**
     * Must be a LinearLayout; bind casts the root to this type before it stores it.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as a ConstraintLayout, so the view with id content_layout must be that class or a
     * subclass.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout dateContainer;

    @NonNull
    public final View dateTopDivider;

    @NonNull
    public final View dayDivider;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView mediaContentText;

    @NonNull
    public final FrameLayout mediaLayout;

    @NonNull
    public final ImageView mediaLimitIcon;

    @NonNull
    public final TextView mediaStateLabel;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final View moreTextTop;

    @NonNull
    public final TextView picCountText;

    /**
     * Declared as NineGridViewNew, so the view at pic_merge_view must be that class or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NineGridViewNew picMergeView;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final TextView textContentText;

    /**
     * Declared as a TextView, so the layout must place a TextView or subclass at text_layout.
     */
    @NonNull
    public final TextView textLayout;

    /**
     * Also declared as a TextView; the view at text_limit_icon must match that type.
     */
    @NonNull
    public final TextView textLimitIcon;

    @NonNull
    public final TextView textStateLabel;

    @NonNull
    public final TextView yearText;

    /**
     * Arguments follow the field order. Eleven of them are TextViews, so swapping two of those
     * would still compile and leave fields pointing at the wrong views; keep the call in bind in
     * step with this list.
     */
    private ItemPostListContentBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout dateContainer, @NonNull View dateTopDivider, @NonNull View dayDivider,
            @NonNull TextView dayText, @NonNull TextView mediaContentText, @NonNull FrameLayout mediaLayout,
            @NonNull ImageView mediaLimitIcon, @NonNull TextView mediaStateLabel, @NonNull TextView monthText,
            @NonNull TextView moreText, @NonNull View moreTextTop, @NonNull TextView picCountText,
            @NonNull NineGridViewNew picMergeView, @NonNull ImageView selectIcon,
            @NonNull TextView textContentText, @NonNull TextView textLayout, @NonNull TextView textLimitIcon,
            @NonNull TextView textStateLabel, @NonNull TextView yearText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.dateContainer = dateContainer;
        this.dateTopDivider = dateTopDivider;
        this.dayDivider = dayDivider;
        this.dayText = dayText;
        this.mediaContentText = mediaContentText;
        this.mediaLayout = mediaLayout;
        this.mediaLimitIcon = mediaLimitIcon;
        this.mediaStateLabel = mediaStateLabel;
        this.monthText = monthText;
        this.moreText = moreText;
        this.moreTextTop = moreTextTop;
        this.picCountText = picCountText;
        this.picMergeView = picMergeView;
        this.selectIcon = selectIcon;
        this.textContentText = textContentText;
        this.textLayout = textLayout;
        this.textLimitIcon = textLimitIcon;
        this.textStateLabel = textStateLabel;
        this.yearText = yearText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostListContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so any layout parameters come from
        // inflation alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_post_list_content, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemPostListContentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any of the twenty null checks jump straight to the error path,
        // with id still holding the failed lookup's id.
        missingId: {
            id = R.id.content_layout;
            // The generic return type is inferred from this declaration, so a view of an unrelated
            // class at content_layout throws ClassCastException here.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.date_container;
            FrameLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
            if (dateContainer == null) {
                break missingId;
            }

            id = R.id.date_top_divider;
            View dateTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (dateTopDivider == null) {
                break missingId;
            }

            id = R.id.day_divider;
            View dayDivider = ViewBindings.findChildViewById(rootView, id);
            if (dayDivider == null) {
                break missingId;
            }

            id = R.id.day_text;
            TextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }

            id = R.id.media_content_text;
            TextView mediaContentText = ViewBindings.findChildViewById(rootView, id);
            if (mediaContentText == null) {
                break missingId;
            }

            id = R.id.media_layout;
            FrameLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediaLayout == null) {
                break missingId;
            }

            id = R.id.media_limit_icon;
            ImageView mediaLimitIcon = ViewBindings.findChildViewById(rootView, id);
            if (mediaLimitIcon == null) {
                break missingId;
            }

            id = R.id.media_state_label;
            TextView mediaStateLabel = ViewBindings.findChildViewById(rootView, id);
            if (mediaStateLabel == null) {
                break missingId;
            }

            id = R.id.month_text;
            TextView monthText = ViewBindings.findChildViewById(rootView, id);
            if (monthText == null) {
                break missingId;
            }

            id = R.id.more_text;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.more_text_top;
            View moreTextTop = ViewBindings.findChildViewById(rootView, id);
            if (moreTextTop == null) {
                break missingId;
            }

            id = R.id.pic_count_text;
            TextView picCountText = ViewBindings.findChildViewById(rootView, id);
            if (picCountText == null) {
                break missingId;
            }

            // Searches below the root for pic_merge_view and casts the result to NineGridViewNew
            // through the inferred type.
            id = R.id.pic_merge_view;
            NineGridViewNew picMergeView = ViewBindings.findChildViewById(rootView, id);
            if (picMergeView == null) {
                break missingId;
            }

            id = R.id.select_icon;
            ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            id = R.id.text_content_text;
            TextView textContentText = ViewBindings.findChildViewById(rootView, id);
            if (textContentText == null) {
                break missingId;
            }

            id = R.id.text_layout;
            TextView textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.text_limit_icon;
            TextView textLimitIcon = ViewBindings.findChildViewById(rootView, id);
            if (textLimitIcon == null) {
                break missingId;
            }

            id = R.id.text_state_label;
            TextView textStateLabel = ViewBindings.findChildViewById(rootView, id);
            if (textStateLabel == null) {
                break missingId;
            }

            id = R.id.year_text;
            TextView yearText = ViewBindings.findChildViewById(rootView, id);
            if (yearText == null) {
                break missingId;
            }

            // Runs only after all twenty lookups returned non-null; a root that is not a
            // LinearLayout fails the cast.
            return new ItemPostListContentBinding((LinearLayout) rootView, contentLayout, dateContainer,
                dateTopDivider, dayDivider, dayText, mediaContentText, mediaLayout, mediaLimitIcon,
                mediaStateLabel, monthText, moreText, moreTextTop, picCountText, picMergeView, selectIcon,
                textContentText, textLayout, textLimitIcon, textStateLabel, yearText);
        }
        // Only reached by a break; for example, if month_text is absent but every earlier id was
        // found, the message names month_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
