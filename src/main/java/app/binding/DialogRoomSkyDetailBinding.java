/*
 * Binds the dialog_room_sky_detail layout, whose root is a RelativeLayout, to seventeen typed
 * child fields covering containers, backgrounds, a user picture and name, a timer with progress
 * bar, and result texts. Callers either inflate the layout through one of the inflate overloads,
 * which both finish in bind, or hand an existing root to bind. bind looks up every child in a
 * fixed order and throws on the first one missing, so a binding is only ever built with all fields
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class DialogRoomSkyDetailBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout flAllContainer;
    @NonNull
    public final FrameLayout flControllerContainer;
    @NonNull
    public final FrameLayout flTimerContainer;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBgReady;
    @NonNull
    public final ImageView ivBgResult;
    @NonNull
    public final ImageView ivOpen;
    @NonNull
    public final OvalImageView ivUserPic;
    @NonNull
    public final ProgressBar pbTimer;
    @NonNull
    public final FontTextView tvResultDesc;
    /**
     * Filled from the view whose id is tv_result_tile, not from an id spelled like the field.
     */
    @NonNull
    public final FontTextView tvResultTitle;
    @NonNull
    public final TextView tvSeeOtherLuck;
    @NonNull
    public final TextView tvThanks;
    /**
     * Despite its tv prefix this field holds an ImageView, looked up under tv_thanks_2 and cast to
     * ImageView in bind.
     */
    @NonNull
    public final ImageView tvThanks2;
    @NonNull
    public final FontTextView tvTimerTime;
    @NonNull
    public final FontTextView tvTimerTitle;
    @NonNull
    public final TextView tvUserName;

    public DialogRoomSkyDetailBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull OvalImageView ovalImageView, @NonNull ProgressBar progressBar, @NonNull FontTextView fontTextView, @NonNull FontTextView fontTextView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView5, @NonNull FontTextView fontTextView3, @NonNull FontTextView fontTextView4, @NonNull TextView textView3) {
        this.rootView = relativeLayout;
        this.flAllContainer = frameLayout;
        this.flControllerContainer = frameLayout2;
        this.flTimerContainer = frameLayout3;
        this.ivBg = imageView;
        this.ivBgReady = imageView2;
        this.ivBgResult = imageView3;
        this.ivOpen = imageView4;
        this.ivUserPic = ovalImageView;
        this.pbTimer = progressBar;
        this.tvResultDesc = fontTextView;
        this.tvResultTitle = fontTextView2;
        this.tvSeeOtherLuck = textView;
        this.tvThanks = textView2;
        this.tvThanks2 = imageView5;
        this.tvTimerTime = fontTextView3;
        this.tvTimerTitle = fontTextView4;
        this.tvUserName = textView3;
    }

    @NonNull
    public static DialogRoomSkyDetailBinding bind(@NonNull View view) {
        // Each lookup first stores its id in id, then searches the root's children; only when the
        // result is non-null does the next lookup run. So id always names the first view that was
        // missing: if iv_open is absent, id holds R.id.iv_open when the nesting falls through, and
        // the nine views after it are never looked up.
        int id = R.id.fl_all_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.fl_controller_container;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout2 != null) {
                id = R.id.fl_timer_container;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout3 != null) {
                    id = R.id.iv_bg;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.iv_bg_ready;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.iv_bg_result;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView3 != null) {
                                id = R.id.iv_open;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView4 != null) {
                                    id = R.id.iv_user_pic;
                                    // Each result is cast to the declared class, so a view with
                                    // the right id but another class fails with ClassCastException
                                    // rather than reaching the missing-view message.
                                    OvalImageView ovalImageView = (OvalImageView) ViewBindings.findChildViewById(view, id);
                                    if (ovalImageView != null) {
                                        id = R.id.pb_timer;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                        if (progressBar != null) {
                                            id = R.id.tv_result_desc;
                                            FontTextView fontTextView = (FontTextView) ViewBindings.findChildViewById(view, id);
                                            if (fontTextView != null) {
                                                id = R.id.tv_result_tile;
                                                FontTextView fontTextView2 = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                if (fontTextView2 != null) {
                                                    id = R.id.tv_see_other_luck;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView != null) {
                                                        id = R.id.tv_thanks;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView2 != null) {
                                                            id = R.id.tv_thanks_2;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (imageView5 != null) {
                                                                id = R.id.tv_timer_time;
                                                                FontTextView fontTextView3 = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                                if (fontTextView3 != null) {
                                                                    id = R.id.tv_timer_title;
                                                                    FontTextView fontTextView4 = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (fontTextView4 != null) {
                                                                        id = R.id.tv_user_name;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView3 != null) {
                                                                            // The root is cast, not looked up, so a layout whose
                                                                            // root is not a RelativeLayout fails here after all
                                                                            // seventeen children were found.
                                                                            return new DialogRoomSkyDetailBinding((RelativeLayout) view, frameLayout, frameLayout2, frameLayout3, imageView, imageView2, imageView3, imageView4, ovalImageView, progressBar, fontTextView, fontTextView2, textView, textView2, imageView5, fontTextView3, fontTextView4, textView3);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its full resource name for the message, so the error points at the exact child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogRoomSkyDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's own layout params from the XML are not resolved
        // against any container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRoomSkyDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach; attaching is done separately so bind receives
        // the new root itself, since the inflater would return the parent when attaching. With
        // attachToParent true, viewGroup must be non-null or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.dialog_room_sky_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
