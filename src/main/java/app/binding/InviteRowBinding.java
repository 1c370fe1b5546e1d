/*
 * Gives typed access to the seven child views of the invite_row layout under its LinearLayout
 * root. Either inflate call ends in bind, which looks each view up by id. bind builds the binding
 * through the private constructor only once all views are found; otherwise it throws, so no
 * binding with a null field is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.telvavan.yindui.common.views.SexImageView;

/**
 * Holds the views of the invite_row layout.
 */
public final class InviteRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * bind assigns the view under sex_view to SexImageView, so a view of another class there
     * throws ClassCastException.
     */
    @NonNull
    public final SexImageView sexView;

    @NonNull
    public final TextView tvAgeInfo;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOnMic;

    /**
     * The same typing rule as sexView applies: the view under user_pic_view must be a UserPicView.
     */
    @NonNull
    public final UserPicView userPicView;

    private InviteRowBinding(@NonNull LinearLayout rootView, @NonNull SexImageView sexView,
            @NonNull TextView tvAgeInfo, @NonNull TextView tvId, @NonNull TextView tvInvite,
            @NonNull TextView tvName, @NonNull TextView tvOnMic, @NonNull UserPicView userPicView) {
        this.rootView = rootView;
        this.sexView = sexView;
        this.tvAgeInfo = tvAgeInfo;
        this.tvId = tvId;
        this.tvInvite = tvInvite;
        this.tvName = tvName;
        this.tvOnMic = tvOnMic;
        this.userPicView = userPicView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is then called on it.
     */
    @NonNull
    public static InviteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.invite_row, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the LinearLayout root, not the parent, as the view
            // passed to bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static InviteRowBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks here with id naming that view, skipping the return. Lookups
        // stop at the first miss, so only that view is reported.
        missingId: {
            id = R.id.sex_view;
            SexImageView sexView = ViewBindings.findChildViewById(rootView, id);
            if (sexView == null) {
                break missingId;
            }

            id = R.id.tv_age_info;
            TextView tvAgeInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAgeInfo == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_on_mic;
            TextView tvOnMic = ViewBindings.findChildViewById(rootView, id);
            if (tvOnMic == null) {
                break missingId;
            }

            id = R.id.user_pic_view;
            UserPicView userPicView = ViewBindings.findChildViewById(rootView, id);
            if (userPicView == null) {
                break missingId;
            }

            // Arguments must follow the constructor order. Five of them are TextViews, so a swap
            // would still compile and bind the wrong views.
            return new InviteRowBinding((LinearLayout) rootView, sexView, tvAgeInfo, tvId, tvInvite, tvName,
                tvOnMic, userPicView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with tv_on_mic missing, id still holds R.id.tv_on_mic, and the message ends
        // with package:id/tv_on_mic.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
