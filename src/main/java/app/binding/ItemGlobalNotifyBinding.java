/*
 * Wraps the item_global_notify layout, whose whole tree is one GlobalNotifyListView. root and
 * listView therefore refer to the same object. bind has no child lookups. It only checks for null
 * and casts the given view, and inflate loads the layout before calling bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.GlobalNotifyListView;

public final class ItemGlobalNotifyBinding implements ViewBinding {
    @NonNull
    public final GlobalNotifyListView root;

    @NonNull
    public final GlobalNotifyListView listView;

    public ItemGlobalNotifyBinding(@NonNull GlobalNotifyListView root,
                                   @NonNull GlobalNotifyListView listView) {
        this.root = root;
        this.listView = listView;
    }

    @Override
    @NonNull
    public GlobalNotifyListView getRoot() {
        return root;
    }

    @NonNull
    public static ItemGlobalNotifyBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this check is the only guard against a null view. It
        // throws with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The list view is the root itself, so this cast fails with a ClassCastException if the
        // layout's top element is some other type.
        GlobalNotifyListView listView = (GlobalNotifyListView) rootView;

        return new ItemGlobalNotifyBinding((GlobalNotifyListView) rootView, listView);
    }

    @NonNull
    public static ItemGlobalNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGlobalNotifyBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind receives the list view itself and not the
        // parent.
        View root = inflater.inflate(R.layout.item_global_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
