/*
 * Binds the city list item layout, where the RelativeLayout root also serves as a named field and
 * only one child, the city name label, has to be looked up. If that label is not found, bind
 * throws with its resource name.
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

public final class ItemCityListItemBlackBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout rootSelf;

    @NonNull
    public final TextView tvCityName;

    public ItemCityListItemBlackBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rootSelf, @NonNull TextView tvCityName) {
        this.root = rootView;
        this.rootSelf = rootSelf;
        this.tvCityName = tvCityName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCityListItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCityListItemBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_city_list_item_black, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCityListItemBlackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is exposed twice, as root and as rootSelf. It is taken by a plain cast
            // because findChildViewById searches only below rootView and would never return
            // rootView itself. This step needs no null check, but it throws ClassCastException if
            // the root is not a RelativeLayout.
            RelativeLayout rootSelf = (RelativeLayout) rootView;

            id = R.id.tv_city_name;
            TextView tvCityName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            // root and rootSelf receive the same object, so a change made through one is seen
            // through the other.
            return new ItemCityListItemBlackBinding((RelativeLayout) rootView, rootSelf, tvCityName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
