/*
 * Wraps the certification_item layout. inflate builds the tree and bind finds its single TextView
 * under name_text, keeping it with the root in one immutable object. If that view is absent, bind
 * throws a NullPointerException naming the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the certification_item layout.
 */
public final class CertificationItemBinding implements ViewBinding {
    /**
     * Cast from the inflated root once name_text has been found.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    private CertificationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CertificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CertificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.certification_item, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static CertificationItemBinding bind(@NonNull View rootView) {
        // With only one lookup, the break can only leave id at R.id.name_text.
        int id;
        missingId: {
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the lookup
            // has passed.
            return new CertificationItemBinding((LinearLayout) rootView, nameText);
        }
        // getResourceName gives "package:id/name_text" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
