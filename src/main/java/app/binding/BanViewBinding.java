/*
 * Gives typed access to the include_ban_view layout, a FrameLayout root holding two ImageViews.
 * inflate and inflateAttach build the view tree and pass its root to bind, which looks up both
 * image children by id and throws if either one is absent, so a returned binding always has every
 * field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class BanViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView ivBanBack;
    @NonNull
    public final ImageView ivBanRight;
    @NonNull
    public final FrameLayout root;

    /**
     * bind passes the same FrameLayout for both rootView and root, so the two fields refer to one
     * object and either can be used as the container.
     */
    public BanViewBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = frameLayout;
        this.root = frameLayout2;
        this.ivBanBack = imageView;
        this.ivBanRight = imageView2;
    }

    @NonNull
    public static BanViewBinding bind(@NonNull View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        int i10 = R.id.iv_ban_back;
        // Lookups run in a fixed order, and i10 is set to each id before it is searched, so the
        // exception names the first id that is absent. If iv_ban_back is absent, iv_ban_right is
        // never checked.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_ban_back);
        if (imageView != null) {
            i10 = R.id.iv_ban_right;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_ban_right);
            if (imageView2 != null) {
                return new BanViewBinding(frameLayout, frameLayout, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static BanViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static BanViewBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // viewGroup is passed only so that the root's layout params are resolved against it.
        // attachToRoot is false, and the view is added by hand when z10 is true, which then
        // requires a non-null viewGroup.
        View inflated = layoutInflater.inflate(R.layout.include_ban_view, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    @Override // ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
