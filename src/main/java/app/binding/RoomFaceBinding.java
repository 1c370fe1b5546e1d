/*
 * Binds include_room_face, a LinearLayout that holds a ViewPager and a CustomTabLayout. Only those
 * two children are looked up by id. The llBagFace field is filled with the root view itself, so
 * rootView and llBagFace refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

/**
 * 〈表情界面〉
 *
 */
public final class RoomFaceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewPager faceViewPager;

    @NonNull
    public final LinearLayout llBagFace;

    @NonNull
    public final CustomTabLayout tabLayoutFace;

    public RoomFaceBinding(@NonNull LinearLayout rootView, @NonNull ViewPager faceViewPager,
            @NonNull LinearLayout llBagFace, @NonNull CustomTabLayout tabLayoutFace) {
        this.rootView = rootView;
        this.faceViewPager = faceViewPager;
        this.llBagFace = llBagFace;
        this.tabLayoutFace = tabLayoutFace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_room_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFaceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.face_view_pager;
            ViewPager faceViewPager = ViewBindings.findChildViewById(rootView, id);
            if (faceViewPager != null) {
                // No lookup is done for llBagFace; the root is cast and reused. This step
                // therefore cannot fail for a missing id, and id stays at R.id.face_view_pager
                // until the next assignment.
                LinearLayout llBagFace = (LinearLayout) rootView;
                id = R.id.tabLayout_face;
                CustomTabLayout tabLayoutFace = ViewBindings.findChildViewById(rootView, id);
                if (tabLayoutFace != null) {
                    // The root cast here matches the one used for llBagFace, so both arguments
                    // pass the same object.
                    return new RoomFaceBinding((LinearLayout) rootView, faceViewPager, llBagFace, tabLayoutFace);
                }
            }
        }
        // Only face_view_pager or tabLayout_face can be named here, since llBagFace has no lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
