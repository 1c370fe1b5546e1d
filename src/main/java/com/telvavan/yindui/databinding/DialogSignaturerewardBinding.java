/*
 * Binds the dialog_signaturereward layout, resolving an EasyRecyclerAndHolderView and two
 * TextViews under a LinearLayout root into final fields. The inflate overloads create the root and
 * pass it on to bind, which returns a binding only if all three children are found and otherwise
 * throws a NullPointerException naming the first missing field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogSignaturerewardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The field name stays all lowercase, matching the resource ID easyrecyclerandholderview that
     * bind looks it up by.
     */
    @NonNull
    public final EasyRecyclerAndHolderView easyrecyclerandholderview;

    @NonNull
    public final TextView idTvConfirm;

    @NonNull
    public final TextView tvTitle;

    public DialogSignaturerewardBinding(@NonNull LinearLayout rootView, @NonNull EasyRecyclerAndHolderView easyrecyclerandholderview, @NonNull TextView idTvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.easyrecyclerandholderview = easyrecyclerandholderview;
        this.idTvConfirm = idTvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignaturerewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignaturerewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; attaching is done separately so
        // that bind receives the layout root.
        View root = inflater.inflate(R.layout.dialog_signaturereward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignaturerewardBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its field name.
        String missingId;
        missingId: {
            missingId = "easyrecyclerandholderview";
            // Cast to the library view type, so a view of another class under this ID throws
            // ClassCastException rather than taking the missing-view path.
            EasyRecyclerAndHolderView easyrecyclerandholderview = (EasyRecyclerAndHolderView) rootView.findViewById(R.id.easyrecyclerandholderview);
            if (easyrecyclerandholderview == null) {
                break missingId;
            }

            missingId = "idTvConfirm";
            TextView idTvConfirm = (TextView) rootView.findViewById(R.id.id_tv_confirm);
            if (idTvConfirm == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached once idTvConfirm and tvTitle have also been found; both are TextViews, so
            // their order here must follow the constructor.
            return new DialogSignaturerewardBinding((LinearLayout) rootView, easyrecyclerandholderview,
                    idTvConfirm, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
