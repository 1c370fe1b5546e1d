/*
 * Wraps a single Android Context in a public, mutable field.
 */
package contexts;

import android.content.Context;

public class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
