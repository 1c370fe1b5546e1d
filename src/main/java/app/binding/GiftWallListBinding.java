/*
 * Collects the views of the gift_wall_list layout into one immutable holder: a LinearLayout root
 * with eleven required children, including a RecyclerView. inflate builds the tree detached,
 * optionally adds it to a parent, then calls bind; bind can also be used alone on a tree inflated
 * elsewhere. bind looks up the ids from empty_layout to title_text in alphabetical order and
 * stores each match in a local. It builds the binding only once every lookup has returned
 * non-null. A single absent id makes bind throw NullPointerException naming that id, so no partly
 * filled binding is ever created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the gift_wall_list layout.
 */
public final class GiftWallListBinding implements ViewBinding {
    /**
     * Root passed to bind, cast to LinearLayout; getRoot returns this same reference.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout emptyLayout;

    @NonNull
    public final TextView emptyText;

    /**
     * Declared as a plain View, so callers get only View methods without casting, and any view
     * class under first_send_tag satisfies the lookup.
     */
    @NonNull
    public final View firstSendTag;

    @NonNull
    public final ImageView headPic;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final View noteView;

    /**
     * Only located here; no adapter or layout manager is set on it in this class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView showButton;

    @NonNull
    public final View tagView;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments follow field order: the root first, then the children alphabetically. bind must
     * pass them in this order, since swapping two TextViews still compiles but binds them to the
     * wrong fields.
     */
    private GiftWallListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout emptyLayout,
            @NonNull TextView emptyText, @NonNull View firstSendTag, @NonNull ImageView headPic,
            @NonNull TextView infoText, @NonNull TextView nickName, @NonNull View noteView,
            @NonNull RecyclerView recyclerView, @NonNull TextView showButton, @NonNull View tagView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.firstSendTag = firstSendTag;
        this.headPic = headPic;
        this.infoText = infoText;
        this.nickName = nickName;
        this.noteView = noteView;
        this.recyclerView = recyclerView;
        this.showButton = showButton;
        this.tagView = tagView;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftWallListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: with no parent, no layout parameters are generated for the root and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftWallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.gift_wall_list, parent, false);
        // Adding happens only after inflation and before bind. A null parent with true throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static GiftWallListBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this label jumps past the return to the error path, with id left at the
        // failed lookup.
        missingId: {
            id = R.id.empty_layout;
            FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.first_send_tag;
            View firstSendTag = ViewBindings.findChildViewById(rootView, id);
            if (firstSendTag == null) {
                break missingId;
            }

            id = R.id.head_pic;
            ImageView headPic = ViewBindings.findChildViewById(rootView, id);
            if (headPic == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.note_view;
            View noteView = ViewBindings.findChildViewById(rootView, id);
            if (noteView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The recycler_view id must resolve to a RecyclerView or a subclass. Another class
            // fails here with ClassCastException rather than the missing-view error.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.show_button;
            TextView showButton = ViewBindings.findChildViewById(rootView, id);
            if (showButton == null) {
                break missingId;
            }

            id = R.id.tag_view;
            View tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new GiftWallListBinding((LinearLayout) rootView, emptyLayout, emptyText, firstSendTag,
                headPic, infoText, nickName, noteView, recyclerView, showButton, tagView, titleText);
        }
        // If the first ten views exist but title_text does not, id is R.id.title_text and the
        // message names title_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
