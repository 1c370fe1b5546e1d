/*
 * Binds the dialog_treasure_luck view tree to an object with final fields for an
 * EasyRecyclerAndHolderView, a RelativeLayout container, three text views and two plain views.
 * inflate creates the tree and passes it to bind. bind searches the root's descendants for all
 * seven ids in order and builds the binding through the private constructor, or throws a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

/**
 * Holds the views of the dialog_treasure_luck layout.
 */
public final class DialogTreasureLuckBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as EasyRecyclerAndHolderView; bind's assignment fails with ClassCastException if
     * recycler_view holds another view class.
     */
    @NonNull
    public final EasyRecyclerAndHolderView recyclerView;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvChooseNum;

    @NonNull
    public final TextView tvSelectedNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Found by the id v_buttom and kept as a plain View, as is vClose from v_close.
     */
    @NonNull
    public final View vButtom;

    @NonNull
    public final View vClose;

    private DialogTreasureLuckBinding(@NonNull LinearLayout rootView,
            @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull RelativeLayout rlContent,
            @NonNull TextView tvChooseNum, @NonNull TextView tvSelectedNum, @NonNull TextView tvTitle,
            @NonNull View vButtom, @NonNull View vClose) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rlContent = rlContent;
        this.tvChooseNum = tvChooseNum;
        this.tvSelectedNum = tvSelectedNum;
        this.tvTitle = tvTitle;
        this.vButtom = vButtom;
        this.vClose = vClose;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTreasureLuckBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTreasureLuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_treasure_luck, parent, false);
        // When true, parent must be non-null. The root is attached before bind, so it stays
        // attached if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogTreasureLuckBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // First of seven lookups; their order decides which missing id is reported when more
            // than one is absent.
            id = R.id.recycler_view;
            EasyRecyclerAndHolderView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_choose_num;
            TextView tvChooseNum = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseNum == null) {
                break missingId;
            }

            id = R.id.tv_selected_num;
            TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This and the v_close lookup are assigned to plain View, so any view class passes and
            // only presence is checked.
            id = R.id.v_buttom;
            View vButtom = ViewBindings.findChildViewById(rootView, id);
            if (vButtom == null) {
                break missingId;
            }

            id = R.id.v_close;
            View vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            // All seven views were found; the root itself must be a LinearLayout for this cast to
            // succeed.
            return new DialogTreasureLuckBinding((LinearLayout) rootView, recyclerView, rlContent, tvChooseNum,
                tvSelectedNum, tvTitle, vButtom, vClose);
        }
        // For example, a missing tv_selected_num leaves id at R.id.tv_selected_num, and the later
        // tv_title, v_buttom and v_close are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
