/*
 * Binds the fragment_user_profile layout to a holder of twenty-seven child views plus its
 * LinearLayout root. There are two custom views, fourteen LinearLayout rows and eleven TextViews.
 * The three-argument inflate builds the tree from the layout resource, attaches it to the parent
 * when asked, and hands the root to bind. bind looks each child up in a fixed order inside a
 * labelled block and leaves at the first id that is absent, throwing a NullPointerException that
 * names it. When every lookup succeeds, the private constructor receives all twenty-seven views,
 * so callers get either a complete binding or an exception.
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
import com.brarito.guigui.common.views.GameCardView;
import com.brarito.guigui.main.view.RoomInfoView;

/**
 * Holds the views of the fragment_user_profile layout.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as the project's GameCardView, so its own methods are reachable without a cast.
     */
    @NonNull
    public final GameCardView gameCardView;

    /**
     * The ll fields are the LinearLayout rows; most have a tv field of the same suffix, such as
     * llBirthday and tvBirthday.
     */
    @NonNull
    public final LinearLayout llBirthday;

    @NonNull
    public final LinearLayout llBloodType;

    @NonNull
    public final LinearLayout llCity;

    @NonNull
    public final LinearLayout llGame;

    @NonNull
    public final LinearLayout llGameId;

    @NonNull
    public final LinearLayout llGender;

    /**
     * llILike, llMyLike and llRoom have no matching tv field in this binding.
     */
    @NonNull
    public final LinearLayout llILike;

    @NonNull
    public final LinearLayout llLanguage;

    @NonNull
    public final LinearLayout llLikeGame;

    @NonNull
    public final LinearLayout llLikePlaymate;

    @NonNull
    public final LinearLayout llMyLike;

    @NonNull
    public final LinearLayout llPet;

    @NonNull
    public final LinearLayout llRoom;

    @NonNull
    public final LinearLayout llWechat;

    /**
     * Typed as the project's RoomInfoView; the layout's view must be of this class for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final RoomInfoView roomInfoView;

    /**
     * The tv fields are the TextViews found by the tv_ ids; they are distinct objects from the ll
     * rows that share their suffix.
     */
    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvBloodType;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvGame;

    @NonNull
    public final TextView tvGameId;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvLikeGame;

    @NonNull
    public final TextView tvLikePlaymate;

    @NonNull
    public final TextView tvPet;

    @NonNull
    public final TextView tvWechat;

    /**
     * Private, so only bind creates instances, passing a non-null view for each of the
     * twenty-eight parameters in declaration order.
     */
    private FragmentUserProfileBinding(@NonNull LinearLayout rootView, @NonNull GameCardView gameCardView,
            @NonNull LinearLayout llBirthday, @NonNull LinearLayout llBloodType, @NonNull LinearLayout llCity,
            @NonNull LinearLayout llGame, @NonNull LinearLayout llGameId, @NonNull LinearLayout llGender,
            @NonNull LinearLayout llILike, @NonNull LinearLayout llLanguage, @NonNull LinearLayout llLikeGame,
            @NonNull LinearLayout llLikePlaymate, @NonNull LinearLayout llMyLike, @NonNull LinearLayout llPet,
            @NonNull LinearLayout llRoom, @NonNull LinearLayout llWechat, @NonNull RoomInfoView roomInfoView,
            @NonNull TextView tvBirthday, @NonNull TextView tvBloodType, @NonNull TextView tvCity,
            @NonNull TextView tvGame, @NonNull TextView tvGameId, @NonNull TextView tvGender,
            @NonNull TextView tvLanguage, @NonNull TextView tvLikeGame, @NonNull TextView tvLikePlaymate,
            @NonNull TextView tvPet, @NonNull TextView tvWechat) {
        this.rootView = rootView;
        this.gameCardView = gameCardView;
        this.llBirthday = llBirthday;
        this.llBloodType = llBloodType;
        this.llCity = llCity;
        this.llGame = llGame;
        this.llGameId = llGameId;
        this.llGender = llGender;
        this.llILike = llILike;
        this.llLanguage = llLanguage;
        this.llLikeGame = llLikeGame;
        this.llLikePlaymate = llLikePlaymate;
        this.llMyLike = llMyLike;
        this.llPet = llPet;
        this.llRoom = llRoom;
        this.llWechat = llWechat;
        this.roomInfoView = roomInfoView;
        this.tvBirthday = tvBirthday;
        this.tvBloodType = tvBloodType;
        this.tvCity = tvCity;
        this.tvGame = tvGame;
        this.tvGameId = tvGameId;
        this.tvGender = tvGender;
        this.tvLanguage = tvLanguage;
        this.tvLikeGame = tvLikeGame;
        this.tvLikePlaymate = tvLikePlaymate;
        this.tvPet = tvPet;
        this.tvWechat = tvWechat;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout parameters from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
        // attachToParent true needs a non-null parent; addView runs before bind validates the
        // twenty-seven children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FragmentUserProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before every lookup so that after a break it names the view that was
            // missing.
            id = R.id.game_card_view;
            GameCardView gameCardView = ViewBindings.findChildViewById(rootView, id);
            if (gameCardView == null) {
                break missingId;
            }

            id = R.id.ll_birthday;
            LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
            if (llBirthday == null) {
                break missingId;
            }

            id = R.id.ll_blood_type;
            LinearLayout llBloodType = ViewBindings.findChildViewById(rootView, id);
            if (llBloodType == null) {
                break missingId;
            }

            id = R.id.ll_city;
            LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
            if (llCity == null) {
                break missingId;
            }

            id = R.id.ll_game;
            LinearLayout llGame = ViewBindings.findChildViewById(rootView, id);
            if (llGame == null) {
                break missingId;
            }

            id = R.id.ll_game_id;
            LinearLayout llGameId = ViewBindings.findChildViewById(rootView, id);
            if (llGameId == null) {
                break missingId;
            }

            id = R.id.ll_gender;
            LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
            if (llGender == null) {
                break missingId;
            }

            // The layout id is ll_ilike while the field is llILike; the lookup uses the id exactly
            // as declared.
            id = R.id.ll_ilike;
            LinearLayout llILike = ViewBindings.findChildViewById(rootView, id);
            if (llILike == null) {
                break missingId;
            }

            id = R.id.ll_language;
            LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
            if (llLanguage == null) {
                break missingId;
            }

            id = R.id.ll_like_game;
            LinearLayout llLikeGame = ViewBindings.findChildViewById(rootView, id);
            if (llLikeGame == null) {
                break missingId;
            }

            id = R.id.ll_like_playmate;
            LinearLayout llLikePlaymate = ViewBindings.findChildViewById(rootView, id);
            if (llLikePlaymate == null) {
                break missingId;
            }

            id = R.id.ll_my_like;
            LinearLayout llMyLike = ViewBindings.findChildViewById(rootView, id);
            if (llMyLike == null) {
                break missingId;
            }

            id = R.id.ll_pet;
            LinearLayout llPet = ViewBindings.findChildViewById(rootView, id);
            if (llPet == null) {
                break missingId;
            }

            // Lookups stop at the first null: with the first thirteen found and ll_room absent, id
            // is ll_room and the thirteen later ids are never searched.
            id = R.id.ll_room;
            LinearLayout llRoom = ViewBindings.findChildViewById(rootView, id);
            if (llRoom == null) {
                break missingId;
            }

            id = R.id.ll_wechat;
            LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
            if (llWechat == null) {
                break missingId;
            }

            // findChildViewById returns its result typed as the target variable, so a layout view
            // of an incompatible type fails when assigned, not inside the lookup.
            id = R.id.room_info_view;
            RoomInfoView roomInfoView = ViewBindings.findChildViewById(rootView, id);
            if (roomInfoView == null) {
                break missingId;
            }

            // From here on, the eleven TextViews are checked in the same order as their fields.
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

            id = R.id.tv_game;
            TextView tvGame = ViewBindings.findChildViewById(rootView, id);
            if (tvGame == null) {
                break missingId;
            }

            id = R.id.tv_game_id;
            TextView tvGameId = ViewBindings.findChildViewById(rootView, id);
            if (tvGameId == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_language;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tv_like_game;
            TextView tvLikeGame = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeGame == null) {
                break missingId;
            }

            id = R.id.tv_like_playmate;
            TextView tvLikePlaymate = ViewBindings.findChildViewById(rootView, id);
            if (tvLikePlaymate == null) {
                break missingId;
            }

            id = R.id.tv_pet;
            TextView tvPet = ViewBindings.findChildViewById(rootView, id);
            if (tvPet == null) {
                break missingId;
            }

            // Last lookup; only when tv_wechat is found does control reach the constructor.
            id = R.id.tv_wechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            // The root is cast, not searched, so the layout's top element must be a LinearLayout
            // or a ClassCastException is thrown.
            return new FragmentUserProfileBinding((LinearLayout) rootView, gameCardView, llBirthday,
                llBloodType, llCity, llGame, llGameId, llGender, llILike, llLanguage, llLikeGame,
                llLikePlaymate, llMyLike, llPet, llRoom, llWechat, roomInfoView, tvBirthday, tvBloodType,
                tvCity, tvGame, tvGameId, tvGender, tvLanguage, tvLikeGame, tvLikePlaymate, tvPet, tvWechat);
        }
        // Only reached through a break, with id holding the first missing view's id; later missing
        // views are not reported.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the package:type/name string of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
