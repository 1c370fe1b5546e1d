/*
 * Bundles an Android Context with an int code in public, mutable fields.
 */
package contexts;

import android.content.Context;

public class ContextAndCode {
    public Context context;
    public int code;

    public ContextAndCode(Context context, int code) {
        this.context = context;
        this.code = code;
    }
}
