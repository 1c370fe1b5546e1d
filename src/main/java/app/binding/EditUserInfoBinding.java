/*
 * Maps the views of the fragment_edit_yonghu_info layout onto typed final fields, so callers reach
 * each view without their own lookups. Calls flow from inflate to bind to the constructor. inflate
 * builds the view tree, bind looks up 36 child ids one after another and stops at the first that
 * is missing, and the constructor only stores what bind found. getRoot hands back the same
 * LinearLayout that bind received. An instance keeps nothing but these view references, so any
 * state lives in the views themselves.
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

/**
 * Holds the views of fragment_edit_yonghu_info: the avatar row, one row per profile field (a
 * clickable rl_* layout holding its tv_* value) and the completion text. Every field is required:
 * bind throws instead of returning an instance with a missing view, so code using the fields never
 * needs null checks.
 */
public final class EditUserInfoBinding implements ViewBinding {
    /**
     * The view given to bind, narrowed to LinearLayout; the other 36 fields are views found
     * beneath it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flPicError;

    @NonNull
    public final OvalImageView ivHeadPic;

    /**
     * Each rl field from here to rlUserPic is a RelativeLayout. If a layout changes one of these
     * rows to another container type, bind fails with a ClassCastException rather than a
     * missing-view error.
     */
    @NonNull
    public final RelativeLayout rlBirthday;

    @NonNull
    public final RelativeLayout rlBloodType;

    @NonNull
    public final RelativeLayout rlCity;

    @NonNull
    public final RelativeLayout rlDerailmentState;

    @NonNull
    public final RelativeLayout rlDesc;

    @NonNull
    public final RelativeLayout rlEmotionalState;

    @NonNull
    public final RelativeLayout rlFigure;

    @NonNull
    public final RelativeLayout rlFriendPurpose;

    @NonNull
    public final RelativeLayout rlHobby;

    @NonNull
    public final RelativeLayout rlLikeBodyShape;

    @NonNull
    public final RelativeLayout rlLikePersonalityCharacteristics;

    @NonNull
    public final RelativeLayout rlNickName;

    @NonNull
    public final RelativeLayout rlPersonalityCharacteristics;

    @NonNull
    public final RelativeLayout rlRole;

    @NonNull
    public final RelativeLayout rlShapeSelf;

    /**
     * The only rl field with no tv field of the same suffix in this class.
     */
    @NonNull
    public final RelativeLayout rlUserPic;

    /**
     * BaseToolBar is a project view type. bind finds it by the generic id toolbar, but only among
     * this root's descendants, so a toolbar with that id elsewhere in the window does not
     * interfere.
     */
    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvBloodType;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDerailmentState;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvEmotionalState;

    @NonNull
    public final TextView tvFigure;

    @NonNull
    public final TextView tvFriendPurpose;

    @NonNull
    public final TextView tvHobby;

    /**
     * Filled from the id tv_text_complete_ing, the one field whose id does not follow from its
     * name. Renaming that id in the layout means changing its lookup in bind.
     */
    @NonNull
    public final TextView tvInfoComplete;

    @NonNull
    public final TextView tvLikeBodyShape;

    @NonNull
    public final TextView tvLikePersonalityCharacteristics;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPersonalityCharacteristics;

    @NonNull
    public final TextView tvPicProgress;

    @NonNull
    public final TextView tvRole;

    @NonNull
    public final TextView tvShapeSelf;

