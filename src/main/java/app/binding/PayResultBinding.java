/*
 * Gives typed access to the activity_pay_result layout: a RelativeLayout root containing a Lottie
 * animation view and a PAG view. Both inflate overloads pass the inflated tree to bind. bind finds
 * animation_audio and then pag_loading, and builds the binding only if both are present; otherwise
 * it throws, naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.R;

import org.libpag.PAGView;

public final class PayResultBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationAudio;

    @NonNull
    public final PAGView pagLoading;

    public PayResultBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationAudio, @NonNull PAGView pagLoading) {
        this.rootView = rootView;
        this.animationAudio = animationAudio;
        this.pagLoading = pagLoading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and added afterwards, so the parent still
        // supplies layout parameters; when attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayResultBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // Because id is updated before each lookup, a failure on pag_loading after
            // animation_audio was found reports pag_loading.
            id = R.id.animation_audio;
            LottieAnimationView animationAudio = ViewBindings.findChildViewById(rootView, id);
            if (animationAudio == null) {
                break missingId;
            }

            id = R.id.pag_loading;
            PAGView pagLoading = ViewBindings.findChildViewById(rootView, id);
            if (pagLoading == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // both children were found.
            return new PayResultBinding((RelativeLayout) rootView, animationAudio, pagLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
