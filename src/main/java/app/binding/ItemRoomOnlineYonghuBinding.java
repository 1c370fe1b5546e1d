/*
 * Gives typed access to the nine required children of the item_room_online_yonghu layout, whose
 * root is a LinearLayout, including the custom UserPicView, UserNameView and UserInfoExtraView
 * children. Both inflate overloads build the tree, optionally add it to a parent, and pass the
 * root to bind. bind looks up each child by id in a fixed order and returns a binding only when
 * all nine are found; at the first absent child it throws a NullPointerException naming that
 * child's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class ItemRoomOnlineYonghuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Looked up first, so when it is absent no other child is checked and the error names
     * fl_relationship.
     */
    @NonNull
    public final FrameLayout relationLayout;

    @NonNull
    public final UserPicView headPicView;

    @NonNull
    public final TextView cpText;

    @NonNull
    public final TextView forbiddenText;

    @NonNull
    public final UserNameView nameView;

    @NonNull
    public final TextView recombineText;

    @NonNull
    public final TextView yourCpText;

    @NonNull
    public final UserInfoExtraView userInfoExtraView;

    @NonNull
    public final View dividerView;

    public ItemRoomOnlineYonghuBinding(@NonNull LinearLayout root,
            @NonNull FrameLayout relationLayout, @NonNull UserPicView headPicView,
            @NonNull TextView cpText, @NonNull TextView forbiddenText,
            @NonNull UserNameView nameView, @NonNull TextView recombineText,
            @NonNull TextView yourCpText, @NonNull UserInfoExtraView userInfoExtraView,
            @NonNull View dividerView) {
        this.root = root;
        this.relationLayout = relationLayout;
        this.headPicView = headPicView;
        this.cpText = cpText;
        this.forbiddenText = forbiddenText;
        this.nameView = nameView;
        this.recombineText = recombineText;
        this.yourCpText = yourCpText;
        this.userInfoExtraView = userInfoExtraView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRoomOnlineYonghuBinding bind(@NonNull View view) {
        // Updated before each lookup so that, when the nesting stops, it still holds the id that
        // returned null and the message below can name it.
        int id;
        id = R.id.fl_relationship;
        FrameLayout relationLayout = ViewBindings.findChildViewById(view, id);
        if (relationLayout != null) {
            id = R.id.id_iv_head;
            // The lookup result is cast to the declared local type, so a view with this id that is
            // not a UserPicView gives a ClassCastException instead of the missing-view message;
            // the same holds for the UserNameView and UserInfoExtraView lookups.
            UserPicView headPicView = ViewBindings.findChildViewById(view, id);
            if (headPicView != null) {
                id = R.id.id_tv_cp;
                TextView cpText = ViewBindings.findChildViewById(view, id);
                if (cpText != null) {
                    id = R.id.id_tv_forbidden;
                    TextView forbiddenText = ViewBindings.findChildViewById(view, id);
                    if (forbiddenText != null) {
                        id = R.id.id_tv_name;
                        UserNameView nameView = ViewBindings.findChildViewById(view, id);
                        if (nameView != null) {
                            id = R.id.id_tv_recombine;
                            TextView recombineText = ViewBindings.findChildViewById(view, id);
                            if (recombineText != null) {
                                id = R.id.id_tv_your_cp;
                                TextView yourCpText = ViewBindings.findChildViewById(view, id);
                                if (yourCpText != null) {
                                    id = R.id.tv_user_info_extra;
                                    UserInfoExtraView userInfoExtraView = ViewBindings.findChildViewById(view, id);
                                    if (userInfoExtraView != null) {
                                        // Last of the nine checks; with several children absent,
                                        // only the earliest in this order is reported.
                                        id = R.id.viewLine;
                                        View dividerView = ViewBindings.findChildViewById(view, id);
                                        if (dividerView != null) {
                                            // The root is cast to LinearLayout only after every
                                            // child was found, so a missing child is reported even
                                            // when the root has another type.
                                            return new ItemRoomOnlineYonghuBinding((LinearLayout) view, relationLayout, headPicView, cpText, forbiddenText, nameView, recombineText, yourCpText, userInfoExtraView, dividerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id into a package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRoomOnlineYonghuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomOnlineYonghuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only for layout params with attaching off; the flag below decides
        // whether the view is added, and bind runs either way.
        View root = inflater.inflate(R.layout.item_room_online_yonghu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