    public EditUserInfoBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flPicError,
            @NonNull OvalImageView ivHeadPic,
            @NonNull RelativeLayout rlBirthday,
            @NonNull RelativeLayout rlBloodType,
            @NonNull RelativeLayout rlCity,
            @NonNull RelativeLayout rlDerailmentState,
            @NonNull RelativeLayout rlDesc,
            @NonNull RelativeLayout rlEmotionalState,
            @NonNull RelativeLayout rlFigure,
            @NonNull RelativeLayout rlFriendPurpose,
            @NonNull RelativeLayout rlHobby,
            @NonNull RelativeLayout rlLikeBodyShape,
            @NonNull RelativeLayout rlLikePersonalityCharacteristics,
            @NonNull RelativeLayout rlNickName,
            @NonNull RelativeLayout rlPersonalityCharacteristics,
            @NonNull RelativeLayout rlRole,
            @NonNull RelativeLayout rlShapeSelf,
            @NonNull RelativeLayout rlUserPic,
            @NonNull BaseToolBar toolbar,
            @NonNull TextView tvBirthday,
            @NonNull TextView tvBloodType,
            @NonNull TextView tvCity,
            @NonNull TextView tvDerailmentState,
            @NonNull TextView tvDesc,
            @NonNull TextView tvEmotionalState,
            @NonNull TextView tvFigure,
            @NonNull TextView tvFriendPurpose,
            @NonNull TextView tvHobby,
            @NonNull TextView tvInfoComplete,
            @NonNull TextView tvLikeBodyShape,
            @NonNull TextView tvLikePersonalityCharacteristics,
            @NonNull TextView tvNickName,
            @NonNull TextView tvPersonalityCharacteristics,
            @NonNull TextView tvPicProgress,
            @NonNull TextView tvRole,
            @NonNull TextView tvShapeSelf) {
        // Parameters must arrive in exactly the order bind passes them. There are sixteen
        // RelativeLayout and seventeen TextView parameters side by side, so swapping two of the
        // same type still compiles and quietly stores the wrong view.
        this.rootView = rootView;
        this.flPicError = flPicError;
        this.ivHeadPic = ivHeadPic;
        this.rlBirthday = rlBirthday;
        this.rlBloodType = rlBloodType;
        this.rlCity = rlCity;
        this.rlDerailmentState = rlDerailmentState;
        this.rlDesc = rlDesc;
        this.rlEmotionalState = rlEmotionalState;
        this.rlFigure = rlFigure;
        this.rlFriendPurpose = rlFriendPurpose;
        this.rlHobby = rlHobby;
        this.rlLikeBodyShape = rlLikeBodyShape;
        this.rlLikePersonalityCharacteristics = rlLikePersonalityCharacteristics;
        this.rlNickName = rlNickName;
        this.rlPersonalityCharacteristics = rlPersonalityCharacteristics;
        this.rlRole = rlRole;
        this.rlShapeSelf = rlShapeSelf;
        this.rlUserPic = rlUserPic;
        this.toolbar = toolbar;
        this.tvBirthday = tvBirthday;
        this.tvBloodType = tvBloodType;
        this.tvCity = tvCity;
        this.tvDerailmentState = tvDerailmentState;
        this.tvDesc = tvDesc;
        this.tvEmotionalState = tvEmotionalState;
        this.tvFigure = tvFigure;
        this.tvFriendPurpose = tvFriendPurpose;
        this.tvHobby = tvHobby;
        this.tvInfoComplete = tvInfoComplete;
        this.tvLikeBodyShape = tvLikeBodyShape;
        this.tvLikePersonalityCharacteristics = tvLikePersonalityCharacteristics;
        this.tvNickName = tvNickName;
        this.tvPersonalityCharacteristics = tvPersonalityCharacteristics;
        this.tvPicProgress = tvPicProgress;
        this.tvRole = tvRole;
        this.tvShapeSelf = tvShapeSelf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the narrowed LinearLayout, which the ViewBinding contract permits as a covariant
        // return, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static EditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the tree stays detached until the caller adds getRoot
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and then added by hand, because bind needs the
        // layout's own root.
        View root = inflater.inflate(R.layout.fragment_edit_yonghu_info, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly. The inflate above has already used that parent to make the root's layout
        // params.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if an id is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * rootView must be the LinearLayout root of this layout. The first missing view, in field
     * order, is named in the exception.
     */
    @NonNull
    public static EditUserInfoBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id whose view came back
        // null.
        int id;
        // Labeled block: every break missingId skips the return and lands on the throw after the
        // block, so the only way out without an exception is finding all 36 views. The label
        // shares its name with the String declared after the block. Java keeps labels and
        // variables in separate namespaces, so they do not clash.
        missingId: {
            // If rootView is not a ViewGroup, findChildViewById returns null for every id, so the
            // error then always names fl_pic_error.
            id = R.id.fl_pic_error;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and gives null when the id is absent. If the id exists on a view
            // that is not a FrameLayout, the assignment throws ClassCastException instead of
            // reaching the null check.
            FrameLayout flPicError = ViewBindings.findChildViewById(rootView, id);
            if (flPicError == null) {
                break missingId;
            }

            id = R.id.iv_head_pic;
            // Must resolve to an OvalImageView or a subclass; a view of another class carrying
            // iv_head_pic fails the implicit cast.
            OvalImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPic == null) {
                break missingId;
            }

            // The rl lookups and then the tv lookups below follow the field order, which is what
            // makes the first missing view the one reported. A new field needs its own lookup, a
            // constructor parameter and an argument at the same position in the final call.
            id = R.id.rl_birthday;
            // When several children hold the same id, the search walks the children in order and
            // keeps the first match.
            RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
            if (rlBirthday == null) {
                break missingId;
            }

            id = R.id.rl_blood_type;
            RelativeLayout rlBloodType = ViewBindings.findChildViewById(rootView, id);
            if (rlBloodType == null) {
                break missingId;
            }

            id = R.id.rl_city;
            RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
            if (rlCity == null) {
                break missingId;
            }

            id = R.id.rl_derailment_state;
            RelativeLayout rlDerailmentState = ViewBindings.findChildViewById(rootView, id);
            if (rlDerailmentState == null) {
                break missingId;
            }

            id = R.id.rl_desc;
            RelativeLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
            if (rlDesc == null) {
                break missingId;
            }

            id = R.id.rl_emotional_state;
            RelativeLayout rlEmotionalState = ViewBindings.findChildViewById(rootView, id);
            if (rlEmotionalState == null) {
                break missingId;
            }

            id = R.id.rl_figure;
            RelativeLayout rlFigure = ViewBindings.findChildViewById(rootView, id);
            if (rlFigure == null) {
                break missingId;
            }

            id = R.id.rl_friend_purpose;
            RelativeLayout rlFriendPurpose = ViewBindings.findChildViewById(rootView, id);
            if (rlFriendPurpose == null) {
                break missingId;
            }

            id = R.id.rl_hobby;
            RelativeLayout rlHobby = ViewBindings.findChildViewById(rootView, id);
            if (rlHobby == null) {
                break missingId;
            }

            id = R.id.rl_like_body_shape;
            RelativeLayout rlLikeBodyShape = ViewBindings.findChildViewById(rootView, id);
            if (rlLikeBodyShape == null) {
                break missingId;
            }

            id = R.id.rl_like_personality_characteristics;
            RelativeLayout rlLikePersonalityCharacteristics = ViewBindings.findChildViewById(rootView, id);
            if (rlLikePersonalityCharacteristics == null) {
                break missingId;
            }

            id = R.id.rl_nick_name;
            RelativeLayout rlNickName = ViewBindings.findChildViewById(rootView, id);
            if (rlNickName == null) {
                break missingId;
            }

            id = R.id.rl_personality_characteristics;
            RelativeLayout rlPersonalityCharacteristics = ViewBindings.findChildViewById(rootView, id);
            if (rlPersonalityCharacteristics == null) {
                break missingId;
            }

            id = R.id.rl_role;
            RelativeLayout rlRole = ViewBindings.findChildViewById(rootView, id);
            if (rlRole == null) {
                break missingId;
            }

            id = R.id.rl_shape_self;
            RelativeLayout rlShapeSelf = ViewBindings.findChildViewById(rootView, id);
            if (rlShapeSelf == null) {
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

            // The tv lookups accept any TextView subclass, such as Button or EditText, so only the
            // id, not the exact class, decides which view is bound.
            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_blood_type;
            TextView tvBloodType = ViewBindings.findChildViewById(rootView, id);
            if (tvBloodType == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_derailment_state;
            TextView tvDerailmentState = ViewBindings.findChildViewById(rootView, id);
            if (tvDerailmentState == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_emotional_state;
            TextView tvEmotionalState = ViewBindings.findChildViewById(rootView, id);
            if (tvEmotionalState == null) {
                break missingId;
            }

            id = R.id.tv_figure;
            TextView tvFigure = ViewBindings.findChildViewById(rootView, id);
            if (tvFigure == null) {
                break missingId;
            }

            id = R.id.tv_friend_purpose;
            TextView tvFriendPurpose = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendPurpose == null) {
                break missingId;
            }

            id = R.id.tv_hobby;
            TextView tvHobby = ViewBindings.findChildViewById(rootView, id);
            if (tvHobby == null) {
                break missingId;
            }

            // A failure here reports tv_text_complete_ing, which is the view behind
            // tvInfoComplete.
            id = R.id.tv_text_complete_ing;
            TextView tvInfoComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoComplete == null) {
                break missingId;
            }

            id = R.id.tv_like_body_shape;
            TextView tvLikeBodyShape = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeBodyShape == null) {
                break missingId;
            }

            id = R.id.tv_like_personality_characteristics;
            TextView tvLikePersonalityCharacteristics = ViewBindings.findChildViewById(rootView, id);
            if (tvLikePersonalityCharacteristics == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_personality_characteristics;
            TextView tvPersonalityCharacteristics = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalityCharacteristics == null) {
                break missingId;
            }

            // Checked late in the sequence. A layout missing both fl_pic_error and tv_pic_progress
            // reports only fl_pic_error, and this one shows up only after that is fixed.
            id = R.id.tv_pic_progress;
            TextView tvPicProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvPicProgress == null) {
                break missingId;
            }

            id = R.id.tv_role;
            TextView tvRole = ViewBindings.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }

            id = R.id.tv_shape_self;
            TextView tvShapeSelf = ViewBindings.findChildViewById(rootView, id);
            if (tvShapeSelf == null) {
                break missingId;
            }

            // Reached only once all 36 lookups succeed. The LinearLayout cast comes last, so a
            // root of another type throws ClassCastException only after every child was found,
            // while a missing child is reported first.
            return new EditUserInfoBinding((LinearLayout) rootView, flPicError, ivHeadPic,
                    rlBirthday, rlBloodType, rlCity, rlDerailmentState, rlDesc,
                    rlEmotionalState, rlFigure, rlFriendPurpose, rlHobby,
                    rlLikeBodyShape, rlLikePersonalityCharacteristics, rlNickName,
                    rlPersonalityCharacteristics, rlRole, rlShapeSelf, rlUserPic,
                    toolbar, tvBirthday, tvBloodType, tvCity, tvDerailmentState, tvDesc,
                    tvEmotionalState, tvFigure, tvFriendPurpose, tvHobby,
                    tvInfoComplete, tvLikeBodyShape, tvLikePersonalityCharacteristics,
                    tvNickName, tvPersonalityCharacteristics, tvPicProgress, tvRole,
                    tvShapeSelf);
        }
        // getResourceName returns the package:type/entry form, so a missing rl_city produces
        // Missing required view with ID: <package>:id/rl_city.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception leaves bind and any calling inflate unchanged; no partial binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
