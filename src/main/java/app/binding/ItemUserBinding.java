/*
 * Wraps an inflated item_user view tree and keeps ten of its child views, including a
 * NiceImageView and a FrameLayout, in final fields. The two inflate overloads create the tree and
 * then call bind. bind looks up each child by id in a fixed order and passes all of them to the
 * private constructor. If any lookup fails, bind throws and no binding object is created, so every
 * field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

/**
 * Holds the views of the item_user layout.
 */
public final class ItemUserBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout, which is what getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as the custom NiceImageView, so the view with id avatar must be that class or a
     * subclass, or the lookup's cast fails.
     */
    @NonNull
    public final NiceImageView avatar;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivRegisterType;

    /**
     * The ids nickname and tv_nick_name are separate lookups; both must exist, and each fills its
     * own field.
     */
    @NonNull
    public final TextView nickname;

    /**
     * A FrameLayout container, so the view found under state_container must be a FrameLayout for
     * binding to succeed.
     */
    @NonNull
    public final FrameLayout stateContainer;

    @NonNull
    public final TextView tvAccountTag;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvRemainTime;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvUserId;

    /**
     * Private; bind is the one route in, and it null-checks all ten views before calling this.
     */
    private ItemUserBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView avatar,
            @NonNull ImageView ivHead, @NonNull ImageView ivRegisterType, @NonNull TextView nickname,
            @NonNull FrameLayout stateContainer, @NonNull TextView tvAccountTag, @NonNull TextView tvNickName,
            @NonNull TextView tvRemainTime, @NonNull TextView tvState, @NonNull TextView tvUserId) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.ivHead = ivHead;
        this.ivRegisterType = ivRegisterType;
        this.nickname = nickname;
        this.stateContainer = stateContainer;
        this.tvAccountTag = tvAccountTag;
        this.tvNickName = tvNickName;
        this.tvRemainTime = tvRemainTime;
        this.tvState = tvState;
        this.tvUserId = tvUserId;
    }

    /**
     * Callers put this root in a list or container; it is the same view the fields were found
     * under.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root is detached and
     * has no LayoutParams derived from its XML.
     */
    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_user, parent, false);
        // When true, the parent must be non-null; passing null with true makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional attach, so a missing view fails with the root already
        // inside the parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemUserBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the constructor call and lands on the throw, where id
        // holds the last id that was tried.
        missingId: {
            id = R.id.avatar;
            // The generic lookup's result is cast on assignment, so a view of the wrong class
            // under this id throws ClassCastException rather than breaking out.
            NiceImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_register_type;
            ImageView ivRegisterType = ViewBindings.findChildViewById(rootView, id);
            if (ivRegisterType == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.state_container;
            // A non-FrameLayout view with id state_container would fail the cast here, before the
            // null check.
            FrameLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
            if (stateContainer == null) {
                break missingId;
            }

            id = R.id.tv_account_tag;
            TextView tvAccountTag = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountTag == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_remain_time;
            TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainTime == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            // All ten lookups succeeded at this point; the LinearLayout cast throws
            // ClassCastException if the root is some other ViewGroup.
            return new ItemUserBinding((LinearLayout) rootView, avatar, ivHead, ivRegisterType, nickname,
                stateContainer, tvAccountTag, tvNickName, tvRemainTime, tvState, tvUserId);
        }
        // Lookups run from avatar down to tv_user_id, so when iv_head and tv_state are both
        // missing, the message names iv_head, as package:id/iv_head.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
