/*
 * Binds the item_collection_card_empty layout, a ConstraintLayout root that holds one required
 * text view, which is the only child this binding exposes. inflate builds the view and hands it to
 * bind, which looks up the text view and throws a NullPointerException if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * 〈卡牌收藏  没有卡牌显示的界面〉
 *
 */
public final class CollectionCardEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView emptyText;

    public CollectionCardEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollectionCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root's XML layout attributes into layout
        // params, so the root has none until a container assigns them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectionCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_collection_card_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectionCardEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup uses the tvEmpty id while the field is named emptyText, so renaming the
            // id in the layout means changing this line too.
            id = R.id.tvEmpty;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText != null) {
                return new CollectionCardEmptyBinding((ConstraintLayout) rootView, emptyText);
            }
        }
        // This is reached only when tvEmpty is absent. getResourceName turns the int id into its
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
