/*
 * Holds typed references to the root RelativeLayout and the four TextView children of the
 * dialog_ban_notify layout. Either inflate overload builds the view tree and passes it to bind,
 * which looks up each child by id and then calls the constructor. Callers can also call bind
 * directly on a view that is already inflated. If a lookup fails, construction stops and bind
 * throws with the resource name of the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class BanNotifyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView okText;

    @NonNull
    public final TextView titleId;

    @NonNull
    public final TextView titleNotify;

    @NonNull
    public final TextView titleTime;

    public BanNotifyBinding(@NonNull RelativeLayout rootView, @NonNull TextView okText,
            @NonNull TextView titleId, @NonNull TextView titleNotify,
            @NonNull TextView titleTime) {
        this.rootView = rootView;
        this.okText = okText;
        this.titleId = titleId;
        this.titleNotify = titleNotify;
        this.titleTime = titleTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BanNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BanNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and added afterwards, so the parent still
        // supplies layout parameters while attaching stays under this method's control; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_ban_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BanNotifyBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // Lookups run in field order, and id is reassigned before each one, so if tv_title_id is
        // absent the message names tv_title_id and not an earlier id.
        missingId: {
            id = R.id.id_tv_ok;
            TextView okText = ViewBindings.findChildViewById(rootView, id);
            if (okText == null) {
                break missingId;
            }

            id = R.id.tv_title_id;
            TextView titleId = ViewBindings.findChildViewById(rootView, id);
            if (titleId == null) {
                break missingId;
            }

            id = R.id.tv_title_notify;
            TextView titleNotify = ViewBindings.findChildViewById(rootView, id);
            if (titleNotify == null) {
                break missingId;
            }

            id = R.id.tv_title_time;
            TextView titleTime = ViewBindings.findChildViewById(rootView, id);
            if (titleTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout; that happens
            // only after all four children were found.
            return new BanNotifyBinding((RelativeLayout) rootView, okText, titleId, titleNotify,
                    titleTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
