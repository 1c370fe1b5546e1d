package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.view.PicCheckingView;

/**
 * Holds the views of fragment_edit_yonghu_info. Every field is required: bind throws instead of
 * returning an instance with a missing view, so code using the fields never needs null checks.
 */
public final class EditUserInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout birthdayLayout;

    @NonNull
    public final RelativeLayout cityLayout;

    @NonNull
    public final RelativeLayout descLayout;

    @NonNull
    public final RelativeLayout genderLayout;

    @NonNull
    public final PicCheckingView ivPicChecking;

    @NonNull
    public final FrameLayout flPicError;

    @NonNull
    public final RelativeLayout nickNameLayout;

    @NonNull
    public final RelativeLayout personalityNotifyLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlUserPic;

    @NonNull
    public final OvalImageView ivPic;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvNobleDesc;

    @NonNull
    public final TextView tvPerfectionCopywriting;

    @NonNull
    public final TextView tvPersonalityNotify;

    @NonNull
    public final TextView tvPicProgress;

    @NonNull
    public final TextView tvTextCompleteIng;

    /**
     * Parameter order differs from the field order, and bind passes arguments by position in this
     * order. Seven RelativeLayout and nine TextView parameters sit side by side, so swapping two
     * of the same type still compiles and binds the wrong views without any error.
     */
    public EditUserInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPicError,
                               @NonNull OvalImageView ivPic, @NonNull PicCheckingView ivPicChecking,
                               @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
                               @NonNull RelativeLayout birthdayLayout, @NonNull RelativeLayout cityLayout,
                               @NonNull RelativeLayout descLayout, @NonNull RelativeLayout genderLayout,
                               @NonNull RelativeLayout nickNameLayout,
                               @NonNull RelativeLayout personalityNotifyLayout,
                               @NonNull RelativeLayout rlUserPic, @NonNull BaseToolBar toolbar,
                               @NonNull TextView tvBirthday, @NonNull TextView tvCity,
                               @NonNull TextView tvGender, @NonNull TextView tvNickName,
                               @NonNull TextView tvNobleDesc,
                               @NonNull TextView tvPerfectionCopywriting,
                               @NonNull TextView tvPersonalityNotify,
                               @NonNull TextView tvPicProgress, @NonNull TextView tvTextCompleteIng) {
        this.rootView = rootView;
        this.birthdayLayout = birthdayLayout;
        this.cityLayout = cityLayout;
        this.descLayout = descLayout;
        this.genderLayout = genderLayout;
        this.ivPicChecking = ivPicChecking;
        this.flPicError = flPicError;
        this.nickNameLayout = nickNameLayout;
        this.personalityNotifyLayout = personalityNotifyLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rlUserPic = rlUserPic;
        this.ivPic = ivPic;
        this.toolbar = toolbar;
        this.tvBirthday = tvBirthday;
        this.tvCity = tvCity;
        this.tvGender = tvGender;
        this.tvNickName = tvNickName;
        this.tvNobleDesc = tvNobleDesc;
        this.tvPerfectionCopywriting = tvPerfectionCopywriting;
        this.tvPersonalityNotify = tvPersonalityNotify;
        this.tvPicProgress = tvPicProgress;
        this.tvTextCompleteIng = tvTextCompleteIng;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params until
     * something adds the root to a container.
     */
    @NonNull
    public static EditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and then added by hand. Inflating with attach set
        // to true would return the parent instead of the layout's root, and bind needs the root.
        // Passing parent still lets the root's layout_ attributes resolve against it.
        View root = inflater.inflate(R.layout.fragment_edit_yonghu_info, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the LinearLayout root of this layout. Lookups search beneath it. A view of
     * the wrong type fails its assignment with ClassCastException. A wrong root type fails only at
     * the final cast, after every lookup has succeeded.
     */
    @NonNull
    public static EditUserInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the error.
        int id;
        // Any missing view breaks out to the throw below, with id still holding the failed lookup.
        // Only reaching the end of the block returns a binding. When several views are missing,
        // only the first in this order is reported, starting with fl_pic_error.
        missingId: {
            id = R.id.fl_pic_error;
            FrameLayout flPicError = ViewBindings.findChildViewById(rootView, id);
            if (flPicError == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_pic_checking;
            PicCheckingView ivPicChecking = ViewBindings.findChildViewById(rootView, id);
            if (ivPicChecking == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_birthday;
            RelativeLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
            if (birthdayLayout == null) {
                break missingId;
            }

            id = R.id.rl_city;
            RelativeLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
            if (cityLayout == null) {
                break missingId;
            }

            id = R.id.rl_desc;
            RelativeLayout descLayout = ViewBindings.findChildViewById(rootView, id);
            if (descLayout == null) {
                break missingId;
            }

            id = R.id.rl_gender;
            RelativeLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
            if (genderLayout == null) {
                break missingId;
            }

            id = R.id.rl_nick_name;
            RelativeLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nickNameLayout == null) {
                break missingId;
            }

            id = R.id.rl_personality_notify;
            RelativeLayout personalityNotifyLayout = ViewBindings.findChildViewById(rootView, id);
            if (personalityNotifyLayout == null) {
                break missingId;
            }

            id = R.id.rl_user_pic;
            RelativeLayout rlUserPic = ViewBindings.findChildViewById(rootView, id);
            if (rlUserPic == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_noble_desc;
            TextView tvNobleDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNobleDesc == null) {
                break missingId;
            }

            id = R.id.tv_perfection_copywriting;
            TextView tvPerfectionCopywriting = ViewBindings.findChildViewById(rootView, id);
            if (tvPerfectionCopywriting == null) {
                break missingId;
            }

            id = R.id.tv_personality_notify;
            TextView tvPersonalityNotify = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalityNotify == null) {
                break missingId;
            }

            id = R.id.tv_pic_progress;
            TextView tvPicProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvPicProgress == null) {
                break missingId;
            }

            id = R.id.tv_text_complete_ing;
            TextView tvTextCompleteIng = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCompleteIng == null) {
                break missingId;
            }

            // The root cast here is where a root that is not a LinearLayout surfaces as
            // ClassCastException.
            return new EditUserInfoBinding((LinearLayout) rootView, flPicError, ivPic,
                    ivPicChecking, progressBar, recyclerView, birthdayLayout, cityLayout,
                    descLayout, genderLayout, nickNameLayout, personalityNotifyLayout, rlUserPic,
                    toolbar, tvBirthday, tvCity, tvGender, tvNickName, tvNobleDesc,
                    tvPerfectionCopywriting, tvPersonalityNotify, tvPicProgress, tvTextCompleteIng);
        }
        // getResourceName gives the full name, so a missing iv_pic is reported as a message ending
        // in id/iv_pic, which names the view directly in a crash report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
