/*
 * Gives typed access to the LinearLayout root and fourteen child views of the
 * activity_young_user_info layout. Only the inflate overloads tie the class to that layout. bind
 * accepts any view tree whose root is a LinearLayout and that contains all fourteen ids. bind
 * looks the children up in a fixed order and returns a binding only when each one is found;
 * otherwise it throws, naming the first missing id. The fields are final and set once by the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.OvalImageView;

public final class YoungUserInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout flPicError;

    @NonNull
    public final OvalImageView ivPic;

    @NonNull
    public final RelativeLayout rlBirthday;

    @NonNull
    public final RelativeLayout rlCity;

    @NonNull
    public final RelativeLayout rlDesc;

    @NonNull
    public final RelativeLayout rlNickName;

    @NonNull
    public final RelativeLayout rlUserPic;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvNobleDesc;

    @NonNull
    public final TextView tvPicProgress;

    @NonNull
    public final TextView tvTextCompleteIng;

    /**
     * Stores the arguments in parameter order, without checks. bind supplies them by position, and
     * the five RelativeLayout parameters and six TextView parameters would still compile if
     * swapped. Any reordering here has to be mirrored in the bind call.
     */
    public YoungUserInfoBinding(@NonNull LinearLayout rootId, @NonNull FrameLayout flPicError,
            @NonNull OvalImageView ivPic, @NonNull RelativeLayout rlBirthday,
            @NonNull RelativeLayout rlCity, @NonNull RelativeLayout rlDesc,
            @NonNull RelativeLayout rlNickName, @NonNull RelativeLayout rlUserPic,
            @NonNull BaseToolBar toolbar, @NonNull TextView tvBirthday, @NonNull TextView tvCity,
            @NonNull TextView tvNickName, @NonNull TextView tvNobleDesc,
            @NonNull TextView tvPicProgress, @NonNull TextView tvTextCompleteIng) {
        this.root = rootId;
        this.flPicError = flPicError;
        this.ivPic = ivPic;
        this.rlBirthday = rlBirthday;
        this.rlCity = rlCity;
        this.rlDesc = rlDesc;
        this.rlNickName = rlNickName;
        this.rlUserPic = rlUserPic;
        this.toolbar = toolbar;
        this.tvBirthday = tvBirthday;
        this.tvCity = tvCity;
        this.tvNickName = tvNickName;
        this.tvNobleDesc = tvNobleDesc;
        this.tvPicProgress = tvPicProgress;
        this.tvTextCompleteIng = tvTextCompleteIng;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static YoungUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoungUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attaching turned off so that the layout root is returned, not the parent.
        View root = inflater.inflate(R.layout.activity_young_user_info, parent, false);
        // With attachToParent true, parent is used without a null check, so callers must then
        // supply one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YoungUserInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed lookup breaks out of this block with id still set to the id that failed. The
        // code after the block therefore runs only on that path.
        missingId: {
            id = R.id.fl_pic_error;
            FrameLayout flPicError = ViewBindings.findChildViewById(rootView, id);
            if (flPicError == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            // The result is cast to OvalImageView on assignment. If the iv_pic view is a plain
            // ImageView or any other class, this throws ClassCastException rather than taking the
            // break path.
            OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.rl_birthday;
            RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
            if (rlBirthday == null) {
                break missingId;
            }

            id = R.id.rl_city;
            RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
            if (rlCity == null) {
                break missingId;
            }

            id = R.id.rl_desc;
            RelativeLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
            if (rlDesc == null) {
                break missingId;
            }

            id = R.id.rl_nick_name;
            RelativeLayout rlNickName = ViewBindings.findChildViewById(rootView, id);
            if (rlNickName == null) {
                break missingId;
            }

            id = R.id.rl_user_pic;
            RelativeLayout rlUserPic = ViewBindings.findChildViewById(rootView, id);
            if (rlUserPic == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The same typed cast applies to BaseToolBar. An id match alone is not enough, the
            // view's class must also fit.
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

            // The root cast to LinearLayout runs only after all fourteen lookups succeed. Any
            // other root type throws ClassCastException here.
            return new YoungUserInfoBinding((LinearLayout) rootView, flPicError, ivPic, rlBirthday,
                    rlCity, rlDesc, rlNickName, rlUserPic, toolbar, tvBirthday, tvCity, tvNickName,
                    tvNobleDesc, tvPicProgress, tvTextCompleteIng);
        }
        // For example, if rl_user_pic is found but toolbar is absent, id holds R.id.toolbar. The
        // message then ends with a name of the form <package>:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
