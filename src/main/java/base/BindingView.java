package base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * A custom view or popup whose content is a view binding it inflates for itself.
 */
public interface BindingView<T extends ViewBinding> {

    /** Inflates the binding of this view's layout into {@code parent}. */
    T createBinding(Context context, ViewGroup parent);
}
