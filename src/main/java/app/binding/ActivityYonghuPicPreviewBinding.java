/*
 * Inflates the activity_yonghu_pic_preview layout and pairs its RelativeLayout root with four
 * children: an ImageView, a FrameLayout, a TextView and a ViewPager. bind looks them up by ID in
 * that order and builds the holder only once all four are found; otherwise it throws, naming the
 * missing ID. The inflate overloads are thin wrappers that produce the view tree for bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;

public final class ActivityYonghuPicPreviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView background;

    @NonNull
    public final FrameLayout flViewPager;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final ViewPager viewPager;

    public ActivityYonghuPicPreviewBinding(@NonNull RelativeLayout root, @NonNull ImageView background,
            @NonNull FrameLayout flViewPager, @NonNull TextView tvPosition,
            @NonNull ViewPager viewPager) {
        this.root = root;
        this.background = background;
        this.flViewPager = flViewPager;
        this.tvPosition = tvPosition;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityYonghuPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYonghuPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false; attaching, when asked for, is done by the addView
        // call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_yonghu_pic_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYonghuPicPreviewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the return to the shared error path;
        // id is reassigned before each lookup so that it names the failing child.
        missingId: {
            id = R.id.background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.fl_view_pager;
            FrameLayout flViewPager = ViewBindings.findChildViewById(rootView, id);
            if (flViewPager == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            // findChildViewById is generic, so the result's type comes from the assignment; a view
            // with this ID but another class fails with ClassCastException rather than the
            // missing-view message.
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityYonghuPicPreviewBinding((RelativeLayout) rootView, background, flViewPager, tvPosition, viewPager);
        }
        // The message carries the full resource name of whichever of the four IDs broke out first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
