/*
 * Binds the dialog_gift_detail_new layout: a RelativeLayout root holding two ImageViews, a PAGView
 * and a ParentViewPager. Both inflate overloads end in bind. bind finds four children by id and
 * throws naming the first one that is missing; otherwise it builds the binding. The content layout
 * is not looked up but is the root itself, so two fields share one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.giftDetail.ParentViewPager;

import org.libpag.PAGView;

public final class DialogGiftDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found with R.id.iv_last rather than an id containing the word prev.
     */
    @NonNull
    public final ImageView prevImage;

    @NonNull
    public final ImageView nextImage;

    @NonNull
    public final PAGView pagView;

    /**
     * The same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ParentViewPager viewPager;

    public DialogGiftDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView prevImage,
                                   @NonNull ImageView nextImage, @NonNull PAGView pagView,
                                   @NonNull RelativeLayout contentLayout,
                                   @NonNull ParentViewPager viewPager) {
        this.rootView = rootView;
        this.prevImage = prevImage;
        this.nextImage = nextImage;
        this.pagView = pagView;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout params, so the
        // caller adds getRoot() where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout file is dialog_gift_detail_new, a name that differs from the class name. The
        // root is never attached during inflation, so attachToParent set to true needs a non-null
        // parent for the addView call.
        View root = inflater.inflate(R.layout.dialog_gift_detail_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            id = R.id.iv_last;
            ImageView prevImage = ViewBindings.findChildViewById(rootView, id);
            if (prevImage == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
            if (nextImage == null) {
                break missingId;
            }

            id = R.id.pag_view;
            PAGView pagView = ViewBindings.findChildViewById(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            // Taken from the root by a cast, not by a lookup. This step cannot produce the
            // missing-view message, but a root that is not a RelativeLayout throws
            // ClassCastException here, before the pager is checked.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.view_pager;
            ParentViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new DialogGiftDetailBinding((RelativeLayout) rootView, prevImage, nextImage,
                    pagView, contentLayout, viewPager);
        }
        // Reports the id left in id by the last lookup that failed, as its resource entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
