/*
 * Binds the game card layout, a ConstraintLayout root with a single Banner child. inflate builds
 * the tree and hands it to bind, which either returns the binding or throws if the banner id
 * cannot be found under the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.youth.banner.Banner;

public final class GameCardViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Banner bannerView;

    public GameCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView) {
        this.root = rootView;
        this.bannerView = bannerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GameCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters; the addView below runs when attachToParent
        // is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.game_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameCardViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner_view;
            // With only one required view, a failure here always reports banner_view in the
            // exception message.
            Banner bannerView = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, so a differently typed root
            // throws ClassCastException instead.
            return new GameCardViewBinding((ConstraintLayout) rootView, bannerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
