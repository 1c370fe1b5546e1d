/*
 * Binds the dialog_yonghu_card_new_guigui layout: a FrameLayout root holding a GiftPanelView and a
 * UserCardViewNew. The inflate overloads create the layout and pass its root to bind, which finds
 * the two children and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.lantaren.view.UserCardViewNew;

public final class DialogYonghuCardNewGuiguiBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;
    /**
     * Not a separate child: bind passes the root frame here too, so container and rootView are the
     * same view.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final GiftPanelView giftPanelView;
    @NonNull
    public final UserCardViewNew userCardView;

    public DialogYonghuCardNewGuiguiBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull GiftPanelView giftPanelView, @NonNull UserCardViewNew userCardViewNew) {
        this.rootView = frameLayout;
        this.container = frameLayout2;
        this.giftPanelView = giftPanelView;
        this.userCardView = userCardViewNew;
    }

    @NonNull
    public static DialogYonghuCardNewGuiguiBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException before either child is checked.
        FrameLayout frameLayout = (FrameLayout) view;
        int id = R.id.giftPanelView;
        GiftPanelView giftPanelView = (GiftPanelView) ViewBindings.findChildViewById(view, id);
        if (giftPanelView != null) {
            id = R.id.user_card_view;
            UserCardViewNew userCardViewNew = (UserCardViewNew) ViewBindings.findChildViewById(view, id);
            if (userCardViewNew != null) {
                // The root frame fills both the rootView and container parameters.
                return new DialogYonghuCardNewGuiguiBinding(frameLayout, frameLayout, giftPanelView, userCardViewNew);
            }
        }
        // id still holds the id of the lookup that returned null, either giftPanelView or
        // user_card_view, and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogYonghuCardNewGuiguiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogYonghuCardNewGuiguiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated without attaching so bind gets the layout root; a true attachToParent
        // then adds it by hand and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_yonghu_card_new_guigui, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
