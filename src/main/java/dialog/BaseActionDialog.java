/*
 * Dialog base for subclasses that register their click handlers in bindClickListeners, which
 * show() runs before every display, so bindListeners is left empty here.
 */
package dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public abstract class BaseActionDialog<T extends ViewBinding> extends BaseDialog<T> {

    public BaseActionDialog(@NonNull Context context) {
        super(context);
    }

    public BaseActionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        // Runs before super.show() on every showing, so the handlers are registered again each
        // time the dialog opens.
        bindClickListeners();
        super.show();
    }

    public abstract void bindClickListeners();

    @Override
    public void bindListeners() {

    }
}
