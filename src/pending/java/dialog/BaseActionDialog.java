package dialog;

import android.content.Context;

import i.p0_2;

import w3.b_2;

/**
 * bindClickListeners runs before every show, not once at creation.
 */
public abstract class BaseActionDialog<T extends b_2> extends BaseDialog<T> {

    public BaseActionDialog(@p0_2 Context context) {
        super(context);
    }

    public BaseActionDialog(@p0_2 Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        bindClickListeners();
        super.show();
    }

    public abstract void bindClickListeners();

    @Override
    public void bindListeners() {

    }
}
