/*
 * Binds R.layout.yonghu_card_view_data, a LinearLayout root with fifteen required children: a
 * GameCardView, seven LinearLayouts, a RecyclerView and six TextViews. Callers either inflate the
 * layout or pass an existing root to bind. bind looks each child up in a fixed order and throws
 * with the resource name of the first one missing. Some fields are renamed from the layout IDs,
 * for example llCharm to charmLayout and tvCharmNum to charmNum.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.GameCardView;

/**
 * 用户名片详细资料
 */
public final class YonghuCardViewDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final GameCardView idGameCard;

    /**
     * Filled from the view with ID llCharm. The constructor parameter keeps the ID-style name,
     * while this field does not.
     */
    @NonNull
    public final LinearLayout charmLayout;

    @NonNull
    public final LinearLayout durationLayout;

    @NonNull
    public final LinearLayout intimacyLayout;

    @NonNull
    public final LinearLayout llNum;

    @NonNull
    public final LinearLayout roomFaceLayout;

    @NonNull
    public final LinearLayout signLayout;

    @NonNull
    public final LinearLayout wealthLayout;

    @NonNull
    public final RecyclerView recyclePic;

    /**
     * Filled from the view with ID tvCharmNum. The other number fields map the same way, for
     * example wealthNum from tvWealthNum.
     */
    @NonNull
    public final TextView charmNum;

    @NonNull
    public final TextView durationNum;

    @NonNull
    public final TextView intimacyNum;

    @NonNull
    public final TextView roomFansNum;

    @NonNull
    public final TextView sign;

    @NonNull
    public final TextView wealthNum;

    /**
     * Parameters follow layout ID names, but several are stored under different field names. The
     * order must match the call in bind, because many parameters share a type and a swap would
     * still compile.
     */
    public YonghuCardViewDataBinding(@NonNull LinearLayout rootView,
            @NonNull GameCardView idGameCard, @NonNull LinearLayout llCharm,
            @NonNull LinearLayout llDuration, @NonNull LinearLayout llIntimacy,
            @NonNull LinearLayout llNum, @NonNull LinearLayout llRoomFace,
            @NonNull LinearLayout llSign, @NonNull LinearLayout llWealth,
            @NonNull RecyclerView recyclePic, @NonNull TextView tvCharmNum,
            @NonNull TextView tvDurationNum, @NonNull TextView tvIntimacyNum,
            @NonNull TextView tvRoomFansNum, @NonNull TextView tvSign,
            @NonNull TextView tvWealthNum) {
        this.rootView = rootView;
        this.idGameCard = idGameCard;
        this.charmLayout = llCharm;
        this.durationLayout = llDuration;
        this.intimacyLayout = llIntimacy;
        this.llNum = llNum;
        this.roomFaceLayout = llRoomFace;
        this.signLayout = llSign;
        this.wealthLayout = llWealth;
        this.recyclePic = recyclePic;
        this.charmNum = tvCharmNum;
        this.durationNum = tvDurationNum;
        this.intimacyNum = tvIntimacyNum;
        this.roomFansNum = tvRoomFansNum;
        this.sign = tvSign;
        this.wealthNum = tvWealthNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YonghuCardViewDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YonghuCardViewDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params, because attachToRoot is false. With
        // attachToParent true the root is added manually, so the parent must not be null then.
        View root = inflater.inflate(R.layout.yonghu_card_view_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YonghuCardViewDataBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so the code after the block can report
        // which view was absent.
        int id;
        missingId:
        {
            // Lookups start with the game card and run through the layouts, the picture list and
            // the text views. The first null stops all later lookups.
            id = R.id.id_game_card;
            GameCardView idGameCard = ViewBindings.findChildViewById(rootView, id);
            if (idGameCard == null) {
                break missingId;
            }

            id = R.id.llCharm;
            LinearLayout llCharm = ViewBindings.findChildViewById(rootView, id);
            if (llCharm == null) {
                break missingId;
            }

            id = R.id.llDuration;
            LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
            if (llDuration == null) {
                break missingId;
            }

            id = R.id.llIntimacy;
            LinearLayout llIntimacy = ViewBindings.findChildViewById(rootView, id);
            if (llIntimacy == null) {
                break missingId;
            }

            id = R.id.llNum;
            LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.llRoomFace;
            LinearLayout llRoomFace = ViewBindings.findChildViewById(rootView, id);
            if (llRoomFace == null) {
                break missingId;
            }

            id = R.id.llSign;
            LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
            if (llSign == null) {
                break missingId;
            }

            id = R.id.llWealth;
            LinearLayout llWealth = ViewBindings.findChildViewById(rootView, id);
            if (llWealth == null) {
                break missingId;
            }

            id = R.id.recyclePic;
            RecyclerView recyclePic = ViewBindings.findChildViewById(rootView, id);
            if (recyclePic == null) {
                break missingId;
            }

            id = R.id.tvCharmNum;
            TextView tvCharmNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCharmNum == null) {
                break missingId;
            }

            id = R.id.tvDurationNum;
            TextView tvDurationNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationNum == null) {
                break missingId;
            }

            id = R.id.tvIntimacyNum;
            TextView tvIntimacyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimacyNum == null) {
                break missingId;
            }

            id = R.id.tvRoomFansNum;
            TextView tvRoomFansNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomFansNum == null) {
                break missingId;
            }

            id = R.id.tvSign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tvWealthNum;
            TextView tvWealthNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWealthNum == null) {
                break missingId;
            }

            // Reached only after all fifteen children were found. The LinearLayout cast comes
            // last, so a wrong root type throws ClassCastException here.
            return new YonghuCardViewDataBinding((LinearLayout) rootView, idGameCard, llCharm,
                    llDuration, llIntimacy, llNum, llRoomFace, llSign, llWealth, recyclePic,
                    tvCharmNum, tvDurationNum, tvIntimacyNum, tvRoomFansNum, tvSign, tvWealthNum);
        }
        // For example, if llSign is missing, id is R.id.llSign, the eight later lookups are
        // skipped, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
