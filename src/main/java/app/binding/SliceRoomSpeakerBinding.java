/*
 * Binds R.layout.slice_room_speaker, whose ConstraintLayout root must contain one RecyclerView.
 * The inflate methods create the root and pass it to bind. bind returns a binding only when the
 * RecyclerView is found, and throws otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class SliceRoomSpeakerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycleView;

    public SliceRoomSpeakerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomSpeakerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the parent only shapes the layout params. attachToParent
        // true adds the view by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.slice_room_speaker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceRoomSpeakerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.recycleView;
            // The search covers the views under rootView, not rootView itself. If nothing carries
            // this ID, the block is left and the code below throws.
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            // The root is cast only after the child was found, so a wrong root type throws
            // ClassCastException here.
            return new SliceRoomSpeakerBinding((ConstraintLayout) rootView, recycleView);
        }
        // id can only be R.id.recycleView at this point, since that is the sole lookup. Its
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
