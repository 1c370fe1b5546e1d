/*
 * Binds the item_package_carte layout by finding six required descendants of its ConstraintLayout
 * root and keeping them in final fields. The inflate overloads create the root and call bind. bind
 * searches in field order from ivHeaderPic to viewBg. A missing child makes bind throw
 * NullPointerException that names the missing resource, so no binding with an unset field can be
 * built. getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class PackageCarteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivHeaderPic;
    @NonNull
    public final TextView tvDai;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvHeaderName;
    @NonNull
    public final TextView tvNum;
    /**
     * Held as a plain View, so any view class under the viewBg id satisfies bind without a cast.
     */
    @NonNull
    public final View viewBg;

    public PackageCarteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeaderPic, @NonNull TextView tvDai, @NonNull TextView tvDate, @NonNull TextView tvHeaderName, @NonNull TextView tvNum, @NonNull View viewBg) {
        this.rootView = rootView;
        this.ivHeaderPic = ivHeaderPic;
        this.tvDai = tvDai;
        this.tvDate = tvDate;
        this.tvHeaderName = tvHeaderName;
        this.tvNum = tvNum;
        this.viewBg = viewBg;
    }

    @NonNull
    public static PackageCarteBinding bind(@NonNull View view) {
        // id is updated before each search so the throw can name the child that was missing. For
        // example, if ivHeaderPic, tvDai and tvDate are found but tvHeaderName is not, id holds
        // the tvHeaderName id at the throw.
        int id = R.id.ivHeaderPic;
        ImageView ivHeaderPic = (ImageView) ViewBindings.findChildViewById(view, R.id.ivHeaderPic);
        if (ivHeaderPic != null) {
            id = R.id.tvDai;
            TextView tvDai = (TextView) ViewBindings.findChildViewById(view, R.id.tvDai);
            if (tvDai != null) {
                id = R.id.tvDate;
                TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                if (tvDate != null) {
                    id = R.id.tvHeaderName;
                    TextView tvHeaderName = (TextView) ViewBindings.findChildViewById(view, R.id.tvHeaderName);
                    if (tvHeaderName != null) {
                        id = R.id.tvNum;
                        TextView tvNum = (TextView) ViewBindings.findChildViewById(view, R.id.tvNum);
                        if (tvNum != null) {
                            id = R.id.viewBg;
                            // No cast here because the local is typed View, so this lookup can
                            // only fail by returning null.
                            View viewBg = ViewBindings.findChildViewById(view, R.id.viewBg);
                            if (viewBg != null) {
                                // The root must be a ConstraintLayout or a subclass, or this cast
                                // throws ClassCastException.
                                return new PackageCarteBinding((ConstraintLayout) view, ivHeaderPic, tvDai, tvDate, tvHeaderName, tvNum, viewBg);
                            }
                        }
                    }
                }
            }
        }
        // Only a null lookup leads here; the message carries the resource name for the id last
        // set.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PackageCarteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the root gets no parent layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PackageCarteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false; viewGroup, if given, only shapes the root's layout
        // params.
        View root = layoutInflater.inflate(R.layout.item_package_carte, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must not be null, or this throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
