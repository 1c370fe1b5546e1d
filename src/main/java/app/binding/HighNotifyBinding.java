/*
 * Gives typed access to the twenty views of the high_notify layout. These are a LinearLayout root
 * and nineteen children whose ids fall into command, goods and relation groups, plus a content
 * ConstraintLayout. Instances come only from bind, which both inflate methods call after
 * inflating. bind resolves the nineteen children in a fixed order and throws on the first one
 * absent, so a binding never holds a null field. The fields are final and public, so callers read
 * the views directly for as long as the tree lives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import org.libpag.PAGView;

/**
 * Holds the views of the high_notify layout.
 */
public final class HighNotifyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so the lookup accepts any view class found under command_background.
     */
    @NonNull
    public final View commandBackground;

    @NonNull
    public final TextView commandGoodsName;

    @NonNull
    public final ImageView commandGoodsPic;

    @NonNull
    public final FrameLayout commandLayout;

    @NonNull
    public final TextView commandText;

    @NonNull
    public final ImageView commandToUserAvatar;

    @NonNull
    public final ImageView commandUserAvatar;

    /**
     * The only ConstraintLayout field here; the root itself is a LinearLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView goodsIcon;

    @NonNull
    public final FrameLayout goodsLayout;

    @NonNull
    public final TextView goodsText;

    @NonNull
    public final ImageView goodsToUserAvatar;

    @NonNull
    public final ImageView goodsUserAvatar;

    @NonNull
    public final View relationBackground;

    @NonNull
    public final FrameLayout relationLayout;

    /**
     * A view class from the libpag library, resolved like any other child; nothing in this class
     * loads or plays content in it.
     */
    @NonNull
    public final PAGView relationPagView;

    @NonNull
    public final TextView relationText;

    @NonNull
    public final ImageView relationToUserAvatar;

    @NonNull
    public final ImageView relationUserAvatar;

    /**
     * Arguments map to fields by position, and many share a type. Two ImageView arguments given in
     * the wrong order would still compile but point fields at the wrong views.
     */
    private HighNotifyBinding(@NonNull LinearLayout rootView, @NonNull View commandBackground,
            @NonNull TextView commandGoodsName, @NonNull ImageView commandGoodsPic,
            @NonNull FrameLayout commandLayout, @NonNull TextView commandText,
            @NonNull ImageView commandToUserAvatar, @NonNull ImageView commandUserAvatar,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView goodsIcon,
            @NonNull FrameLayout goodsLayout, @NonNull TextView goodsText,
            @NonNull ImageView goodsToUserAvatar, @NonNull ImageView goodsUserAvatar,
            @NonNull View relationBackground, @NonNull FrameLayout relationLayout,
            @NonNull PAGView relationPagView, @NonNull TextView relationText,
            @NonNull ImageView relationToUserAvatar, @NonNull ImageView relationUserAvatar) {
        this.rootView = rootView;
        this.commandBackground = commandBackground;
        this.commandGoodsName = commandGoodsName;
        this.commandGoodsPic = commandGoodsPic;
        this.commandLayout = commandLayout;
        this.commandText = commandText;
        this.commandToUserAvatar = commandToUserAvatar;
        this.commandUserAvatar = commandUserAvatar;
        this.contentLayout = contentLayout;
        this.goodsIcon = goodsIcon;
        this.goodsLayout = goodsLayout;
        this.goodsText = goodsText;
        this.goodsToUserAvatar = goodsToUserAvatar;
        this.goodsUserAvatar = goodsUserAvatar;
        this.relationBackground = relationBackground;
        this.relationLayout = relationLayout;
        this.relationPagView = relationPagView;
        this.relationText = relationText;
        this.relationToUserAvatar = relationToUserAvatar;
        this.relationUserAvatar = relationUserAvatar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HighNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HighNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.high_notify, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static HighNotifyBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id whose view was not found.
        int id;
        // A break out of this labeled block skips the constructor and lands on the throw after it.
        missingId: {
            // The checks run in alphabetical order of id, and that order decides which id is
            // reported when several are absent.
            id = R.id.command_background;
            View commandBackground = ViewBindings.findChildViewById(rootView, id);
            if (commandBackground == null) {
                break missingId;
            }

            id = R.id.command_goods_name;
            TextView commandGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (commandGoodsName == null) {
                break missingId;
            }

            id = R.id.command_goods_pic;
            ImageView commandGoodsPic = ViewBindings.findChildViewById(rootView, id);
            if (commandGoodsPic == null) {
                break missingId;
            }

            id = R.id.command_layout;
            FrameLayout commandLayout = ViewBindings.findChildViewById(rootView, id);
            if (commandLayout == null) {
                break missingId;
            }

            id = R.id.command_text;
            TextView commandText = ViewBindings.findChildViewById(rootView, id);
            if (commandText == null) {
                break missingId;
            }

            id = R.id.command_to_user_avatar;
            ImageView commandToUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (commandToUserAvatar == null) {
                break missingId;
            }

            id = R.id.command_user_avatar;
            ImageView commandUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (commandUserAvatar == null) {
                break missingId;
            }

            // content_layout is checked after all seven command children. If it and goods_icon
            // were both absent, the message names content_layout only.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.goods_icon;
            ImageView goodsIcon = ViewBindings.findChildViewById(rootView, id);
            if (goodsIcon == null) {
                break missingId;
            }

            id = R.id.goods_layout;
            FrameLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsLayout == null) {
                break missingId;
            }

            id = R.id.goods_text;
            TextView goodsText = ViewBindings.findChildViewById(rootView, id);
            if (goodsText == null) {
                break missingId;
            }

            id = R.id.goods_to_user_avatar;
            ImageView goodsToUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (goodsToUserAvatar == null) {
                break missingId;
            }

            id = R.id.goods_user_avatar;
            ImageView goodsUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (goodsUserAvatar == null) {
                break missingId;
            }

            id = R.id.relation_background;
            View relationBackground = ViewBindings.findChildViewById(rootView, id);
            if (relationBackground == null) {
                break missingId;
            }

            id = R.id.relation_layout;
            FrameLayout relationLayout = ViewBindings.findChildViewById(rootView, id);
            if (relationLayout == null) {
                break missingId;
            }

            // findChildViewById is generic, so the result is assigned to PAGView without a written
            // cast. A view of another class under this id fails here with ClassCastException
            // rather than the missing-view error.
            id = R.id.relation_pag_view;
            PAGView relationPagView = ViewBindings.findChildViewById(rootView, id);
            if (relationPagView == null) {
                break missingId;
            }

            id = R.id.relation_text;
            TextView relationText = ViewBindings.findChildViewById(rootView, id);
            if (relationText == null) {
                break missingId;
            }

            id = R.id.relation_to_user_avatar;
            ImageView relationToUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (relationToUserAvatar == null) {
                break missingId;
            }

            id = R.id.relation_user_avatar;
            ImageView relationUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (relationUserAvatar == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null. The root cast throws
            // ClassCastException if the given root is not a LinearLayout.
            return new HighNotifyBinding((LinearLayout) rootView, commandBackground, commandGoodsName,
                commandGoodsPic, commandLayout, commandText, commandToUserAvatar, commandUserAvatar,
                contentLayout, goodsIcon, goodsLayout, goodsText, goodsToUserAvatar, goodsUserAvatar,
                relationBackground, relationLayout, relationPagView, relationText, relationToUserAvatar,
                relationUserAvatar);
        }
        // getResourceName yields a package:id/entry name, so a missing relation_text is reported
        // by a name ending in "id/relation_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
