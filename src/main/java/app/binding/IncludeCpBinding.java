/*
 * Gives typed access to the views of the include_cp layout, whose root is a FrameLayout. inflate
 * builds the layout, adds it to a parent on request and hands the root to bind. bind finds
 * thirteen child views by id and passes them, with the root, to the private constructor. Only bind
 * calls that constructor, and it checks every lookup first, so each instance has all fourteen
 * fields set. A layout lacking any of the ids makes bind throw rather than return a partial
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

/**
 * Holds the views of the include_cp layout: the CP slot of the user card relation view.
 */
public final class IncludeCpBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the view it was given, so that view must be a
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Kept as plain View, the type bind assigns it, so callers who need a subclass API must cast
     * it themselves.
     */
    @NonNull
    public final View cpContent;

    @NonNull
    public final View cpExtraView;

    /**
     * bind assigns the view found under iv_avatar to this type, so a view of another class there
     * fails with ClassCastException at that assignment.
     */
    @NonNull
    public final NiceImageView ivAvatar;

    @NonNull
    public final ImageView ivCpBg;

    @NonNull
    public final ImageView ivRing;

    @NonNull
    public final TextView tvCpType;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvNoCp;

    @NonNull
    public final TextView tvRingName;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTillNow;

    /**
     * Private: instances come only from bind, which passes each argument only after checking that
     * it is not null.
     */
    private IncludeCpBinding(@NonNull FrameLayout rootView, @NonNull View cpContent,
            @NonNull View cpExtraView, @NonNull NiceImageView ivAvatar, @NonNull ImageView ivCpBg,
            @NonNull ImageView ivRing, @NonNull TextView tvCpType, @NonNull TextView tvDays,
            @NonNull TextView tvLevel, @NonNull TextView tvNickName, @NonNull TextView tvNoCp,
            @NonNull TextView tvRingName, @NonNull TextView tvScore, @NonNull TextView tvTillNow) {
        this.rootView = rootView;
        this.cpContent = cpContent;
        this.cpExtraView = cpExtraView;
        this.ivAvatar = ivAvatar;
        this.ivCpBg = ivCpBg;
        this.ivRing = ivRing;
        this.tvCpType = tvCpType;
        this.tvDays = tvDays;
        this.tvLevel = tvLevel;
        this.tvNickName = tvNickName;
        this.tvNoCp = tvNoCp;
        this.tvRingName = tvRingName;
        this.tvScore = tvScore;
        this.tvTillNow = tvTillNow;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is then called on it.
     * When it is false, parent may be null.
     */
    @NonNull
    public static IncludeCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.include_cp, parent, false);
        if (attachToParent) {
            // Adding after inflating keeps the returned root as the layout's own FrameLayout.
            // Inflating with attachment would instead return the parent, and bind would then cast
            // the parent to FrameLayout.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static IncludeCpBinding bind(@NonNull View rootView) {
        // After a break, this still holds the id of the lookup that failed.
        int id;
        // Labeled block used as a forward jump: each failed lookup breaks out, and a full set
        // returns from inside, so the lines after the block run only when a view is missing.
        missingId: {
            id = R.id.cp_content;
            // Lookups stop at the first miss, so when several views are absent only the earliest
            // in this order is reported.
            View cpContent = ViewBindings.findChildViewById(rootView, id);
            if (cpContent == null) {
                break missingId;
            }

            id = R.id.cp_extra_view;
            View cpExtraView = ViewBindings.findChildViewById(rootView, id);
            if (cpExtraView == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_cp_bg;
            ImageView ivCpBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCpBg == null) {
                break missingId;
            }

            id = R.id.iv_ring;
            ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
            if (ivRing == null) {
                break missingId;
            }

            id = R.id.tv_cp_type;
            TextView tvCpType = ViewBindings.findChildViewById(rootView, id);
            if (tvCpType == null) {
                break missingId;
            }

            id = R.id.tv_days;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_no_cp;
            TextView tvNoCp = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCp == null) {
                break missingId;
            }

            id = R.id.tv_ring_name;
            TextView tvRingName = ViewBindings.findChildViewById(rootView, id);
            if (tvRingName == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_till_now;
            TextView tvTillNow = ViewBindings.findChildViewById(rootView, id);
            if (tvTillNow == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many share the TextView
            // type, so a swap would still compile and bind the wrong views.
            return new IncludeCpBinding((FrameLayout) rootView, cpContent, cpExtraView, ivAvatar, ivCpBg,
                    ivRing, tvCpType, tvDays, tvLevel, tvNickName, tvNoCp, tvRingName, tvScore, tvTillNow);
        }
        // getResourceName turns the failed id back into its full package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with tv_days absent, id still equals R.id.tv_days, and the exception message
        // ends with package:id/tv_days.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
