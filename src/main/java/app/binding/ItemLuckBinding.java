/*
 * Provides the views of the item_luck layout through final fields: a user picture, a balance text
 * and a nickname text, besides the root. inflate creates the views from the layout resource and
 * returns the result of bind on the root. bind resolves the three children in a fixed order. It
 * either returns a fully filled binding or throws a NullPointerException naming the first missing
 * id.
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
 * Holds the views of the item_luck layout.
 */
public final class ItemLuckBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivUserPic;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvNickName;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every view argument for null.
     */
    private ItemLuckBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserPic,
            @NonNull TextView tvBalance, @NonNull TextView tvNickName) {
        this.rootView = rootView;
        this.ivUserPic = ivUserPic;
        this.tvBalance = tvBalance;
        this.tvNickName = tvNickName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLuckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_luck, parent, false);
        // A true flag with a null parent throws here, after the layout has already been inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemLuckBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order here (picture, then balance, then nickname) decides which id is reported
            // when several are missing.
            id = R.id.iv_user_pic;
            ImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            // The root is not checked beyond this cast. A root that is not a LinearLayout throws
            // ClassCastException.
            return new ItemLuckBinding((LinearLayout) rootView, ivUserPic, tvBalance, tvNickName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
