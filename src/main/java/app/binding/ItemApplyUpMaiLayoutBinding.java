/*
 * Binds an item layout on a ConstraintLayout root that holds a header image, a name row, and three
 * text labels. The static inflate overloads create the view tree and pass it to bind. bind
 * resolves the five required children in order and either builds the binding with all of them or
 * throws, naming the first id it could not find. The instance only stores those references and
 * exposes the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

/**
 * Each field is final and assigned once, so a binding cannot be pointed at other views; binding a
 * different tree means calling bind again.
 */
public final class ItemApplyUpMaiLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final OvalImageView ivHeader;

    @NonNull
    public final LinearLayout llMicName;

    @NonNull
    public final TextView tvMeTag;

    @NonNull
    public final TextView tvMicName;

    @NonNull
    public final TextView tvMicNumber;

    public ItemApplyUpMaiLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull OvalImageView ivHeader, @NonNull LinearLayout llMicName,
            @NonNull TextView tvMeTag, @NonNull TextView tvMicName, @NonNull TextView tvMicNumber) {
        this.root = rootView;
        this.ivHeader = ivHeader;
        this.llMicName = llMicName;
        this.tvMeTag = tvMeTag;
        this.tvMicName = tvMicName;
        this.tvMicNumber = tvMicNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemApplyUpMaiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the returned root is attached nowhere until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplyUpMaiLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_apply_up_mai_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplyUpMaiLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup, so at any break it matches the view just searched
            // for. For instance, if ll_mic_name is absent, the message names ll_mic_name, and
            // tvMeTag, tvMicName and tv_mic_number are never searched.
            id = R.id.ivHeader;
            OvalImageView ivHeader = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ll_mic_name;
            LinearLayout llMicName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMicName == null) {
                break missingId;
            }

            id = R.id.tvMeTag;
            TextView tvMeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMeTag == null) {
                break missingId;
            }

            id = R.id.tvMicName;
            TextView tvMicName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMicName == null) {
                break missingId;
            }

            id = R.id.tv_mic_number;
            TextView tvMicNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMicNumber == null) {
                break missingId;
            }

            // All five children were found by this point. The root cast to ConstraintLayout is not
            // checked and throws ClassCastException if the layout root has another class.
            return new ItemApplyUpMaiLayoutBinding((ConstraintLayout) rootView, ivHeader, llMicName,
                    tvMeTag, tvMicName, tvMicNumber);
        }
        // getResourceName resolves the integer id through the root's resources into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
