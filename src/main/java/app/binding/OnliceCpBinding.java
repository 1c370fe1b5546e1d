/*
 * Binds item_onlice_cp, a RelativeLayout row. It holds a ColorNameView, a UserPicView avatar, lock
 * and master icons, four LinearLayout containers, and text labels for two counts, the room name
 * and the user name. bind resolves twelve children in a fixed chain and builds the binding only
 * when all twelve exist; otherwise it throws and names the first absent id. Several views are
 * stored under names other than their ids: item_avatar_iv becomes ivAvatar, item_num_online_tv
 * becomes tvOnlineNum, and tv_user_name becomes tvName.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * 〈在线cp 项〉
 *
 */
public final class OnliceCpBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final UserPicView ivAvatar;

    /**
     * This field holds the view with id item_num_online_tv. itemNumTv below holds item_num_tv; the
     * two are separate labels of the same type.
     */
    @NonNull
    public final TextView tvOnlineNum;

    @NonNull
    public final TextView itemNumTv;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageView ivMaster;

    /**
     * The four LinearLayout fields are passed to the constructor in a row. bind must keep the
     * order contract types, online num, room name, user name, because the compiler cannot catch a
     * swap.
     */
    @NonNull
    public final LinearLayout llContractTypes;

    @NonNull
    public final LinearLayout llOnlineNum;

    @NonNull
    public final LinearLayout llRoomName;

    @NonNull
    public final LinearLayout llUserName;

    @NonNull
    public final TextView tvRoomName;

    /**
     * This field is typed as FontTextView, so the tv_user_name view in the layout must be that
     * class or a subclass. Otherwise the lookup in bind fails with a ClassCastException.
     */
    @NonNull
    public final FontTextView tvName;

    /**
     * There are thirteen parameters, counting the root. The argument positions in bind must line
     * up exactly with this list, because many parameters share a type.
     */
    public OnliceCpBinding(@NonNull RelativeLayout rootView,
            @NonNull ColorNameView colorNameView, @NonNull UserPicView itemAvatarIv,
            @NonNull TextView itemNumOnlineTv, @NonNull TextView itemNumTv,
            @NonNull ImageView ivLock, @NonNull ImageView ivMaster,
            @NonNull LinearLayout llContractTypes, @NonNull LinearLayout llOnlineNum,
            @NonNull LinearLayout llRoomName, @NonNull LinearLayout llUserName,
            @NonNull TextView tvRoomName, @NonNull FontTextView tvUserName) {
        this.rootView = rootView;
        this.colorNameView = colorNameView;
        this.ivAvatar = itemAvatarIv;
        this.tvOnlineNum = itemNumOnlineTv;
        this.itemNumTv = itemNumTv;
        this.ivLock = ivLock;
        this.ivMaster = ivMaster;
        this.llContractTypes = llContractTypes;
        this.llOnlineNum = llOnlineNum;
        this.llRoomName = llRoomName;
        this.llUserName = llUserName;
        this.tvRoomName = tvRoomName;
        this.tvName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnliceCpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnliceCpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent for layout params but not attached. The attach
        // below runs only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_onlice_cp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnliceCpBinding bind(@NonNull View rootView) {
        // Every lookup below first stores its id here. If a lookup fails, the labeled block ends
        // early and the throw after it reports this id.
        int id;
        missingId: {
            id = R.id.colorNameView;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView != null) {
                id = R.id.item_avatar_iv;
                // The avatar must be a UserPicView. A layout that uses another view type under
                // item_avatar_iv breaks here even though the id exists.
                UserPicView itemAvatarIv = ViewBindings.findChildViewById(rootView, id);
                if (itemAvatarIv != null) {
                    id = R.id.item_num_online_tv;
                    TextView itemNumOnlineTv = ViewBindings.findChildViewById(rootView, id);
                    if (itemNumOnlineTv != null) {
                        id = R.id.item_num_tv;
                        TextView itemNumTv = ViewBindings.findChildViewById(rootView, id);
                        if (itemNumTv != null) {
                            id = R.id.iv_lock;
                            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
                            if (ivLock != null) {
                                id = R.id.iv_master;
                                ImageView ivMaster = ViewBindings.findChildViewById(rootView, id);
                                if (ivMaster != null) {
                                    id = R.id.llContractTypes;
                                    LinearLayout llContractTypes = ViewBindings.findChildViewById(rootView, id);
                                    if (llContractTypes != null) {
                                        id = R.id.ll_online_num;
                                        LinearLayout llOnlineNum = ViewBindings.findChildViewById(rootView, id);
                                        if (llOnlineNum != null) {
                                            id = R.id.ll_room_name;
                                            LinearLayout llRoomName = ViewBindings.findChildViewById(rootView, id);
                                            if (llRoomName != null) {
                                                id = R.id.ll_user_name;
                                                LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
                                                if (llUserName != null) {
                                                    id = R.id.tv_room_name;
                                                    TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvRoomName != null) {
                                                        id = R.id.tv_user_name;
                                                        FontTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvUserName != null) {
                                                            // The root is cast to RelativeLayout, so this
                                                            // binding cannot be used on a layout with a
                                                            // different root type.
                                                            return new OnliceCpBinding((RelativeLayout) rootView,
                                                                    colorNameView, itemAvatarIv, itemNumOnlineTv,
                                                                    itemNumTv, ivLock, ivMaster, llContractTypes,
                                                                    llOnlineNum, llRoomName, llUserName, tvRoomName,
                                                                    tvUserName);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ll_room_name is missing, the chain stops right after ll_online_num is found,
        // id equals R.id.ll_room_name, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
